/*
 * Holds a reply whose message may be null but whose MemberNewData payload is declared non-null.
 */
package com.selmevio.insurance.models

data class RegisterMemberIDNewResponse (

    var code:Int,
    var msg:String?,
    var data:MemberNewData




)
