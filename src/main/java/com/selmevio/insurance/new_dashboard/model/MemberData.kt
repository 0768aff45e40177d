package com.selmevio.insurance.new_dashboard.model

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; every field, including IsRegistered, is
 * nullable.
 */
data class MemberData(val MemberId : String?, val Product : String?, val FullName : String?, val MobileNumber : String?, val email : String? , val WellnessId : String?, val IsRegistered :Boolean?, val PolicyNumber : String?) : Serializable
