// The API stand-in's endpoints for the new dashboard's features: well-being score, challenges and jumps, profile completion, meditation library.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDate

object FeaturesEndpoints {
    private const val JFH = "/JumpForHealth/api/Challege"
    private const val USER = "/healthinsurance/userService/api/user"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/miscellaneousService/api/WellBeing/get" to ::wellbeingScore,
        "/healthinsurance/miscellaneousService/api/WellBeing/myRecommendations" to { c -> Store.memberOf(c)?.let { m ->
            ok(mapOf("result" to mapOf("memberCode" to m.memberId, "messageData" to recommendations(m.memberId)))) } ?: fail("Please log in again") },
        "/healthinsurance/miscellaneousService/api/WellBeing/readRecommendation" to { c ->
            Store.add("recommendationsRead", c.s("memberCode"), mapOf("unqid" to c.s("Unqid")))
            ok(emptyList<Any>(), "Marked read")
        },
        "$JFH/GetChallengeDetail" to ::challengeLists,
        // A challenge's link: the challenge as the member sees it, which decides where the link lands.
        "$JFH/GetChallengeDetailByChallengeId" to { c -> Store.memberOf(c)?.let { m -> challenges(m).filter { it["ChallengeID"] == c.s("challengeId") }
            .takeIf { it.isNotEmpty() }?.let { ok(mapOf("Details" to it)) } ?: fail("No such challenge") } ?: fail("Please log in again") },
        "$JFH/ReferFriend" to ::referFriend,
        "$JFH/EntrollDetail" to ::enroll,
        "$JFH/GetJumpCount" to { c ->
            val id = c.s("challengeID")
            val jumps = Store.list("jumps", id)
            val mine = Store.memberOf(c)?.memberId
            ok(listOf(mapOf("JumpCounter" to jumps.sumOf { it["count"] as Int }, "TotalCount" to jumps.filter { it["member"] == mine }.sumOf { it["count"] as Int },
                "TotalMember" to Store.members().count { m -> Store.list("challenges", m.memberId).any { it["id"] == id } })))
        },
        "$JFH/AddJumpDetail" to { c ->
            val id = c.s("challengeID")
            if (Store.list("challenges", c.s("memberID")).none { it["id"] == id }) fail("Join the challenge first")
            else { Store.add("jumps", id, mapOf("member" to c.s("memberID"), "count" to (c.s("TotalJumpCount").toIntOrNull() ?: 0))); ok("Saved") }
        },
        "$JFH/GetLeaderBoard" to ::leaderBoard,
        "$USER/getuserProfile" to ::userProfile,
        "$USER/getSocialProfile" to { c -> ok(social(c).let { s -> mapOf("facebooklink" to s["facebooklink"].orEmpty(), "twitterlink" to s["twitterlink"].orEmpty(),
            "instagramlink" to s["instagramlink"].orEmpty(), "ProfilePicture" to "") }) },
        "$USER/updateSocialProfile" to { c ->
            val links = (c.body as? Map<*, *>)?.get("dictionary") as? Map<*, *> ?: emptyMap<Any, Any>()
            Store.add("social", idOf(c), links.entries.associate { it.key.toString() to it.value?.toString() })
            ok(percent(c), "Profile updated")
        },
        "$USER/gethealthIntent" to { c ->
            val h = Store.list("healthIntent", idOf(c)).lastOrNull().orEmpty()
            // Each saved category as one flat record: the body's answers, the category's name and its first activity's four answers.
            val categories = (h["CategoryDetails"] as? List<*>).orEmpty().ifEmpty { listOf(null) }.map { (it as? Map<*, *>).orEmpty() }
            ok(mapOf("CategoryDetails" to categories.map { cat -> val parts = listOf(((cat["ActivityDetails"] as? List<*>)?.firstOrNull() as? Map<*, *>).orEmpty(), cat, h)
                listOf("Category", "WaitingPeriodAndExclusive", "HealthReturn", "WhichPhone", "PreferredCommunicationMode", "PreferredLanguage", "ActiveOnSocialMedia",
                    "SocialMediaId", "WhatActivitiesCurrentlyDoing", "DoYouTrackThese", "FrequencyInMonth", "HowDoYouTrackYourActivity")
                    .associateWith { k -> parts.firstNotNullOfOrNull { it[k] }?.toString().orEmpty() } }, "MemberCode" to idOf(c),
                "StatusCode" to "1", "StatusMessage" to "Success", "StatusRemarks" to ""))
        },
        "$USER/updatehealthIntent" to { c ->
            val id = c.s("MemberId").ifEmpty { idOf(c) }
            if ((c.body as? Map<*, *>)?.get("CategoryDetails") !is List<*>) mapOf("MemberId" to id, "data" to mapOf("MemberId" to id, "StatusCode" to "100",
                "StatusMessage" to "No activities were sent", "StatusRemarks" to ""))
            else { Store.add("healthIntent", id, (c.body as Map<*, *>).mapKeys { it.key.toString() })
                mapOf("MemberId" to id, "data" to mapOf("MemberId" to id, "StatusCode" to "200", "StatusMessage" to "Saved", "StatusRemarks" to "")) }
        },
        "$USER/getRanges" to { _ -> ok(mapOf("incomeRange" to listOf("Up to 5 lakh", "5-10 lakh", "10-25 lakh", "Over 25 lakh"),
            "education" to listOf("School", "Graduate", "Postgraduate", "Doctorate"), "occupation" to listOf("Salaried", "Self-employed", "Student", "Retired", "Homemaker"),
            "activities" to listOf("Walking", "Running", "Cycling", "Swimming", "Yoga", "Gym"), "track_your_activity" to listOf("Phone", "Fitness band", "Smart watch", "I don't track"),
            "Frequency_in_a_month" to listOf("1-5 days", "6-10 days", "11-20 days", "Over 20 days"))) },
        "$USER/getProfileCompletionPercentage" to { c -> ok(percent(c)) },
        "/healthinsurance/miscellaneousService/api/Meditation/getMeditationAudio" to { _ -> ok(meditations()) },
    )

    /** The meditation library: each category's audios, numbered in order, with their lengths in minutes. */
    private fun meditations() = listOf("Sleep" to listOf("Body scan" to 12, "Drifting off" to 20), "Focus" to listOf("Breath counting" to 5))
        .mapIndexed { i, (category, audios) ->
            mapOf("Category_Name" to category, "CategoryImageUrl" to "", "AudioList" to audios.mapIndexed { j, (name, minutes) ->
                mapOf("AudioID" to 10 * (i + 1) + j, "Audio_Name" to name, "Duration" to minutes * 60.0, "AudioImageUrl" to "", "AudioTitle" to name,
                    "AudioSubTitle" to "$minutes min", "Meditation_Type" to if (category == "Sleep") "Guided sleep" else "Guided",
                    "AudioUrl" to "https://api.example/media/meditation/${name.lowercase().replace(' ', '-')}.mp3")
            })
        }

    private fun idOf(c: Call) = Store.memberOf(c)?.memberId ?: Store.wellnessIdOf(c)

    /** The member's recommendations (start-data.json gives them), latest first, each read once the member has opened it. */
    private fun recommendations(memberId: String): List<Map<String, Any?>> {
        val read = Store.list("recommendationsRead", memberId).map { it["unqid"] }
        return Store.list("recommendations", memberId).sortedByDescending { it["msgdate"].toString() }.map { it + mapOf("memberCode" to memberId, "isRead" to (it["unqid"] in read)) }
    }

    /**
     * The holistic score out of 100: 60 for the share of ActivDays in the last 30 days, 40 once a health
     * questionnaire is answered. A member with neither has no score yet (all three figures 0).
     */
    private fun score(wellnessId: String): Double {
        val today = LocalDate.now()
        return Store.activeDays(wellnessId, today.minusDays(29), today) * 60.0 / 30 + if (Store.list("answers", wellnessId).isEmpty()) 0.0 else 40.0
    }

    private fun wellbeingScore(c: Call): Any {
        val w = Store.wellnessIdOf(c).ifEmpty { return fail("Please log in again") }
        val mine = score(w)
        val others = (Store.activity.keys + Store.members().map { it.wellnessId }).filter { it.isNotEmpty() && it != w }.map(::score).filter { it > 0 }
        return ok(mapOf("Score" to mapOf("YourScore" to mine, "PeerScore" to if (mine == 0.0 || others.isEmpty()) 0.0 else others.average(),
            "FullPotential" to if (mine > 0) 100.0 else 0.0), "recommendations" to recommendations(Store.memberOf(c)?.memberId.orEmpty()), "webviewLink" to ""))
    }

    /** The challenges of this month and the last: a jump challenge this month, a step challenge last month (the app adds the "s" to the type). */
    private fun catalogue(): List<Map<String, String>> {
        val month = LocalDate.now().withDayOfMonth(1)
        return listOf(Triple("Jump", "Jump for Health", month), Triple("Step", "10,000 Steps a Day", month.minusMonths(1))).map { (type, title, from) ->
            mapOf("ChallengeID" to "$type-$from", "Type" to type, "Title" to title, "NewChallengePageTitle" to title, "StartDate" to "${from}T00:00:00",
                "EndDate" to "${from.plusMonths(1).minusDays(1)}T23:59:59", "Permission" to if (type == "Jump") "Physical Motion" else "Device",
                "Description" to "$title all through ${from.month.name.lowercase()}", "RewardTitle" to "Earn a certificate", "CTA" to "Join Now")
        }
    }

    /** The challenges as the member sees them: live or completed, joined or new to the member (ChallangeType), with their participants and jumps. */
    private fun challenges(m: Member): List<Map<String, String>> {
        val today = LocalDate.now()
        val joined = Store.list("challenges", m.memberId).map { it["id"] }
        return catalogue().map { ch ->
            val ended = LocalDate.parse(ch["EndDate"]!!.take(10)).isBefore(today)
            val id = ch["ChallengeID"]!!
            ch + mapOf("ChallengeStatus" to if (ended) "Completed" else "Live",
                "ChallangeType" to if (ended) (if (id in joined) "PreviousChallenge_User" else "PreviousChallenge") else if (id in joined) "OngoingChallenge" else "NewChallenge",
                "TotalParticipant" to "${Store.members().count { o -> Store.list("challenges", o.memberId).any { it["id"] == id } }}",
                "TotalCount" to "${Store.list("jumps", id).sumOf { it["count"] as Int }}")
        }
    }

    private fun challengeLists(c: Call): Any {
        val all = challenges(Store.memberOf(c) ?: return fail("Please log in again"))
        return ok(mapOf("OngoingDataDetails" to all.filter { it["ChallangeType"] == "OngoingChallenge" },
            "NewChallengeDetails" to all.filter { it["ChallangeType"] == "NewChallenge" },
            "PreviousChallengeDetails" to all.filter { it["ChallangeType"] == "PreviousChallenge_User" }))
    }

    /** A member's invitation to a challenge: who invites, to what and until when, with the challenge's link (a dynamic link to it). */
    private fun referFriend(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("Please log in again")
        val ch = challenges(m).firstOrNull { it["ChallengeID"] == c.s("challengeID") } ?: return fail("No such challenge")
        if (ch["ChallengeStatus"] == "Completed") return fail("This challenge has ended")
        val end = LocalDate.parse(ch["EndDate"]!!.take(10)).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH))
        return ok("${m.fullName} invites you to ${ch["Title"]}, on till $end (members joined so far: ${ch["TotalParticipant"]}). " +
            "Join in the app: https://www.insurer.example/healthinsurance/invite?link=" +
            java.net.URLEncoder.encode("https://app.insurer.example/open?deepLinkTo=challenge_leaderboard&challengeID=${ch["ChallengeID"]}", "UTF-8"))
    }

    private fun enroll(c: Call): Any {
        val m = Store.member(c.s("memberID")) ?: return fail("No such member")
        val ch = catalogue().firstOrNull { it["ChallengeID"] == c.s("challengeID") } ?: return fail("No such challenge")
        if (LocalDate.parse(ch["EndDate"]!!.take(10)).isBefore(LocalDate.now())) return fail("This challenge has ended")
        if (Store.list("challenges", m.memberId).none { it["id"] == ch["ChallengeID"] }) Store.add("challenges", m.memberId, mapOf("id" to ch["ChallengeID"]))
        return ok("Enrolled", "You have joined ${ch["Title"]}")
    }

    /** The members who joined a challenge, ranked by their jumps, with how far each is behind the one above. */
    private fun leaderBoard(c: Call): Any {
        val id = c.s("challengeID")
        val jumps = Store.list("jumps", id)
        val ranked = Store.members().filter { m -> Store.list("challenges", m.memberId).any { it["id"] == id } }
            .map { m -> m to jumps.filter { it["member"] == m.memberId }.sumOf { it["count"] as Int } }.sortedByDescending { it.second }
        return ok(mapOf("leaderBoardDetails" to ranked.mapIndexed { i, (m, total) ->
            mapOf("Rank_" to i + 1, "ProfilePicture" to "", "FullName" to m.fullName, "TotalCount" to total, "MemberId" to m.memberId, "Indicator" to "",
                "LeaderNudge" to if (i == 0) "You are leading" else "${ranked[i - 1].second - total + 1} more jumps to move up")
        }, "HeaderImage" to "", "AbhiLogo" to "", "LeftBanner" to "", "RightBanner" to ""))
    }

    private fun social(c: Call): Map<String, String?> =
        Store.list("social", idOf(c)).fold(mapOf()) { acc, r -> acc + r.mapValues { it.value?.toString() } }

    /** A member's profile record; only the proposer's is editable, as the edit screens send their changes for the proposer. */
    private fun userProfile(c: Call): Any {
        val m = Store.memberOf(c) ?: return fail("No profile for this user")
        val a = m.policy.address
        val e = Store.list("endorsements", m.memberId).fold(mapOf<String, Any?>()) { acc, r -> acc + r }
        return ok(mapOf("Response" to listOf(mapOf("memberId" to m.memberId, "policyNumber" to m.policy.number, "fullName" to m.fullName, "gender" to m.gender,
            "dateOfBirth" to Endpoints.date(m.dob), "email" to m.email, "mobilePhone" to m.mobile, "addressLine1" to a["AddressLine1"], "addressLine2" to a["AddressLine2"],
            "addressLine3" to a["AddressLine3"], "city" to a["City"], "state" to a["State"], "pin" to a["Pin"], "editableFlag" to if (m.relation == "Self") "Y" else "N",
            "occupationType" to e["memberOccupation"], "highestEducation" to e["memberEducation"], "income" to e["memberAnnualIncome"]))))
    }

    /** How much of the profile is filled: name, gender, birth date, e-mail, mobile, address, three social links and the health goals, 10% each. */
    private fun percent(c: Call): Int {
        val m = Store.memberOf(c)
        val s = social(c)
        val filled = listOf(m?.fullName, m?.gender, m?.dob, m?.email, m?.mobile, m?.policy?.address?.get("Pin"),
            s["facebooklink"], s["twitterlink"], s["instagramlink"]).count { !it.isNullOrEmpty() } +
            if (Store.list("healthIntent", idOf(c)).isEmpty()) 0 else 1
        return filled * 10
    }
}
