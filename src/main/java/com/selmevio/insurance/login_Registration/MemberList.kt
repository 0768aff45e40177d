package com.selmevio.insurance.login_Registration

/**
 * The generated equals and hashCode compare Memberlist by array reference, not by its elements.
 */
data class MemberList(val Product:String?,val Memberlist:Array<MemberData>?)
