/*
 * Gson model of one log document. Each field keeps its name as its JSON key, except timeStamp,
 * which serializes as @timestamp.
 */
package com.dravatro.aktivoelk.data.models

import com.google.gson.annotations.SerializedName

data class DocSchema(
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("environment") val environment: String,
    @SerializedName("app") val app: String,
    @SerializedName("logLevel") val logLevel: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("message") val message: String,
    @SerializedName("@timestamp") val timeStamp: String
)
