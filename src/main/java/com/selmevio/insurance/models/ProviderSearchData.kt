/*
 * Describes one provider from a search result, with Gson mapping capitalized JSON keys onto
 * camel-case properties.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class ProviderSearchData(
    @SerializedName("PartyCode") val partyCode: String,
    @SerializedName("PartyName") val partyName: String,
    @SerializedName("PartyStatus") val partyStatus: String,
    @SerializedName("AddressLine1") val addressLine1: String,
    @SerializedName("AddressLine2") val addressLine2: String,
    @SerializedName("AddressLine3") val addressLine3: String,
    @SerializedName("ZipCode") val zipCode: String,
    @SerializedName("City") val city: String,
    @SerializedName("District") val district: String,
    @SerializedName("State") val state: String,
    @SerializedName("Country") val country: String,
    @SerializedName("LandlineNumber") val landlineNumber: String,
    @SerializedName("Mobilenumber") val mobilenumber: String,
    @SerializedName("EmailId") val emailId: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Averagecustomerfeedback") val averagecustomerfeedback: String

)
