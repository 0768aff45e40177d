// The endpoints of the dashboard's support, community and VAS screens, served by the API stand-in.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDateTime

object DashboardEndpoints {
    private const val HS = "/healthinsurance/hServices_v2/api"

    /** The FAQ categories (id -> name) and their questions and answers. */
    private val faqTypes = linkedMapOf(3 to "Claims", 21 to "Link Device", 25 to "App Issues", 30 to "Login")
    private val faqs = listOf(
        Triple(3, "How do I file a reimbursement claim?", "<ul><li>Upload the bills</li><li>Track the claim in the app</li></ul>"),
        Triple(3, "When is a cashless claim settled?", "<p>When the hospital sends the final bill.</p>"),
        Triple(21, "How do I link my fitness device?", "<p>Open Connect device and choose your tracker.</p>"),
        Triple(25, "The app closes when I open it", "<p>Update the app to the latest version.</p>"),
        Triple(30, "I did not get my login OTP", "<p>Ask for a new OTP after 30 seconds.</p>"),
        Triple(29, "How do I register on the app?", "<p>Choose Register, give your mobile number or member ID and the OTP sent to you, then set your username and password.</p>"),
        Triple(29, "My mobile number is not registered with my policy", "<p>Register with your member ID instead, printed on your e-card.</p>"),
        Triple(28, "How is my well-being score worked out?", "<p>Up to 60 points from the Activ Dayz of your last 30 days, and 40 once you answer the Activ Age questions.</p>"),
        Triple(28, "How do I raise my well-being score?", "<ul><li>Sync your steps every day</li><li>Answer the Activ Age questions</li></ul>"))

    /** The community's groups: id -> title. */
    val groups = linkedMapOf("11" to "Walkers Club", "12" to "Yoga Circle", "13" to "Healthy Eating", "14" to "Runners", "15" to "Sleep Better")

    fun joined(member: String) = Store.list("groups", member).lastOrNull()?.get("ids") as? List<*> ?: emptyList<String>()

    /** The text parts of a multipart/form-data body: name -> value. */
    fun parts(raw: String) = Regex("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\r?\n(?:[^\r\n]+\r?\n)*\r?\n([\\s\\S]*?)\r?\n--")
        .findAll(raw).associate { it.groupValues[1] to it.groupValues[2] }

    /** The file part of a multipart/form-data body, byte for byte. */
    fun file(c: Call): ByteArray? {
        val body = String(c.bytes, Charsets.ISO_8859_1)
        val from = Regex("filename=\"[^\"]*\"\r?\n(?:[^\r\n]+\r?\n)*\r?\n").find(body)?.range?.last?.plus(1) ?: return null
        val to = body.indexOf("\r\n" + body.substringBefore("\r\n"), from)
        return if (to < 0) null else body.substring(from, to).toByteArray(Charsets.ISO_8859_1)
    }

    /** Where the member's community picture, the last one uploaded, is served; "" while the member has none. */
    fun avatar(member: String) = Store.list("avatars", member).size.takeIf { it > 0 }?.let { "https://api.insurer.example$HS/Community/ProfilePic/$member-$it.jpg" }.orEmpty()

    private fun feed(post: Map<String, Any?>, member: String): Map<String, Any?> {
        val likes = Store.list("likes", post["id"].toString())
        val author = Store.member(post["memberid"].toString())
        return mapOf("id" to post["id"], "status" to 1, "liked" to likes.any { it["memberid"] == member }, "totalLikes" to likes.size, "totalComments" to Store.list("comments", post["id"].toString()).size,
            "feedDate" to post["feedDate"], "feedduration" to LocalDateTime.parse(post["feedDate"].toString()).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "user" to mapOf("memberid" to post["memberid"], "firstName" to author?.firstName.orEmpty(), "lastName" to author?.lastName.orEmpty(), "img" to avatar(post["memberid"].toString())),
            "groupDetails" to mapOf("id" to post["groupId"], "title" to groups[post["groupId"]]),
            "extData" to mapOf("textStatus" to post["text"], "mediaUrl" to "", "thumbUrl" to ""), "metainfo" to mapOf("contentType" to "text"))
    }

