/*
 * Carries a numeric code, a message and bonus data entries.
 */
package com.selmevio.insurance.activdayz.models

data class BonusADResponse (
    val code : Int ,
    val  msg : String ,
    val data : ArrayList<BonusData>
)
