package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. Writing it fails at runtime unless every
 * nested type, such as ShipmentTrackActivities or FullAddress, is Serializable too. The lists are
 * typed as ArrayList, which is itself Serializable.
 */
data class OrderData(
    val Icon: String,
    val NoiseWatchImage: String,
    val Order_Id: String?,
    val Device_Name: String,
    val Device_Qty: Int,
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
    val UpdateMessage: String,
    val Courier_Name: String?,
    val BannerImage: String?,
    val BuyNow: String?,
    val Shipment_Track_Activities: ArrayList<ShipmentTrackActivities>?,
    val FullAddress: FullAddress?,
    val MemberDeatils: ArrayList<MemberDetails>?,
    val EnableStress: ArrayList<EnableStressList>?,
    val DHAContent: ArrayList<DHAContentList>?,
    val DeliveryNudgeDetails: DeliveryNudgeDetailsData?,
    val AboutHLTHMeter: AboutHLTHMeterData?,
    val ShowMeHow: ArrayList<ShowMeHowList>?,
    val InviteAFriendText: String?
):Serializable
