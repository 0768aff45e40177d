/*
 * Pairs a member ID with a feed ID as plain strings.
 */
package com.selmevio.insurance.Dashboard.Community.entity

data class CommunityLikeFeedEntitiy(
    val memberID : String,
    val feedID : String)
