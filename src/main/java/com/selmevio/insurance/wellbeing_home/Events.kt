/*
 * Bundles a partner code and wellness ID with a positional array that repeats EarnData's default
 * step-event values.
 */
package com.selmevio.insurance.wellbeing_home

import com.selmevio.insurance.models.SmokerStatusRequestModel.EventAttributes as EventAttritbutes
import com.selmevio.insurance.models.SmokerStatusRequestModel.EventValues

data class Events(val partnerCode: String, val wellnesID: String) {

    /**
     * Built once per instance, in EarnData's property order. As a body property it is left out of
     * equals, hashCode and copy.
     */
    var events = arrayOf(
        listOf(
            EventAttritbutes("source", "INCOUNTRY"),
            EventAttritbutes("source name", "IS_MANUAL"),
            EventAttritbutes("validated_flag", "true"),
            EventAttritbutes("INCOUNTRY", "Y")
        ),
        "ED-Step_Event",
        getCurrenDate(),
        listOf(
            EventValues("steps", "10000")
        ),
        System.currentTimeMillis().toString()
    )
}
