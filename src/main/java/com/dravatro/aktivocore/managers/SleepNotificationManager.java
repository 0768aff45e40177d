/*
 * Each setter writes one value straight into LocalRepository, with no check, and the manager keeps
 * no copy of its own. The setters do not depend on each other and may be called in any order. A
 * later call for the same item replaces the value stored before.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.repositories.LocalRepository;

/**
 * Stores the text, icon and channel of the notification that ExtraSensoryService shows while it
 * records sleep.
 */
public class SleepNotificationManager {

    private final LocalRepository localRepository;

    public SleepNotificationManager(Context context) {
        this.localRepository = new LocalRepository(context);
    }

    public void setSleepNotificationTitle(String title) {
        localRepository.putNotificationTitle(title);
    }

    public void setSleepNotificationDescription(String description) {
        localRepository.putNotificationDescription(description);
    }

    public void setSleepNotificationIcon(int sleepNotificationIcon) {
        // The int is stored as given, with no check that it names a drawable.
        localRepository.putNotificationForSmallIcon(sleepNotificationIcon);
    }

    public void setSleepNotificationChannelName(String notificationChannelName) {
        localRepository.putNotificationChannelName(notificationChannelName);
    }

    public void setSleepNotificationChannelId(String notificationChannelId) {
        localRepository.putNotificationChannelId(notificationChannelId);
    }
}
