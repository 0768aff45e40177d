/*
 * An immutable event of three strings, type, subtype and source. The constructor sets them once
 * and the getters return them unchanged, and none of them is checked for null.
 */
package com.dravatro.aktivocore.data.models.events;

public class Event {

    private final String eventType;
    private final String eventSubType;
    private final String source;

    public Event(String eventType, String eventSubType, String source) {
        this.eventType = eventType;
        this.eventSubType = eventSubType;
        this.source = source;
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
}
