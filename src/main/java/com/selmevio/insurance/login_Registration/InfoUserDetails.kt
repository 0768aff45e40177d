package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key to the property name exactly, except MobilePhone1, which is read from
 * and written as "NewMobilePhone". When Gson builds this class it skips the Kotlin constructor, so
 * non-null String fields can still hold null if their key is absent. The defaults for IsRegistered
 * and isSelected apply only to objects built in Kotlin code.
 */
data class InfoUserDetails  (
    var CoreSystemId: String?,
    val WellnessPartyId: String?,
    val FullName: String?,
    val Height: String?,
    val Weight: String?,
    val AadharCradNo: String?,
    val NomineeName: String,

    val NomineeContactNo: String,
    val CustomerType: String,
    val Occupation: String,
    val Segment: String,
    val Income: String,
    val PolicyNumber: String,
    val OfficePhone: String,
    val AgentBranch: String,
    val AgentStatus: String,
    val CommissionPeriod: String,
    val CommissionAmount: String,
    val CommissionSplit: String,
    val TotalPremium: String,
    val PaymentStatus: String,
    val PaymentDate: String,
    val ModeOfPayment: String,
    val PaymentReference: String,
    val BankName: String,
    val BankBranch: String,
    val AccountNumber: String,
    val IFSC: String,
    val MICRCode: String,
    val PaymentAmount: String,
    val ServicePeriod: String,
    val SumInsuredPerUnit: String,
    val PreExistingDiseasesApplicable: String,
    val Gender: String,
    val PanNo: String,
    val DateOfBirth: String,
    val Education: String,
    val MobilePhone: String?,
    @Expose
    @SerializedName("NewMobilePhone")
    val MobilePhone1: String?,
    val AlternateMobile: String?,
    val AddressLine1: String?,
    val AddressLine2: String?,
    val AddressLine3: String?,
    val Pin: String?,
    val City: String?,
    val vchRelation: String?,
    val State: String?,
    val Country: String?,
    val Email: String?,
    val userToken: Any?,
    val MemberId: String?,
    val Policy_Type: String?,
    val HealthReturn: String?,
    val FitnessAssessment: String?,
    val WellnesCoach: String?,
    val DRM: String?,
    val HealthAssessment: String?,
    val CII_Number: Any?,
    val ShortName: String?,
    val IsRegistered: Boolean = false,
    var isSelected:Boolean = false
)
