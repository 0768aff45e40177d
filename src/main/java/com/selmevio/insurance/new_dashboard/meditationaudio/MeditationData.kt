package com.selmevio.insurance.new_dashboard.meditationaudio

import com.google.gson.annotations.SerializedName

/**
 * One meditation category of MeditationAudioResponse with its audios; screens read the first audio.
 */
data class MeditationData(@SerializedName("Category_Name")    val category_Name: String?,
                          @SerializedName("CategoryImageUrl") val categoryImageUrl: String?,
                          @SerializedName("AudioList")        val audioList: List<Audio>)
