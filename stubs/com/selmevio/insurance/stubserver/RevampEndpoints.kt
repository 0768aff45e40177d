// The endpoints of the revamped home (its section sequence, top actions, tracker card, policy benefits and testimonials, partners, banners, wellbeing tools;
// wellness benefits, product recommendations; the HLTH meter card), served by the API stand-in.
package com.selmevio.insurance.stubserver

object RevampEndpoints {
    private const val HOME = "/healthinsurance/activhealth/api/Dashboard_v2"

    /** The wellness benefits (title, what it gives, tag, the screen it opens) and the products that carry each. */
    private val benefits = listOf(
        listOf("HealthReturns", "Earn back up to 100% of your premium by staying active", "Rewards", "activdayz", "Activ Health"),
        listOf("Health coaching", "Talk to a coach about diet, sleep and stress", "Wellness", "HS_WELLNESS_COACHING", "Activ Health"),
        listOf("Value added services", "Discounts on dental, eye and diagnostic care", "Savings", "vas", "Activ Health,Activ Assure"),
        listOf("Medical consultation", "Consult a doctor in person or by phone, covered by your rider", "Consult", "book_medical_consultation_retailrider", "RetailRider"))

    /** The pages of the benefits that open no screen of their own in My policy (the card opens its URL in the web view). */
    private val pages = mapOf("activdayz" to "health-returns", "HS_WELLNESS_COACHING" to "health-coaching", "vas" to "wellness-saver-card")

    private fun benefitsOf(products: List<String>, policy: String = "") = benefits.filter { b -> products.any { p -> b[4].split(',').any { p.startsWith(it) } } }.map { (title, desc, tag, key) ->
        mapOf("Title" to title, "Description" to desc, "BackgroundImage" to "", "PartnerIcon" to "", "PartnerName" to "",
            "URL" to pages[key]?.let { "https://www.insurer.example/healthinsurance/$it?fromApp=1" + if (policy.isEmpty()) "" else "&policy=$policy" }.orEmpty(), "RedirectionKey" to key,
            "TagName" to tag, "TagColorCode" to "#F16548", "IsAPICall" to false)
    }

