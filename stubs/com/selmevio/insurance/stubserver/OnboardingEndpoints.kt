// The stand-in's endpoints of the onboarding's device step: the trackers a member can connect, and each one's connected state as the app reports it.
package com.selmevio.insurance.stubserver

object OnboardingEndpoints {
    private const val GEN = "/activedays/api/Gen"
    /** Tracker name -> the code the app reports it under, recommended ones first. */
    private val trackers = linkedMapOf("GoogleFit" to "GF", "Samsung Health" to "SH", "FitBit" to "FB", "Garmin" to "GA", "Noise" to "NS")
    private val recommended = setOf("GoogleFit", "Samsung Health")

    /** Whose trackers a call is about: the person of the member ID sent (by wellness ID, as the app reports some trackers by that alone), else the wellness ID. */
    fun owner(memberId: String, wellnessId: String) = Store.member(memberId)?.wellnessId ?: wellnessId.ifEmpty { memberId }
    private fun memberOf(c: Call) = owner(c.s("MemberID"), c.s("WellnessID"))

    /** Whether the member's last report for a tracker said connected. */
    private fun synced(memberId: String, code: String) = Store.list("devices", memberId).lastOrNull { it["DeviceCode"] == code }?.get("Connected") == "true"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$GEN/GetDeviceList_V2" to { c ->
            val m = memberOf(c)
            val rows = trackers.map { (name, code) -> name to mapOf("name" to name, "subname" to code, "logo_url" to "", "sync_url" to "", "redirect_uri" to "",
                "synced" to if (synced(m, code)) "1" else "0",
                "googlefitProfile" to if (code == "GF") mapOf("email" to Store.list("devices", m).lastOrNull { it["DeviceCode"] == "GF" }?.get("Email")) else null) }
            mapOf("code" to if (m.isEmpty()) 0 else 1, "msg" to if (m.isEmpty()) "Please log in again" else "Success",
                "data" to mapOf("devices" to mapOf("recommended" to rows.filter { it.first in recommended }.map { it.second },
                    "others" to rows.filter { it.first !in recommended }.map { it.second }), "deviceCategories" to listOf("Recommended", "Others")))
        },
        // Answered in the names of both models the app reads it into (ChangeDeviceStatusResponseBody, GenericResponseNew).
        "$GEN/ChangeDeviceStatus" to { c ->
            val code = c.s("DeviceCode").uppercase()
            val (ok, message) = if (memberOf(c).isEmpty() || code !in trackers.values) 0 to "No such member or tracker"
            else {
                val email = ((c.body as? Map<*, *>)?.get("googlefitProfile") as? Map<*, *>)?.get("Email")
                Store.add("devices", memberOf(c), mapOf("DeviceCode" to code, "Connected" to c.s("Connected").lowercase(), "Email" to email))
                1 to if (c.s("Connected").equals("true", true)) "$code connected" else "$code disconnected"
            }
            mapOf("Code" to ok, "Message" to message, "code" to ok, "msg" to message)
        },
    )
}
