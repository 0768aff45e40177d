// The API stand-in's endpoints for the new dashboard's screens (health returns), answered from the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.temporal.ChronoUnit

object NewDashboardEndpoints {
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/PartnerIntegration/api/ESB/HealthReturn" to ::healthReturns,
        "/healthinsurance/miscellaneousService/api/Blog/Get" to ::blogs,
        "/healthinsurance/H2servicesWellness/api/MyHealthRecords/myHealth" to ::myHealth,
        "/healthinsurance/hServices_v2/api/Community/EventsList" to ::events,
        "/healthinsurance/H2servicesESB/api/UserSettings/getSettingNew" to ::settings,
    )

    /** The member's settings as the username login gives them, with a renewal nudge for a policy in its renewal window (as the policy list's), unless one was dismissed today. */
    private fun settings(c: Call): Any {
        val m = Store.memberOf(c) ?: return Endpoints.fail("Please log in again")
        val due = Store.policiesOf(m).filter { it.inRenewalWindow }.sortedBy { it.end }
        val renewal = due.firstOrNull()?.takeIf { c.s("lastPopUpShownDate") != Endpoints.policyDate(LocalDate.now().toString()) }?.let { p ->
            mapOf("renewalHeader" to "Time to renew", "Text1" to "Your policy ${p.number} ends on", "PolicyEndDate" to Endpoints.policyDate(p.end),
                "Text2" to "Renew it to stay covered", "renewLink" to "https://www.insurer.example/renew?policy=${p.number}",
                "multiplePoliciesToRenew" to (due.size > 1), "skipTimer" to false, "renewalIconUrl" to "")
        }
        return Endpoints.ok(RegistrationEndpoints.login(m) + mapOf("_objRenewal" to renewal, "showOneIdPrompt" to false, "ShowSandboxPrompt" to false))
    }

    /** The articles and videos of the wellness blog, by category. */
    val posts = listOf(
        Triple("health-and-fitness", "Five stretches for a desk day", "five-stretches"),
        Triple("health-and-fitness", "Walking 10,000 steps, one week at a time", "walking-10000-steps"),
        Triple("diet-and-nutrition", "A plate for a diabetic lunch", "diabetic-lunch"),
        Triple("lifestyle-conditions", "Living with high blood pressure", "high-blood-pressure"),
        Triple("fitness-videos", "Morning yoga in ten minutes", "morning-yoga"),
    ).mapIndexed { i, (cat, title, slug) ->
        mapOf("id" to i + 1, "url" to "https://blog.insurer.example/$slug", "title" to title, "thumbnail" to "https://blog.insurer.example/img/$slug.png",
            "content" to "https://www.youtube.com/watch?v=$slug", "thumbnail_image" to "", "categories" to listOf(mapOf("id" to i + 1, "slug" to cat, "title" to cat,
                "description" to "", "post_count" to 1)), "custom_fields" to mapOf("sub_descr" to listOf(title), "new_image_ht" to listOf<String>()))
    }

    /** The community's events (title, venue, days from the stand-in's start, length in days). */
    private val started = LocalDate.now()
    private val allEvents = listOf(
        listOf("Sunrise Walkathon", "Marine Drive, Mumbai", -10, 1),
        listOf("Yoga by the Lake", "Powai Lake, Mumbai", 3, 1),
        listOf("Healthy Heart Camp", "Deccan City Hospital, Pune", 9, 2),
    )

    /** The events that have not ended yet, soonest first, under the names of both event models (the new dashboard's and the older community's). */
    fun upcoming(): List<Map<String, Any?>> {
        val f = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", java.util.Locale.ENGLISH)
        val upcoming = allEvents.map { (title, venue, from, days) -> Triple(title as String, venue as String, started.plusDays((from as Int).toLong())) to days as Int }
            .filter { (e, days) -> !e.third.plusDays(days - 1L).isBefore(LocalDate.now()) }.sortedBy { it.first.third }
        return upcoming.map { (e, days) ->
            val slug = e.first.lowercase().replace(' ', '-')
            val start = f.format(e.third.atTime(7, 0))
            val end = f.format(e.third.plusDays(days - 1L).atTime(10, 0))
            mapOf("Event_title" to e.first, "Event_description" to e.first + " at " + e.second, "Event_StartDate" to start,
                "Event_EndDate" to end, "Event_imagelink" to "https://events.insurer.example/img/$slug.png",
                "Event_venue" to e.second, "Event_Latitude" to "", "Event_longitude" to "", "Event_clickAction" to "https://events.insurer.example/$slug",
                "eventTitle" to e.first, "eventVenue" to e.second, "eventImagelink" to "https://events.insurer.example/img/$slug.png",
                "eventClickAction" to "https://events.insurer.example/$slug", "eventStartDate" to start, "eventEndDate" to end)
        }
    }

    private fun events(c: Call): Any = mapOf("code" to 1, "msg" to "Success", "error" to null, "data" to upcoming())

    /** A member's health records, fitness assessments and heart score: what calls stored for the member (PartyId is "P" + member id); the Activ Age from the person's last answers. */
    private fun myHealth(c: Call): Any {
        val member = Store.member(c.s("partyid").removePrefix("P"))
        val id = member?.memberId ?: Store.users.entries.firstOrNull { it.value["wellnessId"] == c.s("partyid") }?.key
            ?: return Endpoints.fail("No such member")
        return Endpoints.ok(mapOf("ehrObj" to mapOf("code" to 1, "data" to Store.list("ehr", id), "msg" to "Success"), "faObj" to Store.list("fa", id).ifEmpty { null },
            "hhsObj" to Store.list("hhs", id).lastOrNull(), "ActiveAgeObj" to ActiveAgeEndpoints.ages(member?.wellnessId ?: c.s("partyid")))).plus("error" to null)
    }

    /** One page (of 10) of the category's posts. */
    private fun blogs(c: Call): Any {
        val found = posts.filter { p -> (p["categories"] as List<*>).any { (it as Map<*, *>)["slug"] == c.s("category") } }
        val page = found.drop(((c.s("pageNumber").toIntOrNull() ?: 1) - 1) * 10).take(10)
        return Endpoints.ok(mapOf("status" to "ok", "count" to page.size, "posts" to page))
    }

    /** A member's health returns by month since the policy started, with the member's Healthy Heart Score of the month. */
    private fun healthReturns(c: Call): Any {
        val m = Store.member(c.s("Memberid")) ?: return Endpoints.fail("No such member")
        val p = m.policy
        val today = LocalDate.now()
        val years = months(m).groupBy { it.year }.map { (y, ms) ->
            mapOf("Year" to "$y", "YearWiseData" to ms.map { mapOf("Month" to "%02d".format(it.monthValue), "MonthWiseData" to month(m, it)) })
        }
        return Endpoints.ok(mapOf("policyNumber" to p.number, "Name" to m.fullName, "hrData" to years, "hhsMessage" to "", "WebURL" to "",
            "ActiveDays" to listOf(mapOf("PolicyNumber" to p.number, "MemberCode" to m.memberId,
                "TotalActiveDays" to "${Store.activeDays(m.wellnessId, LocalDate.parse(p.start), today)}"))))
            .plus(mapOf("error" to null, "Message" to null))
    }

    /** The older health returns call (Key=getHealthReturn, QueryParam the member id): the same months, a row each; no rows for an id that is no member's, such as a user without a policy. */
    fun monthlyReturns(c: Call): Any = Endpoints.ok(listOf(mapOf("Response" to Store.member(c.s("QueryParam"))?.let { m -> months(m).map { month(m, it) } }.orEmpty())))
        .plus("error" to null)

    /** The months of the member's policy, from its start to this month or to its end. */
    private fun months(m: Member): List<LocalDate> = generateSequence(LocalDate.parse(m.policy.start).withDayOfMonth(1)) { it.plusMonths(1) }
        .takeWhile { !it.isAfter(LocalDate.now()) && !it.isAfter(LocalDate.parse(m.policy.end)) }.toList()

    /** A month's returns: a share of the monthly premium by the ActivDayz earned in it (10%, 20% or 30%). */
    private fun month(m: Member, mo: LocalDate): Map<String, Any?> {
        val p = m.policy
        val days = Store.activeDays(m.wellnessId, mo, minOf(mo.plusMonths(1).minusDays(1), LocalDate.now()))
        val pct = if (days >= 25) 30 else if (days >= 20) 20 else if (days >= 14) 10 else 0
        val hr = "%.2f".format(p.annualPremium / 12.0 * pct / 100)
        return mapOf("vchpolicyNumber" to p.number, "vchClientCode" to m.memberId, "Name" to m.fullName, "Year" to "${mo.year}",
            "Month" to "%02d".format(mo.monthValue), "HealthAssessment" to "N", "HealthyHeartScore" to WellnessEndpoints.heartScoreIn(m, mo), "FitnessAssessment" to "",
            "ActiveDays" to "$days", "HealthReturnsforrespectivemonth" to hr, "ChronicMgmtProgramCompliance" to "N",
            "HealthReturnsTMthroughBenefitforHospitalRoomchoice" to "0", "HealthReturnsTMthroughCarriedforwardOPDexpensesandBonus" to "0",
            "TotalHealthReturnsTMEarned" to hr, "TotalHealthReturnsTMBurnt" to "0", "TotalHealthReturnsTM" to hr, "HealthQuestionnaire" to "N",
            "HRPercentage" to "$pct", "1PercentExtraHealthReturn" to "")
    }
}
