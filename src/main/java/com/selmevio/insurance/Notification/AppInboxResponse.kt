/*
 * Immutable value for one inbox message, read field by field by AppInboxViewHolder.
 */
package com.selmevio.insurance.Notification

data class AppInboxResponse(
    val id: String,
    val title: String,
    val msg: String,
    val isRead: Boolean,
    val date: Long,
    val actionUrl: String,
    val icon: String,
    val media: String
)
