/*
 * Holds one claim record as an immutable value, covering policy, claim status, patient, hospital,
 * amounts and document details, with every field typed as a String.
 */
package com.selmevio.insurance.new_claims

/**
 * All 36 properties are non-null constructor vals with no defaults, so each must be supplied on
 * creation. Dates, amounts and flags stay as text and must be parsed before comparing or summing.
 * The generated equals, hashCode and copy cover every property.
 */
data class OlderClaimsData (

        val Intermediary_Code: String,
        val Policy_Type: String,
        val vchPolicyNumber: String,
        val Policy_Start_Date: String,
        val Policy_End_Date: String,
        val Status: String,
        val Claiment_Name: String,
        val Intimation_Date: String,
        val Client_Name: String,
        val Product: String,
        val Scheme: String,
        val Claim_Number: String,
        val SubStatus: String,
        val Process_Type: String,
        val Claim_flag: String,
        val Recommend_Date: String,
        val Approved_Date: String,
        val Patient_Name: String,
        val vchPriority: String,
        val Hospital_Name: String,
        val Date_Of_Admission: String,
        val Date_Of_Discharge: String,
        val Claim_Amount: String,
        val Approved_Amount: String,
        val mnyDeduction: String,
        val vchRemarks: String,
        val Hospital: String,
        val Hospital_Address: String,
        val Hospital_City: String,
        val Diagnosis: String,
        val Claimtype: String,
        val colour: String,
        val Document_Flag: String,
        val DocName: String,
        val isChildClaim: String,
        val Claim_memberid: String




)
