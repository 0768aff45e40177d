/*
 * Carries one flag telling whether the user is a policy holder.
 */
package com.selmevio.insurance.models

data class CheckPolicyData(
    val IsPolicyHolder: Boolean
)
