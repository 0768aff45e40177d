/*
 * Turns the server's device-list response into local connection state and UI callbacks, and builds
 * the event data and ActiveDayz results that go with it. Each device-list handler walks the
 * recommended list and then the others list. It keeps a running count of connected trackers,
 * rewrites flags through prefHelper (synced, SHealth, primary device, device connected), and
 * finally stores the count and drives an IActiveDayzCallback. A GoogleFit entry is classified by
 * getType or getTypeGFit, which weigh the server's email, the auth code kept in ActiveDayzPermPref
 * and the last signed-in account, and return a Types tag that handleBgPush or checkTypeConditions
 * then act on. The classifiers write the synced flag themselves before the handlers read it back,
 * and getGFitAdditionalScope stores the auth code that classification reads while
 * disableGFitDevice clears it.
 */
package com.selmevio.insurance.new_dashboard.activedayz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.PushDataRequestBody.EventsBean.EventAttributesBean
import com.selmevio.insurance.activdayz.models.PushDataRequestBody.EventsBean.EventValuesBean
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.provider.GoogleFitData
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.fitness.Fitness
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each instance builds its own prefHelper from the application instance when it is constructed.
 * getType, getTypeGFit and disableGFitDevice create further PrefHelper objects on the same
 * application instance and call the same setters. So a handler that calls getSynced after a
 * classifier is reading a flag the classifier has just written.
 */
class ActivDayzUtil {
    /**
     * Shared holder of the tag strings compared in checkTypeConditions, handleBgPush and the
     * classifiers. The handlers that build a fresh Types() get the same string values.
     */
    private val TYPE = Types()
    private var prefHelper: PrefHelper = PrefHelper(ActivHealthApplication.getInstance())
    /**
     * Request code handed to startActivityForResult in startGfit. The calling Activity must check
     * for 1 in its result handler to pick up the sign-in outcome.
     */
    val REQUEST_OAUTH_REQUEST_CODE = 1

    /**
     * String tags for the GoogleFit connection state returned by the classifiers. The _1 and _0
     * endings follow whether the server reported the entry as synced "1". The 0_ prefix marks tags
     * chosen when the signed-in account lacks fitness permissions. NULL tags mean permission is
     * granted but neither a stored auth code nor a server email exists. HAPPY means every piece
     * matches for a synced entry. The literal "type_samsung_health" used by the handlers and
     * checkTypeConditions is a further tag that lives outside this class.
     */
    class Types {
        val TYPE_NULL_1 = "null_1"
        val TYPE_NULL_0 = "null_0"
        val TYPE_CONNECT_1 = "type_connect_1"
        val TYPE_CONNECT_0 = "type_connect_0"
        val TYPE_RECONNECT = "type_reconnect"
        val TYPE_RECONNECT_WITH_EMAIL = "type_reconnect_with_email"
        val TYPE_CONNECT_WITH_EMAIL = "type_connect_with_email"
        val TYPE_0_RECONNECT_WITH_EMAIL = "type_0_reconnect_with_email"
        val TYPE_0_CONNECT_WITH_EMAIL = "type_0_connect_with_email"
        val TYPE_DEFAULT = "type_default"
        val TYPE_HAPPY = "type_happy"
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not on the device, so
     * reaching the next line means it is installed. Only that exception is caught; flag 0 asks for
     * no extra metadata.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Core Method
    fun startGfit(mContext: Activity) {
        // The sign-in request asks for a server auth code for the web client id, plus email and
        // profile, and attaches the fitness options as an extension so the grant covers fitness
        // scopes. The cast throws ClassCastException if Utilities.getFitnessOptions returns
        // anything that is not a GoogleSignInOptionsExtension. The auth code obtained here is what
        // getGFitAdditionalScope later reads and stores.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(mContext.getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .addExtension(Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)
            .build()
        val client = GoogleSignIn.getClient(
            mContext, gso
        )
        // The result arrives in the Activity's onActivityResult under REQUEST_OAUTH_REQUEST_CODE,
        // so this method only starts the flow and returns at once.
        val signInIntent = Intent(client.signInIntent)
        mContext.startActivityForResult(signInIntent, REQUEST_OAUTH_REQUEST_CODE)
    }

