/*
 * A request object built through setters only, with no getters or constructors, from a top-level
 * part and a list of nested event beans. Each EventsBean carries a transaction reference, a date
 * and an event code, plus two lists of name/value beans: one for attributes and one for values.
 * All text fields are Strings, so dates and numbers are kept in whatever text form the caller
 * sets.
 */
package com.selmevio.insurance.googlefit;

import java.util.List;

/**
 * Body of PushActivityData: the member's wellness id and one event a day and kind (steps or
 * calories), each with its attributes (source, device...) and values.
 */
public class ActivityDataRequestModel {
    private String wellnesID;
    private boolean refreshClick;
    private String partnerCode;
    /**
     * setEvents stores the list it is given, not a copy, so changes made to that list afterwards
     * become part of the request.
     */
    private List<EventsBean> events;

    public void setWellnesID(String wellnesID) {
        this.wellnesID = wellnesID;
    }

    public void setRefreshClick(boolean refreshClick) {
        this.refreshClick = refreshClick;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }


    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public static class EventsBean {
        private String txnRefNumber;
        private String eventDate;
        private String eventCode;
        private List<EventAttributesBean> eventAttributes;
        private List<EventValuesBean> eventValues;

        public void setTxnRefNumber(String txnRefNumber) {
            this.txnRefNumber = txnRefNumber;
        }


        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }


        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public void setEventAttributes(List<EventAttributesBean> eventAttributes) {
            this.eventAttributes = eventAttributes;
        }


        public void setEventValues(List<EventValuesBean> eventValues) {
            this.eventValues = eventValues;
        }

        /**
         * The two name/value bean types have the same shape but are separate classes, so
         * attributes and values cannot be mixed in one list.
         */
        public static class EventAttributesBean {
            private String name;
            private String value;

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class EventValuesBean {
            private String name;
            private String value;


            public void setName(String name) {
                this.name = name;
            }


            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
