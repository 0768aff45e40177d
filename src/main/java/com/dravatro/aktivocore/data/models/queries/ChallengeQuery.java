/*
 * Pairs a user id with one challenge id; both are set only in the constructor, since the class has
 * no setters.
 */
package com.dravatro.aktivocore.data.models.queries;

public class ChallengeQuery {

    private String userId;

    private String challengeId;

    public ChallengeQuery(String userId, String challengeId) {
        this.userId = userId;
        this.challengeId = challengeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChallengeId() {
        return challengeId;
    }
}
