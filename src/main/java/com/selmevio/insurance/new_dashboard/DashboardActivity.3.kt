package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.R.id
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.google.android.play.core.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class DashboardActivity: AppCompatActivity(), View.OnClickListener, DialogUtility.YesNoDialogListener,
    DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener,
    CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {
    override fun onPosBtnClick() {
        // The app icon is switched only above Android 9 (API 28); older releases keep the current
        // icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Utilities.changeAppIconAsPerOccasion(this, prefHelper.appIcon)
        }
        finish()
    }

    //HomeFragment
    override fun navigateToHealthFacilities() {
        value = "HealthFacilities"
        // Re-registering the same observer with the same owner is ignored by LiveData, so repeated
        // taps don't stack observers.
        dashboardViewModel.updateUserSetting.observe(this,
            updateUserSettingObserver)
        // Each input is posted with postValue, so it reaches the main thread later rather than
        // during this call.
        dashboardViewModel.key.postValue("ughda")
        dashboardViewModel.memberId.postValue(prefHelper.membershipId)
        dashboardViewModel.wellnessId.postValue(prefHelper.wellnessId)
        dashboardViewModel.value.postValue("false")
        dashboardViewModel.updateUserSettingRes.postValue(null)
    }

    override fun navigateToChartActivity() {
        value = "ChartActivity"
        dashboardViewModel.updateUserSetting.observe(this,
            updateUserSettingObserver)
        dashboardViewModel.key.postValue("BonusAD")
        dashboardViewModel.memberId.postValue(prefHelper.membershipId)
        dashboardViewModel.wellnessId.postValue(prefHelper.wellnessId)
        dashboardViewModel.value.postValue("now")
        dashboardViewModel.updateUserSettingRes.postValue(null)
    }

    lateinit var prefHelper: PrefHelper

    private lateinit var requestModel: NotificationActionRequestModel

    /**
     * The lazy views are looked up on first use and then cached, so they must not be read before
     * the content view is set.
     */
    private val menu by lazy {
        findViewById<BottomNavigationView>(id.main_bottom_nav_menu)
    }

    private val drawerLayout by lazy {
        findViewById<DrawerLayout>(id.drawer_layout)
    }

    private val navDrawer by lazy {
        findViewById<ImageButton>(id.img_menu)
    }

    private val btnNotification by lazy {
        findViewById<ImageButton>(id.btnNotification)
    }

    private val btnSpeech by lazy {
        findViewById<ImageButton>(id.btnSpeech)
    }

    private val navigationView by lazy {
        findViewById<NavigationView>(id.navigation_view)
    }

    private val layoutNavigationView by lazy {
        findViewById<ConstraintLayout>(id.layout_navigation)
    }

    private val toolbarTitle by lazy {
        findViewById<TextView>(id.toolbarTitle)
    }

    private val lblName by lazy {
        findViewById<TextView>(id.lbl_name)
    }
    private val progressBar_profile by lazy {
        findViewById<ProgressBar>(id.progressBar_profile)
    }
    /**
     * Each lazy view model is created on first use and scoped to this activity.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
    }

    var appUpdateManager: AppUpdateManager? = null

    var appUpdateInfoTask: Task<AppUpdateInfo>? = null

    var installStateUpdatedListener: InstallStateUpdatedListener? = null

    val REQUEST_GFIT_OAUTH: Int

    var member_id: String? = null

    private val wellbeingViewModel by lazy {
        ViewModelProvider(this).get(WellbeingViewModel::class.java)
    }

    var mChatBotLocation = false

    var dialog: Dialog? = null

    var explore: TextView? = null

    var closeDialog: ImageView? = null

    private val loginRegistrationViewModel by lazy {
        ViewModelProvider(this).get(LoginRegistrationViewModel::class.java)
    }

    var isAppPopUpdDisplay = false

    var appUpdateRequestCode: Int

    val remoteConfig: FirebaseRemoteConfig

    val configSettings: FirebaseRemoteConfigSettings

    var aHViewFlagsVal = false

    var isPolicyExpired: String

    var value: String
    var eventCode: String

    private val updateUserSettingObserver: Observer<Resource<UpdateUserSettingsResponse>>


    // An action the server did not confirm is queued offline together with its notification id
    private fun setNotificationActionData(model: NotificationActionResponseModel?) {
        Log.e("notification", "sucess---->${model?.code.toString()}")
        // A null model or a code of 1 leaves the offline queue unchanged.
        if (model?.code != 1) {
            // The data list must hold at least one element for this check.
            if (model?.data != null && model.data[0] != null) {
                val offlineNotificationData = prefHelper.offlineNotificationData
                // requestModel must be assigned before this runs, and its first postData entry
                // must be a NotificationActionRequestData.
                requestModel.notificationId =
                    (requestModel.postData[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlineNotificationData.add(requestModel)
                // The whole queue is read, extended by one entry and written back.
                prefHelper.setNotificationOfflineData(offlineNotificationData)
            }
        }
    }

    // The dashboard is refreshed only when the stored features differ from the new ones
    private fun setMappedFeatures(data: MappedFeatures?) {
        // This runs when the code is 1 or when data is present.
        if (data?.code == 1 || data?.data != null) {
            try {
                val json = Gson().toJson(data.data)
                if (prefHelper.mappedFeatures != null) {
                    // The stored value is compared as text with the fresh Gson output.
                    if (json != prefHelper.mappedFeatures) {
                        prefHelper.setMappedFeatures(data.data)
                        setMappedViews()
                        refreshDashboard()
                    }
                } else {
                    // On the first save only the views are set up and the dashboard is not
                    // refreshed.
                    prefHelper.setMappedFeatures(data.data)
                    setMappedViews()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
