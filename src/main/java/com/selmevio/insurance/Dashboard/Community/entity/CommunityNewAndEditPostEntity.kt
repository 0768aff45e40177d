/*
 * Groups okhttp request parts: eight RequestBody fields and one non-null MultipartBody.Part image,
 * so every field must be supplied.
 */
package com.selmevio.insurance.Dashboard.Community.entity

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class CommunityNewAndEditPostEntity(
    val memberid: RequestBody,
    val text:RequestBody,
    val scope:RequestBody,
    val platformV:RequestBody,
    val groupId: RequestBody,
    val isedit:RequestBody,
    val feedid:RequestBody,
    val image:MultipartBody.Part,
    val removeImg:RequestBody
)
