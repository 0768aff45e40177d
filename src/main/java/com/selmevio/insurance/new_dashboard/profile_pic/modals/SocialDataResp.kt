/*
 * Social media links and a profile picture string read from a response.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the ProfilePicture key to profilePicture, while the link fields use their names as
 * keys.
 */
data class SocialDataResp(val facebooklink:String,
                          val twitterlink:String,
                          val instagramlink:String,
                          @SerializedName("ProfilePicture") val profilePicture:String)
