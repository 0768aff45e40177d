/*
 * Settings-update response holding four mutable, non-null string fields.
 */
package com.selmevio.insurance.activdayz.models

data class UpdateUserSettingsResponse(
    var code: String,
    var data: String,
    var msg: String,
    var msg_1: String
)
