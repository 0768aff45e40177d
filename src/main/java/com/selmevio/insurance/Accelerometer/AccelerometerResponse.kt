/*
 * Holds an integer code, message and boolean result; most other fields are untyped and default to
 * null, but verifyDOB has no default and must be given.
 */
package com.selmevio.insurance.Accelerometer

class AccelerometerResponse(
    val code: Int,
    val msg: String,
    val data: Boolean,
    val policydata: Any? = null,
    val error: Any? = null,
    val Message: Any? = null,
    val StatusCode: Any? = null,
    val verifyDOB: Int,
    val PolicyData: Any? = null,
    val DetailMessage: Any? = null,
    val InsuredDetail: Any? = null
)
