/*
 * Wraps a code and an array of ChallengeData; msg and error may be null.
 */
package com.selmevio.insurance.new_dashboard.model

data class ChallengeResponse(val code: Int, val data: Array<ChallengeData>, val msg:String?, val error:String?)
