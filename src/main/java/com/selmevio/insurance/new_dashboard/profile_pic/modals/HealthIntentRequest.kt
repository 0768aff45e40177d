/*
 * Request body carrying a member's health-intent answers as plain strings, with the chosen
 * category details held in a mutable list.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * Generated equals compares CategoryDetails by list contents, and the list is kept by reference,
 * so the caller's later changes to it show here too.
 */
data class HealthIntentRequest(val Source: String,
                               val MemberId: String,
                               val WaitingPeriodAndExclusive: String,
                               val HealthReturn: String,
                               val WhichPhone: String,
                               val PreferredCommunicationMode: String,
                               val PreferredLanguage: String,
                               val ActiveOnSocialMedia: String,
                               val SocialMediaId:String,
                               val CategoryDetails: MutableList<CategoryDetails>)
