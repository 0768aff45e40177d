package com.dravatro.aktivocore.data.models.queries;

/**
 * A page of the member's feed notifications, read or unread ones.
 */
public class NotificationsListQuery {

    private final int skip;
    private final int limit;
    private final boolean read;

    public NotificationsListQuery(int skip, int limit, boolean read) {
        this.skip = skip;
        this.limit = limit;
        this.read = read;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isRead() {
        return read;
    }
}
