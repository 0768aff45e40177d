// The API stand-in's endpoints for the gym listing: each answers from the request and the Store.
package com.selmevio.insurance.stubserver


object GymEndpoints {
    private const val FIT = "/healthinsurance/hServices_v2/api/fitternity/api/FitternityDetails"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$FIT/search" to ::search,
        "$FIT/AutoCompleteSearch" to ::autoComplete,
        "$FIT/vendordetail" to ::detail,
        "$FIT/getCategories" to ::categories,
        "$FIT/markattendance_Loc" to ::checkIn,
        "$FIT/fetchBookings" to { c -> found(mapOf("bookings" to emptyList<Any>(), "checkins" to Store.list("gymCheckins", Store.memberOf(c)?.memberId.orEmpty()).reversed())) },
    )

    private fun slug(p: Provider) = p.name.lowercase().replace(' ', '-')
    private fun gym(test: (Provider) -> Boolean) = Store.providers.firstOrNull { it.type == "Gym" && test(it) }
    private fun found(response: Any?) = mapOf("code" to 1, "msg" to "Success", "data" to mapOf("status" to 200, "response" to response, "message" to ""))

    /** The fitness centre of the slug that the list gave it. */
    private fun detail(c: Call): Any {
        val p = gym { slug(it) == c.s("slug") } ?: return Endpoints.fail("No fitness centre is listed as ${c.s("slug")}")
        return found(mapOf("title" to p.name, "slug" to slug(p), "average_rating" to p.rating, "lat" to p.lat, "lon" to p.lng, "coverimage" to null,
            "multiaddress" to listOf(mapOf("line1" to p.address.substringBefore(", "), "line2" to p.address.substringAfter(", "), "line3" to p.city,
                "landmark" to "", "pincode" to p.pincode.toInt(), "location" to listOf(p.address.substringAfter(", ")))),
            "offerings" to listOf(mapOf("name" to p.speciality, "slug" to p.speciality.lowercase())), "photos" to emptyList<Any>(), "facilities" to emptyList<Any>()))
    }

    /** One category for each kind of fitness centre in the city sent (every city when none is), with how many there are. */
    private fun categories(c: Call): Any = found(mapOf("categories" to Store.providers
        .filter { it.type == "Gym" && (c.s("city").isEmpty() || it.city.equals(c.s("city"), true)) }.groupBy { it.speciality }
        .map { (kind, l) -> mapOf("name" to kind, "slug" to kind.lowercase(), "count" to l.size, "images" to mapOf("selected" to null, "unselected" to null)) }))

    /** A check-in counts only within half a kilometre of the centre; it is stored for the member who sent it. */
    private fun checkIn(c: Call): Any {
        val member = Store.memberOf(c) ?: return Endpoints.fail("Please log in again")
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        val geo = (body["geo"] as? Map<*, *>).orEmpty()
        val p = gym { it.id.toString() == c.s("vendor_id") } ?: return Endpoints.fail("No fitness centre ${c.s("vendor_id")}")
        val km = HealthEndpoints.km(geo["lat"].toString().toDouble(), geo["lon"].toString().toDouble(), p.lat, p.lng)
        if (km > 0.5) return mapOf("code" to 0, "data" to mapOf("status" to 400, "message" to "You are $km km away from ${p.name}. Please check in at the centre.", "data" to ""))
        val now = java.time.LocalDateTime.now().withNano(0)
        Store.add("gymCheckins", member.memberId, mapOf("booking_id" to Store.list("gymCheckins", member.memberId).size + 1, "finder_id" to p.id,
            "finder_name" to p.name, "finder_slug" to slug(p), "schedule_date" to now.toLocalDate().toString(),
            "epoch_time" to now.toEpochSecond(java.time.ZoneOffset.UTC), "created_at" to Endpoints.shown(now), "source" to "location"))
        return mapOf("code" to 1, "data" to mapOf("status" to 200, "message" to "Checked in at ${p.name}", "data" to ""))
    }

    /** The point (lat, lon) that a search's body sends, if it sends one. */
    private fun point(body: Map<*, *>) = ((body["location"] as? Map<*, *>)?.get("geo") as? Map<*, *>).orEmpty()
        .let { geo -> geo["lat"]?.toString()?.toDoubleOrNull()?.let { lat -> geo["lon"]?.toString()?.toDoubleOrNull()?.let { lat to it } } }

    /** The page of [all] that a search's body asks for by its offset (from, number_of_records; the first 10 when it names none). */
    private fun <T> page(body: Map<*, *>, all: List<T>) = (body["offset"] as? Map<*, *>).orEmpty()
        .let { o -> all.drop(o["from"]?.toString()?.toIntOrNull() ?: 0).take(o["number_of_records"]?.toString()?.toIntOrNull() ?: 10) }

    /** The gyms whose name or area holds each typed word, nearest the point sent first, one page; a pick opens the gym by its slug. */
    private fun autoComplete(c: Call): Any {
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        val words = c.s("keyword").split(' ').filter { it.isNotBlank() }
        val (lat, lon) = point(body) ?: (0.0 to 0.0)
        val gyms = page(body, Store.providers.filter { p -> p.type == "Gym" && words.isNotEmpty() && words.all { p.name.contains(it, true) || p.address.contains(it, true) } }
            .sortedBy { HealthEndpoints.km(lat, lon, it.lat, it.lng) })
        return found(mapOf("results" to gyms.map { mapOf("keyword" to it.name, "object" to mapOf("slug" to slug(it))) }))
    }

    /** Gyms of the category sent ("all" for every one) within 25 km of the point sent, nearest first, one page. */
    private fun search(c: Call): Any {
        val body = c.body as? Map<*, *> ?: emptyMap<Any, Any>()
        val (lat, lon) = point(body) ?: return Endpoints.fail("No location was sent")
        val category = body["category"]?.toString().orEmpty().removeSuffix("s")
        fun km(p: Provider) = HealthEndpoints.km(lat, lon, p.lat, p.lng)
        val found = Store.providers.filter { it.type == "Gym" && (category == "all" || it.speciality.equals(category, true)) && km(it) <= 25 }
            .sortedBy(::km)
        val page = page(body, found).map {
            mapOf("name" to it.name, "slug" to slug(it), "vendor_id" to it.id, "coverimage" to null,
                "location" to it.address, "offerings" to it.speciality, "rating" to it.rating, "totalRatingCount" to 0)
        }
        return mapOf("code" to 1, "data" to mapOf("response" to mapOf("searchRes" to page, "meta" to mapOf("totalCount" to found.size))))
    }
}
