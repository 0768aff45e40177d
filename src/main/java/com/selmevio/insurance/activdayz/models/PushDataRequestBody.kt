/*
 * Holds a request body made of partner and wellness identifiers, a refresh flag and a list of
 * events. Each event carries its own lists of name-value pairs for values and for attributes.
 */
package com.selmevio.insurance.activdayz.models

data class PushDataRequestBody(
        var partnerCode: String?,
        var wellnessID: String?,
        var events: List<EventsBean>?,
        var refreshClick: Boolean
) {
    /**
     * Every event field starts as null and is filled by assignment after construction.
     */
    class EventsBean {
        var txnRefNumber: String? = null

        var eventCode: String? = null
        var eventDate: String? = null
        var eventValues: List<EventValuesBean>? = null

        var eventAttributes: List<EventAttributesBean>? = null

        class EventValuesBean {
            var name: String? = null
            var value: String? = null
        }

        class EventAttributesBean {
            var name: String? = null
            var value: String? = null
        }
    }
}
