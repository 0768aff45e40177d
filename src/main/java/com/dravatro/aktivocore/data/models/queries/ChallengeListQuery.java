/*
 * Names the user whose challenges are wanted and whether ended ones are asked for; both fields are
 * set once and have no setters.
 */
package com.dravatro.aktivocore.data.models.queries;

public class ChallengeListQuery {

    private String userId;

    private boolean ended;

    public ChallengeListQuery(String userId, boolean ended) {
        this.userId = userId;
        this.ended = ended;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEnded() {
        return ended;
    }
}
