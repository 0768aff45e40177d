/*
 * Holds one user's profile, policy, agent, payment, bank and wellness values, almost all as
 * strings, and Gson maps them to and from JSON through the @SerializedName keys. Properties with
 * no annotation, such as IFSC, MICRCode, vchRelation, userToken, DRM and CII_Number, are matched
 * by their own property names. coreSystemId and isSelected are the only mutable properties, so
 * they are the only ones that can change after parsing.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoUserDetails  (
    @SerializedName("CoreSystemId") var coreSystemId: String?,
    @SerializedName("WellnessPartyId") val wellnessPartyId: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("Height") val height: String?,
    @SerializedName("Weight") val weight: String?,
    @SerializedName("AadharCradNo") val aadharCradNo: String?,
    @SerializedName("NomineeName") val nomineeName: String,

    @SerializedName("NomineeContactNo") val nomineeContactNo: String,
    @SerializedName("CustomerType") val customerType: String,
    @SerializedName("Occupation") val occupation: String,
    @SerializedName("Segment") val segment: String,
    @SerializedName("Income") val income: String,
    @SerializedName("PolicyNumber") val policyNumber: String,
    @SerializedName("OfficePhone") val officePhone: String,
    @SerializedName("AgentBranch") val agentBranch: String,
    @SerializedName("AgentStatus") val agentStatus: String,
    @SerializedName("CommissionPeriod") val commissionPeriod: String,
    @SerializedName("CommissionAmount") val commissionAmount: String,
    @SerializedName("CommissionSplit") val commissionSplit: String,
    @SerializedName("TotalPremium") val totalPremium: String,
    @SerializedName("PaymentStatus") val paymentStatus: String,
    @SerializedName("PaymentDate") val paymentDate: String,
    @SerializedName("ModeOfPayment") val modeOfPayment: String,
    @SerializedName("PaymentReference") val paymentReference: String,
    @SerializedName("BankName") val bankName: String,
    @SerializedName("BankBranch") val bankBranch: String,
    @SerializedName("AccountNumber") val accountNumber: String,
    val IFSC: String,
    val MICRCode: String,
    @SerializedName("PaymentAmount") val paymentAmount: String,
    @SerializedName("ServicePeriod") val servicePeriod: String,
    @SerializedName("SumInsuredPerUnit") val sumInsuredPerUnit: String,
    @SerializedName("PreExistingDiseasesApplicable") val preExistingDiseasesApplicable: String,
    @SerializedName("Gender") val gender: String,
    @SerializedName("PanNo") val panNo: String,
    @SerializedName("DateOfBirth") val dateOfBirth: String,
    @SerializedName("Education") val education: String,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @Expose
    @SerializedName("NewMobilePhone")
    val mobilePhone1: String?,
    @SerializedName("AlternateMobile") val alternateMobile: String?,
    @SerializedName("AddressLine1") val addressLine1: String?,
    @SerializedName("AddressLine2") val addressLine2: String?,
    @SerializedName("AddressLine3") val addressLine3: String?,
    @SerializedName("Pin") val pin: String?,
    @SerializedName("City") val city: String?,
    val vchRelation: String?,
    @SerializedName("State") val state: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("Email") val email: String?,
    val userToken: Any?,
    @SerializedName("MemberId") val memberId: String?,
    @SerializedName("Policy_Type") val policy_Type: String?,
    @SerializedName("HealthReturn") val healthReturn: String?,
    @SerializedName("FitnessAssessment") val fitnessAssessment: String?,
    @SerializedName("WellnesCoach") val wellnesCoach: String?,
    val DRM: String?,
    @SerializedName("HealthAssessment") val healthAssessment: String?,
    val CII_Number: Any?,
    @SerializedName("ShortName") val shortName: String?,
    @SerializedName("IsRegistered") val isRegistered: Boolean = false,
    var isSelected:Boolean = false
)
