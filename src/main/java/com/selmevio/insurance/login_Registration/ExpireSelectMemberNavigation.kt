/*
 * Callback through which a member row reports its tapped adapter position.
 */
package com.selmevio.insurance.login_Registration

interface ExpireSelectMemberNavigation {
    fun onExpireMemberSelected(pos: Int)
}
