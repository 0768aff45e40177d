/*
 * Read-only reply whose private fields are exposed only through explicit getters, with no setters.
 */
package com.selmevio.insurance.new_claims.modals

import androidx.annotation.Keep

/**
 * msg, error, StatusCode and PolicyData are nullable, while code, data, Message and verifyDOB are
 * declared non-null; PolicyData is typed Any?, so its contents must be cast before use.
 */
@Keep
class CheckReimbursementClaimsResponse(
    private val code: Int,
    private val data: List<Data>,
    private val msg: String?,
    private val error: String?,
    private val Message: String,
    private val StatusCode: String?,
    private val verifyDOB: Int,
    private val PolicyData: Any?
) {
    fun getCode() :Int{
        return code
    }
    fun getData():List<Data>{
        return data
    }
    fun getMsg():String?{
        return msg
    }
    fun getError():String?{
        return error
    }
    fun getMessage():String{
        return Message
    }
    fun getStatusCode():String?{
        return StatusCode
    }
    fun getVerifyDOB():Int{
        return verifyDOB
    }
    fun getPolicyData():Any?{
        return PolicyData
    }
}
