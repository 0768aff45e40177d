// The API stand-in's endpoints for the sleep tracking service's own reports: each answers from the request and the Store.
package com.selmevio.insurance.stubserver

object SensorSyncEndpoints {
    private const val LSS = "/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$LSS/LogActivity" to ::logActivity,
    )

    /** Keeps the permissions and state that the service reported running with, for the member of the call. */
    private fun logActivity(c: Call): Any {
        val activity = (c.body as? Map<*, *>)?.get("activity") as? Map<*, *> ?: return Endpoints.fail("No activity")
        val who = Store.memberOf(c)?.memberId ?: Store.wellnessIdOf(c)
        Store.add("sleep-logs", who, mapOf("activity" to activity["activityType"], "additionalInfo" to c.s("additionalInfo")))
        return Endpoints.ok(Store.list("sleep-logs", who).size)
    }
}
