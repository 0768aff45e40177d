/*
 * Carries one wellbeing recommendation message mapped by Gson: identifiers, dates, text, image
 * URLs and delivery status, plus a read flag that can change after creation.
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

data class WellbeingRecommendation(
    val batchId: String,
    val unqid: String,
    val campid: String,
    val queryid: String,
    val channel: String,
    val memberCode: String,
    val createdDate: String,
    val msgDate: String,
    val msg: String,
    @SerializedName("Title") val title: String,
    val dispatchdate: String,
    val msgdate: String,
    val imageurl: String,
    val imagesmallurl: String,
    val deliveryStatus: String,
    var isRead: Boolean,
    val readDateTime: String

)
