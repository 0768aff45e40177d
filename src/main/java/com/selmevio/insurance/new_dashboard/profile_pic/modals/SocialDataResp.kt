package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * Every field is a non-null String, so each instance holds all four values.
 */
data class SocialDataResp(val facebooklink:String,
                          val twitterlink:String,
                          val instagramlink:String,
                          val ProfilePicture:String)
