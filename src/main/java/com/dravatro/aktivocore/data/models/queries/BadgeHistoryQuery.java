package com.dravatro.aktivocore.data.models.queries;

/**
 * Badges earned day by day over a date range (yyyy-MM-dd).
 */
public class BadgeHistoryQuery {

    private final String fromDate;
    private final String toDate;

    public BadgeHistoryQuery(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