    /** A page of ten posts, newest first, older than timeStamp when it is given; the message carries the next page's timeStamp. */
    private fun feeds(c: Call): Any {
        val member = c.s("memberid")
        val wanted = (c.body as? Map<*, *>)?.get("requiredGroupFeeds") as? List<*> ?: emptyList<Any>()
        val mine = c.path.endsWith("MyFeedLikesCommunity", true)
        val posts = Store.list("posts", "community").reversed().filter { p ->
            if (mine) p["memberid"] == member else if (wanted.isNotEmpty()) p["groupId"] in wanted else p["groupId"] in joined(member) || p["memberid"] == member
        }.filter { c.s("timeStamp").isEmpty() || it["feedDate"].toString() < c.s("timeStamp") }.take(10)
        return mapOf("code" to 1, "message" to posts.lastOrNull()?.get("feedDate"), "data" to mapOf("feeds" to posts.map { feed(it, member) }))
    }

    /** The Wellness Saver Card's categories: name -> partners (name, discount %), each with its promo code but for the card-only ones; the Order and Online ones are used online, the others at an outlet. */
    private val vas = linkedMapOf("Order+Medicine" to listOf("MedKart" to 20, "PillBox" to 15), "Dental" to listOf("SmileCare" to 25),
        "Nursing" to listOf("CareAtHome" to 10), "Online+Consultation" to listOf("DocOnCall" to 30, "Apollo Clinic" to 20))
    /** The outlet partners that give no promo code: the member shows the Wellness Saver Card there instead. */
    private val cardOnly = setOf("CareAtHome")

