/*
 * Holds four string answers describing one activity; values are stored as given, unvalidated.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class ActivityDetails(
        val WhatActivitiesCurrentlyDoing: String,
        val DoYouTrackThese: String,
        val FrequencyInMonth: String,
        val HowDoYouTrackYourActivity: String
)
