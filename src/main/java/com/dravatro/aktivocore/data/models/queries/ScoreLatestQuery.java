/*
 * Carries only an end date and no start date, unlike ScoreQuery.
 */
package com.dravatro.aktivocore.data.models.queries;

public class ScoreLatestQuery {

    private String toDate;

    public ScoreLatestQuery(String toDate) {
        this.toDate = toDate;
    }

    public String getToDate() {
        return toDate;
    }
}
