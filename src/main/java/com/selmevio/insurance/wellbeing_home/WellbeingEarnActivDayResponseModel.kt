/*
 * Response body carrying a status code, a SuccessData payload, an error string and a message.
 */
package com.selmevio.insurance.wellbeing_home

data class WellbeingEarnActivDayResponseModel(val code: Int,
                                           val data: SuccessData,
                                           val error: String,
                                           val Message: String )
