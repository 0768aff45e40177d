/*
 * Holds one partner's health-programme figures for a single month, with every value, even year and
 * month, kept as a String.
 */
package com.selmevio.insurance.models

data class MonthWisePartnerData(
    val VchPolicyNumber: String,
    val VchClientCode: String,
    val Name: String,
    val Year: String,
    val Month: String,
    val HealthAssessment: String,
    val HealthyHeartScore: String,
    val FitnessAssessment: String,
    val ActiveDays: String,
    val HealthReturnsforrespectivemonth: String,
    val ChronicMgmtProgramCompliance: String,
    val HealthReturnsTMthroughBenefitforHospitalRoomchoice: String,
    val _x0031_PercentExtraHealthReturn: String,
    val HealthReturnsTMthroughCarriedforwardOPDexpensesandBonus: String,
    val TotalHealthReturnsTMEarned: String,
    val TotalHealthReturnsTMBurnt: String,
    val TotalHealthReturnsTM: String,
    val HealthQuestionnaire: String,
    val HRPercentage: String
)
