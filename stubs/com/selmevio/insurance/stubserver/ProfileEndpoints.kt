// The API stand-in's endpoints for the profile (its policy list, its picture, a member's medical reports, health ID and happiness quotient assessments, the privacy policy and terms): each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import java.time.LocalDate
import java.time.ZoneId

object ProfileEndpoints {
    private const val UPLOAD = "/healthinsurance/miscellaneousService/api/FileUpload"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$UPLOAD/UploadDocumentUsingMultiPart" to ::upload,
        "$UPLOAD/Documents/{file}" to { c -> Store.list("uploadedFiles", c.path.substringAfterLast('/')).lastOrNull()?.get("bytes") ?: Endpoints.fail("No such file") },
        "/healthinsurance/H2servicesESB/api/Policy/GetPolicyListESB" to ::policies,
        "/healthinsurance/MedicalReport/api/MedicalReports/MediBuddyReport_" to ::medicalReports,
        "/healthinsurance/hServices_v2/api/CMSApi/PrivacyPolicy" to { mapOf("pageContentWYSIWYG" to privacyPolicy) },
        "/healthinsurance/hServices_v2/api/CMSApi/TermsAndConditions" to { c -> mapOf("pageContentWYSIWYG" to terms[c.s("termsAndConditionsId")]) },
        "/ABHACARD/api/Search/GetUserAbhaDetail" to ::abha,
        "/healthinsurance/hServices_v2/api/TIN/GetTIHActivity" to { c -> Endpoints.ok(mapOf("userActivity" to Store.list("happinessQuotient", c.s("memberid")))) },
    )

    /**
     * A file that the app uploads, kept and served back at its virtual path. A profile picture (module Profile_Pic) becomes the picture
     * of the member whose id begins its name, as the app names it, which the member's login answers carry from then on.
     */
    private fun upload(c: Call): Any {
        val name = Regex("filename=\"([^\"]+)\"").find(c.raw)?.groupValues?.get(1)
        val bytes = DashboardEndpoints.file(c)?.takeIf { it.isNotEmpty() }
        if (name == null || bytes == null) return Endpoints.fail("Please choose a file")
        Store.add("uploadedFiles", name, mapOf("bytes" to bytes))
        val path = "https://digitalapis.insurer.example$UPLOAD/Documents/$name"
        val picture = DashboardEndpoints.parts(c.raw)["Modulename"] == "Profile_Pic"
        if (picture) Store.members().filter { name.startsWith(it.memberId) }.maxByOrNull { it.memberId.length }
            ?.let { Store.add("profilePictures", it.memberId, mapOf("path" to path)) }
        return Endpoints.ok(mapOf("localPath" to name, "physicalPath" to "$UPLOAD/Documents/$name", "virtualPath" to path),
            if (picture) "Profile picture updated" else "File uploaded")
    }

    /** The member's profile picture, the last one uploaded; "" while none is. */
    fun picture(memberId: String?) = Store.list("profilePictures", memberId.orEmpty()).lastOrNull()?.get("path")?.toString().orEmpty()

    /** The stand-in's own pages of the privacy policy and of the terms (by id; the app's are 4). */
    private const val privacyPolicy = "<h3>Privacy policy</h3><p>We use your policy, claim and activity details only to serve your policy and your health benefits.</p>"
    private val terms = mapOf("4" to "<h3>Terms and conditions</h3><p>Health returns and ActivDayz are earned as your policy's terms set out.</p>")

    /** The health IDs (ABHA) linked to a mobile number, each with its card; while none is linked, the answer gives the page that creates one. */
    private fun abha(c: Call): Any {
        val linked = Store.byMobile(c.s("mobile")).filter { it.healthId.isNotEmpty() }
        if (linked.isNotEmpty()) return mapOf("code" to 1, "msg" to "Success", "error" to null, "StatusCode" to "200", "data" to linked.map { mapOf("Name" to it.fullName,
            "AbhaCardPath" to it.healthId["AbhaCardPath"], "HealthId" to it.healthId["HealthId"], "HealthIdNumber" to it.healthId["HealthIdNumber"], "WebUrl" to "") })
        val m = Store.byMobile(c.s("mobile")).firstOrNull()
        return mapOf("code" to 0, "msg" to "No ABHA ID is linked to this mobile number", "error" to null, "StatusCode" to "404", "data" to listOf(mapOf("Name" to m?.fullName.orEmpty(),
            "AbhaCardPath" to "", "HealthId" to "", "HealthIdNumber" to "", "WebUrl" to "https://abha.insurer.example/create?mobile=${c.s("mobile")}")))
    }

    /** The member's policies with the member id, the mobile number (that Renew sends) and the renewal window the profile's policy cards read. */
    @Suppress("UNCHECKED_CAST")
    private fun policies(c: Call): Any {
        val answer = ClaimsEndpoints.policies(c) as Map<String, Any?>
        val rows = ((answer["data"] as? Map<*, *>)?.get("Response") as? List<Map<String, Any?>>) ?: return answer
        val m = Store.memberOf(c)!!
        return answer + ("data" to mapOf("Response" to rows.map { r ->
            val p = Store.policies.first { it.number == r["PolicyNumber"] }
            r + mapOf("MemberId" to (p.members.firstOrNull { it.mobile == m.mobile } ?: m).memberId, "ProposalMobileNo" to m.mobile,
                "showRenewButton" to p.inRenewalWindow)
        }))
    }

    /** A member's medical reports: the documents submitted for the member's claims (a pre/post claim shares its parent's number, and so its documents), dated by the day each claim was filed. */
    private fun medicalReports(c: Call): Any {
        val m = Store.member(c.s("memberid")) ?: return Endpoints.fail("No such member")
        val reports = Store.list("claims", m.memberId).distinctBy { it["Claim_Number"] }.flatMap { claim ->
            val filed = LocalDate.parse(claim["Intimation_Date"].toString().take(10)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            Store.list("claimDocuments", claim["Claim_Number"].toString()).flatMap { it["files"] as List<*> }.map { f ->
                mapOf("reportUploadDateEpoch" to filed, "urls" to "https://digitalapis.insurer.example/claims/documents/${f.toString().substringAfterLast('/')}")
            }
        }
        return Endpoints.ok(reports, if (reports.isEmpty()) "No medical reports found for ${m.fullName}" else "Success")
    }
}
