/*
 * Response pairing a member id with a DataHealthIntent payload.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class HealthIntentResponse(val MemberId:String,
                                val data:DataHealthIntent)
