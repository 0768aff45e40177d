/*
 * Holds one challenge's display and status fields as plain strings, including dates, counts, a
 * background colour and image URLs, with no parsing or logic.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * Every property is a non-null String that must be supplied, except CTA, which falls back to "Join
 * Now" when omitted; dates and counts stay as unparsed text.
 */
data class ChallengeDetail(
    val Type                            : String,
    val Title                           : String,
    val TitleImageURL                   : String,
    val Description                     : String,
    val DescriptionImageURL             : String,
    val TAndC                           : String,
    val StartDate                       : String,
    val EndDate                         : String,
    val ChallengeStatus                 : String,
    val Subtitle                        : String,
    val RewardTitle                     : String,
    val CTA                             : String         = "Join Now",
    val PermissionPage_ImageURL         : String,
    val Permission                      : String,
    val UserType                        : String,
    val NewChallengePageTitle           : String,
    val ChallengeID                     : String,
    val ChallangeType                   : String,
    val TotalParticipant                : String,
    val TotalCount                      : String,
    val OnGoing_BGColor                 : String,
    val OnGoing_Previous_Title_URL      : String
)
