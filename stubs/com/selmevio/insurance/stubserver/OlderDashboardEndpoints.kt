// The endpoints of the older dashboard's community groups, events and support screens, served by the API stand-in.
package com.selmevio.insurance.stubserver

import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger

object OlderDashboardEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"

    private fun members(group: String) = Store.records.filterKeys { it.startsWith("groups/") }.keys.map { it.removePrefix("groups/") }
        .filter { group in DashboardEndpoints.joined(it) }.mapNotNull { Store.member(it) }

    private val commentIds = AtomicInteger()
    private fun comments(feed: String) = Store.list("comments", feed).map { @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any?>) }
    /** A body field by its exact name: the add-comment body holds both commentId (the parent) and commentid (the edited one). */
    private fun exact(c: Call, name: String) = (c.body as? Map<*, *>)?.get(name)?.let { if (it is Double) it.toLong().toString() else it.toString() }.orEmpty()
    private fun said(msg: String, code: Int = 1) = mapOf("code" to code, "data" to "", "Message" to msg, "error" to null)

    /** A comment as the member sees it: name, cheers and whether he cheered it. */
    private fun comment(it: Map<String, Any?>, member: String, replies: List<Map<String, Any?>>): Map<String, Any?> {
        val author = Store.member(it["memberid"].toString())
        val likes = it["likes"] as MutableSet<*>
        return mapOf("id" to it["id"], "userId" to it["memberid"], "memberid" to it["memberid"], "comment" to it["comment"], "firstName" to author?.firstName.orEmpty(),
            "lastName" to author?.lastName.orEmpty(), "imgUrl" to "", "time" to it["time"].toString(), "timeTimemillis" to it["time"], "totalLikes" to likes.size,
            "userReaction" to if (member in likes) 1 else 0, "nestedComments" to replies.map { r -> comment(r, member, emptyList()) })
    }

    /** The blog's posts by category (a goal of the revamped home): title, slug. */
    private val blogs = linkedMapOf("Fitness" to listOf("5 stretches before a morning walk" to "morning-stretches", "Why 10,000 steps?" to "ten-thousand-steps"),
        "Sleep" to listOf("A wind-down routine for better sleep" to "wind-down-routine"), "Nutrition" to listOf("Build a balanced thali" to "balanced-thali"),
        "Mind" to listOf("Two-minute breathing for stress" to "two-minute-breathing"))

    private val hospitals get() = Store.providers.filter { it.type == "Hospital" }
    private val states get() = hospitals.map { it.state }.distinct()

    /** A cashless claim intimated for a member of the policy at a network hospital, or a reimbursement claim registered at any hospital (its answer says "successfully", as the claim forms read before they submit its documents), tracked with the member's other claims. */
    private fun cashless(c: Call): Any {
        val member = Store.member(c.s("FamilyId"))?.takeIf { it.policy.number == c.s("Policy_Number") } ?: return Endpoints.fail("This patient is not on the policy")
        val reimbursement = c.s("Intimation_Type") == "Reimbursement"
        val hospital = hospitals.firstOrNull { it.id.toString() == c.s("Hospital_Code") }
        if (hospital == null && !reimbursement) return Endpoints.fail("Cashless is available only at network hospitals")
        val amount = c.s("Claim_Amount").toDoubleOrNull() ?: 0.0
        if (amount <= 0 || c.s("Date_of_Admission").isEmpty()) return Endpoints.fail("Please give the admission date and the claim amount")
        val today = java.time.LocalDate.now()
        val number = "%s%s%05d".format(if (reimbursement) "1121" else "1111", today.toString().replace("-", "").drop(2), Store.claimNumbers.incrementAndGet())
        val kind = if (reimbursement) "Reimbursement" else "Cashless"
        Store.add("claims", member.memberId, mapOf("Claim_Number" to number, "vchPolicyNumber" to member.policy.number, "Claim_memberid" to member.memberId,
            "Patient_Name" to c.s("Patient_Name").ifEmpty { member.fullName }, "Claiment_Name" to member.fullName, "Client_Name" to member.fullName, "Client_Code" to member.memberId,
            "Product" to member.policy.product, "Status" to "Claim Intimated", "Intimation_Date" to Endpoints.date(today.toString()),
            "SubStatus" to if (!reimbursement) "Awaiting the hospital's pre-authorisation" else if (c.s("IsFileUploaded") == "true") "Documents under review" else "Awaiting the original documents",
            "Claim_Amount" to amount.toLong().toString(), "Approved_Amount" to "0", "Hospital_Name" to (hospital?.name ?: c.s("Hospital_Name")), "Hospital" to (hospital?.name ?: c.s("Hospital_Name")),
            "Hospital_Address" to hospital?.address.orEmpty(), "Hospital_City" to hospital?.city.orEmpty(), "Date_Of_Admission" to c.s("Date_of_Admission"), "Date_Of_Discharge" to c.s("Date_of_Discharge"),
            "Diagnosis" to exact(c, "Diagnosis").ifEmpty { exact(c, "diagnosis") }, "Claimtype" to kind, "claimType" to kind, "Cashless" to if (reimbursement) "N" else "Y", "colour" to "#F5A623", "Colour" to "#F5A623",
            "Cover_Code" to c.s("Cover_code"), "Cover_Name" to c.s("Cover_Name")))
        Store.notify(member.memberId, "Claim $number intimated", if (reimbursement) "We have registered the reimbursement claim for ${member.fullName}."
            else "We have told ${hospital!!.name} about the cashless claim for ${member.fullName}.")
        return mapOf("code" to 1, "msg" to if (reimbursement) "Your reimbursement claim $number has been registered successfully" else "Your cashless claim $number has been intimated",
            "data" to mapOf("claimNumber" to number))
    }

    private fun hospitalRow(it: Provider) = mapOf("Provider_Id" to "${it.id}", "Provider_Code" to "${it.id}", "Provider_Name" to it.name,
        "Provider_Address" to "${it.address}, ${it.city} ${it.pincode}", "Provider_City" to it.city, "Provider_State" to it.state, "Network_Status" to "Network", "Provider_Mobile" to "")

    /** The hospitals of a state and city, by part of their name (ProcessPostService, URL=ProviderSearch). */
    fun providerSearch(c: Call): Any {
        val p = (((c.body as? Map<*, *>)?.get("postData") as? Map<*, *>)?.get("providerObj") as? List<*>)?.firstOrNull() as? Map<*, *>
        fun f(k: String) = p?.get(k)?.toString().orEmpty()
        val found = hospitals.filter { it.state.equals(f("providerState"), true) && it.city.equals(f("providerCity"), true) && it.name.contains(f("providerName"), true) }
        return if (found.isEmpty()) mapOf("code" to 0, "msg" to "No hospital in ${f("providerCity")}", "Response" to null)
        else mapOf("code" to 1, "msg" to "Success", "Response" to found.map(::hospitalRow))
    }

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HS/Location/State" to { _ -> mapOf("code" to 1, "data" to states.mapIndexed { i, s -> mapOf("stateId" to i + 1, "stateName" to s) }) },
        "$HS/Location/Cities" to { c ->
            val state = states.getOrNull((c.s("stateId").toIntOrNull() ?: 0) - 1)
            mapOf("code" to if (state == null) 0 else 1, "data" to hospitals.filter { it.state == state }.map { it.city }.distinct().map { mapOf("cityName" to it) })
        },
        "$HS/Service/GetHospitalDetail" to { c ->
            val found = hospitals.filter { it.state.equals(c.s("hospitalState"), true) && it.city.equals(c.s("hospitalCity"), true) }
            if (found.isEmpty()) mapOf("code" to 0, "msg" to "No network hospital in ${c.s("hospitalCity")}", "Response" to null)
            else mapOf("code" to 1, "msg" to "Success", "Response" to found.map(::hospitalRow))
        },
        "/healthinsurance/ClaimServices/api/RaiseClaim/SubmitClaimData" to ::cashless,
        "/healthinsurance/activhealth/api/Dashboard_v2/GetBlogs" to { c ->
            val goals = Store.list("persona", DashboardEndpoints.userOf(c)).lastOrNull()?.get("keys")?.toString().orEmpty().split(',')
            mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to blogs.entries.sortedBy { if (it.key in goals) 0 else 1 }.map { (category, posts) ->
                mapOf("category" to category, "posts" to posts.mapIndexed { i, (title, slug) ->
                    mapOf("id" to "$category-$i", "url" to "https://www.insurer.example/blog/$slug", "title" to title, "thumbnail" to "", "slug" to slug,
                        "categories" to listOf(mapOf("Id" to category, "Parent" to "0", "Title" to category, "Description" to "Reads on ${category.lowercase()}", "Slug" to category.lowercase(), "Post_count" to "${posts.size}")),
                        "custom_fields" to emptyMap<String, Any>(), "thumbnail_images" to emptyMap<String, Any>(), "custom_like_count" to "0", "custom_comment_count" to "0")
                })
            })
        },
        "$HS/Community/GroupMemberCommunity" to { c ->
            val size = c.s("pageSize").toIntOrNull() ?: 15
            val page = members(c.s("groupID")).drop(size * ((c.s("page").toIntOrNull() ?: 1) - 1)).take(size)
            if (c.s("groupID") !in DashboardEndpoints.groups) Endpoints.fail("No such group")
            else mapOf("code" to 1, "message" to "Success", "data" to mapOf("groupMembers" to page.map { mapOf("firstName" to it.firstName, "lastName" to it.lastName, "profileImage" to "") }))
        },
        "$HS/Community/GetComments" to { c ->
            val member = Store.memberOf(c)?.memberId.orEmpty()
            val seen = comments(c.s("feedId")).filter { member !in (it["reportedBy"] as Set<*>) }
            val top = seen.filter { it["parent"] == 0 }
            val page = top.filter { (it["id"] as Int) > (c.s("commentid").toIntOrNull() ?: 0) }.take(10)
            mapOf("code" to 1, "msg" to null, "error" to null, "data" to mapOf("statusCode" to 200, "statusMsg" to "Success", "currentDateTime" to LocalDateTime.now().toString(), "currentDateTimeTimemillis" to System.currentTimeMillis(),
                "data" to mapOf("total" to top.size, "comments" to page.map { p -> comment(p, member, seen.filter { it["parent"] == p["id"] }) })))
        },
        "$HS/Community/CommentOnFeedCommunity" to { c ->
            val member = c.s("memberid")
            val mine = comments(c.s("feedid")).firstOrNull { it["id"].toString() == exact(c, "commentid") && it["memberid"] == member }
            when {
                Store.member(member) == null -> said("Please log in again", 0)
                c.s("comment").isBlank() -> said("Please enter a comment", 0)
                c.s("isedit") == "true" -> mine?.let { it["comment"] = c.s("comment"); said("Comment updated") } ?: said("No such comment of yours", 0)
                else -> {
                    Store.add("comments", c.s("feedid"), mutableMapOf("id" to commentIds.incrementAndGet(), "memberid" to member, "comment" to c.s("comment"),
                        "parent" to (exact(c, "commentId").toIntOrNull() ?: 0), "time" to System.currentTimeMillis(), "likes" to java.util.concurrent.ConcurrentHashMap.newKeySet<String>(),
                        "reportedBy" to java.util.concurrent.ConcurrentHashMap.newKeySet<String>()))
                    said("Comment posted")
                }
            }
        },
        "$HS/Community/LikeDislikeCommentCommunity" to { c ->
            val member = Store.memberOf(c)?.memberId
            val target = comments(c.s("feedid")).firstOrNull { it["id"].toString() == c.s("commentid") }
            @Suppress("UNCHECKED_CAST") val likes = target?.get("likes") as MutableSet<String>?
            when {
                member == null || likes == null -> said("No such comment", 0)
                c.s("status") == "7" -> { likes += member; said("Cheered") }
                else -> { likes -= member; said("Cheer removed") }
            }
        },
        "$HS/Community/DeleteCommentCommunity" to { c ->
            val list = Store.records["comments/${c.s("feedid")}"]
            if (list?.removeIf { it["id"].toString() == c.s("commentid") && it["memberid"] == c.s("memberid") } == true) said("Comment deleted") else said("No such comment of yours", 0)
        },
        "$HS/Community/ReportAbuseCommentCommunity" to { c ->
            val target = comments(c.s("feedid")).firstOrNull { it["id"].toString() == c.s("commentid") }
            @Suppress("UNCHECKED_CAST") val reporters = target?.get("reportedBy") as MutableSet<String>?
            when {
                reporters == null || Store.member(c.s("memberid")) == null -> said("No such comment", 0)
                c.s("reason").isBlank() -> said("Please tell us why", 0)
                else -> { reporters += c.s("memberid"); Store.add("reports", c.s("commentid"), mapOf("memberid" to c.s("memberid"), "reason" to c.s("reason"))); said("Thanks, we will review this comment") }
            }
        },
    )
}