    /**
     * The model must not be null: a null model skips the first branch and hits model!! in the else
     * branch, which throws NullPointerException. For code 1 it counts trackers, reports the
     * connected device names and starts local sync. Codes 0 and 99 only set the GoogleFit-shown
     * flag, and any other code does nothing.
     */
    fun newFlowSetDeviceListData(
        activity: FragmentActivity?,
        model: DeviceListResponse?,
        callback: IActiveDayzCallback
    ) {
        if (model != null && model.code == 1) {
            var iTrackerDeviceCount = 0
            var isGFitPermissionRemoved = false
            // Collects the profile attributes passed to updateCleverTapProfile. Its single key
            // "DeviceConnected" maps to the names of every entry the server marks synced "1", from
            // both lists.
            val mIntentFilterForFitSync = HashMap<String, Any>()
            val deviceConnectedList: MutableList<String> = ArrayList<String>()
            // Set before parsing starts, so it stays true even when parsing throws below.
            prefHelper.setIFGFitToBeShown(true)
            try {
                Utilities.showLog("DeviceList", " statusCode = " + model.code)
                val data = model.getData()
                val recommendedDevicesList = data.devices.recommended

                // In this handler a recommended entry changes the count only when it is GoogleFit.
                // Other synced recommended entries add their name to deviceConnectedList but
                // nothing to iTrackerDeviceCount.
                for (i in recommendedDevicesList.indices) {
                    val recommendedBean = recommendedDevicesList[i]
                    val synced = recommendedBean.synced
                    val name = recommendedBean.name

                    if (synced.equals("1", ignoreCase = true)) {
                        deviceConnectedList.add(name)
                    }
                    if (name.equals("GoogleFit", ignoreCase = true)) {
                        if (synced.equals("1", ignoreCase = true)) {
                            // Becomes true for any GoogleFit entry the server reports as synced,
                            // before any permission check, and is reported through
                            // updateCheckGoogleRemovedPermission once scanning ends.
                            isGFitPermissionRemoved = true
                            // getType throws on a null activity because of activity!!. Its
                            // classification also rewrites the synced flag through its own
                            // PrefHelper, and handleBgPush then reads that flag.
                            val helperNeededData =
                                ActivDayzUtil().getType(callback, activity, recommendedBean, synced)
                            val type = helperNeededData.type
                            // getType assigns a non-empty tag in every branch, so this block runs
                            // for every synced GoogleFit entry.
                            if (!TextUtils.isEmpty(type)) {
                                handleBgPush(
                                    callback,
                                    type,
                                    recommendedBean.googlefitProfile.email
                                )

                                // The count moves by one per synced GoogleFit entry. It goes up
                                // (and showLifeStyleScore fires) when the signed-in account has
                                // fitness permission and its email matches the server email
                                // ignoring case. It goes down when the emails differ or the
                                // account lacks permission. An account with an empty email leaves
                                // it unchanged. Starting at 0, one mismatched entry leaves -1, so
                                // the stored count can be negative.
                                if (GoogleSignIn.getLastSignedInAccount(activity!!) != null && GoogleSignIn.hasPermissions(
                                        GoogleSignIn.getLastSignedInAccount(activity),
                                        Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                                    )
                                ) {
                                    val acc = GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance())
                                    if (acc != null) {
                                        if (!TextUtils.isEmpty(acc.email))
                                            if (GoogleSignIn.hasPermissions(
                                                    acc,
                                                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                                                )
                                            ) {
                                                if (recommendedBean.googlefitProfile.email.equals(
                                                        acc.email,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    callback.showLifeStyleScore()
                                                    iTrackerDeviceCount++
                                                } else {
                                                    iTrackerDeviceCount--
                                                }
                                            }
                                    }
                                } else {
                                    iTrackerDeviceCount--
                                }
                                // This mid-loop write is overwritten by the final
                                // setNumberofdeviceconnected after both lists are scanned.
                                prefHelper.setDeviceConnected(true)
                                prefHelper.setNumberofdeviceconnected(iTrackerDeviceCount)
                            }
                        } else {
                            // A GoogleFit entry the server reports as not synced still counts as a
                            // connected tracker when the local synced flag is set.
                            if (prefHelper.getSynced()) {
                                callback.showLifeStyleScore()

                                iTrackerDeviceCount++
                                prefHelper.setDeviceConnected(true)
                            }
                        }
                    }
                }

                //<editor-fold desc="OTHERS DEVICE LIST">
                val othersDevicesList = data.devices.others

                // Every entry of the others list with synced "1" adds one to the count, whatever
                // its name; a null or empty synced value is skipped.
                for (i in othersDevicesList.indices) {
                    val othersBean = othersDevicesList[i]
                    val synced = othersBean.synced
                    val name = othersBean.name

                    if (!synced.isNullOrEmpty()) {
                        if (synced.equals("1", ignoreCase = true)) {
                            iTrackerDeviceCount++
                            prefHelper.setDeviceConnected(true)
                            deviceConnectedList.add(name)
                        }
                    }
                }
                // These run once, after both lists have been scanned, with the final count.
                mIntentFilterForFitSync["DeviceConnected"] = deviceConnectedList

                prefHelper.setNumberofdeviceconnected(iTrackerDeviceCount)
                callback.updateCleverTapProfile(mIntentFilterForFitSync)
                callback.startLocalSyncService(true)
                //</editor-fold>
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback.updateCheckGoogleRemovedPermission(isGFitPermissionRemoved)
            callback.updateView()
        } else {
            // Code 0 shows the GoogleFit prompt and code 99 hides it; any other code leaves the
            // flag unchanged.
            if (model!!.code == 0) prefHelper.setIFGFitToBeShown(true) else if (model.code == 99) prefHelper.setIFGFitToBeShown(
                false
            )
        }
    }

    /**
     * Does nothing for a null model or a code other than 1. Unlike the new flow, it first counts
     * every synced entry in both lists and then lets the GoogleFit and SHealth checks cancel that
     * count or rewrite the local flags. Afterwards it either starts local sync or pushes an empty
     * event set.
     */
    fun dashboardOldFlowSetDeviceListData(activity: FragmentActivity?, model: DeviceListResponse?, callback: IActiveDayzCallback) {
        var isGFitPermissionRemoved = false
        if (model != null) {
            if (model.code == 1) {
                // Hands the whole response to CacheManager before parsing, so the cache is filled
                // even if the scan below fails.
                if (CacheManager.addDeviceList(model)) {
                    if (!activity!!.isFinishing) {
                    }
                }
                try {
                    Utilities.showLog("DeviceList", " statusCode = " + model.code)
                    val data = model.getData()
                    val recommendedDevicesList = data.devices.recommended
                    var iTrackerDeviceCount = 0
                    for (i in recommendedDevicesList.indices) {
                        val recommendedBean = recommendedDevicesList[i]
                        val synced = recommendedBean.synced
                        val name = recommendedBean.name

                        // Each synced entry counts once here. The name checks below may take that
                        // back with a decrement, so a rejected entry nets zero.
                        if (!synced.isNullOrEmpty()) {
                            if (synced.equals("1", ignoreCase = true)) {
                                iTrackerDeviceCount++
                                prefHelper.setDeviceConnected(true)
                            }
                        }

                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            if (synced.equals("1", ignoreCase = true)) {
                                try {
                                    // For a synced GoogleFit entry, a missing fitness permission
                                    // cancels the increment above and clears the synced flag. The
                                    // removed-permission flag is true only when permission is
                                    // still present.
                                    if (!GoogleSignIn.hasPermissions(
                                            GoogleSignIn.getLastSignedInAccount(activity!!),
                                            Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                                        )
                                    ) {
                                        iTrackerDeviceCount--
                                        prefHelper.setSynced(false, false)
                                        isGFitPermissionRemoved = false
                                    } else {
                                        isGFitPermissionRemoved = true
                                    }
                                } catch (n: Exception) {
                                    // mark as removed and abort the whole device scan
                                    isGFitPermissionRemoved = true
                                    throw n
                                }
                            } else {
                                // This runs for a GoogleFit entry that the server reports as not
                                // synced. The count rises when the local synced flag is set.
                                if (GoogleSignIn.hasPermissions(
                                        GoogleSignIn.getLastSignedInAccount(activity!!),
                                        Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                                    )
                                ) {
                                    if (prefHelper.getSynced()) {
                                        iTrackerDeviceCount++
                                        prefHelper.setSynced(true, true)
                                        prefHelper.setDeviceConnected(true)
                                    }
                                } else {
                                    // Without permission the local synced flag is cleared even
                                    // though the server lists the entry as not synced.
                                    prefHelper.setSynced(false, false)
                                }
                            }
                        }

                        // A synced SHealth entry that the local SHealth flag does not confirm is
                        // taken back out of the count. Example: synced "1" with the flag off gives
                        // +1 then -1, netting 0, and setSyncedSHealth(false, true) is called.
                        if (name.equals("Samsung Health", ignoreCase = true)) {
                            if (synced.equals("1", ignoreCase = true)) {
                                if (!prefHelper.getSyncedSHealth()) {
                                    prefHelper.setSyncedSHealth(false, true)
                                    iTrackerDeviceCount--
                                }
                            } else {
                                // When the server no longer reports SHealth as synced, a still-set
                                // local flag is cleared so both sides agree.
                                if (prefHelper.getSyncedSHealth()) {
                                    prefHelper.setSyncedSHealth(false, false)
                                }
                            }
                        }
                    }
                    // The others list gets exactly the same counting, GoogleFit and SHealth rules,
                    // so those apps are handled the same whichever list the server puts them in.
                    val othersDevicesList = data.devices.others
                    for (i in othersDevicesList.indices) {
                        val othersBean = othersDevicesList[i]
                        val synced = othersBean.synced
                        val name = othersBean.name

                        if (!synced.isNullOrEmpty()) {
                            if (synced.equals("1", ignoreCase = true)) {
                                iTrackerDeviceCount++
                                prefHelper.setDeviceConnected(true)
                            }
                        }

                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            if (synced.equals("1", ignoreCase = true)) {
                                try {
                                    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity!!),
                                            Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                        iTrackerDeviceCount--
                                        prefHelper.setSynced(false, false)
                                        isGFitPermissionRemoved = false
                                    } else {
                                        isGFitPermissionRemoved = true
                                    }
                                } catch (n: Exception) {
                                    // mark as removed and abort the whole device scan
                                    isGFitPermissionRemoved = true
                                    throw n
                                }
                            } else {
                                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity!!),
                                        Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                    if (prefHelper.getSynced()) {
                                        iTrackerDeviceCount++
                                        prefHelper.setSynced(true, true)
                                        prefHelper.setDeviceConnected(true)
                                    }
                                } else {
                                    prefHelper.setSynced(false, false)
                                }
                            }
                        }

