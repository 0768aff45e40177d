package com.selmevio.insurance.activdayz.rewamp

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.GymKotlin.GymActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericRxObserverCallback
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListResponseModel_New
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import okhttp3.internal.and

/**
 * Screen that starts gym check-in by matching nearby iBeacon advertisements against the stored
 * beacon list, then reports the visit.
 */
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    lateinit var binding: ActivityActivDayzNewBinding
    var prefHelper: PrefHelper? = null
    private var gymCheckinDialog: AlertDialog? = null
    private var image_header: ImageView? = null
    var flag = false
    private var checkInStatus = false
    private var leScanCallback: BluetoothAdapter.LeScanCallback? = null
    private val LOCATION_PERMISSION_REQUEST_CODE: Int
    private fun showGymCheckIn() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_gym_check_in, null)
        val dialog: Dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        // The sheet cannot be dismissed by back or outside taps. btnClose is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val llGymCheckin = view.findViewById<LinearLayout>(R.id.llGymCheckin)
        val llFitnessCentre = view.findViewById<LinearLayout>(R.id.llFitnessCentre)
        val btnClose = view.findViewById<Button>(R.id.btnClose)
        llGymCheckin.setOnClickListener {
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, GymActivity::class.java)
                intent.putExtra("fromWhere", "gym_checkin")
                // A negative request code means no result is delivered, so this behaves like
                // startActivity.
                startActivityForResult(intent, -1, null)
            } else {
                Utilities.showToastMessage(
                    getString(R.string.no_internet_desc),
                    this
                )
            }
        }
        llFitnessCentre.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellness-FitnessAssesment",
                null
            )
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, GymActivity::class.java)
                intent.putExtra("fromWhere", "fitness_center")
                startActivityForResult(intent, -1, null)
            } else {
                Utilities.showToastMessage(
                    getString(R.string.no_internet_desc),
                    this
                )
            }
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        // A failure to show the sheet is only logged.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getBeaconListFromJSON() {
        DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        try {
            val listBeacon: MutableList<BeaconList> = ArrayList()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val callback =
                GenericCallBack.OriginalResponse { success: Boolean, response: GetBeaconListResponseModel_New? ->
                    DialogUtility.dismissProgressDialog()
                    if (success) {
                        if (response != null && response.code == 1) {
                            // After an earlier sync, a reply with no data skips storing and goes
                            // straight to the permission check and check-in. The return keeps the
                            // storing branch below from running.
                            if (!TextUtils.isEmpty(prefHelper!!.getLastSyncBeaconTimeStamp())
                                && (response.data == null
                                        || response.data.responseMap == null)
                            ) {
                                // A request is made only when neither fine nor coarse location is
                                // granted. Either one alone is enough to start check-in at once.
                                // The user's answer comes back under
                                // LOCATION_PERMISSION_REQUEST_CODE.
                                if (ContextCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ),
                                        LOCATION_PERMISSION_REQUEST_CODE
                                    )
                                } else {
                                    startGymCheckin()
                                }
                                return@OriginalResponse
                            }
                            if (response.data != null && response.data.responseMap != null
                                && response.data.responseMap.resultsList != null
                            ) {
                                // The sync time is saved before the details are read, in
                                // yyyy-MM-dd'T'HH:mm:ss form with ".000" added. Locale.ENGLISH
                                // keeps the digits ASCII whatever the device locale.
                                prefHelper!!.setLastSyncBeaconTimestamp(sdf.format(Date()) + ".000")
                                for (i in 0 until response.data.responseMap.resultsList.associationDetails.associationDetail.size) {
                                    val beaconList = BeaconList()
                                    for (k in 0 until response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes.size) {
                                        // Keys are matched ignoring case. Attributes other than
                                        // latitude and longitude are skipped, and a later
                                        // duplicate key overwrites an earlier one.
                                        if (response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].key.equals(
                                                "LATITUDE", ignoreCase = true
                                            )
                                        ) {
                                            beaconList.lat =
                                                response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].value
                                        } else if (response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].key.equals(
                                                "LONGITUDE",
                                                ignoreCase = true
                                            )
                                        ) {
                                            beaconList.lng =
                                                response.data.responseMap.resultsList.associationDetails.associationDetail[i].attributes[k].value
                                        }
                                    }
                                    // Each detail needs at least one trigger name. Only the first
                                    // is kept.
                                    beaconList.triggerName =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].associatedTriggerNames[0].triggerName
                                    beaconList.manufacturerId =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].manufacturerId
                                    beaconList.uuid =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].uuid
                                    beaconList.major =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].major
                                    beaconList.minor =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].minor
                                    beaconList.partnerName =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerName
                                    beaconList.partnerLocation =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerLocation
                                    beaconList.partnerBranch =
                                        response.data.responseMap.resultsList.associationDetails.associationDetail[i].partnerBranch
                                    beaconList.last_update = Date(System.currentTimeMillis())
                                    listBeacon.add(beaconList)
                                }
                                // The database write runs off the main thread. The analytics event
                                // and check-in below go ahead without waiting for it.
                                AsyncTask.execute {
                                    ActivHealthApplication.getInstance().dbMyDatabase
                                        .beaconListDao().insertAll(listBeacon)
                                }
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "wellness",
                                    "click-item",
                                    "wellness_gymCheckIn",
                                    null
                                )
                                if (ContextCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(
                                        ActivHealthApplication.getInstance(),
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ),
                                        LOCATION_PERMISSION_REQUEST_CODE
                                    )
                                } else {
                                    startGymCheckin()
                                }
                            }
                        } else {
                            // Shown when the reply is missing or its code is not 1. The server
                            // message is used when it is non-empty, otherwise the local fallback
                            // text.
                            Toast.makeText(
                                this, if (!TextUtils.isEmpty(response?.msg)) response?.msg else
                                    getString(R.string.activdayz_toast_gymcheckin2), Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            val apiService =
                RetrofitService.createService().create(API::class.java)
            val beaconList =
                apiService.getBeaconList(
                    GetBeaconListRequestModel(
                        prefHelper!!.getCoreId(), prefHelper!!.getLastSyncBeaconTimeStamp(),
                        TextUtils.isEmpty(prefHelper!!.getLastSyncBeaconTimeStamp())
                    )
                )
            beaconList.enqueue(
                GenericCallBack(
                    this,
                    true, callback
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startGymCheckin() {
        showDialog_GymCheckIn(this)
        leScanCallback =
            BluetoothAdapter.LeScanCallback { bluetoothDevice, rssi, scanRecord ->
                var startByte = 2
                var patternFound = false
                // Looks for the iBeacon prefix bytes 0x02 0x15 at offsets 4 to 7 of the scan
                // record, so startByte only runs from 2 to 5. The size check keeps startByte + 3
                // in range on short records.
                while (startByte <= 5 && startByte + 3 < scanRecord.size) {
                    if (scanRecord[startByte + 2]
                            .toInt() and 0xff == 0x02 && scanRecord[startByte + 3]
                            .toInt() and 0xff == 0x15
                    ) { //Identifies an iBeacon
                        patternFound = true
                        break
                    }
                    startByte++
                }
                // The last byte read is minor's low byte at startByte + 23, so this check covers
                // the UUID, major and minor reads. With startByte 2, the record needs at least 26
                // bytes.
                if (patternFound && startByte + 23 < scanRecord.size) {
                    val uuidBytes = ByteArray(16)
                    // The 16 UUID bytes follow the two prefix bytes directly.
                    System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16)
                    val hexString = bytesToHex(uuidBytes)!!
                    // Splits the hex into the 8-4-4-4-12 UUID form. substring(20, 32) needs at
                    // least 32 characters, which is two per byte for 16 bytes.
                    val uuid = (hexString.substring(0, 8) + "-"
                            + hexString.substring(8, 12) + "-"
                            + hexString.substring(12, 16) + "-"
                            + hexString.substring(16, 20) + "-"
                            + hexString.substring(20, 32))
                    // major and minor are big-endian 16-bit values following the UUID
                    val major =
                        (scanRecord[startByte + 20] and 0xff) * 0x100 + (scanRecord[startByte + 21]
                                and 0xff)
                    val minor =
                        (scanRecord[startByte + 22] and 0xff) * 0x100 + (scanRecord[startByte + 23]
                                and 0xff)
                    Utilities.showLog(
                        "Wellness Beacon",
                        "UUID: $uuid\nmajor: $major\nminor: $minor"
                    )
                    // Matching beacons are looked up only while flag is false. Every other
                    // advertisement is just logged.
                    if (!flag) {
                        scanBeaconsList(uuid, "" + major, "" + minor)
                    }
                }
            }
    }

    private fun scanBeaconsList(uuid: String, major: String, minor: String) {
        try {
            // Each matching advertisement queues its own lookup on the AsyncTask executor, so the
            // scan callback thread never waits on it.
            AsyncTask.execute(BeaconScanRunnable(uuid, major, minor, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendBeaconData(partnerName: String?, partnerBranch: String?, partnerLocation: String?) {
        val listPartnerFunnelTxnInput: MutableList<BeaconLog> = ArrayList()
        // Every "Z" is removed from the date string, not just a trailing one.
        val date = getWebCallDate()!!.replace("Z", "")
        listPartnerFunnelTxnInput.add(
            BeaconLog(
                date,
                "ED-GymVi",
                partnerName,
                partnerBranch,
                partnerLocation
            )
        )
        val appendTxnRequestModel = SendBeaconDataRequestModel()
        val appendTxn = SendBeaconDataRequestModel.SendBeaconData()
        appendTxn.setCustomerId(prefHelper!!.getWellnessId())
        appendTxn.setBeaconLog(listPartnerFunnelTxnInput)
        appendTxnRequestModel.setSendBeaconData(appendTxn)
        appendTxnRequestModel.setURL("processBeaconEvent")
        // The UI marks the check-in as done before the request is sent. checkInStatus becomes true
        // whatever the server later replies.
        image_header!!.clearAnimation()
        gymCheckinDialog!!.dismiss()
        checkInStatus = true
        // partnerName must be non-null here. partnerBranch and partnerLocation must be non-null
        // wherever the visit is saved offline.
        showDialog_GymCheckInSuccess(this, partnerName!!)
        // With no connection the visit is saved offline, but the request below is still issued.
        if (!Utilities.isInternetAvailable(this, binding.container)) {
            gymCheckinDialog!!.dismiss()
            saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
        }
        val partnerFunnelTxnCallback =
            GenericCallBack.OriginalResponse { success, response: SendBeaconDataResponseModel? ->
                if (!success) {
                    saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
                } else {
                    if (response != null) {
                        if (response.statusCode != 1) {
                            saveBeconDataOffline(partnerName, partnerBranch!!, partnerLocation!!)
                        }
                    }
                }
            }
        val apiService = RetrofitService.createService().create(API::class.java)
        val observable = apiService.sendBeaconData(appendTxnRequestModel)
        // The request runs on the IO scheduler and the callback on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(GenericRxObserverCallback(this, false, partnerFunnelTxnCallback))
    }
}
