/*
 * Pairs a path string with a CommunityViewPostRequestModel, both required and non-null.
 */
package com.selmevio.insurance.Dashboard.Community.entity

import com.selmevio.insurance.models.CommunityViewPostRequestModel

data class CommunityViewPost(
    val path: String,
    val requestModel: CommunityViewPostRequestModel
)
