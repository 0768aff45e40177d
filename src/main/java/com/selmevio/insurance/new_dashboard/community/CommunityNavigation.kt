/*
 * Callbacks that community list rows use to hand clicks back to their host, which performs the
 * actual navigation or group action.
 */
package com.selmevio.insurance.new_dashboard.community

interface CommunityNavigation {

    fun onEventClick(url: String?)

    fun onGroupJoinLeave(groupID: String, actionToPerform: Int, position: Int)

    fun onViewAllGroupsClick()

    fun navigateToGroupDetail(id: String, pos: Int)

    fun onChallengeTaskDetail(title: String)

    fun navigateToReferFriend()
}
