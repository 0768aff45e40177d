/*
 * Holds three nullable social media link strings, each mutable after construction.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class DictionaryData(
    var facebooklink: String?,
    var twitterlink: String?,
    var instagramlink: String?
)
