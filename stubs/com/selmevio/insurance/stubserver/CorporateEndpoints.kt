// The API stand-in's endpoints for corporate users (work e-mail OTP, registration, the benefits of their group policy) and the OCR of claim documents: each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.util.UUID

object CorporateEndpoints {
    private const val CORP = "/healthinsurance/CorporateUserServices/api"
    private const val RAISE = "/healthinsurance/ClaimServices/api/RaiseClaim"
    /** What a page's text says it is, first match wins: words to look for -> the label the app maps to a document name. */
    private val labels = listOf("claim form" to "LABEL_CLAIM_FORM", "discharge summary" to "LABEL_DISCHARGE_SUMMARY",
        "aadhaar" to "LABEL_AADHAR", "permanent account number" to "LABEL_PAN", "cheque|ifsc|passbook" to "LABEL_CHEQUE",
        "x-ray|radiology|mri|ct scan|ultrasound" to "LABEL_RADIOLOGY_REPORT", "laboratory|lab report|test report" to "LABEL_LAB_REPORT",
        "bill|invoice|receipt" to "LABEL_BILL", "consultation|prescription|case paper" to "LABEL_TREATMENT_SUMMARY")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$CORP/CorporateToken/GenerateEmailOTP" to ::emailOtp,
        "$CORP/CorporateToken/VerifyCorpEmailOTP" to ::verifyEmailOtp,
        "$CORP/CorporateUser/RegisterCorporateUser" to ::register,
        "$CORP/GetVisit/GetVisitConfirm" to ::benefits,
        "$CORP/GetVisit/BajajService" to ::signUpWithPartner,
        "$RAISE/Check_Reimbursement_Claim" to ::draftClaim,
        "$RAISE/UploadClaimDocumentUsingFormData_OCR" to ::ocrUpload,
        "$RAISE/StoreLabels" to ::storeLabels,
        "$RAISE/DeleteClaimDocument" to { c ->
            val drafts = Store.records.filterKeys { it.startsWith("ocrDocuments/") }.values
            // A claim draft's document, or a bill uploaded on its own (kept under its name).
            if (drafts.none { l -> l.removeIf { it["physicalPath"] == c.s("url") } } && Store.records.remove("uploads/" + c.s("url").removePrefix("/claims/documents/")) == null)
                fail("No document is stored at ${c.s("url")}")
            else ok("Document deleted")
        },
    )

    private fun employees() = Store.members().filter { it.policy.type == "Group" }

    /** An OTP to a work e-mail whose domain is an employer's with a group policy; the mail is kept where /stand-in/sms reads it. */
    private fun emailOtp(c: Call): Any {
        val email = c.s("email").trim().lowercase()
        if (employees().none { it.email.substringAfter('@') == email.substringAfter('@', "-") }) return fail("Please enter your work e-mail id: ${email.substringAfter('@')} is not registered with us")
        return ok(mapOf("UserMobileToken" to Store.sendOtp(email), "MobileNumber" to c.s("mobilenumber")), "OTP sent to $email")
    }

    /** Code 0: wrong OTP; 1: e-mail verified but no group policy covers it; 2: an employee to register as a corporate user; 3: one registered so already. */
    private fun verifyEmailOtp(c: Call): Any {
        val (email, otp) = Store.otps[c.s("UserMobileToken")] ?: return mapOf("code" to 0, "msg" to "OTP has expired, please ask for a new one", "data" to null)
        if (otp != c.s("otp")) return mapOf("code" to 0, "msg" to "The OTP is not correct", "data" to null)
        Store.otps.remove(c.s("UserMobileToken"))
        val m = employees().firstOrNull { it.email.equals(email, true) }
            ?: return mapOf("code" to 1, "msg" to "Your e-mail is verified, but no policy of your employer covers it yet", "data" to null)
        val data = mapOf("MemberId" to m.memberId, "WellnessPartyId" to m.wellnessId, "FullName" to m.fullName, "middlename" to "", "firstname" to m.firstName,
            "lastname" to m.lastName, "gender" to m.gender, "dob" to m.dob, "email" to m.email, "mobileNo" to c.s("mobilenumber").ifEmpty { m.mobile },
            "AvailService" to m.availService, "PlanId" to m.policy.planId, "PolicyNumber" to m.policy.number)
        return mapOf("code" to if (Store.list("corporateUsers", m.memberId).isEmpty()) 2 else 3, "msg" to "E-mail verified", "data" to data)
    }

    /** Registers the employee the verified e-mail named: a wellness id if none yet, and a session for the mobile number sent. */
    private fun register(c: Call): Any {
        val m = employees().firstOrNull { it.memberId == c.s("MemberId") && it.email.equals(c.s("email"), true) }
            ?: return fail("No employee has this member id and e-mail")
        m.registered = true
        Store.add("corporateUsers", m.memberId, mapOf("email" to m.email, "mobile" to c.s("mobileNo")))
        if (m.wellnessId.isEmpty()) m.wellnessId = "W%07d".format(1_000_000 + Store.wellnessIds.incrementAndGet())
        val mobile = c.s("mobileNo").ifEmpty { m.mobile }.takeLast(10)
        val p = m.policy
        return ok(mapOf("MemberId" to m.memberId, "userToken" to Store.newSession(mobile), "WellnessPartyId" to m.wellnessId, "mobilephone" to mobile,
            "PartyId" to "P${m.memberId}", "CoreSystemId" to m.memberId, "shortName" to m.firstName, "vchRelation" to m.relation, "Product" to p.product,
            "Plan" to p.plan, "PolicyNumber" to p.number, "Policy_Type" to p.type, "PolicyStartDate" to Endpoints.date(p.start),
            "PolicyEndDate" to Endpoints.date(p.end), "FlagTHB" to m.flagTHB, "userType" to "3", "FullName" to m.fullName, "DOB" to Endpoints.date(m.dob),
            "AvailService" to m.availService, "PlanId" to p.planId), "Registered").plus("msg_1" to "")
    }

    /** The corporate benefits of the member's group policy, each with its partner's module and a sign-in link for the member. */
    private fun benefits(c: Call): Any {
        val m = employees().firstOrNull { it.memberId == c.s("memberID") && it.policy.number == c.s("policyNo") }
            ?: return fail("No group policy of this number covers the member")
        return ok(m.policy.benefits.map { b -> b + mapOf("BackgroundImage" to "", "RedirectURL" to "${b["RedirectURL"]}?memberId=${m.memberId}&planId=${m.policy.planId}") })
    }

    /** Signs an employee up with the benefits' partner: the member of a group policy of this mobile number and name; the partner's trace of it in metadata. */
    private fun signUpWithPartner(c: Call): Any {
        val m = employees().firstOrNull { it.mobile == c.s("mobileNumber").takeLast(10) && it.fullName.equals("${c.s("firstName")} ${c.s("lastName")}".trim(), true) }
            ?: return fail("No employee of this name has a group policy on this mobile number")
        val trace = UUID.randomUUID().toString()
        Store.add("partnerSignUps", m.memberId, mapOf("trace" to trace))
        return ok(mapOf("metadata" to mapOf("trace" to trace), "responseList" to emptyList<Any>()), "${m.firstName}, you are signed up for your corporate benefits")
    }

    private fun draftKey(policy: String, member: String, cover: String): String? =
        Store.policies.firstOrNull { it.number == policy }?.members?.firstOrNull { it.memberId == member }?.let { "$policy/$member/$cover" }

    /** The documents already read for a member's claim under a cover; none yet: a new IHX number for the claim, in Message. */
    private fun draftClaim(c: Call): Any {
        val key = draftKey(c.s("Policy_Number"), c.s("Claim_MemberId"), c.s("Cover_Name"))
            ?: return mapOf("code" to 0, "msg" to "This member is not insured by the policy", "data" to emptyList<Any>(), "Message" to "")
        val docs = Store.list("ocrDocuments", key)
        val ihx = docs.lastOrNull()?.get("IHX_Unique_Number") ?: Store.list("ihx", key).firstOrNull()?.get("number")
            ?: "IHX%07d".format(Store.records.count { it.key.startsWith("ihx/") } + 1).also { Store.add("ihx", key, mapOf("number" to it)) }
        return mapOf("code" to 1, "msg" to "Success", "data" to docs, "Message" to ihx, "error" to null, "StatusCode" to "200", "verifyDOB" to 0, "PolicyData" to null)
    }

    /** The form-data parts of a request: name -> (file name, content). */
    private fun parts(c: Call): Map<String, Pair<String?, String>> {
        val boundary = c.headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"').ifEmpty { return emptyMap() }
        return c.raw.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }

    /** Reads an uploaded claim document: each page (pages end at a form feed) labelled by what its text says. */
    private fun ocrUpload(c: Call): Any {
        val p = parts(c)
        val (name, text) = p["Files"]?.takeIf { it.first != null } ?: return fail("No file was sent")
        val key = draftKey(p["PolicyNumber"]?.second.orEmpty(), p["Claim_MemberId"]?.second.orEmpty(), p["Cover_Name"]?.second.orEmpty())
            ?: return fail("This member is not insured by the policy")
        val pages = text.split('\u000c').filter { it.isNotBlank() }
        val readable = pages.isNotEmpty() && pages.all { page -> page.count { it.isLetter() } * 2 > page.count { !it.isWhitespace() } }
        val read = if (!readable) emptyList() else pages.mapIndexed { i, page ->
            mapOf("PageIDx" to "${i + 1}", "Label" to (labels.firstOrNull { (words, _) -> Regex(words, RegexOption.IGNORE_CASE).containsMatchIn(page) }?.second ?: "LABEL_OTHERS"),
                "Status" to "Processed", "Error" to "")
        }
        val ihx = p["IHX_Unique_Number"]?.second.orEmpty().ifEmpty { Store.list("ihx", key).firstOrNull()?.get("number")?.toString().orEmpty() }
        val file = "${ihx}_${Store.list("ocrDocuments", key).size + 1}_$name"
        val classification = mapOf("FileID" to file, "FileName" to name, "Pages" to read, "Total_Pages" to pages.size, "Total_Processed_Pages" to read.size)
        val doc = mapOf("fileType" to name!!.substringAfterLast('.', ""), "ocrFlag" to if (readable) 1 else 0, "physicalPath" to "/claims/documents/$file",
            "virtualPath" to "https://digitalapis.insurer.example/claims/documents/$file", "appPath" to p["AppPath"]?.second.orEmpty())
        Store.add("ocrDocuments", key, doc + mapOf("ClassificationVM" to classification, "FileName" to name, "AppPath" to doc["appPath"], "IHX_Unique_Number" to ihx))
        Store.add("uploads", file, mapOf("AppPath" to doc["appPath"]))
        return ok(doc + ("Classification" to classification))
    }

    /** Labels the member gave a document read for a claim (fileName is its physical path): added to the labels of its pages. */
    @Suppress("UNCHECKED_CAST")
    private fun storeLabels(c: Call): Any {
        val docs = draftKey(c.s("Policy_Number"), c.s("Claim_MemberId"), c.s("Cover_Name"))?.let { Store.records["ocrDocuments/$it"] }
        val doc = docs?.firstOrNull { it["physicalPath"] == c.s("fileName") } ?: return fail("No document is stored at ${c.s("fileName")}")
        val labels = c.list("Lables").mapNotNull { it["Label"]?.toString() }.ifEmpty { return fail("No label was sent") }
        val cls = doc["ClassificationVM"] as Map<String, Any?>
        val pages = cls["Pages"] as List<*> + labels.map { mapOf("PageIDx" to "", "Label" to it, "Status" to "Labelled", "Error" to "") }
        docs[docs.indexOf(doc)] = doc + mapOf("ocrFlag" to 1, "ClassificationVM" to cls + ("Pages" to pages))
        return mapOf("code" to 1, "msg" to "Labels saved")
    }
}
