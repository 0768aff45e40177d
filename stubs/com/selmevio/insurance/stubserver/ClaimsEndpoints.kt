// The API stand-in's endpoints for claims, policy and profile: each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok

object ClaimsEndpoints {
    private const val CLAIMS = "/healthinsurance/ClaimServices/api"
    private const val RAISE = "$CLAIMS/RaiseClaim"
    /** The steps a claim goes through, in order, as its tracker shows them. */
    private val steps = listOf("Claim Intimated", "Documents Received", "Claim Under Process", "Claim Approved", "Claim Paid")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$RAISE/UploadClaimDocumentUsingFormData" to ::upload,
        "$RAISE/submit" to ::submit,
        "$CLAIMS/ClaimTracker/GetTrackerLst" to ::tracker,
        "$CLAIMS/ClaimDetailsfor_App/GetClaimDataForAPP" to ::claimInfo,
        "$CLAIMS/ClaimDoc/GetClaimDocuments" to ::claimDocuments,
    )

    private fun claim(number: String) = Store.members().flatMap { Store.list("claims", it.memberId) }.lastOrNull { it["Claim_Number"] == number }

    /** The claim's steps: those it has reached are green, the current one with its sub-status; documents count as received once submitted. */
    private fun tracker(c: Call): Any {
        val claim = claim(c.s("ClaimNumber")) ?: return fail("No claim has the number ${c.s("ClaimNumber")}")
        val status = claim["Status"].toString()
        val reached = maxOf(steps.indexOf(status), if (Store.list("claimDocuments", c.s("ClaimNumber")).isEmpty()) 0 else 1)
        return ok(steps.mapIndexed { i, t -> mapOf("Tittle" to t, "Active" to if (i == reached) "Y" else "N",
            "Colour" to if (i <= reached) "Green" else "Grey", "Comment" to if (i == reached) claim["SubStatus"] else "") })
            .plus("UnderDeficiencyDocument" to emptyList<Any>())
    }

    private fun claimInfo(c: Call): Any {
        val claim = claim(c.s("ClaimNumber")) ?: return fail("No claim has the number ${c.s("ClaimNumber")}")
        fun rows(vararg keys: String) = keys.map { mapOf("Key" to it, "Value" to claim[it]?.toString().orEmpty(), "Comment" to "") }
        return ok(mapOf("claimType" to claim["claimType"], "claim_Id" to claim["Claim_Number"], "claimStatus" to claim["Status"], "Client_Name" to claim["Client_Name"],
            "claimInfo" to rows("Claim_Number", "Status", "Intimation_Date", "Claim_Amount", "Approved_Amount"), "BankDetail" to emptyList<Any>(),
            "MemberAndPolicy" to rows("Patient_Name", "Claim_memberid", "vchPolicyNumber", "Product"),
            "ClaimsDetail" to rows("Hospital_Name", "Date_Of_Admission", "Date_Of_Discharge", "Diagnosis")))
    }

    /** The documents submitted for a claim. */
    private fun claimDocuments(c: Call): Any {
        val files = Store.list("claimDocuments", c.s("ClaimNumber")).flatMap { (it["files"] as List<*>).map { f -> f.toString().substringAfterLast('/') } }
        return ok(files.map { mapOf("FileName" to it, "DisplayName" to it.substringBeforeLast('.'), "OmniDocImageIndex" to "", "OmniDocIndex" to "",
            "url" to "https://digitalapis.insurer.example/claims/documents/$it") }).plus(mapOf("error" to "", "StatusCode" to "200"))
    }

    /** A multipart upload: keeps the file's name and answers where it now lies. */
    private fun upload(c: Call): Any {
        val name = Regex("filename=\"([^\"]+)\"").find(c.raw)?.groupValues?.get(1) ?: return fail("No file was sent")
        val appPath = Regex("name=\"AppPath\"[^\\n]*\\n(?:[^\\n]*\\n)*?\\r?\\n([^\\r\\n]*)").find(c.raw)?.groupValues?.get(1).orEmpty()
        Store.add("uploads", name, mapOf("AppPath" to appPath))
        return ok(mapOf("localPath" to appPath, "physicalPath" to "/claims/documents/$name", "virtualPath" to "https://digitalapis.insurer.example/claims/documents/$name"))
    }

    /** Final submit of a claim's documents: they must have been uploaded, and the claim filed. */
    private fun submit(c: Call): Any {
        val number = c.s("claimNumber")
        val claim = Store.members().flatMap { Store.list("claims", it.memberId) }.lastOrNull { it["Claim_Number"] == number }
            ?: return fail("No claim has the number $number")
        val files = (c.body as? Map<*, *>)?.get("filesName") as? List<*> ?: emptyList<Any>()
        val missing = files.map { it.toString().substringAfterLast('/') }.filter { Store.list("uploads", it).isEmpty() }
        if (files.isEmpty() || missing.isNotEmpty()) return fail("Documents not received: ${missing.ifEmpty { listOf("none sent") }.joinToString()}")
        Store.add("claimDocuments", number, mapOf("files" to files, "intimationType" to c.s("intimationType")))
        return ok("Documents of claim ${claim["Claim_Number"]} submitted")
    }
}
