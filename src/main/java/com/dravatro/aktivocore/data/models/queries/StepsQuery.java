package com.dravatro.aktivocore.data.models.queries;

/**
 * Adds nothing to BaseQuery; only its type sets it apart.
 */
public class StepsQuery extends BaseQuery {

    public StepsQuery(String fromDate, String toDate) {
        super(fromDate, toDate);
    }
}
