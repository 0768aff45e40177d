/*
 * Declares the actions that device-connection code asks its host to perform: permission requests,
 * dialogs, message updates, connecting or disconnecting particular device sources, and a web call
 * for a chosen device entry.
 */
package com.selmevio.insurance.postlogin.util

interface DeviceConnectCallback {
    fun requestGFitPermissions()
    fun showGFitInfoDialog()
    fun updateMessageToDisplay(value: String)
    fun showMiStravaDialog(title: String, message: String)
    fun connectSHealth();
    fun disconnectSHealth()
    fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean)
    fun connectNoise()
    fun webCall(deviceListModel: DeviceListModel)
    /**
     * Takes the device code as an Int, unlike the String code in disconnectDevice.
     */
    fun showDialog_DeviceConnected(msg: String, deviceCode: Int)
}
