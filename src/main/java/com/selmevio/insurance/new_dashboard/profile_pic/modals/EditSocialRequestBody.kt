/*
 * Request payload pairing a member id with a DictionaryData value for editing.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class EditSocialRequestBody (
    var memberid: String,
    var dictionary: DictionaryData
)
