/*
 * Holds one gym's detail record as an immutable value made of text fields, nested objects, lists,
 * coordinates, a rating and flags. Every property is non-nullable and has no default, so each one
 * must be supplied when the object is built.
 */
package com.selmevio.insurance.GymKotlin

/**
 * As a data class, its equals, hashCode, toString and copy are generated from every property
 * listed here.
 */
data class GymDetailResponse
    (val title: String,
     val slug: String,
     val info: GymDetailInfo,
     val landmark: String,
     val multiaddress: List<Multiaddress>,
     val knowlarityno: List<Knowlarityno>,
     val photos: List<Photos>,
     val what_i_should_carry: String,
     val what_i_should_expect: String,
     val trial: String,
     val membership: String,
     val average_rating: Double,
     val pps_content: Pps_content,
     val inoperational_dates: List<Inoperational_dates>,
     val city: City,
     val location: Location,
     val contact: Contact,
     val lat: Double,
     val lon: Double,
     val category: Category,
     val today_opening_hour: String,
     val today_closing_hour: String,
     val services: List<Services>,
     val offerings: List<Offerings>,
     val facilities: List<Facilities>,
     val payment_options: List<Payment_options>,
     val pay_per_session: Boolean,
     val coverimage: String)
