/*
 * Unannotated record of one log entry: index and type plus the document fields.
 */
package com.dravatro.aktivoelk.data.models

data class ElkLog(
    val index: String,
    val type: String,
    val app: String,
    val appVersion: String,
    val environment: String,
    val logLevel: String,
    val userId: String,
    val message: String,
    val timeStamp: String
)
