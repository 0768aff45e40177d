/*
 * Carries only a mobile number string as the user-details lookup request.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

data class AbhaUserDetailsRequest(var mobile: String)
