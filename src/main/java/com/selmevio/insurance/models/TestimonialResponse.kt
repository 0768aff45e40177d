/*
 * Holds one testimonial's review, picture, user name and occupation as immutable strings.
 */
package com.selmevio.insurance.models

data class TestimonialResponse(
    val review: String,
    val profilePic: String,
    val userName: String,
    val occupation: String

)
