/*
 * Mutable request payload of Facebook name, email, image URL and member id.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class FacebookReqBody (
    var Facebook_Name: String,
    var Facebook_Email: String,
    var Facebook_ProfileImageURL: String,
    var memberId: String
)
