/*
 * Holds an immutable pair of range bounds, stored without parsing; it does not extend BaseQuery,
 * though it has the same two fields.
 */
package com.dravatro.aktivocore.data.models.queries;

/**
 * Badge totals over a date range (yyyy-MM-dd).
 */
public class BadgeSummaryQuery {

    private final String fromDate;
    private final String toDate;

    public BadgeSummaryQuery(String fromDate, String toDate) {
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
