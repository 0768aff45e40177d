package com.dravatro.aktivocore.data.models.queries;

/**
 * Badges earned on one date (yyyy-MM-dd).
 */
public class BadgeByDateQuery {

    private final String date;

    public BadgeByDateQuery(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
