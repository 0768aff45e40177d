/*
 * Reply with the same code, msg, error and StatusCode shape, wrapping RangesValues.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class GetProfessionalAcademicResp (
    val code : Int,
    val data : RangesValues,
    val msg : String,
    val error : String,
    val StatusCode : Int
)
