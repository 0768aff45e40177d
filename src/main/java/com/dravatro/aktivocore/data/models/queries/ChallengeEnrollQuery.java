/*
 * Bundles a user id, a challenge id and a map of extra body values for an enrol request.
 */
package com.dravatro.aktivocore.data.models.queries;

import java.util.HashMap;

public class ChallengeEnrollQuery {

    private String userId;

    private String challengeId;

    private HashMap<String, Object> bodyMap;

    /**
     * The map is kept by reference, so entries the caller adds after construction are seen through
     * getBodyMap.
     */
    public ChallengeEnrollQuery(String userId, String challengeId, HashMap<String, Object> bodyMap) {
        this.userId = userId;
        this.challengeId = challengeId;
        this.bodyMap = bodyMap;
    }

    public String getUserId() {
        return userId;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public HashMap<String, Object> getBodyMap() {
        return bodyMap;
    }
}
