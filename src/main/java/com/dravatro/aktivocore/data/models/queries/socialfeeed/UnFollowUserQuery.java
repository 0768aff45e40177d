package com.dravatro.aktivocore.data.models.queries.socialfeeed;

/**
 * Stops showing the posts of the member with this id.
 */
public class UnFollowUserQuery {

    private final String memberId;

    public UnFollowUserQuery(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }
}
