/*
 * Passes reminder-notification settings, namely title, description, icon, channel name and channel
 * id, straight through to a `ReminderNotificationController`. Each setter is a single delegation,
 * so ordering, storage and any checks are whatever the controller does.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.controllers.ReminderNotificationController;

public class ReminderNotificationManager {
    private Context context;
    private ReminderNotificationController reminderNotificationController;

    public ReminderNotificationManager(Context context) {
        // Each manager built this way gets a fresh controller of its own.
        this(context, new ReminderNotificationController(context));
    }

    /**
     * Lets the caller supply the controller that all setters forward to.
     */
    public ReminderNotificationManager(Context context,
                                       ReminderNotificationController sleepNotificationController) {
        this.context = context;
        this.reminderNotificationController = sleepNotificationController;
    }

    /**
     * Forwards unchanged; a null title reaches the controller as null.
     */
    public void setReminderNotificationTitle(String reminderNotificationTitle) {
        reminderNotificationController.setReminderNotificationTitle(reminderNotificationTitle);
    }

    public void setReminderNotificationDescription(String reminderNotificationDescription) {
        reminderNotificationController.setReminderNotificationDescription(reminderNotificationDescription);
    }

    /**
     * The int is passed on as is, with no range check here.
     */
    public void setReminderNotificationIcon(int sleepNotificationIcon) {
        reminderNotificationController.setReminderNotificationIcon(sleepNotificationIcon);
    }

    public void setReminderNotificationChannelName(String sleepNotificationChannelName) {
        reminderNotificationController.setReminderNotificationChannelName(sleepNotificationChannelName);
    }

    /**
     * Forwarded unchanged, like the other setters.
     */
    public void setReminderNotificationChannelId(String sleepNotificationChannelId) {
        reminderNotificationController.setReminderNotificationChannelId(sleepNotificationChannelId);
    }
}
