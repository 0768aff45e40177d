package com.dravatro.aktivocore.data.models.queries;

/**
 * The number of the member's unread feed notifications.
 */
public class UnreadNotificationCountQuery {

}
