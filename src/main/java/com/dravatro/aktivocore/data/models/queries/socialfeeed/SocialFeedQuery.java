package com.dravatro.aktivocore.data.models.queries.socialfeeed;

/**
 * One page of the social feed, counted from 1.
 */
public class SocialFeedQuery {

    private final int page;

    public SocialFeedQuery(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
