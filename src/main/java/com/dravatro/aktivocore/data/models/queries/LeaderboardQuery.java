/*
 * Identifies one challenge's leaderboard for a user, together with a skip and limit paging pair.
 */
package com.dravatro.aktivocore.data.models.queries;

public class LeaderboardQuery {

    private String userId;

    private String challengeId;

    private int skip;

    private int limit;

    /**
     * The two ints come last and are easy to swap: skip is the third argument and limit is the
     * fourth.
     */
    public LeaderboardQuery(String userId, String challengeId, int skip, int limit) {
        this.userId = userId;
        this.challengeId = challengeId;
        this.skip = skip;
        this.limit = limit;
    }

    public String getUserId() {
        return userId;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }
}
