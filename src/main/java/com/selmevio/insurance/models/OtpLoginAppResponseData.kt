/*
 * Holds two nullable integer ids, wellness_id and core_id, either of which may be absent.
 */
package com.selmevio.insurance.models

data class OtpLoginAppResponseData(
    var wellness_id: Int?,
    var core_id: Int?
)
