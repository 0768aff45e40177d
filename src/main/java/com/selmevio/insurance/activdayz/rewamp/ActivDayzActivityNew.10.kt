package com.selmevio.insurance.activdayz.rewamp

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import okhttp3.internal.and

class ActivDayzActivityNew : AppCompatActivity(), ActiveDayzBannerNavigation,SHealthUtilities.SHealthConnectionListener,
    IActiveDayzCallback, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    var prefHelper: PrefHelper? = null
    private var isGetActivityDataFromCache = false
    private var isGetActivityStepsAPIFail = false
    /**
     * Upper-case hex digits, indexed by a nibble value in 0..15.
     */
    private val hexArray = "0123456789ABCDEF".toCharArray()
    lateinit var binding: ActivityActivDayzNewBinding

    private fun saveBeconDataOffline(gymName: String, gymBranch: String, gymLocation: String) {
        val listBeacons: MutableList<BeaconDataOffline> = ArrayList()
        val beaconDataOffline = BeaconDataOffline(
            webCallDate.replace("Z", ""),
            "ED-GymVi",
            gymName,
            gymBranch,
            gymLocation,
            prefHelper!!.getWellnessId()
        )
        listBeacons.add(beaconDataOffline)
        // Each call inserts a single record wrapped in a one-element list.
        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().insert(listBeacons)
    }
    private val webCallDate: String
        get() {
            // The time is formatted from the local calendar, and ".000Z" is then appended as
            // literal text.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            return dateFormat.format(cal.time) + ".000Z"
        }
    var scanHandler: Handler? = null
    private var isScanning = false
    private var rotate: RotateAnimation? = null
    private var rl_gymcheckin: RelativeLayout? = null
    private var rl_other: RelativeLayout? = null
    private var image_header: ImageView? = null
    private var text_title: TextView? = null
    private var text: TextView? = null
    var text_nodata_found: TextView? = null
    private var btAdapter: BluetoothAdapter? = null
    private var btManager: BluetoothManager? = null
    var flag = false
    private var checkInStatus = false
    private var ll_header: LinearLayout? = null
    val scanRunnable = Runnable {
        try {
            // The catch also absorbs the NullPointerException thrown when no dialog has been
            // created yet.
            gymCheckinDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private var gymCheckinDialog: AlertDialog? = null

    fun disableBluetooth() {
        // getDefaultAdapter returns null on a device without Bluetooth, so this assumes an adapter
        // exists.
        val BA = BluetoothAdapter.getDefaultAdapter()
        if (BA.isEnabled) {
            BA.disable()
        }
    }

    private fun enableBluetooth() {
        // Same rule as disableBluetooth: the device must have a Bluetooth adapter.
        val BA = BluetoothAdapter.getDefaultAdapter()
        if (!BA.isEnabled) {
            BA.enable()
        }
    }

    private fun enableLocation(context: Context) {
        var GPSenabled = false
        var NETWORKenabled = false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            GPSenabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            NETWORKenabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }
        // The prompt appears only when both GPS and network location are off. A provider whose
        // check throws counts as disabled.
        if (!GPSenabled && !NETWORKenabled) {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            dialog.setMessage(getString(R.string.activdayz_toast_gymcheckin4))
            dialog.setPositiveButton(getString(R.string.activdayz_btn_gymcheckin6)) { paramDialogInterface, _ ->
                val myIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                context.startActivity(myIntent)
            }
            dialog.setNegativeButton(getString(R.string.activdayz_btn_cancel)) { _, _ ->
            }
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun showDialog_GymCheckIn(context: Context?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setView(layoutInflater.inflate(R.layout.dialog_gymcheckin, null))
        // Each call replaces gymCheckinDialog, so scanRunnable dismisses whichever dialog is
        // current when it runs.
        gymCheckinDialog = builder.create()
        try {
            // The dialog is shown before any findViewById call because an AlertDialog installs the
            // view passed to setView only once it is created or shown. Looking views up earlier
            // returns null.
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gymCheckinDialog!!.setCancelable(true)
        val window = gymCheckinDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ll_header = gymCheckinDialog!!.findViewById(R.id.ll_header)
        image_header = gymCheckinDialog!!.findViewById(R.id.image_header)
        rl_gymcheckin = gymCheckinDialog!!.findViewById(R.id.rl_gymcheckin)
        rl_other = gymCheckinDialog!!.findViewById(R.id.rl_other)
        text_title = gymCheckinDialog!!.findViewById(R.id.text_title)
        text = gymCheckinDialog!!.findViewById(R.id.text)
        text_nodata_found = gymCheckinDialog!!.findViewById(R.id.text_nodata_found)
        val btRetry = gymCheckinDialog!!.findViewById<Button>(R.id.btRetry)
        btRetry.visibility = View.GONE
        rl_gymcheckin!!.visibility = View.VISIBLE
        rl_other!!.visibility = View.GONE
        rl_gymcheckin!!.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("wellness", "click-button", "scan now", null)
            startScanning()
        }
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun showDialog_GymCheckInSuccess(context: Context?, gymName: String?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setView(layoutInflater.inflate(R.layout.dialog_gymcheckin_success, null))
        gymCheckinDialog = builder.create()
        try {
            // Shown first so that the title view below exists when it is looked up.
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gymCheckinDialog!!.setCancelable(true)
        val window = gymCheckinDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val text_title = gymCheckinDialog!!.findViewById<TextView>(R.id.text_title)
        text_title.text = getString(R.string.activdayz_dialog_title_gymcheckin) + gymName
        try {
            gymCheckinDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Relies on showDialog_GymCheckIn having filled the view fields. If it has not, the first `!!`
     * throws and the catch only logs the error.
     */
    private fun startScanning() {
        try {
            checkInStatus = false
            isScanning = false
            flag = false
            rl_gymcheckin!!.visibility = View.GONE
            rl_other!!.visibility = View.VISIBLE
            ll_header!!.setBackgroundResource(R.drawable.round_bg_top_peach)
            image_header!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_scanning_beacons
                )
            )
            text_title!!.text = resources.getString(R.string.gymcheckin_title2)
            text!!.text = resources.getString(R.string.gymcheckin_text2)
            image_header!!.startAnimation(rotate)

            // enable bluetooth
            enableBluetooth()

            // open location settings to enable location
            enableLocation(this)
            btManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            btAdapter = btManager!!.adapter
            enableBluetooth()
            // The delayed lambda runs after this try block has exited, so a null scanHandler
            // throws at that moment instead of being caught here. scanHandler must be set before
            // the 5000 ms delay ends.
            Handler().postDelayed({
                scanHandler!!.post(scanRunnable)
            }, 5000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        // Each byte becomes two hex characters, so the output is twice the input length. An empty
        // array gives an empty string.
        val hexChars = CharArray(bytes.size * 2)

        for (j in bytes.indices) {
            // The `and 0xFF` widens the signed byte to an Int in 0..255, so a negative byte never
            // yields a negative index. For example, byte -1 becomes 255, which gives "FF", and
            // 0x1A gives "1A".
            val v = bytes[j] and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
    private fun initViews() {
        val today = ActivDayzDateUtil.getTodayDate()
        binding.txtTodayDate.text = today + getString(R.string.activdayz_today)

        if (prefHelper!!.getIsActivHealthV2User()) {
            getActiveDayz()
            binding.constraintHr.visibility = View.VISIBLE
            binding.viewSeparator1.visibility = View.VISIBLE
        } else {
            binding.constraintHr.visibility = View.GONE
            binding.viewSeparator1.visibility = View.GONE
        }


        try {
            val calendar = Calendar.getInstance()
            // Locale.ENGLISH keeps the three-letter month abbreviation independent of the device
            // language.
            val sdf1 = SimpleDateFormat("MMM", Locale.ENGLISH)
            val activDayzMonthName = sdf1.format(calendar.time)
            binding.lblActiveDayz.text = activDayzMonthName.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            binding.lblActiveDayz.text = ""
            e.printStackTrace()
        }
        // Shows 0 of the month's day count first. The stored count, if any, overwrites this below.
        setSpan("0", numberofDaysInThisMonth.toString())


        if (prefHelper?.getActiveDayzCount() == null) {
            updateActiveDayz("0")
            binding.prgActivDayz.maxProgress = numberofDaysInThisMonth
            binding.prgActivDayz.currentProgress = prefHelper?.getActiveDayzCount()!!
        } else {
            updateActiveDayz(prefHelper?.getActiveDayzCount().toString())
            // The progress ring's maximum is the number of days in the current month, so a full
            // month of active days fills it.
            binding.prgActivDayz.maxProgress = numberofDaysInThisMonth
            binding.prgActivDayz.currentProgress = prefHelper?.getActiveDayzCount()!!
            setSpan(prefHelper?.getActiveDayzCount().toString(), numberofDaysInThisMonth.toString())
        }

        // The last-sync label is set only when a sync time has been stored. Otherwise the layout's
        // default text stays.
        if (prefHelper?.getLastSyncActivDayz() != null) {
            val btnText =
                getString(R.string.activdayz_last_synched_on) + prefHelper!!.getLastSyncActivDayz()
            binding.txtLastSyncTime.text = btnText
        }

        // Cached data is drawn immediately, and the flags record that the values on screen came
        // from the cache.
        if (CacheManager.getActivityData() != null) {
            isGetActivityDataFromCache = true
            isGetActivityStepsAPIFail = true
            setDataForToday(CacheManager.getActivityData())
        }
        if (CacheManager.getActivityDataSteps() != null) {
            isGetActivityDataFromCache = true
            setDataForTodaySteps(CacheManager.getActivityDataSteps())
        }
    }

}
