/*
 * Payload of UpdateDetailsResponse: a case id, a status and its message.
 */
package com.selmevio.insurance.MyPolicyRevamp

class updateDetailsData(
    val CaseID:String,
    val Status:String,
    val StatusMessage:String
)
