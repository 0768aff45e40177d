// The API stand-in's consultation endpoints: the retail rider's doctor consultations, the homeopathy (Welcome Cure) and dental plan bookings, and the notification actions of the screens that notifications open.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger

object ConsultEndpoints {
    private const val PARTNER = "/healthinsurance/PartnerIntegration/api"
    private const val PAGES = "https://care.insurer.example"
    /** The bookable services and how many sessions a member gets of each in a policy year. */
    private val sessions = mapOf("Welcome_Cure" to 3, "My_Dental_Plan" to 2)
    private val references = AtomicInteger()

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/ActiveFitRider/api/ActiveFit/ActiveFitConfirm" to ::bookConsultation,
        "/ActiveFitRider/api/ActiveFit/ActiveFitViewHistory" to { c ->
            val m = Store.member(c.s("memberID"))
            if (m == null || Store.riders[m.policy.number] == null) fail("Consultations are not covered by this policy")
            else ok("$PAGES/consultations/${m.memberId}?booked=${Store.list("consultations", m.memberId).size}")
        },
        "$PARTNER/MDPWC/checkEligibility" to ::eligibility,
        "$PARTNER/MDPWC/commonRegistrationService" to ::register,
        "$PARTNER/PatientHistory/GetHistoryURL" to { c ->
            val m = Store.memberOf(c)
            if (m == null) fail("Please log in again").plus(mapOf("error" to "", "Status" to "Failed"))
            else ok("$PAGES/welcome-cure/history/${m.memberId}?sessions=${booked(m, "Welcome_Cure").size}").plus(mapOf("error" to "", "Status" to "Success"))
        },
        "/WrappersWellness/api/WellnessLayer/GetRedirectionURL" to { c ->
            val m = Store.memberOf(c)
            when {
                // Activ Mind (the happiness buddy), a partner's page for the member.
                c.s("key") == "Mpower" && m != null -> ok("$PAGES/activ-mind?member=${m.memberId}")
                // Welcome Cure's homeopathy consultation, the partner's page for the member.
                c.s("key") == "WellcomeCure" && m != null -> ok("$PAGES/welcome-cure?member=${m.memberId}")
                // Activ Age, the partner's page of the person's Activ Age (anyone with a wellness ID).
                c.s("key") == "ActiveAge" -> Store.wellnessIdOf(c).ifEmpty { Store.users[Store.sessions[c.s("userToken")].orEmpty()]?.get("wellnessId").orEmpty() }
                    .ifEmpty { null }?.let { ok("$PAGES/activ-age?wellnessId=$it") } ?: fail("Please log in again")
                c.s("key") != "MDP" -> fail("No such page: ${c.s("key")}")
                m == null || m.policy.expired -> fail("The dental plan needs an active policy")
                else -> ok("$PAGES/dental/book?member=${m.memberId}&policy=${m.policy.number}")
            }
        },
    )

    private fun booked(m: Member, service: String) = Store.list("mdpwc", m.memberId).filter { it["registrationFor"] == service }

    /** Books a consultation for a member whose policy has the retail rider, under the option that the rider gives. */
    private fun bookConsultation(c: Call): Any {
        val m = Store.member(c.s("memberID"))?.takeIf { it.policy.number.equals(c.s("policyNo"), true) } ?: return fail("This member is not insured by the policy")
        val option = Store.riders[m.policy.number] ?: return fail("Consultations are not covered by this policy")
        if (c.s("planId") != option) return fail("The policy gives consultations under $option")
        if (!c.s("phone").matches(Regex("[6-9]\\d{9}"))) return fail("Please enter a valid mobile number")
        val reference = "MC%05d".format(references.incrementAndGet())
        Store.add("consultations", m.memberId, mapOf("reference" to reference, "option" to option, "phone" to c.s("phone"), "email" to c.s("email"),
            "on" to LocalDateTime.now().withNano(0).toString()))
        return ok("$PAGES/consultations/book/$reference?member=${m.memberId}")
    }

    /** Code 1 with the sessions left while a member may book; code 2 with the booking's status while one is requested. */
    private fun eligibility(c: Call): Any {
        fun answer(code: Int, data: Any?, msg: String, status: String) = mapOf("code" to code, "data" to data, "msg" to msg, "error" to "", "Status" to status)
        val m = Store.member(c.s("memberRefNumber"))?.takeIf { it.policy.number.equals(c.s("healthPolicyNumber"), true) }
            ?: return answer(0, null, "This member is not insured by the policy", "Not eligible")
        val allowed = sessions[c.s("registrationFor")] ?: return answer(0, null, "No such service: ${c.s("registrationFor")}", "Not eligible")
        if (m.policy.expired) return answer(0, null, "The policy has expired", "Not eligible")
        val done = booked(m, c.s("registrationFor"))
        val left = mapOf("noOfSessionLeft" to "${allowed - done.size}")
        val data = mapOf("screeningData" to left, "counsellingData" to left, "MobilePhone" to ClaimsEndpoints.mobileOf(m), "Email" to ClaimsEndpoints.emailOf(m),
            "appointmentDetails" to done.map { mapOf("status" to "Requested", "mobileNumber" to it["mobileNo"], "emailId" to it["emailId"],
                "appointment_Start_date" to it["on"], "appointment_End_date" to "") })
        return if (done.isEmpty()) answer(1, data, "Eligible", "Eligible")
            else answer(2, data, "We will call you on ${done.last()["mobileNo"]} to fix the time of your appointment", "Booking requested")
    }

    private fun register(c: Call): Any {
        fun answer(code: Int, data: String?, msg: String) = mapOf("code" to code, "data" to data, "msg" to msg, "error" to "", "StatusCode" to if (code == 1) "200" else "400")
        val m = Store.member(c.s("memberId"))?.takeIf { it.policy.number.equals(c.s("policyNo"), true) } ?: return answer(0, null, "This member is not insured by the policy")
        val allowed = sessions[c.s("registrationFor")] ?: return answer(0, null, "No such service: ${c.s("registrationFor")}")
        if (!c.s("mobileNo").matches(Regex("[6-9]\\d{9}"))) return answer(0, null, "Please enter a valid mobile number")
        if (booked(m, c.s("registrationFor")).size >= allowed) return answer(0, null, "No sessions are left this policy year")
        val reference = "WC%05d".format(references.incrementAndGet())
        Store.add("mdpwc", m.memberId, mapOf("reference" to reference, "registrationFor" to c.s("registrationFor"), "mobileNo" to c.s("mobileNo"),
            "emailId" to c.s("emailId"), "on" to LocalDateTime.now().withNano(0).toString()))
        return answer(1, reference, "Your request is registered")
    }

    /** Marks a member's notifications as the app reports them acted on (ProcessPostService, URL=NotificationActions): viewed or read, or deleted. */
    fun notificationActions(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        val list = Store.records["notifications/${m.memberId}"] ?: return fail("No such notification")
        val posts = ((c.body as? Map<*, *>)?.get("postData") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val done = posts.mapNotNull { p ->
            val i = list.indexOfFirst { it["ID"].toString() == p["NotificationId"].toString() }.takeIf { it >= 0 } ?: return@mapNotNull null
            val actions = (p["actions"] as? Map<*, *>).orEmpty()
            if (actions["Notification_delete"] == "1") list.removeAt(i)
            else if (actions["Notification_view"] == "1" || actions["Notification_MarkAsRead"] == "1") list[i] = list[i] + ("Notification_view" to true)
            p["NotificationId"].toString()
        }
        return if (done.isEmpty()) fail("No such notification") else ok(done)
    }
}
