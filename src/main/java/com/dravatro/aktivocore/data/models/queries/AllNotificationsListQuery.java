/*
 * Holds an immutable skip and limit pair; unlike NotificationsListQuery it carries no read flag.
 */
package com.dravatro.aktivocore.data.models.queries;

/**
 * A page of all the member's feed notifications.
 */
public class AllNotificationsListQuery {

    /**
     * Both values are stored exactly as given, with no bounds applied.
     */
    private final int skip;
    private final int limit;

    public AllNotificationsListQuery(int skip, int limit) {
        this.skip = skip;
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }
}
