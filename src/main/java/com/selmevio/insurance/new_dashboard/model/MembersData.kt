/*
 * Pairs the grouped member lists with one AddUserPolicyData login object.
 */
package com.selmevio.insurance.new_dashboard.model

data class MembersData(
    val memberlist: ArrayList<MembersList>,
    val loginObject: AddUserPolicyData
)
