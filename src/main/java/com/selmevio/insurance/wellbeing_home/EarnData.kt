/*
 * Holds a step event whose defaults describe a manually entered 10,000-step record. Defaults are
 * evaluated on each construction, so every instance gets the current date and a transaction
 * reference taken from the millisecond clock.
 */
package com.selmevio.insurance.wellbeing_home

import com.selmevio.insurance.models.SmokerStatusRequestModel.EventAttributes as EventAttritbutes
import com.selmevio.insurance.models.SmokerStatusRequestModel.EventValues

data class EarnData(
    var eventAttributes: List<EventAttritbutes> = listOf(
        EventAttritbutes("source", "INCOUNTRY"),
        EventAttritbutes("source name", "IS_MANUAL"),
        EventAttritbutes("validated_flag", "true"),
        EventAttritbutes("INCOUNTRY", "Y")
    ),
    var eventCode: String = "ED-Step_Event",
    var eventDate: String = getCurrenDate(),
    var eventValues: List<EventValues> = listOf(
        EventValues("steps", "10000")
    ),
    var txnRefNumber: String = System.currentTimeMillis().toString()
)
