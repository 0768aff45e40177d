/*
 * Pairs one notification id with a read flag; the flag is carried as given, so the same type
 * serves both true and false.
 */
package com.dravatro.aktivocore.data.models.queries;

public class MarkNotificationReadQuery {

    private final String notificationId;
    private final boolean read;

    public MarkNotificationReadQuery(String notificationId, boolean read) {
        this.notificationId = notificationId;
        this.read = read;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public boolean isRead() {
        return read;
    }
}