    /** The products of the insurer that the member's plan (ProductPlan: product and plan) doesn't hold, largest cover first. */
    private fun recommend(c: Call): Any {
        val held = c.s("ProductPlan")
        val offers = Store.policies.filter { held.isEmpty() || !held.startsWith(it.product) }.groupBy { it.product }.values.map { ps -> ps.maxBy { it.sumInsured } }
            .sortedByDescending { it.sumInsured }
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "buyStatus" to offers.isNotEmpty(), "data" to offers.mapIndexed { i, p ->
            mapOf("Product" to p.product, "Plan" to p.plan, "icon1" to "", "desc1" to "Cover up to ${p.sumInsured / 100000} lakh", "icon2" to "", "desc2" to p.type,
                "icon3" to "", "desc3" to "From Rs. ${p.annualPremium} a year", "RedirectURL" to "https://www.insurer.example/buy/${p.planId}", "ButtonTitle" to "Buy now",
                "SumAssured" to "${p.sumInsured}", "ProductColor" to "#F16548", "StripColor" to "#FFFFFF", "sequenceNo" to i + 1, "StripBgColor" to "#0C2E5A")
        })
    }
    /** The home's sections in their usual order; a member's first chosen goal brings its sections up after the greeting. */
    private val sections = listOf("greetings" to "", "banners" to "", "getVisit" to "Your corporate benefits", "your_lifestyle" to "Track your lifestyle", "todays_activity" to "Today\u2019s Activity",
        "QuickAction" to "Quick Actions", "EcosystemDiabetes" to "", "active_dayz" to "Your Active Dayz\u2122", "healthTracker" to "", "blog" to "Health Shorts", "wellness_saver_card" to "Wellness Saver Card", "wellness_benefits" to "Explore Health Ecosystem", "health_tools" to "Tools for your wellbeing", "testimonials" to "People have great things to say",
        "policy_benefits" to "Your policy benefits", "PartnerAccess" to "Access to partners")
    private val goalSections = mapOf("Fitness" to listOf("todays_activity", "active_dayz", "healthTracker"), "Sleep" to listOf("your_lifestyle"),
        "Nutrition" to listOf("blog"), "Mind" to listOf("blog"), "Weight" to listOf("todays_activity"))
    /** Sections only a policy's member has (the Wellness Saver Card only with a policy that gives value added services, the corporate benefits with a group policy). */
    private val policySections = setOf("policy_benefits", "PartnerAccess")

    private fun sequence(c: Call): Any {
        val m = Store.memberOf(c)
        val goal = Store.list("persona", DashboardEndpoints.userOf(c)).lastOrNull()?.get("keys")?.toString()?.substringBefore(',')
        val first = goalSections[goal].orEmpty()
        val ordered = sections.take(1) + sections.filter { it.first in first } + sections.drop(1).filter { it.first !in first }
        val product = m?.policy?.takeIf { !it.expired }
        val ew = if (product != null) Endpoints.ewPolicy(m) else "N"
        val vas = benefitsOf(listOfNotNull(product?.product)).any { it["RedirectionKey"] == "vas" }
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to (ordered + listOfNotNull(("health_meter" to "").takeIf { ew == "Y" }))
            .filter { (product != null || it.first !in policySections) && (vas || it.first != "wellness_saver_card") && (product?.type == "Group" || it.first != "getVisit") }.mapIndexed { i, (key, title) ->
            mapOf("ProductPlan" to (product?.let { it.product + it.plan } ?: ""), "EW_Policy" to ew, "Title" to title, "SequenceNo" to "$i", "TitleHindi" to "", "MappedKey" to key)
        })
    }

    /**
     * The top actions: the health assessment booking for a member given it, claims for a policy's member (renewal within 45 days of its end,
     * the policy's own top actions), a tracker while none is connected (the policy documents are among the quick actions).
     */
    private fun topActions(c: Call): Any {
        val m = Store.memberOf(c)
        val p = m?.policy?.takeIf { !it.expired }
        val connected = Store.list("devices", OnboardingEndpoints.owner(c.s("p1"), c.s("p6"))).groupBy { it["DeviceCode"] }.values.any { it.last()["Connected"] == "true" }
        val actions = listOfNotNull(p?.takeIf { m?.haBooking == true }?.let { "Book health assessment" to "ha_booking" },
            p?.let { "Raise a claim" to "claims_landing" }, p?.let { "Track claims" to "track_claims" },
            p?.takeIf { java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(it.end)) <= 45 }?.let { "Renew policy" to "renew_policy" },
            *p?.topActions.orEmpty().map { it["TopActionDisplayName"].orEmpty() to it["RedirectionKey"].orEmpty() }.toTypedArray(),
            ("Connect a tracker" to "device_list").takeIf { !connected },
            "Know your Healthy Heart Score" to "active_age", "Complete your profile" to "complete_profile")
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to actions.mapIndexed { i, (name, key) ->
            mapOf("TopActionDisplayName" to name, "RedirectionKey" to key, "Priority" to i + 1, "ActionImageIcon" to "", "URL" to "", "TagCode" to "", "TagName" to "", "TagColorCode" to "")
        })
    }

    /** The tracker card: the trackers a member may connect, and a message by whether one is connected and steps were synced today. */
    private fun healthDetail(c: Call): Any {
        val names = listOf("Google Fit" to "GF", "Samsung Health" to "SH", "Fitbit" to "FB", "Garmin" to "GA")
        val connected = names.filter { (_, code) -> Store.list("devices", OnboardingEndpoints.owner(c.s("p1"), c.s("p6"))).lastOrNull { it["DeviceCode"] == code }?.get("Connected") == "true" }
        val steps = Store.day(Store.wellnessIdOf(c), java.time.LocalDate.now())["steps"] ?: 0
        val message = if (connected.isEmpty()) "Connect a tracker" else "${connected.first().first} is connected"
        val message2 = if (connected.isEmpty()) "Sync your steps to earn Active Dayz" else "$steps steps synced today"
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to mapOf("Message" to message, "Message_2" to message2, "UpdatedAt" to java.time.LocalDateTime.now().withNano(0).toString(),
            "activeusers" to "${Store.activity.size}", "Setup" to emptyList<Any>(), "MyScore" to emptyList<Any>(),
            "trackers" to names.mapIndexed { i, (name, code) -> mapOf("logo_url" to "", "min_version" to "", "min_version_ios" to "", "name" to name, "priority" to i + 1,
                "subname" to code, "tag_code" to "", "tag_color_code" to "", "tag_name" to if (name == connected.firstOrNull()?.first) "Connected" else "") }))
    }

    /**
     * The quick actions (a policy's member's details and documents), the policy's benefits, the wellness benefits
     * (mindfulness, physical wellness: a URL may name an in-app screen; the partners' benefits of the member's policy) and the testimonials the home shows.
     */
    private fun quickActions(c: Call): Any {
        val p = Store.memberOf(c)?.policy?.takeIf { !it.expired }
        val forPolicy = if (p == null) emptyList() else listOf(Triple("Update member details", "endorsements", "QuickAction"), Triple("Policy documents", "policy_document", "QuickAction"),
            Triple("Call a doctor", "call_a_doctor", "policy_benefits"), Triple("Ask a dietician", "ask_dietician", "policy_benefits"), Triple("Health coach", "health_coach", "policy_benefits"))
        val wellness = listOf(Triple("Meditation", "inner_hour", "mindfulness"), Triple("Breathing exercise", "breathing_exercise", "mindfulness"),
            Triple("Know your Activ Age", "active_age", "physical_wellness"), Triple("Diabetes risk test", "", "physical_wellness"))
        // The partners' benefits that the member's policy gives open their partner's screen with the benefit's page.
        val partners = p?.partnerBenefits.orEmpty().map { Triple(it["TopActionDisplayName"].orEmpty(), it["RedirectionKey"].orEmpty(), "physical_wellness") }
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to (forPolicy + wellness + partners).mapIndexed { i, (name, key, section) ->
            mapOf("TopActionDisplayName" to name, "RedirectionKey" to key, "Priority" to i + 1, "ActionImageIcon" to "",
                "URL" to if (key.isEmpty()) "diabetesRiskTest" else p?.partnerBenefits?.firstOrNull { it["RedirectionKey"] == key }?.get("URL").orEmpty(),
                "TagCode" to 0, "TagName" to "", "TagColorCode" to "", "IsAPICall" to false, "Descriptions" to (p?.let { "Included in your ${it.product} policy" } ?: ""),
                "sectionType" to section, "PartnerName" to "", "Backgroundimage" to "")
        }, "TestimonialData" to listOf(
            mapOf("Description" to "I walk 10,000 steps a day and earned back part of my premium.", "EmpDesignation" to "Member since 2021", "EmpName" to "Asha",
                "EmpIcon" to "", "ButtonText" to "", "RedirectURL" to "", "Title" to "Health Returns"),
            mapOf("Description" to "A doctor called me back within minutes.", "EmpDesignation" to "Member since 2022", "EmpName" to "Ravi",
                "EmpIcon" to "", "ButtonText" to "", "RedirectURL" to "", "Title" to "Doctor on call")))
    }

    /** The partners a policy's member gets through the policy; none for others. */
    private fun accessPartners(c: Call): Any {
        val p = Store.memberOf(c)?.policy?.takeIf { !it.expired }
        val partners = if (p == null) emptyList() else listOf("DocOnCall", "Apollo Clinic", "CareAtHome")
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to partners.mapIndexed { i, name ->
            mapOf("PartnerName" to name, "PartnerImg" to "", "Priority" to "${i + 1}", "URL" to "https://${name.lowercase().filter(Char::isLetter)}.partner.example/?fromApp=1",
                "RedirectionKey" to name.lowercase().replace(" ", "_"), "SectionId" to 1)
        })
    }

    /** The home's banners: the renewal one for a policy within 45 days of its end, then the Activ Age one; each link names the app's page it opens. */
    private fun homeBanners(c: Call): Any {
        val p = Store.memberOf(c)?.policy?.takeIf { java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(it.end)) in 0..45 }
        val banners = listOfNotNull(p?.let { mapOf("title" to "Renew your policy", "subtitle" to "Policy ${it.number} ends on ${it.end}", "nav_to" to "renewal",
                "link_url" to "https://www.insurer.example/healthinsurance/?deepLinkTo=policy_renewal") },
            mapOf("title" to "Know your Activ Age", "subtitle" to "Answer a few questions to see how old your body feels", "nav_to" to "activAge",
                "link_url" to "https://www.insurer.example/healthinsurance/?nav_to=activAge"))
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to banners.map { it + mapOf("width" to "328", "height" to "120", "bg_image_url" to "") })
    }

    /** The stress bands of the HLTH meter (lowest, highest, colour, band) and how to wear it for a reading. */
    private val stressBands = listOf(Triple(0..25, "#2E7D32", "Low"), Triple(26..50, "#F9A825", "Moderate"), Triple(51..75, "#EF6C00", "High"), Triple(76..100, "#C62828", "Very high"))
    private val wearSteps = listOf("Wear the watch a finger's width above the wrist bone", "Keep it snug while you sit still", "Open the stress test on the watch and wait a minute")

    /**
     * The HLTH meter card of an EW policy: the Noise watch sent to the policy's address when it began, until one of its
     * members connects it; then the stress card, with no reading until the watch syncs one. Other policies have none.
     */
    private fun trackOrder(c: Call): Any {
        val p = Store.policies.firstOrNull { it.number == c.s("PolicyNumber") && !it.expired }
        if (p == null || Endpoints.ewPolicy(p.members.first()) != "Y") return mapOf("code" to 0, "msg" to "No HLTH meter for this policy", "data" to null)
        val connected = p.members.any { m -> Store.list("devices", m.wellnessId).lastOrNull { it["DeviceCode"] == "NS" }?.get("Connected") == "true" }
        val start = java.time.LocalDate.parse(p.start)
        val shipped = listOf("Order placed" to start, "Shipped" to start.plusDays(2), "Out for delivery" to start.plusDays(5)).filter { !it.second.isAfter(java.time.LocalDate.now()) }
        return mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to mapOf("Icon" to "", "NoiseWatchImage" to "", "Order_Id" to "HM${p.number.filter(Char::isDigit)}",
            "Device_Name" to "Noise HLTH meter", "Device_Qty" to 1, "Information" to "Your stress level from your heart rate while you rest",
            "PopupDescription" to "Take a reading in three steps", "Title" to if (connected) "Your HLTH meter is connected" else "Your HLTH meter is on its way",
            "Description" to if (connected) "Wear it and take a stress test to see your score" else "Sent to ${p.address["City"]} for policy ${p.number}",
            "RedirectionKey" to if (connected) "show_me_how" else "track_order", "RedirectionButtonText" to if (connected) "Show me how" else "Track order",
            "IsStressCard" to connected, "StressValue" to "", "StressProbability" to "No reading yet", "StressProbabilityColor" to "", "UpdateMessage" to "", "Courier_Name" to "Stand-in Courier",
            "Shipment_Track_Activities" to if (connected) emptyList() else shipped.reversed().map { (status, day) ->
                mapOf("date" to "$day 10:00:00", "status" to status, "activity" to status, "location" to p.address["City"], "sr-status" to "", "sr-status-label" to status, "Color" to "#2E7D32") },
            "FullAddress" to p.address.let { a -> mapOf("Home_Address_1" to a["AddressLine1"], "Home_Address_2" to a["AddressLine2"], "Home_Address_3" to a["AddressLine3"],
                "Home_State" to a["State"], "Home_City" to a["City"], "Home_Pincode" to a["Pin"], "Country" to a["Country"]) },
            "MemberDeatils" to p.members.map { mapOf("MemberId" to it.memberId, "FirstName" to it.firstName, "LastName" to it.lastName) },
            "EnableStress" to stressBands.map { (range, color, band) -> mapOf("MinValue" to range.first, "MaxValue" to range.last, "Color" to color, "Probability" to band, "Description" to "") },
            "DHAContent" to listOf(mapOf("DHA_Done" to false, "Title" to "Health assessment", "Description" to "Book the free health check-up of your policy", "ButtonText" to "Get assessed",
                "ButtonKey" to "dha_journey", "TitleColor" to "", "RedirectionLink" to "")),
            "ShowMeHow" to wearSteps.map { mapOf("Description" to it, "Image" to "") }))
    }

    /** The wellbeing tools (title, the page or in-app screen it opens, its group): the stand-in's own list. */
    private val tools = listOf(Triple("Diabetes risk test", "diabetesRiskTest", "Assess"), Triple("BMI calculator", "https://www.insurer.example/healthinsurance/bmi-calculator?fromApp=1", "Assess"),
        Triple("Learning centre", "learningCenter", "Learn"), Triple("Physiological markers", "physiologicalMarker", "Learn"), Triple("Nutrition and fibre", "nutritionAndFibre", "Learn"))

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HOME/Sequence_v2" to ::sequence,
        "$HOME/GetTopActions_V2" to ::topActions,
        "$HOME/GetHealthDetail" to ::healthDetail,
        "$HOME/QuickActions_V2" to ::quickActions,
        "$HOME/GetAccessPartners" to ::accessPartners,
        "$HOME/GetHomepageBanners" to ::homeBanners,
        "$HOME/GetHealthTools" to { _ ->
            mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to mapOf("posts" to tools.map { (title, url, group) ->
                mapOf("url" to url, "title" to title, "description" to "", "thumbnail_image" to "", "custom_fields" to mapOf("sub_descr" to emptyList<String>(), "new_image_ht" to emptyList<String>()),
                    "health_tools_group_title" to group, "health_tools_group_id" to group.lowercase())
            }))
        },
        "$HOME/GetWellnessBenefits" to { c ->
            val m = Store.memberOf(c)
            mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to benefitsOf(listOfNotNull(m?.policy?.takeIf { !it.expired }?.product, m?.policy?.number?.let { Store.riders[it] }?.let { "RetailRider" }),
                m?.policy?.takeIf { !it.expired }?.number.orEmpty()))
        },
        "$HOME/GetAllWellnessBenefits" to { _ -> mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to benefitsOf(Store.policies.map { it.product })) },
        "$HOME/GetProductRecommentation" to ::recommend,
        "/JumpForHealth/api/HealthMeter/TrackOrderForHomepage" to ::trackOrder,
    )
}
