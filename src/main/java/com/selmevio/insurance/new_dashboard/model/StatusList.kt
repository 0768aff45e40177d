/*
 * Holds one status record read from JSON by Gson: call, appointment, member and report fields as
 * strings, plus two nested test lists, with no logic of its own.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class StatusList (
    val ABHIRemark: String,
    @SerializedName("AppointmentDate") val appointmentDate: String,
    @SerializedName("AppointmentTime") val appointmentTime: String,
    @SerializedName("ApptSchedule1") val apptSchedule1: String,
    @SerializedName("ApptSchedule2") val apptSchedule2: String,
    @SerializedName("CaseRegisteredDateTime") val caseRegisteredDateTime: String,
    val DCCITY: String,
    val DCID: String,
    val DCName: String,
    val DCState: String,
    val DCAddress: String,
    val DC_Lat: String,
    val DC_Long: String,
    @SerializedName("DownloadFileLink") val downloadFileLink: String,
    val EQFirstCallDate: String,
    val EQFirstCallRemarks: String,
    val EQFirstCallTime: String,
    val EQSecondCallDate: String,
    val EQSecondCallRemarks: String,
    val EQSecondCallTime: String,
    val EQThirdCallDate: String,
    val EQThirdCallRemarks: String,
    val EQThirdCallTime: String,
    @SerializedName("FirstCallDate") val firstCallDate: String,
    @SerializedName("FirstCallRemarks") val firstCallRemarks: String,
    @SerializedName("FirstCallTime") val firstCallTime: String,
    val MAHSOrderId: String,
    val MAHSRequestId: String,
    val MARemark: String,
    @SerializedName("MemberCity") val memberCity: String,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("PolicyNumber") val policyNumber: String,
    @SerializedName("ProposalNumber") val proposalNumber: String,
    val QCApprovedDateTime: String,
    @SerializedName("ReportUploadDate") val reportUploadDate: String,
    @SerializedName("RequestReceivedDate") val requestReceivedDate: String,
    @SerializedName("SecondCallDate") val secondCallDate: String,
    @SerializedName("SecondCallRemarks") val secondCallRemarks: String,
    @SerializedName("SecondCallTime") val secondCallTime: String,
    @SerializedName("Status") val status: String,
    @SerializedName("TestType") val testType: String,
    @SerializedName("ThirdCallDate") val thirdCallDate: String,
    @SerializedName("ThirdCallRemarks") val thirdCallRemarks: String,
    @SerializedName("ThirdCallTime") val thirdCallTime: String,
    @SerializedName("VisitType") val visitType: String,
    @SerializedName("CustomerID") val customerID: String,
    val apptPincode: String,
    @SerializedName("Test_Details") val test_Details: ArrayList<TestDetails2List>,
    @SerializedName("TestDetails") val testDetails: ArrayList<TestDetailsList>
)
