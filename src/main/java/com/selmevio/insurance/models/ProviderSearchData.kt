package com.selmevio.insurance.models

/**
 * Latitude, Longitude and Averagecustomerfeedback are strings, so callers must convert them before
 * any numeric use or comparison.
 */
data class ProviderSearchData(
    val PartyCode: String,
    val PartyName: String,
    val PartyStatus: String,
    val AddressLine1: String,
    val AddressLine2: String,
    val AddressLine3: String,
    val ZipCode: String,
    val City: String,
    val District: String,
    val State: String,
    val Country: String,
    val LandlineNumber: String,
    val Mobilenumber: String,
    val EmailId: String,
    val Latitude: String,
    val Longitude: String,
    val Averagecustomerfeedback: String

)