    /** The goals a user may pick on the revamped home: key -> title. */
    private val personas = linkedMapOf("Fitness" to "Get fitter", "Sleep" to "Sleep better", "Nutrition" to "Eat healthier",
        "Mind" to "Manage stress", "Weight" to "Reach a healthy weight")
    private const val HOME = "/healthinsurance/activhealth/api/Dashboard_v2"
    /** Whose goals a call is about: the member it names, else the user (a freemium one has no member id) whose session or mobile it carries. */
    fun userOf(c: Call) = c.s("p1").ifEmpty { (Store.sessions[c.s("userToken")] ?: c.s("p5")).takeLast(10) }

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HOME/GetPersonaCategory" to { c ->
            mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "personaSelected" to Store.list("persona", userOf(c)).lastOrNull()?.get("keys"),
                "data" to personas.map { (key, title) -> mapOf("Title" to title, "Icon" to "", "MappedKey" to key) })
        },
        "$HOME/AddupdateParsona" to { c ->
            val keys = c.s("MappedKey").split(',').filter { it.isNotBlank() }
            if (userOf(c).isEmpty() || keys.isEmpty() || keys.any { it !in personas }) mapOf("code" to 0, "data" to "", "msg" to "Please choose your goals", "msg_1" to "")
            else { Store.add("persona", userOf(c), mapOf("keys" to keys.joinToString(","))); mapOf("code" to 1, "data" to keys.first(), "msg" to "Goals saved", "msg_1" to "") }
        },
        "/VasApis/api/VasCard/getVas" to { _ ->
            mapOf("code" to 1, "data" to vas.map { (cat, ps) -> mapOf("category" to cat, "Category_Display_Name" to cat.replace('+', ' '), "Offer_Disc" to "${ps.maxOf { it.second }}%", "desc" to "Discounts on ${cat.replace('+', ' ')}", "card_image" to "", "header_image" to "",
                "max_dis" to "${ps.maxOf { it.second }}%", "partners" to ps.mapIndexed { i, (name, dis) -> mapOf("name" to name, "image" to "", "link" to "", "tag" to cat,
                    "max_dis" to "$dis%", "promo_code" to (name.uppercase().filter(Char::isLetter) + dis).takeIf { name !in cardOnly }, "categoryPartnerMappingId" to "${cat.length}$i", "discount" to listOf(if (name in cardOnly) "Home visits (8 am to 8 pm) at (-$dis%-) off" else "$dis% off"),
                    "is_ol" to cat.startsWith("O"), "discount_code" to (name !in cardOnly)) }) })
        },
        "/VasApis/api/VasCard/getVasFaq" to { _ ->
            mapOf("code" to 1, "msg" to null, "data" to mapOf("faq" to listOf(
                mapOf("question" to "Who can use the Wellness Saver Card?", "answer" to "Every member of an Activ Health policy."),
                mapOf("question" to "How do I avail a discount?", "answer" to "Choose a partner and use the offer shown."))))
        },
        "$HS/FAQ/FAQCategories" to { _ -> mapOf("code" to 1, "message" to "Success", "data" to faqTypes.map { (id, name) -> mapOf("id" to id, "fAQTypes" to name) }) },
        "/healthinsurance/H2ServicesEF/api/cmsapi/GetFAQ" to { c ->
            val list = faqs.filter { it.first.toString() == c.s("faqtypeid") }
            mapOf("code" to if (list.isEmpty()) 0 else 1, "msg" to if (list.isEmpty()) "No FAQs in this category" else null,
                "data" to list.map { mapOf("questions" to it.second, "answers" to it.third) })
        },
        "$HS/CaseView/SearchDisplayName" to { c ->
            // No match answers code 0 with the message that the search screen shows in its place; a match's display name is its question:::answer.
            val found = faqs.filter { it.second.contains(c.s("text"), true) }
            mapOf("code" to if (found.isEmpty()) 0 else 1, "message" to if (found.isEmpty()) "No results found" else "Success", "data" to found
                .map { mapOf("caseSub_typeId" to it.first, "display_name" to "${it.second}:::${it.third}", "type" to "FAQ") })
        },
        "$HS/Community/AllGroupCommunity" to { c ->
            // A request without a member id (the All Groups screen's first page) is the signed-in member's, whose id the p1 header carries.
            val member = c.s("memberid").ifEmpty { c.s("p1") }
            val size = c.s("pageSize").toIntOrNull() ?: 10
            val page = groups.entries.drop(size * ((c.s("page").toIntOrNull() ?: 1) - 1)).take(size)
            mapOf("code" to 1, "message" to if (page.isEmpty()) "No more groups" else "Success", "data" to mapOf("eventCounts" to NewDashboardEndpoints.upcoming().size, "groups" to page.map { (id, title) ->
                mapOf("groupId" to id, "title" to title, "img" to "", "type" to 1, "membershipStatus" to if (id in joined(member)) 1 else -1,
                    "totalMembers" to "${Store.records.filterKeys { it.startsWith("groups/") }.values.count { id in (it.lastOrNull()?.get("ids") as? List<*>).orEmpty() }}")
            }))
        },
        "$HS/Community/GroupDetailsCommunity" to { c ->
            val id = c.s("groupid")
            if (id !in groups) Endpoints.fail("No such group") else mapOf("code" to 1, "message" to "Success", "data" to mapOf("groupId" to id, "title" to groups[id],
                "desc" to "Members who share an interest in ${groups[id]}", "img" to "", "alreadyMember" to (id in joined(c.s("memberid"))),
                "totalMembers" to Store.records.filterKeys { it.startsWith("groups/") }.values.count { id in (it.lastOrNull()?.get("ids") as? List<*>).orEmpty() },
                "totalPosts" to Store.list("posts", "community").count { it["groupId"] == id }))
        },
        "$HS/Community/CheckFirstTimeLogin" to { c ->
            // A member who has set a community picture has been through the community's intro (code 1); others are new to it.
            mapOf("code" to if (avatar(c.s("memberid")).isEmpty()) 0 else 1, "message" to "Success", "data" to mapOf("imagepath" to avatar(c.s("memberid"))))
        },
        "$HS/Community/MyGroupCommunity" to { c ->
            mapOf("code" to 1, "message" to "Success", "data" to mapOf("groups" to joined(c.s("memberid")).map { mapOf("groupId" to it, "title" to groups[it]) }))
        },
        "$HS/Community/JoinLeaveGroupCommunity" to { c ->
            val id = c.s("groupid")
            if (id !in groups) Endpoints.fail("No such group") else {
                val ids = joined(c.s("memberid")).filter { it != id } + if (c.s("isjoin") == "true") listOf(id) else emptyList()
                Store.add("groups", c.s("memberid"), mapOf("ids" to ids))
                mapOf("code" to 1, "message" to if (c.s("isjoin") == "true") "You joined ${groups[id]}" else "You left ${groups[id]}", "data" to null)
            }
        },
        "$HS/Community/CommunitySocialFeeds" to ::feeds,
        "$HS/Community/MyFeedLikesCommunity" to ::feeds,
        "$HS/Community/PostEditCommunityFeeds" to { c ->
            val p = parts(c.raw)
            val member = p["memberid"].orEmpty()
            when {
                Store.member(member) == null -> Endpoints.fail("Please log in again")
                p["isedit"] == "1" -> Store.list("posts", "community").firstOrNull { it["id"] == p["feedid"] && it["memberid"] == member }
                    ?.let { (it as MutableMap<String, Any?>)["text"] = p["text"]; mapOf("code" to 1, "message" to "Post updated", "data" to null) } ?: Endpoints.fail("No such post of yours")
                else -> {
                    val id = "F${Store.list("posts", "community").size + 1}"
                    Store.add("posts", "community", mutableMapOf("id" to id, "memberid" to member, "text" to p["text"].orEmpty(), "groupId" to p["groupId"].orEmpty(),
                        "feedDate" to LocalDateTime.now().toString()))
                    mapOf("code" to 1, "message" to "Posted", "data" to mapOf("groupId" to p["groupId"]))
                }
            }
        },
        "$HS/Community/LikeFeedCommunity" to { c ->
            if (Store.list("likes", c.s("feedid")).none { it["memberid"] == c.s("memberid") }) Store.add("likes", c.s("feedid"), mapOf("memberid" to c.s("memberid"), "on" to System.currentTimeMillis()))
            mapOf("code" to 1, "message" to "Liked", "data" to null)
        },
        // Who cheered a post, latest first, a page at a time: each liker's id is the like's place in the post's likes, and a page goes on below lastValue.
        "$HS/Community/GroupMemeberFeedLikeCommunity" to { c ->
            val likes = Store.list("likes", c.s("feedid")).mapIndexed { i, like -> i + 1 to like }.reversed()
                .filter { c.s("lastValue").isEmpty() || it.first < c.s("lastValue").toInt() }.take(c.s("pageSize").toIntOrNull() ?: 15)
            mapOf("code" to 1, "message" to "Success", "data" to mapOf("likers" to likes.map { (id, like) ->
                mapOf("id" to id, "firstName" to Store.member(like["memberid"].toString())?.firstName.orEmpty(), "img" to avatar(like["memberid"].toString()), "timeduration" to like["on"]) }))
        },
        "$HS/Community/DeleteSocialFeeds" to { c ->
            if (Store.records["posts/community"]?.removeIf { it["id"] == c.s("feedid") && it["memberid"] == c.s("memberid") } == true) mapOf("code" to 1, "message" to "Post deleted", "data" to null)
            else Endpoints.fail("No such post of yours")
        },
        "$HS/Community/UploadProfilePicCommunity" to { c ->
            val member = parts(c.raw)["memberid"].orEmpty().ifEmpty { c.s("p1") }
            val picture = file(c)
            if (Store.member(member) == null) Endpoints.fail("Please log in again") else if (picture == null || picture.isEmpty()) Endpoints.fail("Please choose a picture")
            else { Store.add("avatars", member, mapOf("bytes" to picture)); mapOf("code" to 1, "message" to "Picture saved", "data" to mapOf("imagepath" to avatar(member))) }
        },
        "$HS/Community/ProfilePic/{file}" to { c ->
            val (member, n) = c.path.substringAfterLast('/').removeSuffix(".jpg").split('-').let { it[0] to (it.getOrNull(1)?.toIntOrNull() ?: 0) }
            Store.list("avatars", member).getOrNull(n - 1)?.get("bytes") ?: Endpoints.fail("No such picture")
        },
    )
}
