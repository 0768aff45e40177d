// The endpoints of the revamped home (wellness benefits, product recommendations), served by the API stand-in.
package com.selmevio.insurance.stubserver

object RevampEndpoints {
    private const val HOME = "/healthinsurance/activhealth/api/Dashboard_v2"

    /** The wellness benefits (title, what it gives, tag, the screen it opens) and the products that carry each. */
    private val benefits = listOf(
        listOf("HealthReturns", "Earn back up to 100% of your premium by staying active", "Rewards", "activdayz", "Activ Health"),
        listOf("Health coaching", "Talk to a coach about diet, sleep and stress", "Wellness", "HS_WELLNESS_COACHING", "Activ Health"),
        listOf("Value added services", "Discounts on dental, eye and diagnostic care", "Savings", "vas", "Activ Health,Activ Assure"),
        listOf("Medical consultation", "Consult a doctor in person or by phone, covered by your rider", "Consult", "book_medical_consultation_retailrider", "RetailRider"))

    private fun benefitsOf(products: List<String>) = benefits.filter { b -> products.any { p -> b[4].split(',').any { p.startsWith(it) } } }.map { (title, desc, tag, key) ->
        mapOf("Title" to title, "Description" to desc, "BackgroundImage" to "", "PartnerIcon" to "", "PartnerName" to "", "URL" to "", "RedirectionKey" to key,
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
    val all: Map<String, (Call) -> Any?> = mapOf(
        "$HOME/GetWellnessBenefits" to { c ->
            val m = Store.memberOf(c)
            mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to benefitsOf(listOfNotNull(m?.policy?.takeIf { !it.expired }?.product, m?.policy?.number?.let { Store.riders[it] }?.let { "RetailRider" })))
        },
        "$HOME/GetAllWellnessBenefits" to { _ -> mapOf("code" to 1, "msg" to "Success", "msg_1" to "", "data" to benefitsOf(Store.policies.map { it.product })) },
        "$HOME/GetProductRecommentation" to ::recommend,
    )
}
