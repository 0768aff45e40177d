/*
 * Adds nothing to BaseQuery; only its type sets it apart.
 */
package com.dravatro.aktivocore.data.models.queries;

public class HeartRateQuery extends BaseQuery {

    public HeartRateQuery(String fromDate, String toDate) {
        super(fromDate, toDate);
    }
}
