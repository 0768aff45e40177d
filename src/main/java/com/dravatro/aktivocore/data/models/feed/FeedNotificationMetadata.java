/*
 * An immutable notification record: the constructor sets the six fields once, and the getters
 * return them unchanged.
 */
package com.dravatro.aktivocore.data.models.feed;

/**
 * A notification about the member's feed (a like or a comment on one of their posts).
 */
public class FeedNotificationMetadata {

    private final String notificationId;
    private final String type;
    private final String message;
    private final String socialId;
    /**
     * read is a primitive boolean, so it is always true or false, never unknown; isRead follows
     * the JavaBeans naming for boolean getters.
     */
    private final boolean read;
    /**
     * createdAt is kept as an unparsed String.
     */
    private final String createdAt;

    public FeedNotificationMetadata(String notificationId, String type, String message,
                                    String socialId, boolean read, String createdAt) {
        this.notificationId = notificationId;
        this.type = type;
        this.message = message;
        this.socialId = socialId;
        this.read = read;
        this.createdAt = createdAt;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getSocialId() {
        return socialId;
    }

    public boolean isRead() {
        return read;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
