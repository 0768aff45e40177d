/*
 * Takes the user through fitness-data permission checks and then opens a web screen. onCreate
 * reads a display code and an optional toolbar theme from the intent extras. With a code present,
 * it checks Google Fit permissions and requests them if missing; on Android Q and later it then
 * checks activity recognition permission. The system dialogs report back through onActivityResult
 * and onRequestPermissionsResult, which rejoin the same path. Once permissions pass, fitness data
 * is synced, and after sync success or failure the matching card is opened in
 * AktivoLiteWebActivity and this activity finishes.
 */
package com.dravatro.aktivocore.ui.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.dravatro.aktivocore.base.BaseActivity
import com.dravatro.aktivocore.data.models.aktivolite.AktivoLiteToolbarTheme
import com.dravatro.aktivocore.data.models.personalize.Personalizations
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardItemData
import com.dravatro.aktivocore.databinding.ActivityPermissionBinding
import com.dravatro.aktivocore.ui.aktivolite.AktivoLiteWebActivity
import com.dravatro.aktivocore.utils.GsonFactory
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

class PermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityPermissionBinding
    /**
     * Set only when the extra exists. Every later read comes after init has run, and init runs
     * only once this has been set.
     */
    private lateinit var displayUrlCode: String
    /**
     * Optional. Its absence is checked with isInitialized at launch time, where it selects the
     * start overload without a theme.
     */
    private lateinit var aktivoLiteToolbarTheme: AktivoLiteToolbarTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras
        bundle?.let {
            if (it.containsKey("displayUrlCode")) {
                // When the key is present, the value must be a non-null string, or the !! throws
                // during onCreate.
                displayUrlCode = it.getString("displayUrlCode")!!
            }
            if (it.containsKey("aktivoLiteToolbarTheme")) {
                aktivoLiteToolbarTheme = it.getParcelable<AktivoLiteToolbarTheme>("aktivoLiteToolbarTheme")!!
            }
        } ?: finish()
        if (this::displayUrlCode.isInitialized) {
            init()
        }
    }

    fun init() {
        checkAllGoogleFitPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result of the Google Fit dialog started by requestAllGoogleFitPermission arrives
            // here under this request code.
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Log.e(TAG, "All Google fit permissions granted")
                        // Activity recognition is a runtime permission only from API 29 (Q), so it
                        // is checked next. Older devices go straight to sync.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) checkPhysicalActivityPermission()
                        else syncFitnessData()
                    }
                    else -> {
                        // A cancel or any result other than RESULT_OK ends the flow without
                        // syncing or opening the web screen.
                        finish()
                        Log.e(TAG, "All Google fit permissions denied")
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PHYSICAL_ACTIVITY_PERMISSIONS_REQUEST_CODE ->
                when {
                    // Only the first entry is read. An empty array, as from an interrupted
                    // request, counts as denied.
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        Log.e(TAG, "Physical Activity permissions granted")
                        syncFitnessData()
                    }
                    else -> {
                        finish()
                        Log.e(TAG, "Physical Activity permissions denied")
                    }
                }
        }
    }

    private fun checkAllGoogleFitPermission() {
        Log.e(TAG, "Checking All Google fit permissions")
        // The check runs on the io scheduler, and its result is delivered on the main thread
        // because the callbacks call finish and start activities.
        aktivoManager.isGoogleFitPermissionGranted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(aBoolean: Boolean) {
                    if (aBoolean) {
                        Log.e(TAG, "All Google fit permissions granted")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) checkPhysicalActivityPermission()
                        else syncFitnessData()
                    } else {
                        Log.e(TAG, "All Google fit permissions not granted")
                        // The outcome of this request arrives later in onActivityResult under
                        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
                        requestAllGoogleFitPermission()
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "Google fit permission check error: " + e.message)
                    // A failed check closes the activity without asking for permissions.
                    finish()
                }
            })
    }

    private fun requestAllGoogleFitPermission() {
        Log.e(TAG, "Requesting All Google fit permissions")
        aktivoManager.requestGoogleFitPermissions(this, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                // Nothing happens on completion, because the user's decision comes back through
                // onActivityResult.
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    Log.e(TAG, "Google fit permission request error: " + e.message)
                    finish()
                }
            })
    }

    private fun checkPhysicalActivityPermission() {
        Log.e(TAG, "Checking Physical Activity permissions")
        // Reached on Q and later only, both after a granted check and after a granted Google Fit
        // dialog.
        aktivoManager.isActivityRecognitionPermissionGranted(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(aBoolean: Boolean) {
                    if (aBoolean) {
                        syncFitnessData()
                        Log.e(TAG, "Physical Activity permissions granted")
                    } else {
                        Log.e(TAG, "Physical Activity permissions not granted")
                        // The user's answer comes back through onRequestPermissionsResult under
                        // PHYSICAL_ACTIVITY_PERMISSIONS_REQUEST_CODE.
                        requestPhysicalActivityPermission()
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    private fun requestPhysicalActivityPermission() {
        Log.e(TAG, "Requesting Physical Activity permissions")
        aktivoManager.requestActivityRecognitionPermission(
            this,
            PHYSICAL_ACTIVITY_PERMISSIONS_REQUEST_CODE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                // The grant or denial is handled in onRequestPermissionsResult, not here.
                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Parses the stored personalizations JSON. When parsing yields null, a default
     * Personalizations is returned, so callers always get an object.
     */
    private fun getPersonalization(): Personalizations {
        val personalizations: Personalizations? = GsonFactory.getGson()
            .fromJson(localRepository.getPersonalizations(), Personalizations::class.java)
        return personalizations ?: Personalizations()
    }

    /**
     * For any code other than "ConnectedDevice", returns the first card whose displayText equals
     * the code. With duplicates the earliest wins, and with no match an empty
     * AktivoLiteConfigCardItemData is returned.
     */
    private fun getAktivoLiteConfigCardItemData(displayUrlCode: String): AktivoLiteConfigCardItemData {
        val aktivoLiteConfigCardItemDatas =
            getPersonalization().aktivoLiteConfig.data.cards
        val tempAktivoLiteConfigCardItemData = AktivoLiteConfigCardItemData()
        // The "ConnectedDevice" code builds its URL from the first card by dropping the last path
        // segment, so "a/b/home" becomes "a/b/connected-apps". With no card, the empty item below
        // is returned. The card's screenUrl must contain "/", or substring gets an end index of -1
        // and throws.
        if (displayUrlCode == "ConnectedDevice" && aktivoLiteConfigCardItemDatas.isNotEmpty()) {
            val screenUrl =
                aktivoLiteConfigCardItemDatas[0].screenUrl
            val tempScreenUrl: String =
                screenUrl.substring(0, screenUrl.lastIndexOf("/"))
            tempAktivoLiteConfigCardItemData.displayText = "Connected Devices"
            tempAktivoLiteConfigCardItemData.screenCode = "connectedDevices"
            tempAktivoLiteConfigCardItemData.screenUrl = "$tempScreenUrl/connected-apps"
            return tempAktivoLiteConfigCardItemData
        } else {
            for (tempAktivoLiteConfigCardItemData in aktivoLiteConfigCardItemDatas) {
                if (displayUrlCode == tempAktivoLiteConfigCardItemData.displayText) return tempAktivoLiteConfigCardItemData
            }
        }
        return tempAktivoLiteConfigCardItemData
    }

    private fun syncFitnessData() {
        // Unlike the permission observers, this subscription is held in compositeDisposable.
        compositeDisposable.add(
            aktivoManager.syncFitnessData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        Log.e(TAG, "Data synced")
                        finishAndLaunchWebViewActivity()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Log.e(TAG, "Data Sync error: " + e.message)
                        // A sync failure still opens the web screen, so both outcomes lead to the
                        // same launch.
                        finishAndLaunchWebViewActivity()
                    }
                })
        )
    }

    private fun finishAndLaunchWebViewActivity() {
        // The theme is passed only when it came in the extras; otherwise the two-argument start is
        // used. Either way the card is looked up from the stored personalizations at this moment.
        if (this::aktivoLiteToolbarTheme.isInitialized) AktivoLiteWebActivity.start(
            this@PermissionActivity,
            getAktivoLiteConfigCardItemData(displayUrlCode), aktivoLiteToolbarTheme
        ) else AktivoLiteWebActivity.start(
            this@PermissionActivity,
            getAktivoLiteConfigCardItemData(displayUrlCode)
        )
        // Finishing after the start removes this screen, so returning from the web screen does not
        // land here.
        finish()
    }

    companion object {
        internal const val TAG = "PermissionActivity"
        /**
         * These codes tell the two callbacks apart: 40001 is matched in onActivityResult, and
         * 40004 in onRequestPermissionsResult.
         */
        private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 40001
        private const val PHYSICAL_ACTIVITY_PERMISSIONS_REQUEST_CODE = 40004
    }
}
