/*
 * Bundles a member's app, hardware, memory, network, battery and push-token details into one
 * immutable record.
 */
package com.selmevio.insurance.models

/**
 * Every field is typed String, even counts and levels such as DeviceNoOfProcessors and
 * BatteryLevel; only DeviceName and maid accept null.
 */
data class UserDeviceDetailsRequestNew(
    val MemberId: String,
    val DeviceType: String,
    val AppVersionCode: String,
    val AppVersionName: String,
    val OSSystemVersion: String,
    val DeviceID: String,
    val APILevel: String,
    val DeviceName: String?,
    val Model: String,
    val Product: String,
    val Manufacturer: String,
    val Board: String,
    val Display: String,
    val Serial: String,
    val Fingerprint: String,
    val DeviceNoOfProcessors: String,
    val TotalMemory: String,
    val FreeMemory: String,
    val NetworkDataType: String,
    val Orientation: String,
    val IdentifierForVendor: String,
    val BatteryLevel: String,
    val BatteryState: String,
    val FCMToken: String,
    val maid: String?
)
