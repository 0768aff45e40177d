// The API stand-in's endpoints for the gym listing: each answers from the request and the Store.
package com.selmevio.insurance.stubserver


object GymEndpoints {
    private const val FIT = "/healthinsurance/hServices_v2/api/fitternity/api/FitternityDetails"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$FIT/search" to ::search,
    )

    /** Gyms of the category sent ("all" for every one) within 25 km of the point sent, nearest first, one page. */
    private fun search(c: Call): Any {
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        val geo = ((body["location"] as? Map<*, *>)?.get("geo") as? Map<*, *>).orEmpty()
        val offset = (body["offset"] as? Map<*, *>).orEmpty()
        val lat = geo["lat"]?.toString()?.toDoubleOrNull() ?: return Endpoints.fail("No location was sent")
        val lon = geo["lon"]?.toString()?.toDoubleOrNull() ?: return Endpoints.fail("No location was sent")
        val category = body["category"]?.toString().orEmpty().removeSuffix("s")
        fun km(p: Provider) = HealthEndpoints.km(lat, lon, p.lat, p.lng)
        val found = Store.providers.filter { it.type == "Gym" && (category == "all" || it.speciality.equals(category, true)) && km(it) <= 25 }
            .sortedBy(::km)
        val from = offset["from"]?.toString()?.toIntOrNull() ?: 0
        val count = offset["number_of_records"]?.toString()?.toIntOrNull() ?: 10
        val page = found.drop(from).take(count).map {
            mapOf("name" to it.name, "slug" to it.name.lowercase().replace(' ', '-'), "vendor_id" to it.id, "coverimage" to null,
                "location" to it.address, "offerings" to it.speciality, "rating" to it.rating, "totalRatingCount" to 0)
        }
        return mapOf("code" to 1, "data" to mapOf("response" to mapOf("searchRes" to page, "meta" to mapOf("totalCount" to found.size))))
    }
}
