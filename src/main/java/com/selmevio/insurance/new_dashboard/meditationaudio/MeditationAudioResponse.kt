/*
 * Server reply for the meditation list. parseMeditationData treats code 1 as success and reads
 * data as the list of categories.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import com.google.gson.annotations.SerializedName

data class MeditationAudioResponse(@SerializedName("code") val code: Int,
                                   @SerializedName("msg") val msg: String,
                                   @SerializedName("data") val data: List<MeditationData>,
                                   @SerializedName("error") val error: String,
                                   @SerializedName("Message") val message: String,
                                   @SerializedName("StatusCode") val statusCode: String)
