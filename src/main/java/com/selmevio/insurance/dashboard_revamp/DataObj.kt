/*
 * Holds three separate lists of SwitchPolicyMemberList: active, expired and corporate members.
 */
package com.selmevio.insurance.dashboard_revamp

data class DataObj (
        val ActiveMemberlist : ArrayList<SwitchPolicyMemberList>,
        val ExpiredMemberlist : ArrayList<SwitchPolicyMemberList>,
        val CorporateMemberList: ArrayList<SwitchPolicyMemberList>
)
