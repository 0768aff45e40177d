/*
 * Room entity for the events table, one row per recorded event, holding its type, subtype, source
 * and time of occurrence as strings.
 */
package com.dravatro.aktivocore.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "events")
public class EventsEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String eventType;
    private String eventSubType;
    private String source;
    /**
     * Held as text, so any ordering on occurredAt is string ordering.
     */
    private String occurredAt;

    public EventsEntity(String eventType, String eventSubType, String source, String occurredAt) {
        this.eventType = eventType;
        this.eventSubType = eventSubType;
        this.source = source;
        this.occurredAt = occurredAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventSubType() {
        return eventSubType;
    }

    public String getSource() {
        return source;
    }

    public String getOccurredAt() {
        return occurredAt;
    }
}
