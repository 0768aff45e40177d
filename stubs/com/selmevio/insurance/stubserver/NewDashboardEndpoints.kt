// The API stand-in's endpoints for the new dashboard's screens (health returns), answered from the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate

object NewDashboardEndpoints {
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/PartnerIntegration/api/ESB/HealthReturn" to ::healthReturns,
    )

    /** A member's health returns by month since the policy started: a share of the monthly premium by the ActivDayz earned (10%, 20% or 30%). */
    private fun healthReturns(c: Call): Any {
        val m = Store.member(c.s("Memberid")) ?: return Endpoints.fail("No such member")
        val p = m.policy
        val today = LocalDate.now()
        val months = generateSequence(LocalDate.parse(p.start).withDayOfMonth(1)) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(today) && !it.isAfter(LocalDate.parse(p.end)) }.toList()
        fun month(mo: LocalDate): Map<String, Any?> {
            val days = Store.activeDays(m.wellnessId, mo, minOf(mo.plusMonths(1).minusDays(1), today))
            val pct = if (days >= 25) 30 else if (days >= 20) 20 else if (days >= 14) 10 else 0
            val hr = "%.2f".format(p.annualPremium / 12.0 * pct / 100)
            return mapOf("vchpolicyNumber" to p.number, "vchClientCode" to m.memberId, "Name" to m.fullName, "Year" to "${mo.year}",
                "Month" to "%02d".format(mo.monthValue), "HealthAssessment" to "N", "HealthyHeartScore" to "G", "FitnessAssessment" to "",
                "ActiveDays" to "$days", "HealthReturnsforrespectivemonth" to hr, "ChronicMgmtProgramCompliance" to "N",
                "HealthReturnsTMthroughBenefitforHospitalRoomchoice" to "0", "HealthReturnsTMthroughCarriedforwardOPDexpensesandBonus" to "0",
                "TotalHealthReturnsTMEarned" to hr, "TotalHealthReturnsTMBurnt" to "0", "TotalHealthReturnsTM" to hr, "HealthQuestionnaire" to "N",
                "HRPercentage" to "$pct", "1PercentExtraHealthReturn" to "")
        }
        val years = months.groupBy { it.year }.map { (y, ms) ->
            mapOf("Year" to "$y", "YearWiseData" to ms.map { mapOf("Month" to "%02d".format(it.monthValue), "MonthWiseData" to month(it)) })
        }
        return Endpoints.ok(mapOf("policyNumber" to p.number, "Name" to m.fullName, "hrData" to years, "hhsMessage" to "", "WebURL" to "",
            "ActiveDays" to listOf(mapOf("PolicyNumber" to p.number, "MemberCode" to m.memberId,
                "TotalActiveDays" to "${Store.activeDays(m.wellnessId, LocalDate.parse(p.start), today)}"))))
            .plus(mapOf("error" to null, "Message" to null))
    }
}
