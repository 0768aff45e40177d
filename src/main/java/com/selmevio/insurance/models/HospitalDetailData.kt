/*
 * Carries one hospital record as read from JSON: network membership, bed and staffing counts,
 * staff-to-bed ratios, average admission, discharge and stay times, feedback ratings, OPD
 * discounts, accreditation and contact fields. The class holds no logic; a Gson reader fills it
 * and callers only read its properties. Every value is a String, so counts, ratios and ratings
 * arrive as text and must be parsed by the reader before any arithmetic or sorting.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

class HospitalDetailData(
    val Hospital_code: String,
    val Network_status: String,
    val Preferred_network_hospital: String,
    val Hospital_address_city_state_pincode: String,
    @SerializedName("Total_Bed_strength_of_the_Hospital") val total_Bed_strength_of_the_Hospital: String,
    @SerializedName("Number_of_Doctors") val number_of_Doctors: String,
    @SerializedName("Total_number_of_Full_time_doctors_with_qualification_approved_by_MCI") val total_number_of_Full_time_doctors_with_qualification_approved_by_MCI: String,
    @SerializedName("Number_of_consultants") val number_of_consultants: String,
    @SerializedName("Number_of_surgeons_or_interventionists") val number_of_surgeons_or_interventionists: String,
    @SerializedName("Total_number_of_qualified_nurses_in_the_hospital") val total_number_of_qualified_nurses_in_the_hospital: String,
    @SerializedName("Total_number_of_ICU_beds_in_the_hospital") val total_number_of_ICU_beds_in_the_hospital: String,
    @SerializedName("Number_of_doctors_with_Qualification_of_MBBS_MD_exclusively_available_for_ICU") val number_of_doctors_with_Qualification_of_MBBS_MD_exclusively_available_for_ICU: String,
    @SerializedName("Number_of_qualified_nurses_available_exclusively_in_the_ICU_taking_all_the_shifts_together") val number_of_qualified_nurses_available_exclusively_in_the_ICU_taking_all_the_shifts_together: String,
    @SerializedName("Accreditation_received_by_the_Hospital_there_should_be_upload_available_for_certificates_in_case_needed_in_future") val accreditation_received_by_the_Hospital_there_should_be_upload_available_for_certificates_in_case_needed_in_future: String,
    val DOCTOR_BED_RATIO: String,
    val NURSE_BED_RATIO: String,
    val DOCTOR_BED_RATIO_IN_ICU: String,
    val NURSE_BED_RATIO_IN_ICU: String,
    val AVERAGE_Admission_Time: String,
    val AVERAGE_DISCHARGE_TIME: String,
    val AVERAGE_LENGTH_OF_STAY_A_LOS_FOR_MEDICAL_CASES: String,
    val AVERAGE_LENGTH_OF_STAY_A_LOS_FOR_SURGICAL_CASES: String,
    val CSECTION_RATE: String,
    val Website_Link: String,
    val Count_of_customer_given_feedback: String,
    val Average_of_hygiene_environment_ratings: String,
    val Average_of_nurse_communication_ratings: String,
    val Average_of_doctor_communication_ratings: String,
    val Average_of_hospital_staff_communication_ratings: String,
    val Average_of_Other_services_Rating: String,
    val Average_customer_feedback: String,
    val OPD_Consultation_discount: String,
    val OPD_Investigation_discount: String,
    val OPD_Pharmacy_discount: String,
    val QSQrating: String,
    val Specilisationfilter: String,
    val Certified_Provider_Network_NABH: String,
    val Hospitals_not_eligible_for_Cashless_and_Reimbursement: String,
    val HOSPITAL_Mobile: String,
    val HOSPITAL_Std_Code: String,
    val HOSPITAL_Land_Line_2: String,
    val Customer_Rating_Details: String
)
