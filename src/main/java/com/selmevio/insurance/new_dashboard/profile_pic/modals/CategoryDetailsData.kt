/*
 * Holds one category's contact, language and social media answers together with a single
 * activity's fields, all as strings.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class CategoryDetailsData(
        val Category: String,
        val WaitingPeriodAndExclusive:String,
        val HealthReturn:String,
        val WhichPhone:String,
        val PreferredCommunicationMode:String,
        val PreferredLanguage:String,
        val ActiveOnSocialMedia:String,
        val SocialMediaId:String,
        val WhatActivitiesCurrentlyDoing: String,
        val DoYouTrackThese: String,
        val FrequencyInMonth: String,
        val HowDoYouTrackYourActivity: String
)
