/*
 * Provides the immutable date range behind HeartRateQuery, ScoreQuery, SleepQuery and StepsQuery,
 * which only forward their two dates to this constructor; the strings are kept without parsing or
 * checks.
 */
package com.dravatro.aktivocore.data.models.queries;

public abstract class BaseQuery implements Query {

    private final String fromDate;
    private final String toDate;

    protected BaseQuery(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public String getFromDate() {
        return fromDate;
    }

    @Override
    public String getToDate() {
        return toDate;
    }
}
