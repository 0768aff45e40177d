/*
 * Pairs an integer code with a message; toString prints both.
 */
package com.selmevio.insurance.utils

data class CaloriemeterResp(
        val Code: Int,
        val Message: String
){
    override fun toString(): String {
        return "CaloriemeterResp(Code=$Code, Message=$Message)"
    }
}
