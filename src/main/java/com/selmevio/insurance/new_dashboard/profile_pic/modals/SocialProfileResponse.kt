/*
 * Data holder for a social profile reply: numeric code, SocialDataResp payload, message, error
 * text and status code.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class SocialProfileResponse(val code:Int,
                                 val data:SocialDataResp,
                                 val msg:String,
                                 val error:String,
                                 val StatusCode:Int)
