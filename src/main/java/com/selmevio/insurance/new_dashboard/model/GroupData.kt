/*
 * Holds one group's details; membershipStatus is the only var, so it can change after creation.
 */
package com.selmevio.insurance.new_dashboard.model

data class GroupData(val groupId: String, val title: String, val totalMembers: Int, val location: String, val img: String, val desc: String, var membershipStatus: Int, val friendsCount: Int, val rqstSentToJoinGroup: Boolean, val totalPosts: Int)