                        if (name.equals("Samsung Health", ignoreCase = true)) {
                            if (synced.equals("1", ignoreCase = true)) {
                                if (!prefHelper.getSyncedSHealth()) {
                                    prefHelper.setSyncedSHealth(false, true)
                                    iTrackerDeviceCount--
                                }
                            } else {
                                if (prefHelper.getSyncedSHealth()) {
                                    prefHelper.setSyncedSHealth(false, false)
                                }
                            }
                        }
                    }
                    // The final count is stored, then read back through the getter for the
                    // fallback check. If either local sync flag is set, local sync starts.
                    // Otherwise a positive count from ordinary trackers, for example one synced
                    // watch, triggers callPushApiWithNoData.
                    prefHelper.setNumberofdeviceconnected(iTrackerDeviceCount)
                    if (prefHelper.getSynced() || prefHelper.getSyncedSHealth()) {
                        callback.startLocalSyncService(true)
                    } else {
                        if (prefHelper.getNumberofdeviceconnected() > 0) {
                            callback.callPushApiWithNoData()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached after a normal scan and after any swallowed failure, including the
                // rethrow from a permission check, so the view always refreshes for code 1.
                callback.updateCheckGoogleRemovedPermission(isGFitPermissionRemoved)
                callback.updateView()
            }
        }
    }

    /**
     * Used where the screen needs a single outcome. Besides counting, it remembers the last
     * GoogleFit or SHealth tag in typeCallback and the server's GoogleFit email, and the last
     * synced entry becomes the primary device. The tag is shown with showToast and passed to
     * checkTypeConditions. Codes 0 and 99 only update the prompt flag and sync UI, and 99 can also
     * show a dialog.
     */
    fun activDayzDeviceListData(activity: Activity, model: DeviceListResponse, callback: IActiveDayzCallback) {
        val devicesBean: DeviceListResponse.DataBean.DevicesBean
        var iTrackerDeviceCount = 0
        if (model.code == 1) {
            prefHelper.setIFGFitToBeShown(true)
            try {
                devicesBean = model.data.devices
                val recommendedList = devicesBean.recommended
                var gfitEmail = ""
                var typeCallback = Types().TYPE_DEFAULT
                // Cleared first so the primary device only ever names an entry confirmed during
                // this pass.
                prefHelper.setPrimaryDeviceConnected("")
                for (i in recommendedList.indices) {
                    val recommendedBean = recommendedList[i]
                    val synced = recommendedBean.synced
                    val name = recommendedBean.name

                    // Each synced entry is counted and overwrites the primary device, so with
                    // several synced entries the last one processed wins unless a later check
                    // clears it.
                    if (synced.equals("1", ignoreCase = true)) {
                        iTrackerDeviceCount++
                        prefHelper.setDeviceConnected(true)
                        prefHelper.setPrimaryDeviceConnected(name)
                    }
                    if (name.equals("Samsung Health", ignoreCase = true)) {
                        if (synced.equals("1", ignoreCase = true)) {
                            if (!prefHelper.getSyncedSHealth()) {
                                prefHelper.setSyncedSHealth(false, true)
                                iTrackerDeviceCount--
                                prefHelper.setPrimaryDeviceConnected("")
                            }
                            // The tag is set for any synced SHealth entry, even when the local
                            // flag just caused it to be removed from the count.
                            typeCallback = "type_samsung_health"
                        } else {
                            if (prefHelper.getSyncedSHealth()) prefHelper.setSyncedSHealth(
                                false,
                                false
                            )
                        }
                    }
                    if (synced.equals("1", true)) {
                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            // Permission enabled
                            val typeGFit = getTypeGFit(activity, recommendedBean, synced)
                            typeCallback = typeGFit.type
                            if (typeGFit.email == null) {
                                typeGFit.email = ""
                            }
                            gfitEmail = typeGFit.email
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                if (!prefHelper.getSynced()) {
                                    if (prefHelper.isFirstTimeDeviceConnected) {
                                        iTrackerDeviceCount--
                                        prefHelper.setSynced(false, false)
                                        prefHelper.setPrimaryDeviceConnected("")
                                    } else {
                                        prefHelper.setSynced(true, false)
                                    }
                                }
                            } else {
                                // Without fitness permission the GoogleFit entry cancels its
                                // increment and stops being the primary device.
                                iTrackerDeviceCount--
                                prefHelper.setSynced(false, false)
                                prefHelper.setPrimaryDeviceConnected("")
                            }
                        }
                    } else {
                        // Permission Disable
                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            // An unsynced GoogleFit entry is still classified, so the tag and
                            // email reach checkTypeConditions even when nothing is connected.
                            val typeGFit = getTypeGFit(activity, recommendedBean, synced)
                            typeCallback = typeGFit.type
                            if (typeGFit.email == null) {
                                typeGFit.email = ""
                            }
                            gfitEmail = typeGFit.email
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                if (prefHelper.getSynced()) prefHelper.setSynced(
                                    true,
                                    false
                                )
                            } else prefHelper.setSynced(false, false)
                        }
                    }
                }

                // Other devices
                val othersBeans = devicesBean.others
                // GoogleFit entries in this list are not classified, so typeCallback and gfitEmail
                // come only from a recommended GoogleFit entry or from either list's SHealth
                // entry.
                for (othersBean in othersBeans) {
                    val synced = othersBean.synced
                    val name = othersBean.name

                    if (synced.equals("1",true)){
                        iTrackerDeviceCount++
                        prefHelper.setDeviceConnected(true)
                        prefHelper.setPrimaryDeviceConnected(name)
                    }

                    // GFIT Case
                    if (synced.equals("1", true)) {
                        if (name.equals("GoogleFit", true)) {
                            // Permission enabled
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)
                            ) {
                                if (!prefHelper.getSynced()) {
                                    prefHelper.setSynced(true, false)
                                }
                            } else {
                                iTrackerDeviceCount--
                                prefHelper.setSynced(false, true)
                                prefHelper.setPrimaryDeviceConnected("")
                            }
                        }
                    } else {
                        // Permission Disable
                        if (name.equals("GoogleFit", true)) {
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)
                            ) {
                                if (prefHelper.getSynced()) prefHelper.setSynced(
                                    true,
                                    true
                                )
                            } else prefHelper.setSynced(false, false)
                        }
                    }
                    // SHEALTH App Case
                    if (name.equals("Samsung Health", true)) {
                        if (synced.equals("1", true)) {
                            if (!prefHelper.getSyncedSHealth()) {
                                prefHelper.setSyncedSHealth(false, true)
                                iTrackerDeviceCount--
                                prefHelper.setPrimaryDeviceConnected("")
                            }
                            typeCallback = "type_samsung_health"
                        } else {
                            if (prefHelper.getSyncedSHealth()) prefHelper.setSyncedSHealth(
                                false,
                                false
                            )
                        }
                    }
                }

                // The count is stored and the view refreshed before the follow-up actions, so
                // those callbacks see the final count.
                prefHelper.setNumberofdeviceconnected(iTrackerDeviceCount)
                callback.updateView()
                callback.showToast(typeCallback)
                // With nothing connected, the sync UI is turned off, but checkTypeConditions still
                // runs with the last tag so reconnect dialogs can appear. A message is logged to
                // analytics (its failure is only printed) and the primary device is cleared.
                if (iTrackerDeviceCount == 0) {
                    callback.updateSyncUI(false)
                    checkTypeConditions(activity, typeCallback, gfitEmail, callback)
                    try {
                        AnalyticsCommon.setUEAnalytics(
                            "Please connect to device first!",
                            "MSG"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    prefHelper.setPrimaryDeviceConnected("")
                } else {
                    // With trackers connected and a local sync flag set, the tag is acted on when
                    // fitness permission or the SHealth flag is present. With trackers connected
                    // but neither flag set, the sync UI turns on and activity data is fetched
                    // directly. Example: one synced watch and no app flags goes straight to
                    // getActivityDataCall.
                    if (prefHelper.getSynced() || prefHelper.getSyncedSHealth()) {
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                            ) || prefHelper.getSyncedSHealth()
                        ) {
                            checkTypeConditions(activity, typeCallback, gfitEmail, callback)
                        }
                    } else {
                        callback.updateSyncUI(true)
                        callback.getActivityDataCall()
                    }
                }
                Log.i("zzz", "prefHelper.primaryDeviceConnected = " + prefHelper.primaryDeviceConnected)
            } catch (e: Exception) {
                callback.updateSyncUI(false)
                callback.showFailureText()
            }
        } else if (model.code == 0) {
            prefHelper.setIFGFitToBeShown(true)
            callback.updateSyncUI(false)
        } else if (model.code == 99) {
            prefHelper.setIFGFitToBeShown(false)
            callback.updateSyncUI(false)
            if (model.msg != null) {
                val msg = model.msg
                callback.showWellnessMember99Dialog(msg)
            }
        }
    }

    /**
     * Follows activDayzDeviceListData step by step. It also builds one WatchConnectAdapterModel
     * per entry whose connected value starts as the server's synced value and becomes "0" when a
     * local check rejects the entry. It also resolves the first-time GoogleFit connection by
     * asking the callback to disconnect. isWatchConnectAdapterList decides whether the list is
     * delivered or the view is just refreshed.
     */
    fun homeDeviceListData(activity: Activity, model: DeviceListResponse, callback: IActiveDayzCallback, isWatchConnectAdapterList:Boolean) {
        val devicesBean: DeviceListResponse.DataBean.DevicesBean
        var iTrackerDeviceCount = 0
        if (model.code == 1) {
            prefHelper.setIFGFitToBeShown(true)
            try {
                devicesBean = model.data.devices
                val recommendedList = devicesBean.recommended
                var gfitEmail = ""
                var typeCallback = Types().TYPE_DEFAULT
                val watchConnectAdapterModelList = arrayListOf<WatchConnectAdapterModel>()
                prefHelper.setPrimaryDeviceConnected("")
                for (i in recommendedList.indices) {
                    val recommendedBean = recommendedList[i]
                    // synced is a local copy that the first-time rule may change to "0". connected
                    // is the value shown in the adapter list.
                    var synced:String? = recommendedBean.synced
                    var connected = recommendedBean.synced
                    val name = recommendedBean.name

                    if (synced.equals("1", ignoreCase = true)) {
                        iTrackerDeviceCount++
                        prefHelper.setDeviceConnected(true)
                        prefHelper.setPrimaryDeviceConnected(name)
                    }
                    if (name.equals("Samsung Health", ignoreCase = true)) {
                        if (synced.equals("1", ignoreCase = true)) {
                            if (!prefHelper.getSyncedSHealth()) {
                                prefHelper.setSyncedSHealth(false, true)
                                iTrackerDeviceCount--
                                prefHelper.setPrimaryDeviceConnected("")
                                // The adapter shows the rejected SHealth entry as disconnected,
                                // and disconnectDevice is asked to drop it with the "SH" code.
                                connected = "0"
                                callback.disconnectDevice(false,"SH",true)
                            }
                            typeCallback = "type_samsung_health"
                        } else {
                            if (prefHelper.getSyncedSHealth()) prefHelper.setSyncedSHealth(
                                false,
                                false
                            )
                        }
                    }
                    // 1st connection case
                    if (name.equals("GoogleFit", true) && prefHelper.isFirstTimeDeviceConnected) {
                        // case 1
                        if (synced.equals("1", true)) {
                            Utilities.showLog("zzz", "getDeviceListData synced = $synced")
                            Utilities.showLog("zzz", "getDeviceListData isFirstTimeDeviceConnected")
                            prefHelper.setIsFirstTimeDeviceConnected(false)
                            prefHelper.setSynced(false, false)
                            // Only the local synced variable becomes "0". The count and primary
                            // device set at the top of the loop stay as they are, and connected
                            // keeps the server value. The GoogleFit branch below then takes its
                            // not-synced path for this entry.
                            synced = "0"
                            callback.disconnectDevice(false,"GF",true)
                        }
                        // case 2
                        else{
                            prefHelper.setIsFirstTimeDeviceConnected(false)
                        }
                    }

                    if (synced.equals("1", true)) {
                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            // Permission enabled
                            val typeGFit = getTypeGFit(activity, recommendedBean, synced)
                            typeCallback = typeGFit.type
                            if (typeGFit.email == null) {
                                typeGFit.email = ""
                            }
                            gfitEmail = typeGFit.email
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                if (!prefHelper.getSynced()) {
                                    if (!prefHelper.isFirstTimeDeviceConnected) {
                                        prefHelper.setSynced(true, false)
                                    } else {
                                        iTrackerDeviceCount--
                                        prefHelper.setSynced(false, false)
                                        prefHelper.setPrimaryDeviceConnected("")
                                        connected = "0"
                                    }
                                }
                            } else {
                                iTrackerDeviceCount--
                                prefHelper.setSynced(false, false)
                                prefHelper.setPrimaryDeviceConnected("")
                                connected = "0"
                            }
                        }
                    } else {
                        // Permission Disable
                        if (name.equals("GoogleFit", ignoreCase = true)) {
                            val typeGFit = getTypeGFit(activity, recommendedBean, synced)
                            typeCallback = typeGFit.type
                            if (typeGFit.email == null) {
                                typeGFit.email = ""
                            }
                            gfitEmail = typeGFit.email
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)) {
                                if (prefHelper.getSynced()) prefHelper.setSynced(
                                    true,
                                    false
                                )
                            } else prefHelper.setSynced(false, false)
                        }
                    }
                    // Every recommended entry gets a model, connected or not, in server order. The
                    // remaining fields are filled with empty strings, zeros and null.
                    watchConnectAdapterModelList.add(WatchConnectAdapterModel("",recommendedBean.logo_url,name,recommendedBean.subname,recommendedBean.sync_url,"","",recommendedBean.redirect_uri,connected,"Recommended","",0,0,0,null))

                }

                // Other devices
                val othersBeans = devicesBean.others
                for (othersBean in othersBeans) {
                    var synced1 = othersBean.synced
                    var connected1 = othersBean.synced
                    val name = othersBean.name

                    if (synced1.equals("1",true)){
                        iTrackerDeviceCount++
                        prefHelper.setDeviceConnected(true)
                        prefHelper.setPrimaryDeviceConnected(name)
                    }

                    // Applies the same first-time rule to a GoogleFit entry in the others list; it
                    // only acts if the flag is still set after the recommended list.
                    if (name.equals("GoogleFit",true) && prefHelper.isFirstTimeDeviceConnected){
                        if (synced1.equals("1",true)) {
                            Utilities.showLog("zzz", "getDeviceListData synced = $synced1")
                            Utilities.showLog("zzz", "getDeviceListData isFirstTimeDeviceConnected")
                            prefHelper.setIsFirstTimeDeviceConnected(false)
                            prefHelper.setSynced(false, false)
                            synced1 = "0"
                            callback.disconnectDevice(false,"GF",true)
                        } else {
                            prefHelper.setIsFirstTimeDeviceConnected(false)
                        }
                    }

                    // GFIT Case
                    if (synced1.equals("1", true)) {
                        if (name.equals("GoogleFit", true)) {
                            // Permission enabled
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)
                            ) {
                                if (!prefHelper.getSynced()) {
                                    prefHelper.setSynced(true, false)
                                }
                            } else {
                                // A synced GoogleFit entry here without permission cancels its
                                // count and shows as disconnected. Unlike the recommended list, it
                                // calls setSynced(false, true).
                                iTrackerDeviceCount--
                                prefHelper.setSynced(false, true)
                                prefHelper.setPrimaryDeviceConnected("")
                                connected1 = "0"
                            }
                        }
                    } else {
                        // Permission Disable
                        if (name.equals("GoogleFit", true)) {
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                    Utilities.getFitnessOptions() as GoogleSignInOptionsExtension)
                            ) {
                                if (prefHelper.getSynced()) prefHelper.setSynced(
                                    true,
                                    true
                                )
                            } else prefHelper.setSynced(false, false)
                        }
                    }
                    // SHEALTH App Case
                    if (name.equals("Samsung Health", true)) {
                        if (synced1.equals("1", true)) {
                            if (!prefHelper.getSyncedSHealth()) {
                                prefHelper.setSyncedSHealth(false, true)
                                iTrackerDeviceCount--
                                prefHelper.setPrimaryDeviceConnected("")
                                connected1 = "0"
                                callback.disconnectDevice(false,"SH",true)
                            }
                            typeCallback = "type_samsung_health"
                        } else {
                            if (prefHelper.getSyncedSHealth()) prefHelper.setSyncedSHealth(
                                false,
                                false
                            )
                        }
                    }

                    // Entries from the others list are added with the same group label as
                    // recommended ones, after all recommended entries.
                    watchConnectAdapterModelList.add(WatchConnectAdapterModel("",othersBean.logo_url,name,othersBean.subname,othersBean.sync_url,"","",othersBean.redirect_uri,connected1,"Recommended","",0,0,0,null))
                }

                prefHelper.setNumberofdeviceconnected(iTrackerDeviceCount)
                // Exactly one of the two refresh paths runs. Everything after it, from the toast
                // onward, is the same as in activDayzDeviceListData.
                if (isWatchConnectAdapterList) {
                    callback.watchConnectAdapterModelList(watchConnectAdapterModelList)
                }
                else {
                    callback.updateView()
                }
                callback.showToast(typeCallback)
                if (iTrackerDeviceCount == 0) {
                    callback.updateSyncUI(false)
                    checkTypeConditions(activity, typeCallback, gfitEmail, callback)
                    try {
                        AnalyticsCommon.setUEAnalytics(
                            "Please connect to device first!",
                            "MSG"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    prefHelper.setPrimaryDeviceConnected("")
                } else {
                    if (prefHelper.getSynced() || prefHelper.getSyncedSHealth()) {
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity),
                                Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                            ) || prefHelper.getSyncedSHealth()
                        ) {
                            checkTypeConditions(activity, typeCallback, gfitEmail, callback)
                        }
                    } else {
                        callback.updateSyncUI(true)
                        callback.getActivityDataCall()
                    }
                }
                Log.i("zzz", "prefHelper.primaryDeviceConnected = " + prefHelper.primaryDeviceConnected)
            } catch (e: Exception) {
                callback.updateSyncUI(false)
                callback.showFailureText()
            }
        } else if (model.code == 0) {
            prefHelper.setIFGFitToBeShown(true)
            callback.updateSyncUI(false)
        } else if (model.code == 99) {
            prefHelper.setIFGFitToBeShown(false)
            callback.updateSyncUI(false)
            if (model.msg != null) {
                val msg = model.msg
                callback.showWellnessMember99Dialog(msg)
            }
        }
    }

    /**
     * Carries out the action tied to a tag. HAPPY and the health-app literal both mark the flag
     * synced, stop the countdown, show sync in progress, register the fit-sync receiver, mark
     * refresh clicked and start local sync. NULL_1 only starts local sync. RECONNECT_WITH_EMAIL
     * may show the two-email dialog. Every other tag, including TYPE_DEFAULT, leaves state
     * untouched.
     */
    private fun checkTypeConditions(activity: Activity, callbackType: String?, gfitEmail: String?, callback: IActiveDayzCallback) {
        if (callbackType == TYPE.TYPE_HAPPY) {
            prefHelper.setSynced(true, false)
            if (!(callbackType.equals(TYPE.TYPE_RECONNECT_WITH_EMAIL, ignoreCase = true))) {
                callback.cancelCountDown()
                callback.updateTimerText(TIMERTYPE.INPROGRESS)
                callback.updateSyncUI(true)
                callback.registerReceiverForFitSync()
                prefHelper.setRefreshClicked(true)
                callback.startLocalSyncService(false)
            }
        } else if (callbackType == TYPE.TYPE_NULL_1) {
            callback.startLocalSyncService(false)
        } else if (callbackType == TYPE.TYPE_RECONNECT_WITH_EMAIL) {
            // The dialog needs a server email, a signed-in account with a non-empty email and
            // fitness permission, and emails that differ ignoring case. Example: server "a@x",
            // account "b@x" shows both addresses, while "A@X" against "a@x" shows nothing.
            if (!TextUtils.isEmpty(gfitEmail)) {
                val acc = GoogleSignIn.getLastSignedInAccount(activity)
                if (acc != null) {
                    if (!TextUtils.isEmpty(acc.email)) if (GoogleSignIn.hasPermissions(
                            acc,
                            Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                        )
                    ) {
                        if (!gfitEmail.equals(acc.email, ignoreCase = true)) {
                            val currentEmail = acc.email!!
                            callback.showTwoEmailDialog(gfitEmail!!, currentEmail)
                        }
                    }
                }
            }
        } else if (callbackType == "type_samsung_health") {
            prefHelper.setSynced(true, false)
            if (!(callbackType.equals(TYPE.TYPE_RECONNECT_WITH_EMAIL, ignoreCase = true))) {
                callback.cancelCountDown()
                callback.updateTimerText(TIMERTYPE.INPROGRESS)
                callback.updateSyncUI(true)
                callback.registerReceiverForFitSync()
                prefHelper.setRefreshClicked(true)
                callback.startLocalSyncService(false)
            }
        } else if (callbackType.equals(TYPE.TYPE_CONNECT_0, ignoreCase = true)) {
            // "new connection case"
        } else if (TYPE.TYPE_0_CONNECT_WITH_EMAIL.equals(callbackType, ignoreCase = true)) {
            // "update email address
        }
    }

    /**
     * Chooses the Types tag for a GoogleFit entry and writes the synced flag as a side effect.
     * With permission: no stored code and no server email gives NULL_1 or NULL_0 with synced set.
     * All three values present gives HAPPY only for synced "1" with matching emails, RECONNECT or
     * CONNECT_WITH_EMAIL otherwise. Any partial data gives RECONNECT or CONNECT by synced. When
     * the first-time flag is set and all values exist, it always returns RECONNECT_WITH_EMAIL.
     */
    private fun getTypeGFit(
        activity: Activity,
        recommendedBean: DeviceListResponse.DataBean.DevicesBean.RecommendedBean,
        synced: String?
    ): GFitStatusModel {
        val helper = PrefHelper(ActivHealthApplication.getInstance())
        val typeGFitModel = GFitStatusModel("", "")
        val signInAccount = GoogleSignIn.getLastSignedInAccount(activity)
        var apiEmail = ""
        // A null server email becomes "", so the model's email is never null. A null
        // googlefitProfile would throw here instead, which the calling handlers catch.
        if (recommendedBean.googlefitProfile.email != null) {
            apiEmail = recommendedBean.googlefitProfile.email
        }
        typeGFitModel.email = apiEmail
        if (signInAccount != null && GoogleSignIn.hasPermissions(
                signInAccount,
                Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
            )
        ) {
            // gfit enabled
            val serverCode = ActiveDayzPermPref(ActivHealthApplication.getInstance()).getGfitAuthCode()
            // Example: permission granted, nothing stored, no server email, synced "1" gives
            // TYPE_NULL_1 and the synced flag set.
            if (TextUtils.isEmpty(serverCode) && TextUtils.isEmpty(apiEmail)) {
                // Both api and serverCode Empty.
                helper.setSynced(true, false)
                if (synced.equals("1", ignoreCase = true)) {
                    typeGFitModel.type = TYPE.TYPE_NULL_1
                } else {
                    typeGFitModel.type = TYPE.TYPE_NULL_0
                }
            } else if (!TextUtils.isEmpty(apiEmail) && !TextUtils.isEmpty(serverCode) && !TextUtils.isEmpty(
                    signInAccount.email
                )
            ) {
                // all have data
                if (helper.isFirstTimeDeviceConnected) {
                    typeGFitModel.type = TYPE.TYPE_RECONNECT_WITH_EMAIL
                    helper.setSynced(false, false)
                } else {
                    if (synced.equals("1", ignoreCase = true)) {
                        //  if email address matches
                        if (apiEmail.equals(signInAccount.email, ignoreCase = true)) {
                            helper.setSynced(true, false)
                            typeGFitModel.type = TYPE.TYPE_HAPPY
                        } else {
                            typeGFitModel.type = TYPE.TYPE_RECONNECT_WITH_EMAIL
                            helper.setSynced(false, false)
                        }
                    } else {
                        typeGFitModel.type = TYPE.TYPE_CONNECT_WITH_EMAIL
                        helper.setSynced(false, false)
                    }
                }
            } else if (synced.equals("1", ignoreCase = true)) {
                typeGFitModel.type = TYPE.TYPE_RECONNECT_WITH_EMAIL
                helper.setSynced(false, false)
            } else {
                typeGFitModel.type = TYPE.TYPE_CONNECT_WITH_EMAIL
                helper.setSynced(false, false)
            }
        } else {
            helper.setSynced(false, false)
            if (TextUtils.isEmpty(apiEmail)) {
                if (synced.equals("1", ignoreCase = true)) {
                    typeGFitModel.type = TYPE.TYPE_CONNECT_1
                } else {
                    typeGFitModel.type = TYPE.TYPE_CONNECT_0
                }
            } else if (synced.equals("1", ignoreCase = true)) {
                typeGFitModel.type = TYPE.TYPE_0_RECONNECT_WITH_EMAIL
            } else {
                typeGFitModel.type = TYPE.TYPE_0_CONNECT_WITH_EMAIL
            }
        }
        return typeGFitModel
    }

    /**
     * Same decision table as getTypeGFit without the first-time rule, so all-data cases depend
     * only on synced and email match. activity!! throws when the activity is null, and the
     * callback parameter is not read.
     */
    fun getType(
        callback: IActiveDayzCallback, activity: FragmentActivity?,
        recommendedBean: DeviceListResponse.DataBean.DevicesBean.RecommendedBean, synced: String
    ): GFitStatusModel {
        val helper = PrefHelper(ActivHealthApplication.getInstance())
        val typeGFitModel = GFitStatusModel("", "")
        val signInAccount = GoogleSignIn.getLastSignedInAccount(activity!!)
        var apiEmail = ""
        if (recommendedBean.googlefitProfile.email != null) {
            apiEmail = recommendedBean.googlefitProfile.email
        }
        typeGFitModel.email = apiEmail
        if (signInAccount != null && GoogleSignIn.hasPermissions(
                signInAccount,
                Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
            )
        ) {
            // gfit enabled
            val serverCode = ActiveDayzPermPref(ActivHealthApplication.getInstance()).getGfitAuthCode()
            if (TextUtils.isEmpty(serverCode) && TextUtils.isEmpty(apiEmail)) {
                // Both api and serverCode Empty.
                helper.setSynced(true, false)
                if (synced.equals("1", ignoreCase = true)) {
                    typeGFitModel.type = TYPE.TYPE_NULL_1
                } else {
                    typeGFitModel.type = TYPE.TYPE_NULL_0
                }
            } else if (!TextUtils.isEmpty(apiEmail) && !TextUtils.isEmpty(serverCode) && !TextUtils.isEmpty(
                    signInAccount.email
                )
            ) {
                // all have data
                if (synced.equals("1", ignoreCase = true)) {
                    //  if email address matches
                    if (apiEmail.equals(signInAccount.email!!, ignoreCase = true)) {
                        helper.setSynced(true, false)
                        typeGFitModel.type = TYPE.TYPE_HAPPY
                    } else {
                        typeGFitModel.type = TYPE.TYPE_RECONNECT_WITH_EMAIL
                        helper.setSynced(false, false)
                    }
                } else {
                    typeGFitModel.type = TYPE.TYPE_CONNECT_WITH_EMAIL
                    helper.setSynced(false, false)
                }
            } else if (synced.equals("1", ignoreCase = true)) {
                typeGFitModel.type = TYPE.TYPE_RECONNECT_WITH_EMAIL
                helper.setSynced(false, false)
            } else {
                typeGFitModel.type = TYPE.TYPE_CONNECT_WITH_EMAIL
                helper.setSynced(false, false)
            }
        } else {
            helper.setSynced(false, false)
            if (TextUtils.isEmpty(apiEmail)) {
                if (synced.equals("1", ignoreCase = true)) {
                    typeGFitModel.type = TYPE.TYPE_CONNECT_1
                } else {
                    typeGFitModel.type = TYPE.TYPE_CONNECT_0
                }
            } else if (synced.equals("1", ignoreCase = true)) {
                typeGFitModel.type = TYPE.TYPE_0_RECONNECT_WITH_EMAIL
            } else {
                typeGFitModel.type = TYPE.TYPE_0_CONNECT_WITH_EMAIL
            }
        }
        return typeGFitModel
    }

    /**
     * Reacts to a tag in the background path. The reconnect flag is reset first so a result from
     * an earlier call does not linger. NULL and CONNECT_1 tags report removed permission or send
     * connection status depending on the synced flag. RECONNECT_WITH_EMAIL hides the ActiveDayz
     * view whenever a permitted account with an email exists. Other tags do nothing.
     */
    fun handleBgPush(callback: IActiveDayzCallback, type: String?, email: String?) {
        callback.setTypeReconnect(false)
        if (type == TYPE.TYPE_NULL_1) {
            if (prefHelper.getSynced()) {
                callback.updateCheckGoogleRemovedPermission(true)
            }
        } else if (type == TYPE.TYPE_NULL_0) {
            if (prefHelper.getSynced()) {
                callback.oldFlowSendConnectionStatus(false, true)
            }
        } else if (type == TYPE.TYPE_CONNECT_1) {
            if (prefHelper.getSynced()) {
                callback.updateCheckGoogleRemovedPermission(true)
            } else {
                callback.oldFlowSendConnectionStatus(false, false)
            }
        } else if (type == TYPE.TYPE_RECONNECT_WITH_EMAIL) {
            val acc = GoogleSignIn.getLastSignedInAccount(ActivHealthApplication.getInstance())
            if (acc != null) {
                if (!TextUtils.isEmpty(acc.email)) if (GoogleSignIn.hasPermissions(
                        acc,
                        Utilities.getFitnessOptions() as GoogleSignInOptionsExtension
                    )
                ) {
                    // The reconnect flag is raised only when the emails differ, but the view is
                    // disabled whether or not they match. A null server email always counts as
                    // different.
                    if (!email.equals(acc.email, ignoreCase = true)) {
                        callback.setTypeReconnect(true)
                    }
                    callback.disableActiveDayzView()
                }
            }
        } else if (type == TYPE.TYPE_DEFAULT) {
        }
    }

    /**
     * Returns null when no account is signed in or when it has no server auth code. Otherwise it
     * copies the account fields, turning each null or empty one into "", and stores the auth code
     * that the classifiers read as serverCode.
     */
    fun getGFitAdditionalScope(activity: Context): GoogleFitData? {
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity)
        if (googleSignInAccount == null) {
            return null
        } else {
            Utilities.showLog(
                "SignInAccount",
                googleSignInAccount.email + googleSignInAccount.displayName + "\nsignInAccount.getId() : "
                        + googleSignInAccount.id
            )
            // Leaving here also skips saving the code, so an earlier stored code stays in place.
            if (TextUtils.isEmpty(googleSignInAccount.serverAuthCode)) {
                return null
            }
            val googleFitData = GoogleFitData()
            if (TextUtils.isEmpty(googleSignInAccount.displayName)) {
                googleFitData.setDisplay_Name("")
            } else {
                googleFitData.setDisplay_Name(googleSignInAccount.displayName)
            }
            if (TextUtils.isEmpty(googleSignInAccount.email)) {
                googleFitData.email = ""
            } else {
                googleFitData.email = googleSignInAccount.email
            }
            if (TextUtils.isEmpty(googleSignInAccount.familyName)) {
                googleFitData.setFamily_Name("")
            } else {
                googleFitData.setFamily_Name(googleSignInAccount.familyName)
            }
            if (TextUtils.isEmpty(googleSignInAccount.givenName)) {
                googleFitData.setGiven_Name("")
            } else {
                googleFitData.setGiven_Name(googleSignInAccount.givenName)
            }
            if (TextUtils.isEmpty(googleSignInAccount.id)) {
                googleFitData.setID("")
            } else {
                googleFitData.setID(googleSignInAccount.id)
            }
            if (TextUtils.isEmpty(googleSignInAccount.idToken)) {
                googleFitData.setID_Token("")
            } else {
                googleFitData.setID_Token(googleSignInAccount.idToken)
            }
            // The safe call keeps a null photo Uri from being turned into text, so a missing photo
            // becomes "".
            if (TextUtils.isEmpty(googleSignInAccount.photoUrl?.toString())) {
                googleFitData.setPhoto_URL("")
            } else {
                googleFitData.setPhoto_URL(googleSignInAccount.photoUrl.toString())
            }
            if (!TextUtils.isEmpty(googleSignInAccount.serverAuthCode)) {
                googleFitData.setServer_Auth_Code(googleSignInAccount.serverAuthCode)
            } else {
                googleFitData.setServer_Auth_Code("")
            }
            // Persisting this code is what lets later getType or getTypeGFit calls reach the
            // all-data branches instead of the NULL ones.
            ActiveDayzPermPref(activity).setGfitAuthCode(googleSignInAccount.serverAuthCode)
            return googleFitData
        }
    }

    /**
     * With an account present, Fit is disabled through the Fitness config client. The default
     * sign-in client is then signed out; that completes asynchronously and its listener only logs.
     * The synced flag and stored auth code are cleared straight away, so later classification sees
     * no stored code.
     */
    fun disableGFitDevice(mContext: Activity) {
        val account = GoogleSignIn.getLastSignedInAccount(mContext)
        if (account != null && Fitness.getConfigClient(mContext, account)
                .disableFit() != null
        ) Fitness.getConfigClient(mContext, account).disableFit()
        val signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
        val client = GoogleSignIn.getClient(mContext, signInOptions)
        client.signOut()
            .addOnCompleteListener(
                mContext
            ) { Utilities.showLog("google fit 090:", "google fit signed out") }
        val helper = PrefHelper(ActivHealthApplication.getInstance())
        helper.setSynced(false, false)
        ActiveDayzPermPref(ActivHealthApplication.getInstance()).setGfitAuthCode("")
    }

    companion object {
        /**
         * Builds five attributes in fixed order: source, source name, validated_flag, INCOUNTRY
         * and type. A "shealth" source keeps its given name and every other source reports
         * "googlefit". Example: sourceName "caloriessdk", type "calories", activityType "running"
         * gives source "googlefit", the fixed calorie SDK source name, and type "running". A type
         * that is neither steps nor calories leaves the type value unset.
         */
        fun getEventAttribute(
            type: String?,
            sourceName: String?,
            activityType: String?,
            context: Context
        ): List<EventAttributesBean> {
            var name: EventAttributesBean
            val eventAttributes: MutableList<EventAttributesBean> = java.util.ArrayList()
            try {
                name = EventAttributesBean()
                name.name = "source"
                if (sourceName.equals("shealth", true)) {
                    name.value = sourceName
                } else if (sourceName.equals("caloriessdk", true)) {
                    name.value = "googlefit"
                } else {
                    name.value = "googlefit"
                }
                eventAttributes.add(name)

                name = EventAttributesBean()
                name.name = "source name"
                // A "shealth" source with a type other than steps or calories leaves the
                // source-name value unset, while the attribute is still added.
                if (sourceName.equals("shealth", true)) {
                    if (type.equals("steps", ignoreCase = true)) {
                        name.value = "shealth"
                    } else if (type.equals("calories", ignoreCase = true)) {
                        name.value = sourceName
                    }
                } else if (sourceName.equals("caloriessdk", true)) {
                    name.value = "caloriemetersdk_strava"
                } else {
                    name.value = sourceName
                }
                eventAttributes.add(name)

                name = EventAttributesBean()
                name.name = "validated_flag"
                name.value = "true"
                eventAttributes.add(name)

                name = EventAttributesBean()
                name.name = "INCOUNTRY"
                name.value = "Y"
                eventAttributes.add(name)

                name = EventAttributesBean()
                name.name = "type"
                if (type.equals("steps", ignoreCase = true)) {
                    name.value = "walking"
                } else if (type.equals("calories", ignoreCase = true)) {
                    name.value = activityType
                }
                eventAttributes.add(name)
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsCommon.sendUEException(e, "getEventAttribute")
                val exceptionMessage: String = e.message!!
                val exceptionStackTrace = Utilities.getStacktraceAsString(e)
                sendErrorDetails("getEventAttribute", exceptionMessage, exceptionStackTrace, context)
                throw e
            }
            return eventAttributes
        }

        /**
         * For steps the list carries the step count under "steps". For calories it carries
         * duration, calories, startTime and endTime in that order. Any other type yields an empty
         * list.
         */
        fun getEventValues(
            type: String,
            value: String?,
            duration: String?,
            startTime: String?,
            endTime: String?,
            context: Context
        ): List<EventValuesBean> {
            var name: EventValuesBean
            try {
                val eventValues: MutableList<EventValuesBean> = java.util.ArrayList()
                if (type.equals("steps", ignoreCase = true)) {
                    name = EventValuesBean()
                    name.name = "steps"
                    name.value = value
                    eventValues.add(name)

                    name = EventValuesBean()
                    name.name = "distance"
                    name.value = ""

                    name = EventValuesBean()
                    name.name = "floor"
                    name.value = ""

                    name = EventValuesBean()
                    name.name = "elevation"
                    name.value = ""

                    name = EventValuesBean()
                    name.name = "calories"
                    name.value = ""
                } else if (type.equals("calories", ignoreCase = true)) {
                    name = EventValuesBean()
                    name.name = "distance"
                    name.value = "0"

                    name = EventValuesBean()
                    name.name = "duration"
                    try {
                        // The duration is read as minutes and sent in milliseconds. Example: "1.5"
                        // gives 1.5 * 60 * 1000 = 90000, stored as "90000". A value of zero or
                        // less keeps the raw string. A non-numeric or null duration throws here,
                        // is caught, and keeps the raw value, possibly null.
                        val durationInMill = (duration!!.toDouble() * 60 * 1000).toLong()

                        if (durationInMill > 0) {
                            name.value = "" + durationInMill
                        } else {
                            name.value = duration
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        name.value = duration
                    }
                    eventValues.add(name)

                    name = EventValuesBean()
                    name.name = "calories"
                    name.value = value
                    eventValues.add(name)

                    name = EventValuesBean()
                    name.name = "startTime"
                    name.value = startTime
                    eventValues.add(name)

                    name = EventValuesBean()
                    name.name = "endTime"
                    name.value = endTime
                    eventValues.add(name)
                }
                return eventValues
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsCommon.sendUEException(e, "getEventValues")
                val exceptionMessage: String = e.message!!
                val exceptionStackTrace = Utilities.getStacktraceAsString(e)
                sendErrorDetails("getEventValues", exceptionMessage, exceptionStackTrace, context)
                throw e
            }
        }

        fun sendErrorDetails(
            data: String,
            exceptionMessage: String,
            exceptionStackTrace: String,
            context: Context
        ) {
        }
    }

    /**
     * Removes the "+05:30" offset text, then parses the rest as local time. It formats and
     * re-parses through a second pattern before returning the resulting Date. Any parse failure,
     * including input that does not match the first pattern, gives null.
     */
    fun getFormattedDate(date_str: String): Date? {
        return try {
            val inputFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val replacedString = date_str.replace("+05:30", "")
            val outputFormat: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val date: Date = inputFormat.parse(replacedString)
            val date2: Date = outputFormat.parse(outputFormat.format(date))
            date2
        } catch (pe: Exception) {
            pe.printStackTrace()
            null
        }
    }

    /**
     * For each item, it reads only the first assessment detail. totalActiveDayz, truncated to an
     * int, goes to updateActiveDayz and the cached dashboard. totalADForPolicyDates, truncated, is
     * rated against the whole days left in the policy. With several items, every one fires its
     * callbacks and the last one's values remain in prefHelper.
     */
    fun evaluateActiveDayzResponse(data: ActiveDayzResponseModel?, callback: IActiveDayzCallback, context: Context) {
        try {
            if (data != null && data.code == 1) {
                if (data.getData() != null) {
                    for (i in 0 until data.getData().size) {
                        val trendGraph: Double = data.getData().get(i).getResponseMap().getResultsList()
                            .getAssessmentDetails()[0].getTotalActiveDayz()
                        val tempActivDayz: Int = data.getData().get(i).getResponseMap().getResultsList()
                            .getAssessmentDetails()[0].getTotalADForPolicyDates().toFloat().toInt()
                        val activDayz: Int = trendGraph.toFloat().toInt()
                        callback.updateActiveDayz(activDayz.toString())
                        if (CacheManager.getDashboardData() != null)
                            CacheManager.getDashboardData().data.ActivDayz = activDayz

                        var isBold = false
                        var isGreen: Boolean
                        var conditionMsg = ""

                        val policyEndDateStr = data.getData().get(i).getPolicyEndDate()
                        val currentDateStr = data.getData().get(i).getCurrentDate()

                        val policyEndDate = parseDate(policyEndDateStr)

                        // Both dates use the dd/MM/yyyy format. A malformed or null date throws
                        // and ends the whole evaluation via the outer catch.
                        val currentDate = parseDate(currentDateStr);
                        val totalDays = printDifference(currentDate, policyEndDate);
                        var daysAvailable: Int = totalDays

                        // If the member is already active today, today's day is taken out of the
                        // days still available.
                        if (data.getData().get(i).getResponseMap().getResultsList().getAssessmentDetails()[0].getIsActiveToday().equals("Y")){
                            daysAvailable -= 1
                        }

                        // Example ratings: 330 already earned gives green, bold and a message with
                        // the count. 300 earned with 30 days left reaches 330, so green and bold.
                        // 250 with 40 days left reaches 290, so green, not bold. 200 with 50 days
                        // left reaches 250, so the not-green message.
                        if (tempActivDayz >= 325) {
                            isGreen = true
                            isBold = true
                            conditionMsg = context.getString(R.string.activdayz_hss_description1) + tempActivDayz + context.getString(R.string.activdayz_hss_description2)
                        } else if (daysAvailable + tempActivDayz < 325) {
                            if (daysAvailable + tempActivDayz < 275) {
                                isGreen = false
                                conditionMsg = context.getString(R.string.activdayz_hss_description5)
                            } else if (daysAvailable + tempActivDayz in 275..325) {
                                isGreen = true
                                isBold = false
                                conditionMsg = context.getString(R.string.activdayz_hss_description4)
                            } else {
                                isGreen = true
                            }
                        } else {
                            isGreen = true
                            isBold = true
                            conditionMsg = context.getString(R.string.activdayz_hss_description3)

                        }
                        // The year value drives the graph and is stored alongside the truncated
                        // total, so other screens can read both.
                        callback.updateHRGraph(tempActivDayz.toString(), isGreen, isBold, conditionMsg)
                        prefHelper.setYearActiveDayzValue(tempActivDayz.toString())
                        prefHelper.setActiveDayzValue(activDayz.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses day/month/year with the English locale; a ParseException propagates to the caller's
     * catch.
     */
    @Throws(ParseException::class)
    private fun parseDate(policyEndDate: String): Date {
        val df: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return df.parse(policyEndDate)
    }

    /**
     * Counts whole days by integer division of the millisecond gap, truncating toward zero.
     * Example: 129600000 ms (36 hours) / 86400000 gives 1. An end date before the start gives a
     * negative count.
     */
    private fun printDifference(startDate: Date, endDate: Date): Int {
        //milliseconds
        val different = endDate.time - startDate.time;
        val daysInMilli = (1000 * 60 * 60 * 24).toLong()
        val elapsedDays: Long = different / daysInMilli;

        return elapsedDays.toInt();
    }
}
