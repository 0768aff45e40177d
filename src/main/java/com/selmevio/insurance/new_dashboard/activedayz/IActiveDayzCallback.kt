/*
 * Lists the callbacks other code uses to drive an Active Dayz screen. They cover timer and sync UI
 * updates, activity and heart-rate graphs, dialogs and toasts, fit-sync receiver registration,
 * device connect and disconnect, local sync start and profile updates. The interface holds no
 * state, so the order of calls and the threading are left to the implementer.
 */
package com.selmevio.insurance.new_dashboard.activedayz

import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.models.WatchConnectAdapterModel
import java.util.ArrayList
import java.util.HashMap

interface IActiveDayzCallback {
    fun updateTimerText(value: TIMERTYPE)
    fun setTypeReconnect(value: Boolean)
    fun showFailureText()
    fun updateSyncUI(value: Boolean)
    fun getActivityDataCall()
    fun updateActiveDayz(monthValue:String)
    fun updateHRGraph(yearValue: String, is50:Boolean,is100:Boolean,msg: String)
    /**
     * The server and local emails are passed together so the implementer can show both when they
     * differ.
     */
    fun showTwoEmailDialog(serverEmailID: String, localEmailID: String)
    fun showToast(msg: String)
    fun callPushApiWithNoData()
    fun watchConnectAdapterModelList(data : ArrayList<WatchConnectAdapterModel>)
    fun showLifeStyleScore()
    fun registerReceiverForFitSync()
    fun unRegisterReceiverForFitSync()
    fun showGFitDeviceConnectPopUp()
    fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean)
    fun showReconnectPopup(type:String, emal:String)
    fun disableActiveDayzView()
    fun showWellnessMember99Dialog(msg: String)
    fun cancelCountDown()
    fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean)
    fun disableNsignOutFit()
    fun showDialog_DeviceConnected(deviceName: String,deviceIconUrl: String)
    fun updateView()
    fun updateLastSyncTime()
    fun startLocalSyncService(isFromDashboard:Boolean)
    fun oldFlowSendConnectionStatus(fromPopUpConnect:Boolean,syncStatus:Boolean)
    /**
     * Values are typed Any, so an implementation must handle mixed value types in one map.
     */
    fun updateCleverTapProfile(profileUpdate: HashMap<String,Any>)
}
