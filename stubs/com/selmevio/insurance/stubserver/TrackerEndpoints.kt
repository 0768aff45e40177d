// The API stand-in's endpoints for the phone's own trackers (accelerometer sleep segments): each answers from the request and the Store.
package com.selmevio.insurance.stubserver

object TrackerEndpoints {
    private const val LSS = "/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$LSS/GetAccelerometer" to ::accelerometer,
    )

    /** Keeps the batch of sleep segments that the phone sent, for the member of the call. */
    private fun accelerometer(c: Call): Any {
        val batch = (c.body as? Map<*, *>)?.get("accelerometer") as? Map<*, *> ?: return Endpoints.fail("No accelerometer data")
        val rows = (batch["accelerometer_data"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        if (rows.isEmpty()) return Endpoints.fail("No accelerometer data")
        val who = Store.memberOf(c)?.memberId ?: Store.wellnessIdOf(c)
        rows.forEach { Store.add("accelerometer", who, it.entries.associate { e -> e.key.toString() to e.value }) }
        return mapOf("code" to 1, "msg" to "${rows.size} segments saved", "data" to true, "verifyDOB" to 0)
    }
}
