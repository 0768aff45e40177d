/*
 * Thin setters that store the reminder notification title, description, small icon, channel name
 * and channel id in LocalRepository. Nothing is read back here, and each value is stored as soon
 * as its setter is called.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;

import com.dravatro.aktivocore.data.repositories.LocalRepository;

public class ReminderNotificationController {

    private LocalRepository localRepository;

    public ReminderNotificationController(Context context) {
        // Each controller creates its own LocalRepository from the given context.
        this.localRepository = new LocalRepository(context);
    }

    public void setReminderNotificationTitle(String title) {
        localRepository.putReminderNotificationTitle(title);
    }

    public void setReminderNotificationDescription(String description) {
        localRepository.putReminderNotificationDescription(description);
    }

    public void setReminderNotificationIcon(int icon) {
        localRepository.putReminderNotificationForSmallIcon(icon);
    }

    public void setReminderNotificationChannelName(String notificationChannelName) {
        localRepository.putReminderNotificationChannelName(notificationChannelName);
    }

    public void setReminderNotificationChannelId(String notificationChannelId) {
        localRepository.putReminderNotificationChannelId(notificationChannelId);
    }
}
