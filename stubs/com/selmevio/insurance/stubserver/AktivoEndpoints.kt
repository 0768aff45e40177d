// Stand-in for the Aktivo activity API: its GraphQL stats and sync, and its REST calls (challenges, trackers, games, feed...).
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AktivoEndpoints {
    private const val USER = "/api/users/{userId}"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/graphql/user/{userId}" to ::graphql,
        // The Aktivo user id of the member the call comes from (one for each wellness id).
        "/healthinsurance/PartnerIntegration/api/Aktivo/GetAktivoClientId" to { c -> Store.memberOf(c)?.let { Endpoints.ok("AK-${it.wellnessId}") } ?: Endpoints.fail("Please log in again") },
        "/api/personalize" to ::personalize,
        "/api/deviceevents/logevents" to { c: Call -> c.list("events").forEach { Store.add("aktivoEvents", userOf(c), it.mapKeys { k -> k.key.toString() }) }
            mapOf("status" to "success", "data" to mapOf("success" to true)) },
        "/api/wellbeing/sync" to { c: Call ->
            for (k in listOf("heights", "weights", "nutrition", "hydration", "calories", "bodyFatPercentages", "distances"))
                c.list(k).forEach { Store.add("wellbeing/$k", userOf(c), it.mapKeys { e -> e.key.toString() }) }
            mapOf("status" to "success", "data" to null)
        },
        "/api/vademecum" to { c: Call -> done(mapOf("jobs" to Store.list("vademecum", userOf(c)))) },
        "/api/vademecum/{jobId}" to ::updateJob,
        "$USER/connectedDevices" to ::connectedDevices,
        "/api/{platform}/connect" to ::connectTracker,
        "$USER/challenges" to { c: Call -> done(challenges(seg(c, 2)).filter { (it["endDate"].toString() < LocalDate.now().toString()) == (c.s("ended") == "true") }) },
        "$USER/challenges/{challengeId}" to ::challenge,
        "$USER/challenges/{challengeId}/leaderboard" to ::leaderboard,
        "$USER/notifications" to ::notifications,
        "$USER/notifications/{notificationId}/read" to { c: Call ->
            val n = Store.list("aktivoNotifications", seg(c, 2)).firstOrNull { it["_id"] == seg(c, 4) } ?: return@to fail("No such notification")
            (n as MutableMap<String, Any?>)["is_read"] = c.s("isRead") != "false"
            mapOf("status" to "1", "data" to n)
        },
        "/api/games" to { c: Call -> done(mapOf("currentGame" to game(userOf(c), quarter(LocalDate.now())), "lastGame" to game(userOf(c), quarter(LocalDate.now()).minusMonths(3)))) },
        "/api/games/{gameId}/gamepoints" to ::gamePoints,
        "/api/games/{gameId}/rewards" to ::rewards,
        "/postListSocial" to { c: Call -> val page = maxOf(1, c.s("page").toIntOrNull() ?: 1)
            mapOf("status" to "1", "data" to feed().reversed().drop(10 * (page - 1)).take(10).map { post(it, c.s("member_id")) }) },
        "/postSocial" to ::postSocial,
        "/postEditPost" to { c: Call -> editPost(c) },
        "/postDeletePost" to { c: Call -> status(feed().removeIf { it["social_id"] == form(c)["social_id"] }, "No such post") },
        "/postSocialFeedback" to ::feedback,
        "/api/social/posts/{feedId}/" to { c: Call ->
            val p = feed().firstOrNull { it["social_id"] == seg(c, 3) } ?: return@to fail("No such post")
            mapOf("status" to "1", "data" to mapOf("social_id" to p["social_id"]), "_embedded" to mapOf("comments" to p["comments"], "likes" to p["likes"]))
        },
        "/postSocialTakeAction" to { c: Call -> val f = form(c)
            Store.add("aktivoActions", f["action_taken_member_id"].orEmpty(), f)
            if (f["type"] == "hide") feed().filter { it["social_id"] == f["social_timeline_id"] }.forEach { (it["hiddenFor"] as MutableList<String>) += f["action_taken_member_id"].orEmpty() }
            mapOf("status" to "1", "data" to null)
        },
        "/postDisplayProfile" to { c: Call -> val p = profiles[c.s("member_id")] ?: return@to fail("No profile for this member")
            mapOf("status" to "1", "data" to profile(p)) },
        "/postUpdateProfile" to { c: Call -> val f = form(c)
            profiles.getOrPut(f["member_id"].orEmpty()) { ConcurrentHashMap() }.putAll(f.filterKeys { it != "member_id" })
            mapOf("status" to "1", "data" to null) },
        "/logOut" to { c: Call -> mapOf("status" to "1", "data" to mapOf("member_id" to c.s("member_id"), "loggedOut" to (Store.aktivoTokens.remove(c.s("member_id")) != null))) },
    )

    private val profiles = ConcurrentHashMap<String, MutableMap<String, String>>()
    private fun done(data: Any?) = mapOf("status" to "success", "data" to data)
    private fun status(ok: Boolean, msg: String) = if (ok) mapOf("status" to "1", "data" to null) else fail(msg)
    private fun seg(c: Call, i: Int) = c.path.trim('/').split('/')[i]
    /** The Aktivo user a call is from: the one its access token was given to. */
    private fun userOf(c: Call) = Store.aktivoTokens.entries.firstOrNull { "Bearer ${it.value}" == c.s("Authorization") || it.value == c.s("Authorization") }?.key
        ?: c.path.trim('/').split('/').let { if (it.size > 2 && it[1] == "users") it[2] else c.s("member_id") }

    /** The fields of a form or multipart body, decoded. */
    private fun form(c: Call): Map<String, String> =
        if (c.s("Content-Type").startsWith("multipart")) Regex("name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\n(?:[^\\n]+\\n)*?\\r?\\n(.*?)\\r?\\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(c.raw).associate { m -> m.groupValues[1] to m.groupValues[2].ifEmpty { m.groupValues[3] } }
        else (c.body as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to URLDecoder.decode(it.value.toString(), "UTF-8") }

    // ---- GraphQL: the fields that a query selects, its variables and the stats answered from the synced activity ----

    class Field(val alias: String, val name: String, val args: Map<String, String>, val sel: List<Field>)

    /** Parses the selection set of an operation: alias: name(arg: $var or literal) { ... }. */
    fun parse(query: String): List<Field> {
        val t = Regex("\\.\\.\\.|[A-Za-z_$][\\w$]*|\"[^\"]*\"|-?\\d+(\\.\\d+)?|[{}():,!\\[\\]=]").findAll(query).map { it.value }.filter { it != "," }.toList()
        var i = t.indexOf("{") + 1
        fun sel(): List<Field> {
            val fields = mutableListOf<Field>()
            while (i < t.size && t[i] != "}") {
                // A fragment spread is read as a field named "..." and then a field named for the
                // fragment, unlike GraphQL, where the spread adds the fragment's fields to this
                // selection.
                var name = t[i++]
                var alias = name
                if (t[i] == ":") { name = t[i + 1]; i += 2 }
                val args = mutableMapOf<String, String>()
                // Each argument is taken as three tokens: name, colon and value. A list or object
                // value is therefore split apart, unlike GraphQL, which allows both as argument
                // values.
                if (t[i] == "(") { i++; while (t[i] != ")") { args[t[i]] = t[i + 2].trim('"'); i += 3 }; i++ }
                val inner = if (t.getOrNull(i) == "{") { i++; sel().also { i++ } } else emptyList()
                fields += Field(alias, name, args, inner)
            }
            return fields
        }
        return sel()
    }

    private fun graphql(c: Call): Any {
        val user = seg(c, 2)
        val vars = (c.body as? Map<*, *>)?.get("variables") as? Map<*, *> ?: emptyMap<String, Any>()
        fun arg(f: Field, k: String) = f.args[k]?.let { if (it.startsWith("$")) vars[it.drop(1)] else it }
        fun days(f: Field): List<LocalDate> {
            val to = LocalDate.parse(arg(f, "to").toString().take(10))
            val from = arg(f, "from")?.let { LocalDate.parse(it.toString().take(10)) } ?: to.minusDays(6)
            return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
        }
        // A field that the when below does not name gets null under its alias, unlike a GraphQL
        // server, which rejects a query selecting a field its schema lacks.
        val data = parse(c.s("query")).associate { f ->
            f.alias to when (f.name) {
                "updateGooglefitActivities" -> mapOf("ok" to sync(user, vars))
                "scoreStats", "scoreLatest" -> mapOf("stats" to days(f).map { day(user, it) }.filter { it["score"] != null }.let { if (f.name == "scoreLatest") it.takeLast(1) else it })
                "stepsStats" -> mapOf("stats" to days(f).map { mapOf("refDate" to it.toString(), "value" to steps(user, it)) })
                "sleepStats" -> mapOf("stats" to days(f).mapNotNull { d -> sleep(user, d)?.let { s -> mapOf("refDate" to d.toString(),
                    "total" to mapOf("asleep" to s, "timeInBed" to s), "impact" to if (s in 7 * 3600..9 * 3600) "positive" else "negative") } })
                "heartRatesStats" -> mapOf("stats" to days(f).mapNotNull { d -> rows(user, "heartRates", d).map { it["value"].num() }.takeIf { it.isNotEmpty() }
                    ?.let { mapOf("refDate" to d.toString(), "value" to it.average().toInt()) } })
                "badgeTypes" -> mapOf("badgeTypes" to badgeTypes.map { it - "rule" })
                "badgesByDate" -> mapOf("badges" to badges(user, LocalDate.parse(arg(f, "date").toString().take(10))))
                "badgesHistory" -> mapOf("badges" to days(f).flatMap { badges(user, it) })
                "badgeSummary" -> summary(user, days(f))
                else -> null
            }
        }
        return mapOf("data" to data)
    }

    private fun Any?.num() = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull() ?: 0.0

    /**
     * Keeps each minute, activity segment and sleep once, by its start: a sync sends the last week again.
     * A user's first sync asks the app (through a vademecum job) for the three months before it.
     */
    private fun sync(user: String, vars: Map<*, *>): Boolean {
        val mine = Store.aktivoData.getOrPut(user) { ConcurrentHashMap() }
        if (mine.isEmpty() && Store.list("vademecum", user).isEmpty()) Store.add("vademecum", user, ConcurrentHashMap(mapOf("_id" to UUID.randomUUID().toString(), "user" to user,
            "companyId" to "", "jobType" to "HistoricalDataMutation", "status" to "ClientReady",
            "startDate" to "${LocalDate.now().minusDays(97)}T00:00:00Z", "endDate" to "${LocalDate.now().minusDays(7)}T00:00:00Z")))
        for ((kind, start) in listOf("steps" to "startTime", "activities" to "startDate", "sleeps" to "startTime", "heartRates" to "startTime", "dailySteps" to "refDate"))
            (vars[kind] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { mine["$kind|${it[start]}"] = it }
        return true
    }

    private fun rows(user: String, kind: String, d: LocalDate) =
        Store.aktivoData[user].orEmpty().filterKeys { it.startsWith("$kind|${d}") }.values

    fun steps(user: String, d: LocalDate) = (rows(user, "dailySteps", d).firstOrNull()?.get("value")?.num()
        ?: rows(user, "steps", d).sumOf { it["value"].num() }).toInt()

    private fun seconds(m: Map<*, *>, from: String, to: String) =
        ChronoUnit.SECONDS.between(LocalDateTime.parse(m[from].toString().take(19)), LocalDateTime.parse(m[to].toString().take(19)))

    private fun sleep(user: String, d: LocalDate) = rows(user, "sleeps", d).takeIf { it.isNotEmpty() }?.sumOf { seconds(it, "startTime", "endTime") }?.toInt()

    /**
     * A day's score from its activity: minutes of 100 steps or more (and running, biking...) are moderate to vigorous,
     * other stepping minutes light, still time sedentary; 30 minutes MVPA, 3 hours light and under 8 hours sitting make 100.
     */
    private fun day(user: String, d: LocalDate): Map<String, Any?> {
        val minutes = rows(user, "steps", d).map { it["value"].num() }
        val acts = rows(user, "activities", d).groupBy { it["type"].toString() }.mapValues { (_, l) -> l.sumOf { seconds(it, "startDate", "endDate") } }
        val vigorous = acts.filterKeys { it.startsWith("running") || it.startsWith("biking") || it == "aerobics" }.values.sum()
        val mvpa = minutes.count { it >= 100 } * 60 + vigorous
        val lipa = minutes.count { it > 0 && it < 100 } * 60
        val sb = acts["still"] ?: 0L
        if (minutes.isEmpty() && acts.isEmpty()) return mapOf("refDate" to d.toString(), "score" to null)
        val score = 50 * minOf(1.0, mvpa / 1800.0) + 30 * minOf(1.0, lipa / 10800.0) + 20 * (1 - minOf(1.0, maxOf(0L, sb - 28800) / 28800.0))
        fun impact(good: Boolean) = if (good) "positive" else "negative"
        return mapOf("refDate" to d.toString(), "score" to Math.round(score).toDouble(),
            "actualPas" to mapOf("mpa" to mvpa - vigorous, "vpa" to vigorous, "lipa" to lipa, "sb" to sb, "standing" to 0, "unknown" to 0),
            "impact" to mapOf("mvpa" to impact(mvpa >= 1800), "lipa" to impact(lipa >= 10800), "sb" to impact(sb <= 28800),
                "sleep" to (sleep(user, d)?.let { impact(it in 7 * 3600..9 * 3600) } ?: "neutral")),
            "actualSleep" to sleep(user, d)?.let { mapOf("asleep" to it, "timeInBed" to it) })
    }

    private val badgeTypes = listOf(
        mapOf("typeId" to "steps10k", "title" to "10K Steps", "description" to "Walk 10,000 steps in a day", "congratsMessage" to "You walked 10,000 steps!",
            "congratsMessageShort" to "10K steps!", "iconUrl" to "", "rule" to ("steps" to 10000)),
        mapOf("typeId" to "active30", "title" to "Active 30", "description" to "30 minutes of brisk activity in a day", "congratsMessage" to "30 active minutes today!",
            "congratsMessageShort" to "30 active minutes!", "iconUrl" to "", "rule" to ("mvpa" to 1800)),
        mapOf("typeId" to "score80", "title" to "Aktivo 80", "description" to "An Aktivo Score of 80 or more", "congratsMessage" to "Your Aktivo Score reached 80!",
            "congratsMessageShort" to "Score 80!", "iconUrl" to "", "rule" to ("score" to 80)))

    private fun badges(user: String, d: LocalDate): List<Map<String, Any?>> {
        val s = day(user, d)
        val have = mapOf("steps" to steps(user, d).toDouble(), "mvpa" to (s["actualPas"] as? Map<*, *>)?.let { it["mpa"].num() + it["vpa"].num() }, "score" to s["score"]?.num())
        return badgeTypes.mapNotNull { t ->
            val (k, min) = t["rule"] as Pair<*, *>
            val value = have[k]?.num() ?: 0.0
            if (value < (min as Int)) null else mapOf("refDate" to d.toString(), "badgeType" to t - "rule",
                "badgeGoals" to listOf(mapOf("goalName" to k, "completedStatus" to true, "duration" to 1, "min" to min, "max" to value.toInt())))
        }
    }

    private fun summary(user: String, days: List<LocalDate>): Map<String, Any?> {
        val first = Store.aktivoData[user]?.keys?.map { it.substringAfter('|').take(10) }?.minOrNull()?.let(LocalDate::parse) ?: LocalDate.now()
        val all = generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.now()) }.flatMap { badges(user, it) }.toList()
        val period = days.flatMap { badges(user, it) }
        return mapOf("summary" to mapOf("allTimeTotal" to all.size, "periodTotal" to period.size, "lastBadge" to all.lastOrNull(),
            "badgeTypes" to badgeTypes.map { t -> (t - "rule") + mapOf("periodTotal" to period.count { (it["badgeType"] as Map<*, *>)["typeId"] == t["typeId"] },
                "allTimeTotal" to all.count { (it["badgeType"] as Map<*, *>)["typeId"] == t["typeId"] },
                "lastEarned" to all.lastOrNull { (it["badgeType"] as Map<*, *>)["typeId"] == t["typeId"] }?.get("refDate")) }))
    }

    // ---- REST ----

    /** Extra sensing and the background sync on devices of Android 10 or later, where activity recognition is asked for; the AktivoLite screens on the API's lite host. */
    private fun personalize(c: Call): Any {
        Store.add("aktivoDevices", userOf(c), mapOf("deviceId" to c.s("deviceId"), "os" to c.s("deviceOs"), "model" to c.s("deviceModel")))
        val modern = (c.s("deviceOs").substringAfter(' ').substringBefore('.').toIntOrNull() ?: 0) >= 10
        return done(mapOf("personalization" to mapOf("androidFilter" to mapOf("data" to mapOf(
            "workerConfigs" to mapOf("extraSensoryWorkerEnabled" to modern, "mutationWorkerEnabled" to modern),
            "googleFitConfigs" to mapOf("googleSleepEnabled" to true))),
            "aktivoLite" to mapOf("data" to mapOf("isAktivoLiteEnabled" to true, "companyNamespace" to "selmevio", "aktivoLiteLinks" to
                listOf("Challenges", "Badges", "Feed").map { mapOf("iconUrl" to "", "displayName" to it, "screenCode" to it.lowercase(),
                    "screenUrl" to "https://${c.s("Host").replaceBefore('.', "lite")}/app/${it.lowercase()}") })))))
    }

    private fun updateJob(c: Call): Any {
        val job = Store.list("vademecum", userOf(c)).firstOrNull { it["_id"] == seg(c, 2) } ?: return fail("No such job")
        (job as MutableMap<String, Any?>).putAll(mapOf("status" to c.s("status"), "clientComments" to c.s("clientComments")))
        return done(job)
    }

    private fun connectedDevices(c: Call): Any {
        val user = seg(c, 2)
        if (c.method == "PATCH") c.list("fitnessTrackers").forEach { Store.aktivoTrackers.getOrPut(user) { ConcurrentHashMap() }[it["name"].toString()] = it["status"].toString() }
        return done(mapOf("fitnessTrackers" to listOf("fitbit", "garmin").map { mapOf("name" to it, "status" to (Store.aktivoTrackers[user]?.get(it) ?: "disconnected")) }))
    }

    /** The tracker's own sign-in can't be had here: connecting marks it connected and hands back where it would go. */
    private fun connectTracker(c: Call): Any {
        val platform = seg(c, 1)
        if (platform !in listOf("fitbit", "garmin")) return fail("No such platform")
        Store.aktivoTrackers.getOrPut(form(c)["member_id"].orEmpty()) { ConcurrentHashMap() }[platform] = "connected"
        val base = "https://${c.s("Host").ifEmpty { "api.service-a.example" }}/api/$platform"
        return done(mapOf("authUrl" to "$base/authorize?member_id=${form(c)["member_id"]}", "successUrl" to "$base/success", "errorUrl" to "$base/error"))
    }

    private fun quarter(d: LocalDate) = d.withDayOfMonth(1).minusMonths((d.monthValue - 1) % 3L)

    /** This and last month's step challenges: the one who walks most in the month leads. */
    private fun challenges(user: String): List<Map<String, Any?>> = listOf(LocalDate.now().withDayOfMonth(1).minusMonths(1), LocalDate.now().withDayOfMonth(1)).map { m ->
        val id = "steps-${m.toString().take(7)}"
        mapOf("_id" to id, "title" to "${m.month.name.lowercase().replaceFirstChar(Char::uppercase)} steps challenge", "challengeType" to "individual",
            "description" to "Walk the most steps this month", "startDate" to m.toString(), "endDate" to m.plusMonths(1).minusDays(1).toString(),
            "enrolled" to (user in Store.list("aktivoEnrolled", id).map { it["user"] }), "numberOfParticipants" to Store.list("aktivoEnrolled", id).size,
            "imageUrl" to "", "days" to "${m.lengthOfMonth()}", "scoredBy" to "steps", "categoryName" to "Steps", "target" to "${10000 * m.lengthOfMonth()}")
    }

    private fun challenge(c: Call): Any {
        val user = seg(c, 2)
        val ch = challenges(user).firstOrNull { it["_id"] == seg(c, 4) } ?: return fail("No such challenge")
        if (c.method != "PATCH") return done(ch)
        if (ch["endDate"].toString() < LocalDate.now().toString()) return fail("This challenge has ended")
        if (ch["enrolled"] != true) Store.add("aktivoEnrolled", ch["_id"].toString(), mapOf("user" to user))
        return done(mapOf("enrolled" to true))
    }

    private fun leaderboard(c: Call): Any {
        val ch = challenges(seg(c, 2)).firstOrNull { it["_id"] == seg(c, 4) } ?: return fail("No such challenge")
        val days = generateSequence(LocalDate.parse(ch["startDate"].toString())) { it.plusDays(1) }
            .takeWhile { !it.isAfter(minOf(LocalDate.now(), LocalDate.parse(ch["endDate"].toString()))) }.toList()
        val ranked = Store.list("aktivoEnrolled", ch["_id"].toString()).map { it["user"].toString() }.map { it to days.sumOf { d -> steps(it, d) } }
            .sortedByDescending { it.second }.mapIndexed { i, (u, s) -> mapOf("participantType" to "user", "name" to (profiles[u]?.get("firstname") ?: u), "rank" to i + 1,
                "score" to s.toDouble(), "impact" to 0.0, "_id" to u, "displayValue" to "$s steps", "businessUnit" to "") }
        val skip = c.s("skip").toIntOrNull() ?: 0
        return mapOf("data" to ranked.drop(skip).take(c.s("limit").toIntOrNull() ?: 20),
            "metadata" to mapOf("currentParticipant" to ranked.firstOrNull { it["_id"] == seg(c, 2) }, "total" to ranked.size))
    }

    private fun notifications(c: Call): Any {
        val all = Store.list("aktivoNotifications", seg(c, 2)).reversed().filter { c.s("is_read").isEmpty() || it["is_read"].toString() == c.s("is_read") }
        return mapOf("status" to "1", "data" to all.drop(c.s("skip").toIntOrNull() ?: 0).take(c.s("limit").toIntOrNull() ?: 20), "metadata" to mapOf("total" to all.size))
    }

    /** Rise game points: one point for each thousand steps of a day, ten for an Aktivo Score of 80 or more. */
    private fun points(user: String, d: LocalDate) = steps(user, d) / 1000 + if ((day(user, d)["score"]?.num() ?: 0.0) >= 80) 10 else 0

    private fun game(user: String, start: LocalDate): Map<String, Any?> {
        val end = start.plusMonths(3).minusDays(1)
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(minOf(end, LocalDate.now())) }.toList()
        val players = (Store.aktivoData.keys + user).map { u -> u to days.sumOf { points(u, it) } }.sortedByDescending { it.second }
        val total = players.first { it.first == user }.second
        val levels = listOf("bronze" to 0, "silver" to 100, "gold" to 300).mapIndexed { i, (l, from) ->
            mapOf("type" to l, "displayValue" to l.replaceFirstChar(Char::uppercase), "levelDescription" to "From $from points", "startPoint" to from,
                "endPoint" to (listOf(100, 300, Int.MAX_VALUE)[i] - 1), "theme" to mapOf("id" to i, "themeType" to l)) }
        val level = levels.last { total >= (it["startPoint"] as Int) }
        val today = LocalDate.now()
        return mapOf("_id" to "rise-$start", "name" to "Rise ${start.year} Q${(start.monthValue - 1) / 3 + 1}", "gameRulesUrl" to "", "startDate" to start.toString(),
            "endDate" to end.toString(), "totalParticipants" to players.size, "rankDescription" to "by points",
            "userInfo" to mapOf("memberLevel" to level["type"], "memberLevelDisplayName" to level["displayValue"], "level" to level["type"],
                "levelDescription" to level["levelDescription"], "userDisplayName" to (profiles[user]?.get("firstname") ?: user), "totalPoints" to total,
                "rank" to players.indexOfFirst { it.first == user } + 1),
            "levelInfo" to levels, "todayPoints" to mapOf("total" to points(user, today), "categories" to listOf(mapOf("displayName" to "Steps", "pointType" to "steps",
                "totalValue" to steps(user, today) / 1000, "subCategories" to emptyList<Any>()))),
            "rewardsActive" to true, "delayed" to false, "expectedDelay" to 0)
    }

    private fun gamePoints(c: Call): Any {
        val from = LocalDate.parse(c.s("startDate").take(10))
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.parse(c.s("endDate").take(10))) }.toList()
        val user = userOf(c)
        if (c.s("queryType") == "dailyData") return done(days.map { mapOf("pointsDate" to it.toString(), "totalPoints" to points(user, it)) })
        return done(days.chunked(7).map { w -> mapOf("weekStartDate" to w.first().toString(), "weekEndDate" to w.last().toString(), "totalPoints" to w.sumOf { points(user, it) },
            "weeklyPointCategories" to listOf(mapOf("pointType" to "steps", "displayName" to "Steps", "points" to w.sumOf { steps(user, it) / 1000 }, "iconUrl" to ""))) })
    }

    private fun rewards(c: Call): Any {
        val g = game(userOf(c), quarter(LocalDate.now()))
        val level = (g["userInfo"] as Map<*, *>)["level"]
        return done(mapOf("categories" to listOf(mapOf("categoryId" to "vouchers", "categoryUrl" to "", "description" to "Vouchers for your level", "name" to "vouchers",
            "displayName" to "Vouchers", "categoryDisplaySize" to "small", "rewards" to (g["levelInfo"] as List<Map<*, *>>).takeWhile { it["type"] != level }.plus(g["levelInfo"] as List<Map<*, *>>).distinct()
                .filter { (it["startPoint"] as Int) <= ((g["userInfo"] as Map<*, *>)["totalPoints"] as Int) }.map { l -> mapOf("rewardId" to "reward-${l["type"]}", "imageUrl" to "",
                    "rewardUrl" to "", "displayName" to "${l["displayValue"]} voucher", "description" to "For reaching ${l["displayValue"]}", "level" to l["type"], "expiryDate" to g["endDate"]) })),
            "rewardMessage" to mapOf("headers" to "You are at ${(g["userInfo"] as Map<*, *>)["memberLevelDisplayName"]}", "subHeaders" to "Walk more to reach the next level")))
    }

    // ---- Social feed ----

    private fun feed() = Store.aktivoFeed

    private fun post(p: Map<String, Any?>, viewer: String) = p.filterKeys { it !in setOf("likes", "comments", "hiddenFor") } + mapOf(
        "like_count" to (p["likes"] as List<*>).size, "comment_count" to (p["comments"] as List<*>).size,
        "is_liked" to (p["likes"] as List<Map<*, *>>).any { it["member_id"] == viewer })

    private fun postSocial(c: Call): Any {
        val f = form(c)
        f["social_id"]?.let { id -> return editPost(c, id) }
        val media = f["image"] ?: f["video"]
        Store.aktivoFeed += mutableMapOf("social_id" to UUID.randomUUID().toString(), "member_id" to f["member_id"], "member_name" to (profiles[f["member_id"]]?.get("firstname") ?: f["member_id"]),
            "text" to f["text"], "image" to f["image"], "video" to f["video"], "link" to f["link"], "created_at" to LocalDateTime.now().withNano(0).toString(),
            "likes" to mutableListOf<Map<String, Any?>>(), "comments" to mutableListOf<Map<String, Any?>>(), "hiddenFor" to mutableListOf<String>())
        return mapOf("status" to "1", "data" to mapOf("media" to media))
    }

    private fun editPost(c: Call, id: String = form(c)["social_id"].orEmpty()): Any {
        val f = form(c)
        val p = feed().firstOrNull { it["social_id"] == id } ?: return fail("No such post")
        p["text"] = f["text"]
        for (k in listOf("image", "video", "link")) if (f[k] != null) p[k] = f[k]
        if (f["image_0"] != null) p["image"] = f["image_0"]
        return mapOf("status" to "1", "data" to null)
    }

    private fun feedback(c: Call): Any {
        val f = form(c)
        val p = feed().firstOrNull { it["social_id"] == f["social_id"] } ?: return fail("No such post")
        val who = mapOf("member_id" to f["member_id"], "member_name" to (profiles[f["member_id"]]?.get("firstname") ?: f["member_id"]))
        val likes = p["likes"] as MutableList<Map<String, Any?>>
        when (f["feedback_type"]) {
            "like" -> if (likes.none { it["member_id"] == f["member_id"] }) likes += who
            "unlike" -> likes.removeIf { it["member_id"] == f["member_id"] }
            "comment" -> (p["comments"] as MutableList<Map<String, Any?>>) += who + mapOf("comment" to f["comment"], "created_at" to LocalDateTime.now().withNano(0).toString())
            else -> return fail("No such feedback type")
        }
        if (f["feedback_type"] != "unlike" && p["member_id"] != f["member_id"]) Store.add("aktivoNotifications", p["member_id"].toString(), mutableMapOf(
            "_id" to UUID.randomUUID().toString(), "type" to f["feedback_type"], "message" to "${who["member_name"]} ${if (f["feedback_type"] == "like") "liked" else "commented on"} your post",
            "social_id" to p["social_id"], "is_read" to false, "created_at" to LocalDateTime.now().withNano(0).toString()))
        return mapOf("status" to "1", "data" to null)
    }

    private fun profile(p: Map<String, String>) = mapOf("firstName" to p["firstname"], "lastName" to p["lastname"], "nickName" to p["nickname"], "photoUrl" to p["photo"],
        "wakeup" to p["wakeup"], "bedTime" to p["bedtime"], "sex" to p["sex"], "dateOfBirth" to p["date_of_birth"], "heightUnit" to p["height_unit"], "weightUnit" to p["weight_unit"],
        "heightFtIn" to p["height_ftin[feet]"]?.let { mapOf("feet" to it.toInt(), "inches" to p["height_ftin[inches]"]?.toInt()) }, "heightCm" to p["height_cm"]?.toDouble()?.toInt(),
        "weightKg" to p["weight_kg"]?.toDouble()?.toInt(), "weightLbs" to p["weight_lbs"]?.toDouble()?.toInt(), "smokes" to p["smokes"], "drinks" to p["drinks"])
}
