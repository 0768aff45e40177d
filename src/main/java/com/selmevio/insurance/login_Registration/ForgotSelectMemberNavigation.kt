/*
 * Callback that receives the adapter position of a tapped member row.
 */
package com.selmevio.insurance.login_Registration

interface ForgotSelectMemberNavigation {
    fun onMemberSelected(pos: Int)
}
