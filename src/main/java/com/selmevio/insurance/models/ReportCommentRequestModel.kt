/*
 * Holds a comment report request; feedid is the only field that may be null.
 */
package com.selmevio.insurance.models

data class ReportCommentRequestModel (
    val platformV:Int,
    val memberid:String,
    val reason : String,
    val feedid : String?,
    val commentid : String
        )
