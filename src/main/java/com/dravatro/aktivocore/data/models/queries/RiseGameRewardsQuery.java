/*
 * Wraps a single rise game id, set once in the constructor.
 */
package com.dravatro.aktivocore.data.models.queries;

public class RiseGameRewardsQuery {

    private String riseGameId;

    public RiseGameRewardsQuery(String riseGameId) {
        this.riseGameId = riseGameId;
    }

    public String getRiseGameId() {
        return riseGameId;
    }
}
