/*
 * Carries a status code, two message strings and two separate lists of policy records.
 */
package com.selmevio.insurance.MyPolicyRevamp

import java.util.ArrayList

class GetPolicyListMobileResponse(
    val code: Int,
    val data: ArrayList<PolicyDataClass>,
    val msg: String,
    val Message: String,
    val policydata: ArrayList<PolicyData>,
)
