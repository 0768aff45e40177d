// The health-services and wellbeing endpoints of the API stand-in: provider searches, coaching, wellbeing videos, diabetes risk and Noise (its OTP link and resync); and the places wrapper, a plain stand-in for a maps service.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

object HealthEndpoints {
    private val searches = AtomicInteger()
    private const val HS = "/healthinsurance/hServices_v2/api"
    private const val MISC = "/healthinsurance/miscellaneousService/api"
    /** The wellbeing-at-home videos: category, title, YouTube id. */
    private val videos = listOf(listOf("Yoga", "Morning stretch", "yt-stretch-01"), listOf("Yoga", "Sun salutation", "yt-sun-02"),
        listOf("Yoga", "Breathing basics", "yt-breath-03"), listOf("Yoga", "Evening calm", "yt-calm-04"), listOf("Workout", "Ten minute cardio", "yt-cardio-05"))
    /** The how-to videos of login (flow 5) and registration (flow 6): English, then Hindi. */
    private val howTo = mapOf("5" to listOf("yt-login-en", "yt-login-hi"), "6" to listOf("yt-register-en", "yt-register-hi"))
    private val suggestions = listOf("Video quality", "Instructor", "Length", "Difficulty")
    /** Member id -> the ratings that the member gave the videos. */
    private val feedback = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<*, *>>>()
    /** "wellness id|date" of each Activ Day earned by watching a video at home. */
    val homeDays: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    /** Wellness id -> the diabetes risk answers the member gave last, with their BMI. */
    private val diabetes = ConcurrentHashMap<String, Map<String, Any?>>()

    /** OTP id -> the mobile number and the OTP sent to it to link a Noise watch account. */
    private val noiseOtps = ConcurrentHashMap<Int, Pair<String, String>>()

