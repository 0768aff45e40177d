// The API stand-in's endpoints for claims, policy and profile: each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter

object ClaimsEndpoints {
    private const val CLAIMS = "/healthinsurance/ClaimServices/api"
    private const val RAISE = "$CLAIMS/RaiseClaim"
    /** The steps a claim goes through, in order, as its tracker shows them. */
    private val steps = listOf("Claim Intimated", "Documents Received", "Claim Under Process", "Claim Approved", "Claim Paid")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$RAISE/UploadClaimDocumentUsingFormData" to ::upload,
        // A bill file sent as Base64 in the body, kept under its name like the form upload's.
        "$RAISE/UploadClaimDocument" to { c -> val name = c.s("fileName")
            if (c.s("fileData").isEmpty()) fail("No file was sent") else ok(mapOf("localPath" to c.s("localPath"), "physicalPath" to "/claims/documents/$name",
                "virtualPath" to "https://digitalapis.insurer.example/claims/documents/$name")).also { Store.add("uploads", name, mapOf("AppPath" to c.s("localPath"))) } },
        "$RAISE/submit" to ::submit,
        "$CLAIMS/ClaimTracker/GetTrackerLst" to ::tracker,
        "$CLAIMS/ClaimDetailsfor_App/GetClaimDataForAPP" to ::claimInfo,
        "$CLAIMS/ClaimDoc/GetClaimDocuments" to ::claimDocuments,
        "/healthinsurance/H2servicesESB/api/Policy/GetPolicyList" to ::policies,
        "$CASES/GetRequestTypeCategory" to { _ -> ok(requestTypes.keys.mapIndexed { i, name -> mapOf("key" to i + 1, "value" to name) }) },
        "$CASES/GetCaseSubSubType" to ::requestSubTypes,
        "/healthinsurance/hServices_v2/api/Support/ExecuteRequest" to { c -> openCase(c).let { (id, msg) -> mapOf("caseID" to id, "statusMessage" to msg) } },
        "/healthinsurance/hServices_v2/api/Support/ExecuteRequest_V2" to ::raiseRequest,
        "/healthinsurance/buy-insurance-online/cispro/api/CRM/CRMCashless" to { c -> openCase(c).let { (id, msg) ->
            mapOf("ResponseCode" to 1, "ResponseMessage" to msg, "ResponseData" to mapOf("CaseID" to id, "Status" to if (id == null) "Failure" else "Open", "StatusMessage" to msg)) } },
        "/healthinsurance/hServices_v2/api/EndorsementAPI/EndorsementDetailAPI" to ::endorse,
        // The policy details' address change: the OTP sent to the member's mobile (GenerateOTP) checked, then the change raised as a request.
        "/healthinsurance/UserServices_v2/api/Endorsement/VerifyOtp" to { c ->
            val sent = Store.otps[c.s("UserMobileToken")]
            when {
                sent == null -> fail("OTP has expired, please ask for a new one")
                sent.second != c.s("otp") -> fail("The OTP is not correct")
                else -> ok("OTP verified").also { Store.otps.remove(c.s("UserMobileToken")) }.plus("msg_1" to "")
            }
        },
        "/healthinsurance/UserServices_v2/api/Endorsement/UpdateDetails" to ::raiseRequest,
        "/healthinsurance/H2servicesESB/api/Service/GetServiceRequestESB" to ::serviceRequests,
        "/healthinsurance/H2servicesESB/api/Policy/GetPolicyDetails" to ::policyDetails,
        "/healthinsurance/hServices_v2/api/Service/ProcessPostService" to ::processPost,
        "$CLAIMS/Service/ProcessPostService" to ::claimCovers,
        "/healthinsurance/hServices_v2/api/Setting/TurnONOFNoificationFlag" to { c ->
            val m = Store.member(c.s("memberId"))
            val on = c.s("isAllowedToSendNotification")
            if (m == null || on !in setOf("0", "1")) fail("No such member or setting")
            else ok("Notifications turned ${if (on == "1") "on" else "off"}").also { Store.add("settings", m.memberId, mapOf("key" to "notifications", "value" to on)) }
        },
    )

    private fun policy(number: String) = Store.policies.firstOrNull { it.number.equals(number, true) }

    /** A policy and the people it insures; QueryParam is "<policy number>/NULL" (PolicyNumber, for the digital health assessment's PolicyInsured). */
    fun policyDetails(c: Call): Any {
        val p = policy(c.s("QueryParam").substringBefore('/').ifEmpty { c.s("PolicyNumber") }) ?: return fail("No policy has this number")
        val self = p.members.firstOrNull { it.relation == "Self" } ?: p.members.first()
        return ok(mapOf("Response" to mapOf("insuredDetail" to p.members.map { m ->
            mapOf("MemberId" to m.memberId, "FullName" to m.fullName, "vchRelation" to m.relation, "DateOfBirth" to Endpoints.date(m.dob), "Gender" to m.gender,
                "MobilePhone" to mobileOf(m), "Email" to emailOf(m), "WellnessPartyId" to m.wellnessId, "SumInsuredPerUnit" to p.sumInsured.toString(), "Policy_Type" to p.type,
                "AlternateMobile" to "", "PanNo" to "", "AadharCradNo" to "", "Covers" to listOfNotNull(Store.riders[p.number]?.let { "RetailRider" }),
                "Applicable_Options" to Store.riders[p.number])
        }, "policyDetail" to mapOf("PolicyNumber" to p.number, "Product" to p.product, "Plan" to p.plan, "SumInsured" to p.sumInsured.toString(),
            "AnnualPremium" to p.annualPremium.toString(), "Tenure" to p.tenure.toString(), "PolicyOwnerName" to self.fullName, "Mobile" to mobileOf(self), "Email" to emailOf(self),
            "DateOfBirth" to Endpoints.date(self.dob), "PolicyStatus" to if (p.expired) "Expired" else "Active", "ValidFrom" to Endpoints.date(p.start),
            "ValidTo" to Endpoints.date(p.end), "ProposarAge" to "${ChronoUnit.YEARS.between(LocalDate.parse(self.dob), LocalDate.now())}", "Gender1" to self.gender,
            "HomeAddress" to p.address.let { a -> mapOf("homeAddress1" to a["AddressLine1"], "homeAddress2" to a["AddressLine2"], "homeAddress3" to a["AddressLine3"],
                "homeCity" to a["City"], "homeDistrict" to a["City"], "homePincode" to a["Pin"], "homeState" to a["State"]) }, "vchNominee" to p.nominee["name"], "Relationship" to p.nominee["relation"], "NomineeContactNumber" to p.nominee["contact"]))))
    }

    private val covers = listOf(listOf("IPH", "In-patient Hospitalization", "Claim form- duly filled& signed*,Discharge summary*,Bills-(Hospital/Pharmacy/Lab)*,Investigation reports"),
        listOf("DOM", "Domiciliary Hospitalization", "Claim form- duly filled& signed*,Doctor's certificate*,Bills-(Hospital/Pharmacy/Lab)*"),
        listOf("HR", "Health Returns", "Claim form- duly filled& signed*"))

    /** The document of the covers' lists that each label of a page read by the OCR names. */
    private val labelled = mapOf("LABEL_CLAIM_FORM" to "Claim form- duly filled& signed*", "LABEL_DISCHARGE_SUMMARY" to "Discharge summary*",
        "LABEL_BILL" to "Bills-(Hospital/Pharmacy/Lab)*", "LABEL_LAB_REPORT" to "Investigation reports", "LABEL_RADIOLOGY_REPORT" to "Investigation reports")

    /** The documents of [names] that a submitted file holds: those its pages were read or labelled as, else the one its name begins with (as the deficiency upload names it). */
    private fun documentsIn(path: String, names: List<String>): List<String> {
        val read = Store.records.filterKeys { it.startsWith("ocrDocuments/") }.values.flatten().lastOrNull { it["physicalPath"] == path }
        val pages = ((read?.get("ClassificationVM") as? Map<*, *>)?.get("Pages") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        return pages.mapNotNull { labelled[it["Label"]] } + names.filter { path.removePrefix("/claims/documents/").startsWith("${it}_") }
    }

    /** The mandatory documents a reimbursement claim still owes: those its cover asks for (a hospitalisation's when it names none) that no submitted file holds. */
    private fun pendingDocuments(claim: Map<String, Any?>): List<String> {
        if (claim["Cashless"] == "Y") return emptyList()
        val names = (covers.firstOrNull { it[0] == claim["Cover_Code"] || it[1] == claim["Cover_Name"] } ?: covers.first())[2].split(',')
        val given = Store.list("claimDocuments", claim["Claim_Number"].toString()).flatMap { it["files"] as List<*> }.flatMap { documentsIn(it.toString(), names) }
        return names.filter { it.endsWith('*') && it !in given }
    }

    /** A claim as the claim lists show it: under deficiency while it owes documents (Document_Flag 1, DocName naming them), else a
     *  hospitalisation claim on which pre/post-hospitalisation claims may be raised (2, with the documents they need); those claims themselves neither. */
    fun withDocumentState(claim: Map<String, Any?>): Map<String, Any?> = claim + when {
        claim["isChildClaim"] == "Y" -> mapOf("Document_Flag" to "", "DocName" to "")
        pendingDocuments(claim).isNotEmpty() -> mapOf("Document_Flag" to "1", "DocName" to pendingDocuments(claim).joinToString(","))
        else -> mapOf("Document_Flag" to "2", "DocName" to "Claim form- duly filled& signed*,Bills-(Hospital/Pharmacy/Lab)*,Prescriptions")
    }

    /** The covers of a policy that a member may claim for (URL ClaimCoverName), with the documents each claim needs. */
    private fun claimCovers(c: Call): Any {
        if (c.s("URL") != "ClaimCoverName") return fail("No such service: ${c.s("URL")}")
        val q = (((c.body as Map<*, *>)["postData"] as? Map<*, *>)?.get("searchMemberObj") as? List<*>)?.firstOrNull() as? Map<*, *>
        val p = policy(q?.get("policyNumber")?.toString().orEmpty()) ?: return fail("No policy has this number")
        // memberCode is the signed-in member's id, on this policy or on another of the same user's.
        if (Store.member(q?.get("memberCode")?.toString().orEmpty())?.let { p in Store.policiesOf(it) } != true) return fail("This policy is not one of yours")
        return ok(mapOf("response" to covers.map { (code, name, docs) -> mapOf("coverCode" to code, "coverName" to name, "docName" to docs, "limit" to null) }))
    }

    /** The services posted under one path, told apart by the URL field of the body. */
    private fun processPost(c: Call): Any = when (c.s("URL")) {
        "SearchDocumentPortal" -> {
            val post = (c.body as Map<*, *>)["postData"] as? Map<*, *>
            val type = post?.get("downloadType")?.toString().orEmpty()
            val number = (post?.get("downloadFor") as? List<*>)?.filterIsInstance<Map<*, *>>()?.firstOrNull { it["Key"] == "PolicyNumber" }?.get("Value")?.toString().orEmpty()
            if (policy(number) == null) fail("No policy has this number")
            else ok(listOf("https://digitalapis.insurer.example/documents/$number/${type.replace(Regex("[^A-Za-z0-9-]+"), "_")}.pdf"))
        }
        // The policy card's e-card: the Documents tab's E-Card of the policy that the POLICYNUMBER template key names.
        "Ecard" -> {
            val keys = ((c.body as Map<*, *>)["postData"] as? Map<*, *>)?.get("templateKey") as? List<*>
            val number = keys?.filterIsInstance<Map<*, *>>()?.firstOrNull { it["key"] == "POLICYNUMBER" }?.get("value")?.toString().orEmpty()
            if (policy(number) == null) mapOf("data" to listOf(mapOf("responseData" to null, "responseMessage" to "No policy has this number")))
            else mapOf("data" to listOf(mapOf("responseData" to mapOf("fileURL" to "https://digitalapis.insurer.example/documents/$number/E-Card.pdf"), "responseMessage" to "Success")))
        }
        "EarnActivDayzfromHomeAPI" -> HealthEndpoints.earnHomeDay(c)
        "ProviderSearch" -> OlderDashboardEndpoints.providerSearch(c)
        "HABooking" -> WellnessEndpoints.haBooking(c)
        "NotificationActions" -> ConsultEndpoints.notificationActions(c)
        else -> fail("No such service: ${c.s("URL")}")
    }

    private const val CASES = "/healthinsurance/H2ServicesEF/api/CaseView"
    /** The service requests a member may raise, by category: display name, case sub-type, sub-sub-type, what to try first, proof that is needed. */
    private val requestTypes = linkedMapOf(
        "Policy Related" to listOf(
            listOf("Policy copy not received", "Policy Servicing", "Policy Copy", "You can download your policy copy from My Policy.", ""),
            listOf("Update Bank details", "Policy Servicing", "Bank Details", "", "Cancelled cheque,Bank passbook")),
        "Claim" to listOf(
            listOf("Claim status not updated", "Claims", "Claim Status", "Track your claim under Claims.", "")),
        "Endorsements" to listOf(
            listOf("Change/Correction In My Email ID", "Endorsement", "Email Change", "", "")))
    /** The details a member edits from the profile, as requests of the same kind. */
    private val profileTypes = listOf(listOf("Email ID", "Endorsement", "Email Change", "", ""), listOf("Alternate Number", "Endorsement", "Alternate Number Change", "", ""),
        listOf("Mobile Number", "Endorsement", "Mobile Number Change", "", ""), listOf("Name", "Endorsement", "Name Change", "", "Passport,PAN card,Aadhaar card,Gazette notification"),
        listOf("Gender", "Endorsement", "Gender Change", "", "Passport,Aadhaar card,Birth certificate"), listOf("Address", "Endorsement", "Address Change", "", "Aadhaar card,Passport,Utility bill,Rent agreement"),
        listOf("Pancard", "Endorsement", "PAN Change", "", "PAN card"), listOf("Aadharcard", "Endorsement", "Aadhaar Change", "", "Aadhaar card"),
        listOf("Relationship", "Endorsement", "Relationship Change", "", "Marriage certificate,Birth certificate"))

    /** The member's policies, as the policy list of the support and claim screens reads them. */
    fun policies(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        val policies = Store.policiesOf(m)
        return mapOf("code" to 1, "msg" to "Success", "checkProposal" to (m.relation == "Self"), "data" to mapOf("Response" to policies.map { p ->
            val self = p.members.firstOrNull { it.relation == "Self" } ?: m
            mapOf("PolicyNumber" to p.number, "Product" to p.product, "Plan" to p.plan, "ClientCode" to m.memberId, "MemberId" to m.memberId, "PolicyTenure" to p.tenure.toString(),
                "PolicyStartDate" to Endpoints.policyDate(p.start), "PolicyEndDate" to Endpoints.policyDate(p.end), "SumInsured" to p.sumInsured.toString(),
                "FullName" to self.fullName, "lName" to self.lastName, "mName" to "", "MobilePhone" to self.mobile, "Email" to self.email, "AlternateMobile" to "", "Gender" to self.gender,
                "DateOfBirth" to Endpoints.date(self.dob), "Policy_Expired" to if (p.expired) "Yes" else "No", "LapsedFlag" to "No",
                "ProposalStatus" to if (p.expired) "Lapsed" else "IF", "RenewedFlag" to "No")
        }))
    }

    private fun requestSubTypes(c: Call): Any {
        val category = (if (c.s("IsProfile") == "true") "Profile" else requestTypes.keys.elementAtOrNull((c.s("requestTypeCategory").toIntOrNull() ?: 0) - 1))
            ?: return fail("No such request category")
        return ok((if (category == "Profile") profileTypes else requestTypes.getValue(category)).mapIndexed { i, (name, sub, subSub, diy, docs) ->
            mapOf("id" to i + 1, "DisplayName" to name, "Category" to category, "CaseTypeName" to "Request", "CaseSubTypeName" to sub, "CaseSubSubTypeName" to subSub,
                "DIY" to diy, "DidYouTriedThis" to "", "RequiredDocuments" to docs.ifEmpty { null }, "IsFileuploadRequired" to docs.isNotEmpty(),
                "IsFileUploadMandatory" to docs.isNotEmpty(), "AssignedToTeam" to sub, "AssignedToUserId" to "", "IsMobile" to true, "IsProfile" to (category == "Endorsements"))
        }).plus("error" to null)
    }

    /** A request raised as a case, answered with its id. */
    private fun raiseRequest(c: Call): Any = openCase(c).let { (id, msg) ->
        mapOf("code" to if (id == null) 0 else 1, "msg" to msg, "msg_1" to "", "data" to mapOf("CaseID" to id, "Status" to if (id == null) null else "Open", "StatusMessage" to msg)) }

    /** Opens a case on one of the member's policies (a support request's Policy, a cashless-anywhere request's PolicyNumber), due to be resolved in three days: its id (null when refused) and the message. */
    private fun openCase(c: Call): Pair<String?, String> {
        val m = Store.memberOf(c) ?: return null to "Please log in again"
        val policy = Store.policiesOf(m).firstOrNull { it.number == c.s("Policy").ifEmpty { c.s("PolicyNumber") } && !it.expired }
            ?: return null to "Requests can be raised only on an active policy of yours"
        val id = "CAS-%06d".format(Store.records.filterKeys { it.startsWith("cases/") }.values.sumOf { it.size } + 1)
        val today = LocalDate.now()
        val fmt = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        Store.add("cases", m.memberId, mapOf("CaseId" to id, "AccountNumber" to policy.number, "CustomerName" to m.fullName, "CaseOwner" to c.s("AssignedTeam"),
            "CaseTitle" to c.s("CaseTitle"), "CreatedOn" to today.format(fmt), "NotesTitle" to c.s("NotesTitle"), "NotesDescription" to c.s("NotesDescription"),
            "CaseCategory" to c.s("Category"), "CaseSubType" to c.s("CaseSubType"), "CaseSubSubType" to c.s("CaseSubSubType"), "CaseStatus" to "Open",
            "ExpectedResolutionDate" to today.plusDays(3).format(fmt),
            "ResolutionComments" to "", "Comment" to "", "ClosureComments" to "", "IRDATokenNumber" to ""))
        return id to "Request registered"
    }

    /** A member's e-mail address: the last one an endorsement changed it to, else the policy's. */
    fun emailOf(m: Member) = Store.list("endorsements", m.memberId).lastOrNull { !(it["email"] as String?).isNullOrEmpty() }?.get("email") as String? ?: m.email

    /** A member's mobile number: the last one an endorsement changed it to, else the policy's. */
    fun mobileOf(m: Member) = Store.list("endorsements", m.memberId).lastOrNull { !(it["mobileNo"] as String?).isNullOrEmpty() }?.get("mobileNo") as String? ?: m.mobile

    /** Changes a member's details on a policy: the proposer's, or those of the member it names. */
    private fun endorse(c: Call): Any {
        val p = policy(c.s("policyNumber")) ?: return fail("No policy has this number")
        val e = (c.body as Map<*, *>)["endorsement"] as? Map<*, *> ?: return fail("Nothing to change")
        val m = if (c.s("isProposer") == "true") p.members.firstOrNull { it.relation == "Self" } else p.members.firstOrNull { it.memberId == (e["memberId"] ?: Store.memberOf(c)?.memberId) }
        if (m == null) return fail("No such member on this policy")
        val email = e["email"]?.toString().orEmpty()
        if (email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return fail("Please enter a valid e-mail address")
        Store.add("endorsements", m.memberId, e.entries.filter { it.value is String }.associate { it.key.toString() to it.value })
        return mapOf("code" to 1, "msg" to "Success", "data" to mapOf("response" to "The details of ${m.fullName} are updated"))
    }

    private fun serviceRequests(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        return ok(mapOf("CaseDetails" to Store.byMobile(m.mobile).plus(m).distinct().flatMap { Store.list("cases", it.memberId) }, "CaseResponse" to null)).plus("error" to null)
    }

    private fun claim(number: String) = Store.members().flatMap { Store.list("claims", it.memberId) }.lastOrNull { it["Claim_Number"] == number }

    /** The claim's steps: those it has reached are green, the current one with its sub-status; documents count as received once submitted. */
    private fun tracker(c: Call): Any {
        val claim = claim(c.s("ClaimNumber")) ?: return fail("No claim has the number ${c.s("ClaimNumber")}")
        val status = claim["Status"].toString()
        val reached = maxOf(steps.indexOf(status), if (Store.list("claimDocuments", c.s("ClaimNumber")).isEmpty()) 0 else 1)
        return ok(steps.mapIndexed { i, t -> mapOf("Tittle" to t, "Active" to if (i == reached) "Y" else "N",
            "Colour" to if (i <= reached) "Green" else "Grey", "Comment" to if (i == reached) claim["SubStatus"] else "") })
            .plus("UnderDeficiencyDocument" to pendingDocuments(claim).map { mapOf("DocumentName" to it, "RequirementType" to "Mandatory") })
    }

    private fun claimInfo(c: Call): Any {
        val claim = claim(c.s("ClaimNumber")) ?: return fail("No claim has the number ${c.s("ClaimNumber")}")
        // Each row: the label a member reads (the screen shows a key's underscores as spaces, and styles Patient_Name and Approved_Amount_INR) and the claim's field.
        fun rows(vararg rows: Pair<String, String>) = rows.map { (label, field) -> mapOf("Key" to label, "Value" to claim[field]?.toString().orEmpty(), "Comment" to "") }
        return ok(mapOf("claimType" to claim["claimType"], "claim_Id" to claim["Claim_Number"], "claimStatus" to claim["Status"], "Client_Name" to claim["Client_Name"],
            "claimInfo" to rows("Claim Number" to "Claim_Number", "Status" to "Status", "Intimation Date" to "Intimation_Date", "Claim Amount" to "Claim_Amount",
                "Approved_Amount_INR" to "Approved_Amount"), "BankDetail" to emptyList<Any>(),
            "MemberAndPolicy" to rows("Patient_Name" to "Patient_Name", "Member ID" to "Claim_memberid", "Policy Number" to "vchPolicyNumber", "Product" to "Product"),
            "ClaimsDetail" to rows("Hospital" to "Hospital_Name", "Date of Admission" to "Date_Of_Admission", "Date of Discharge" to "Date_Of_Discharge", "Diagnosis" to "Diagnosis")))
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
        val missing = files.map { it.toString().removePrefix("/claims/documents/") }.filter { Store.list("uploads", it).isEmpty() }
        if (files.isEmpty() || missing.isNotEmpty()) return fail("Documents not received: ${missing.ifEmpty { listOf("none sent") }.joinToString()}")
        Store.add("claimDocuments", number, mapOf("files" to files, "intimationType" to c.s("intimationType")))
        return ok("Documents of claim ${claim["Claim_Number"]} submitted")
    }
}
