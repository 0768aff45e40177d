/*
 * Product with its members array, read from the Memberlist key; either may be null.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class MemberList(@SerializedName("Product") val product:String?,@SerializedName("Memberlist") val memberlist:Array<MemberData>?)
