/*
 * Holds one order or dashboard card as Gson builds it from JSON. Annotated properties read the
 * JSON key named in @SerializedName, and the rest read a key that matches the property name
 * exactly, capitals included.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these properties by reflection, not through this constructor. A key missing from the
 * JSON can therefore leave a non-null type such as Icon as null, or device_Qty as 0. The types
 * marked nullable are the only ones declared as possibly absent.
 */
data class OrderData(
    val Icon: String,
    @SerializedName("NoiseWatchImage") val noiseWatchImage: String,
    @SerializedName("Order_Id") val order_Id: String?,
    @SerializedName("Device_Name") val device_Name: String,
    @SerializedName("Device_Qty") val device_Qty: Int,
    val Information: String,
    val PopupDescription: String,
    val Description: String,
    val RedirectionKey: String,
    val RedirectionButtonText: String,
    val IsStressCard: Boolean,
    val StressValue: String,
    val StressProbability: String,
    val StressProbabilityColor: String,
    val Title: String,
    @SerializedName("UpdateMessage") val updateMessage: String,
    @SerializedName("Courier_Name") val courier_Name: String?,
    val BannerImage: String?,
    val BuyNow: String?,
    @SerializedName("Shipment_Track_Activities") val shipment_Track_Activities: ArrayList<ShipmentTrackActivities>?,
    @SerializedName("FullAddress") val fullAddress: FullAddress?,
    @SerializedName("MemberDeatils") val memberDeatils: ArrayList<MemberDetails>?,
    val EnableStress: ArrayList<EnableStressList>?,
    val DHAContent: ArrayList<DHAContentList>?,
    val DeliveryNudgeDetails: DeliveryNudgeDetailsData?,
    val AboutHLTHMeter: AboutHLTHMeterData?,
    val ShowMeHow: ArrayList<ShowMeHowList>?,
    val InviteAFriendText: String?
):Serializable
