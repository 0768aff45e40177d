package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * Unlike ResponseProfileCompletion, the payload here is a bare Int, not a Data wrapper.
 */
data class ProfileCompletionPercentageResp(val code:Int,
                                           val data:Int,
                                           val msg:String,
                                           val error:String,
                                           val StatusCode:Int)
