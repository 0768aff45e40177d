package com.dravatro.aktivocore.data.models.queries;

/**
 * Adds nothing to BaseQuery; only its type sets it apart.
 */
public class SleepQuery extends BaseQuery {

    public SleepQuery(String fromDate, String toDate) {
        super(fromDate, toDate);
    }
}
