/*
 * Holds the values of one claim update as a single immutable record, keeping dates, times, amounts
 * and flags as plain text rather than typed values.
 */
package com.selmevio.insurance.new_claims.modals

/**
 * Every field is a required non-null String, and the data class supplies value-based equals,
 * hashCode and copy.
 */
data class UpdateClaimObjUpdateClaim (
val Policy_Number: String,
val Claim_No: String,
val MemberId: String,
val Claim_Intimation_Through: String,
val Claim_Intimation_Source: String,
val Claim_Type: String,
val Process_Type: String,
val Claim_flag: String,
val Hospital_Name: String,
val  NOL: String,
val  Remark : String,
val  Date_of_Admission: String,
val  Date_of_Discharge: String,
    val Time_of_Admission: String,
    val Time_of_Discharge: String,
val  Claim_Amount: String,
val Source_System_Code:String,
    val DocumentuploadFlag:String,
    val Document_Received_Date:String,
    val Document_Received_Time:String,
    val Patient_Name:String
)
