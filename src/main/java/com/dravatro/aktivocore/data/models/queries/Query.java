package com.dravatro.aktivocore.data.models.queries;

/**
 * A stats query over a date range; dates are yyyy-MM-dd.
 */
public interface Query {

    String getFromDate();

    String getToDate();
}
