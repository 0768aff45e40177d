/*
 * Holds an int code and a list of event records. Each record has a title, venue, image link, click
 * action, start date and end date, all read-only strings.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class CommunityEventsResponseModel {
    private int code;
    private List<EventsResponseData> data;

    public int getCode() {
        return code;
    }

    public List<EventsResponseData> getData() {
        return data;
    }

    public static class EventsResponseData {
        private String eventClickAction;
        /**
         * Start and end dates are plain strings, with no parsing or ordering check here. The
         * caller must compare or format them, and an absent date reads as null.
         */
        private String eventEndDate;
        private String eventImagelink;
        private String eventStartDate;
        private String eventTitle;
        private String eventVenue;

        public String getEventClickAction() {
            return eventClickAction;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public String getEventImagelink() {
            return eventImagelink;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventVenue() {
            return eventVenue;
        }
    }
}
