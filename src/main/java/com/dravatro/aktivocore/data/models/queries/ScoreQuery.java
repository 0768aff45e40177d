package com.dravatro.aktivocore.data.models.queries;

/**
 * Adds nothing to BaseQuery; only its type sets it apart.
 */
public class ScoreQuery extends BaseQuery {

    public ScoreQuery(String fromDate, String toDate) {
        super(fromDate, toDate);
    }
}
