/*
 * Holds a memberid RequestBody and a non-null image MultipartBody.Part.
 */
package com.selmevio.insurance.Dashboard.Community.entity

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class UserProfilePicEntity(
    val memberid:RequestBody,
    val image: MultipartBody.Part)