    /** Member id -> the coaching requests (diet, doctor or counsellor on call, smoke cessation) that the member sent. */
    private val coaching = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()
    /** The wellness centres' fitness type codes, as the app's filter stores them. */
    private val fitnessTypes = listOf("gym", "yoga", "dance", "pilates", "kickboxing", "aerobics", "zumba", "crossfit")

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/H2ServicesEF/api/HealthServiceProviders/GetProviderDetails" to ::providerSearch,
        // The places wrapper stands in for a maps service: the places it knows are the hospitals' and gyms' areas and cities.
        // Its location search reads its answer unencrypted; a picked place id gives the place's point.
        "/WrappersWellness/api/GoogleAPIWrpr/GoogleAPIWpr" to { c -> Plain(ok(mapOf("predictions" to places()
            .filter { c.s("selectLocation").isNotBlank() && it.description.contains(c.s("selectLocation").trim(), true) }.map { it.prediction }))) },
        "/WrappersWellness/api/GoogleAPIWrpr/GooglePlaceIDAPIWpr" to { c -> places().firstOrNull { it.id == c.s("palceid") }?.let { ok(mapOf("status" to "OK",
            "results" to listOf(mapOf("place_id" to it.id, "formatted_address" to it.description, "types" to listOf("locality"), "address_components" to emptyList<Any>(),
                "geometry" to mapOf("location" to mapOf("lat" to it.lat, "lng" to it.lng), "location_type" to "APPROXIMATE"))))) } ?: fail("No such place") },
        "$HS/Gym/searchGymTrekker" to { c -> centres(c, c.s("fitnessType")) },
        // What a member did with a search's result, "map" or "call", kept under the search that listed it.
        "$HS/HealthServices/saveAction" to { c ->
            val id = c.s("searchId").toIntOrNull()?.takeIf { it in 1..searches.get() }
            if (id == null || c.s("action") !in listOf("map", "call")) fail("No such search or action")
            else { Store.add("searchActions", "$id", mapOf("action" to c.s("action"), "memberId" to Store.memberOf(c)?.memberId)); ok("Action recorded") }
        },
        "$HS/Gym/FitnessAssessment" to { c -> centres(c, "") },
        // Key=getHealthReturn: the member's health returns by month; any other key, a wellness centre's details.
        "$HS/Service/ProcessGetService" to { c -> if (c.s("Key") == "getHealthReturn") NewDashboardEndpoints.monthlyReturns(c) else centreDetails(c) },
        "$HS/hcm/getServiceDocuments" to { _ -> mapOf("code" to 0, "msg" to "No diet chart has been made for you yet", "data" to null) },
        "$HS/hcm/hcmFeatures" to ::hcm,
        // Wellness coaching knows the members of a policy in force (its uuid is the member id).
        "$HS/hcm/hcmCheckLogin" to { c -> ok(mapOf("hcmresponse" to mapOf("status" to if (Store.member(c.s("uuid"))?.policy?.expired == false) "success" else "fail"))) },
        // The specialities of the network's doctors in the city (in any city when none is sent).
        "$HS/Practo/getSpecialisation" to { c -> ok(Store.providers.filter { it.type == "Doctor" && (c.s("CityName").isBlank() || it.city.equals(c.s("CityName").trim(), true)) }
            .map { it.speciality }.distinct().sorted()) },
        // A partner's page for a functionality; its link ends where the app appends the member id.
        "$MISC/BrowseProduct/GetWebURL" to { c -> mapOf("Fitpass" to "https://fitpass.partner.example/dietician?memberId=")[c.s("Functionality")]?.let { ok(it) }
            ?: fail("No page for ${c.s("Functionality")}") },
        // flow 5 asks for the how-to-login videos and 6 for the how-to-register ones (each in English, language 1, and Hindi, 2); no flow, the Activ Dayz videos by category.
        "$MISC/ActiveDayz/getActiveDayzVideo" to { c -> howTo[c.s("flow")]?.let { ids -> ok(listOf(mapOf("videoList" to ids.mapIndexed { i, id ->
            mapOf("videoID" to "${c.s("flow")}${i + 1}", "youtubeID" to id, "language_ID" to i + 1) }))) } ?: ok(videos.groupBy { it[0] }.entries.mapIndexed { i, (category, list) ->
            mapOf("CatID" to i + 1, "CategoryName" to category, "TotalCount" to list.size, "VideoList" to list.map { v ->
                mapOf("VideoID" to videos.indexOf(v) + 1, "VideoTitle" to v[1], "YoutubeID" to v[2], "Description" to v[1], "ThumbnailImage" to "") }) }) },
        "$MISC/ActiveDayz/getsuggestions" to { _ -> ok(suggestions.mapIndexed { i, s -> mapOf("ID" to i + 1, "Suggestions" to s) }) },
        "$MISC/ActiveDayz/addFeedback" to ::addFeedback,
        "/healthinsurance/activhealth/api/Dashboard_v2/AddFitterFlyQuestionsResponse" to ::diabetesAnswers,
        "/healthinsurance/activhealth/api/Dashboard_v2/GetDiabetesEcoSysDetails" to ::diabetesDetails,
        "/healthinsurance/activhealth/api/Dashboard_v2/GetActionsForDiabetesEcoSystem" to ::diabetesActions,
        "/activedays/api/Noise/SendOTP" to ::noiseOtp,
        "/activedays/api/Noise/VerifyOTP" to ::noiseVerify,
        "/activedays/api/Noise/ResyncNoiseData" to ::noiseResync,
        // The health coach, a partner, signs a member in on its own page, which isn't rebuilt: the answer is that page's link for the member.
        "/healthinsurance/hServices_v2/api/xyla/register" to { c -> Store.memberOf(c)?.let { m ->
            ok(mapOf("redirect" to "Y", "redirectUrl" to "https://coach.insurer.example/health-coach?member=${m.memberId}")) } ?: fail("Please log in again") },
    )

    /** A place of the places wrapper: an area (or a whole city) at the middle of its hospitals and gyms. */
    class Place(val name: String, val within: String, val lat: Double, val lng: Double) {
        val description get() = "$name, $within"
        val id get() = description.lowercase().replace(Regex("\\W+"), "-")
        val prediction get() = mapOf("description" to description, "place_id" to id, "structured_formatting" to mapOf("main_text" to name, "secondary_text" to within))
    }

    private fun places(): List<Place> {
        val known = Store.providers.filter { it.type == "Hospital" || it.type == "Gym" }
        fun place(name: String, at: List<Provider>, within: String) = Place(name, within, at.map { it.lat }.average(), at.map { it.lng }.average())
        return known.groupBy { it.address.substringAfterLast(", ") to it.city }.map { (area, at) -> place(area.first, at, "${area.second}, ${at[0].state}, India") } +
            known.groupBy { it.city }.map { (city, at) -> place(city, at, "${at[0].state}, India") }
    }

    /** Kilometres between two points, to one decimal. */
    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val h = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lng2 - lng1) / 2).pow(2)
        return round(2 * 6371 * asin(sqrt(h)) * 10) / 10
    }

    /** Providers of the type asked for, in the city, that match the search text (name, locality or pincode); nearest first. */
    private fun found(c: Call, type: String, city: String, text: String, lat: Double?, lng: Double?) = Store.providers
        .filter { it.type.equals(type, true) && (city.isEmpty() || it.city.equals(city, true)) }
        .filter { p -> text.isBlank() || listOf(p.name, p.address, p.pincode, p.speciality).any { it.contains(text.trim(), true) } }
        .map { it to if (lat == null || lng == null || lat == 0.0 && lng == 0.0) 0.0 else km(lat, lng, it.lat, it.lng) }
        .sortedBy { it.second }

    private fun providerSearch(c: Call): Any {
        val all = found(c, c.s("Provider_Type"), c.s("City"), c.s("SearchText"), c.s("Latitude").toDoubleOrNull(), c.s("Longitude").toDoubleOrNull())
        val size = c.s("PageSize").toIntOrNull() ?: 30
        val page = all.drop(size * ((c.s("PageNumber").toIntOrNull() ?: 1) - 1)).take(size)
        val id = c.s("Searchid").toIntOrNull()?.takeIf { it > 0 } ?: searches.incrementAndGet()
        return ok(mapOf("Table" to page.map { (p, d) -> mapOf("Provider_ID" to p.id, "Provider_Code" to "P${p.id}", "Provider_Name" to p.name,
            "Provider_Address" to "${p.address} ${p.pincode}", "Provider_City" to p.city, "Provider_State" to p.state, "Network_Status" to "Active",
            "Provider_Status" to "Active", "Provider_Mobile" to p.mobile, "Provider_Std_Code" to "022", "Provider_Land_Line_1" to "", "BlackListed" to "N",
            "Latitude" to p.lat, "Longitude" to p.lng, "Provider_Type" to p.type, "DISTANCE" to d, "Provider_PPN_TYPE" to "", "SearchId" to id, "Rating" to p.rating) },
            "Table1" to listOf(mapOf("Count" to all.size))))
    }

    /** The city's wellness centres of the fitness type code sent (any type when none is sent), nearest first. */
    private fun centres(c: Call, type: String): Any {
        val lat = c.s("latitude").toDoubleOrNull() ?: 0.0
        val lng = c.s("longitude").toDoubleOrNull() ?: 0.0
        val name = type.toIntOrNull()?.let { fitnessTypes.getOrNull(it - 1) }
        val found = Store.providers.filter { it.type == "Gym" && it.city.equals(c.s("cityName"), true) && (type.isEmpty() || it.speciality.equals(name, true)) }
            .sortedBy { km(lat, lng, it.lat, it.lng) }
        return ok(mapOf("searchId" to searches.incrementAndGet(), "data" to mapOf("data" to found.map {
            mapOf("gtCentername" to it.name, "gtAddress1" to it.address, "gtLatitude" to "${it.lat}", "gtLongitude" to "${it.lng}", "gtVendorid" to "${it.id}") })))
    }

    /** One wellness centre by its vendor id; its own fitness type lists what it offers. */
    private fun centreDetails(c: Call): Any {
        if (c.s("Key") != "GymTrekkerDetails") return fail("No such key: ${c.s("Key")}")
        val p = Store.providers.firstOrNull { it.type == "Gym" && "${it.id}" == c.s("QueryParam") } ?: return fail("No such centre")
        return ok(listOf(mapOf("data" to mapOf<String, Any>("gtCentername" to p.name, "gtAddress" to "${p.address}, ${p.city} ${p.pincode}",
            "gtLatitude" to "${p.lat}", "gtLongitude" to "${p.lng}", "gtPartnertype" to mapOf("gtAffiliated" to "1"),
            "gtFitnesstypes" to fitnessTypes.associateWith { t -> mapOf<String, Any>("gtGallery" to emptyList<String>(), "gtVirtualtoururl" to "",
                "gtEquipments" to if (p.speciality.equals(t, true)) listOf(p.speciality) else emptyList(), "gtAmenities" to emptyList<String>()) }))))
    }

    /** The wellness coaching features: each request method stores a request under its report list; the report names list them back. */
    private fun hcm(c: Call): Any {
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        fun data(key: String) = ((body[key] as? Map<*, *>)?.get("data") as? Map<*, *>).orEmpty()
        val (list, contact, comments) = when (c.s("hcmApiMethod")) {
            "createDietRequest" -> ((body["dietRequest"] as? Map<*, *>)?.get("dietRequestData") as? Map<*, *>).orEmpty()
                .let { Triple("CREATE_DIET_REQUEST", "", "${it["planType"]}: ${it["name"]}, ${it["age"]} years, ${it["weight"]} kg") }
            "requestDoctorOnCall" -> data("requestDoctorOnCall").let { Triple("DOCTOR_ON_CALL", it["contactNumber"], it["comments"]) }
            "requestCounselorOnCall" -> data("requestCounselorOnCall").let {
                Triple(if ((body["requestCounselorOnCall"] as? Map<*, *>)?.get("type") == null) "COUNSELOR_ON_CALL" else "SMOKE_COUNSELLING", it["contactNumber"], it["comments"]) }
            "CREATE_DIET_REQUEST", "DOCTOR_ON_CALL", "COUNSELOR_ON_CALL", "SMOKE_COUNSELLING" -> return coaching[c.s("uuid")].orEmpty()
                .filter { it["list"] == c.s("hcmApiMethod") }.takeIf { it.isNotEmpty() }?.let { ok(mapOf("requestList" to it.map { r -> r - "list" })) }
                ?: fail("No requests yet")
            "askDoctor", "askSpecialist", "followupQuestion", "messageBoxDownload", "getSpecialitiesList" -> return WellnessEndpoints.questions(c)
            else -> return fail("No such method: ${c.s("hcmApiMethod")}")
        }
        if (c.s("uuid").isEmpty()) return fail("No member id was sent")
        val id = "SR${searches.incrementAndGet()}"
        coaching.getOrPut(c.s("uuid")) { CopyOnWriteArrayList() } += mapOf("list" to list, "serviceId" to id,
            "contactNumber" to (contact?.toString()?.toDoubleOrNull()?.toLong()?.toString() ?: ""),
            "comments" to comments, "createdDate" to LocalDate.now().toString())
        return ok(mapOf("serviceId" to id), "Your request has been sent")
    }

    private fun addFeedback(c: Call): Any {
        if (c.s("MemberId").isEmpty() || c.s("VideoId").toIntOrNull() !in 1..videos.size) return fail("No such member or video")
        if (c.s("Rating").toIntOrNull() !in 1..5) return fail("A rating is from 1 to 5")
        feedback.getOrPut(c.s("MemberId")) { CopyOnWriteArrayList() } += c.body as Map<*, *>
        return ok(emptyList<Any>(), "Thank you for your feedback")
    }

    /** An Activ Day earned at home (ProcessPostService, URL=EarnActivDayzfromHomeAPI) is given once a day. */
    fun earnHomeDay(c: Call): Any {
        val post = c.body.let { (it as? Map<*, *>)?.get("postData") as? Map<*, *> }.orEmpty()
        val id = post["wellnesID"]?.toString().orEmpty()
        if (id.isEmpty()) return mapOf("code" to 0, "error" to "No wellness id was sent", "Message" to "")
        val first = homeDays.add("$id|${post["EventDate"]}")
        return mapOf("code" to if (first) 1 else 2, "error" to "", "Message" to if (first) "Activ Day earned" else "Activ Day already earned",
            "data" to mapOf("status" to "Success", "messageCode" to if (first) "AD01" else "AD02", "messageDesc" to "", "serviceMessageType" to "I"))
    }

    /** The diabetes risk questionnaire: the answers and the BMI they give are kept for the member. */
    private fun diabetesAnswers(c: Call): Any {
        val w = Store.wellnessIdOf(c).ifEmpty { return fail("Please log in again") }
        val cm = c.s("height").toDoubleOrNull()?.takeIf { it in 90.0..250.0 } ?: return fail("Height should be between 90 and 250 cm")
        val kg = c.s("weight").toDoubleOrNull()?.takeIf { it in 30.0..400.0 } ?: return fail("Weight should be between 30 and 400 kg")
        diabetes[w] = (c.body as Map<*, *>).entries.associate { "${it.key}" to it.value } + ("bmi" to round(kg / (cm / 100).pow(2) * 10) / 10) +
            ("at" to java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
        return mapOf("code" to 1, "msg" to "Your answers are saved")
    }

    /**
     * The diabetes programme card: the last answers scored (age 35-49: 2, 50 on: 4; family diabetes, high blood pressure, a BMI of
     * 25 or more: 2 each; no exercise: 2; out of 12; 6 on is high risk, 4 on moderate), the next test three months after them.
     */
    private fun diabetesDetails(c: Call): Any {
        val a = diabetes[Store.wellnessIdOf(c)]
        val m = Store.memberOf(c)
        val data = if (a == null) mapOf("Heading" to "Know your diabetes risk", "Subheading" to "Answer 5 questions to see your risk", "Logo" to "", "NextTest" to "",
            "ButtonText" to "Take the test", "ButtonColor" to "#F16548", "RedirectionUrl" to "diabetesRiskTest", "RiskLevel" to "", "Isdiabetic" to false, "Retest" to false, "UserData" to emptyList<Any>())
        else {
            val age = "${a["age"]}".toIntOrNull() ?: 0
            val score = (if (age >= 50) 4 else if (age >= 35) 2 else 0) + listOf("family_diabetes", "blood_pressure").count { a[it] == "Yes" } * 2 +
                (if ("${a["bmi"]}".toDouble() >= 25) 2 else 0) + (if (a["exercise"] == "No") 2 else 0)
            val risk = if (score >= 6) "High Risk" else if (score >= 4) "Moderate Risk" else "Low Risk"
            val at = a["at"].toString()
            mapOf("Heading" to "Your diabetes risk: $risk", "Subheading" to "Scored $score of 12 from your answers", "Logo" to "", "NextTest" to java.time.LocalDate.parse(at.take(10)).plusMonths(3).toString(),
                "ButtonText" to "Manage your health", "ButtonColor" to "#F16548", "RedirectionUrl" to "", "RiskLevel" to risk, "Isdiabetic" to false, "Retest" to true,
                "UserData" to listOf(mapOf("PolicyNumber" to (m?.policy?.number ?: ""), "MemberId" to (m?.memberId ?: ""), "Height" to "${a["height"]}".toDouble().toInt(),
                    "Weight" to "${a["weight"]}".toDouble().toInt(), "Gender" to a["gender"], "Age" to "$age", "FamilyDiabetes" to a["family_diabetes"], "BloodPressure" to a["blood_pressure"],
                    "Exercise" to a["exercise"], "ObtainScore" to score, "TotalScore" to 12, "Title" to risk, "Status" to "Done", "Message" to "Scored $score of 12", "CreatedDate" to at)))
        }
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "personaSelected" to null, "data" to data)
    }

    /**
     * The diabetes programme's actions: to know one's health (the risk test, to retake once answered; Activ Age), to track it (breathing,
     * meditation) and, for a member of a policy in force, its coaching (a dietician, recommended for a BMI of 25 or more; a doctor on call).
     */
    private fun diabetesActions(c: Call): Any {
        val a = diabetes[Store.wellnessIdOf(c)]
        val p = Store.memberOf(c)?.policy?.takeIf { !it.expired }
        val actions = listOf(listOf("knowhealth", if (a == null) "Take the diabetes risk test" else "Retake the diabetes risk test", "", "diabetesRiskTest", if (a == null) "New" else ""),
            listOf("knowhealth", "Know your Activ Age", "active_age", "", ""), listOf("trackhealth", "Breathing exercise", "breathing_exercise", "", ""),
            listOf("trackhealth", "Meditation", "inner_hour", "", "")) + if (p == null) emptyList() else listOf(listOf("tools", "Ask a dietician", "ask_dietician", "",
            if (a != null && "${a["bmi"]}".toDouble() >= 25) "Recommended" else ""), listOf("tools", "Call a doctor", "call_a_doctor", "", ""))
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "TestimonialData" to emptyList<Any>(), "data" to actions.mapIndexed { i, (section, name, key, url, tag) ->
            mapOf("TopActionDisplayName" to name, "RedirectionKey" to key, "Priority" to i + 1, "ActionImageIcon" to "", "URL" to url, "TagCode" to 0, "TagName" to tag,
                "TagColorCode" to "#F16548", "IsAPICall" to false, "Descriptions" to "", "sectionType" to section, "PartnerName" to "", "Backgroundimage" to "")
        })
    }

    /**
     * A member's number that holds a Noise account gets an OTP by SMS to link it, or code 2 once a member on it has linked it;
     * other numbers are told to register with Noise (code 3).
     */
    private fun noiseOtp(c: Call): Any {
        val mobile = c.s("mobile").takeLast(10)
        val holders = Store.byMobile(mobile).filter { it.noiseAccount }
        if (holders.isEmpty()) return mapOf("Code" to 3, "Message" to "No Noise account uses this number", "Data" to null)
        if (holders.any { m -> Store.list("devices", m.wellnessId).lastOrNull { it["DeviceCode"] == "NS" }?.get("Connected") == "true" })
            return mapOf("Code" to 2, "Message" to "Your NoiseFit account is already linked", "Data" to null)
        val id = searches.incrementAndGet()
        val otp = "%04d".format(kotlin.random.Random.nextInt(10000))
        noiseOtps[id] = mobile to otp
        Store.sms[mobile] = "$otp is your OTP to connect your Noise account."
        return mapOf("Code" to 1, "Message" to "OTP sent", "Data" to mapOf("OTPid" to id, "MobileNumber" to mobile))
    }

    /** A resync of the days asked (yyyy-MM-dd) from the member's linked Noise watch: the days of activity that the stand-in holds for them; refused while no Noise is linked. */
    private fun noiseResync(c: Call): Any {
        val w = c.s("WellnessID")
        if (w.isEmpty() || Store.list("devices", w).lastOrNull { it["DeviceCode"] == "NS" }?.get("Connected") != "true") return mapOf("code" to 0, "msg" to "No Noise watch is connected")
        val days = Store.activity[w].orEmpty().keys.count { it in c.s("fromDate")..c.s("toDate") }
        return mapOf("code" to 1, "msg" to "$days days of activity resynced from ${c.s("fromDate")} to ${c.s("toDate")}")
    }

    private fun noiseVerify(c: Call): Any {
        val sent = noiseOtps[c.s("OTPId").toIntOrNull()]
        if (sent == null || sent.first != c.s("mobile").takeLast(10) || sent.second != c.s("otp"))
            return mapOf("Code" to 0, "Message" to "The OTP you entered is incorrect", "Data" to null)
        noiseOtps.remove(c.s("OTPId").toInt())
        Store.memberOf(c)?.let { Store.add("devices", it.wellnessId, mapOf("DeviceCode" to "NS", "Connected" to "true")) }
        return mapOf("Code" to 1, "Message" to "Your Noise account is connected", "Data" to mapOf("success" to "true", "message" to "Connected"))
    }
}
