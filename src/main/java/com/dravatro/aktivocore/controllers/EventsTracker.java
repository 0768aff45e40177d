package com.dravatro.aktivocore.controllers;

import android.content.Context;

import com.dravatro.aktivocore.data.local.entity.EventsEntity;
import com.dravatro.aktivocore.data.models.events.Event;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivocore.workers.WorkUtils;

import io.reactivex.Single;

import java.util.List;

/**
 * Keeps the member's screen and device events in the database until SyncEventsWorker sends them.
 * Screen events wait for the periodic sync; a device event starts a sync at once.
 */
public class EventsTracker {

    private final Context context;
    private final DatabaseController databaseController;

    public EventsTracker(Context context) {
        this.context = context;
        this.databaseController = new DatabaseController(context);
    }

    public void addScreenEvent(Event event) {
        databaseController.addEvent(toEntity(event));
    }

    public void addDeviceEvent(Event event) {
        databaseController.addEvent(toEntity(event));
        WorkUtils.syncEvents(context);
    }

    /**
     * The stored events that occurred at or before deviceTime (in the occurredAt form,
     * DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z), oldest first.
     */
    public Single<List<EventsEntity>> getEvents(String deviceTime) {
        return databaseController.getAllEvents(deviceTime);
    }

    private EventsEntity toEntity(Event event) {
        return new EventsEntity(event.getEventType(), event.getEventSubType(), event.getSource(),
                DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z());
    }
}
