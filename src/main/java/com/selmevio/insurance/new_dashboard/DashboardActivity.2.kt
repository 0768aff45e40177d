package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.MyPolicyRevamp.MyPolicyRevampPage
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.BonusData
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.activdayz.rewamp.ActivityChartActivity
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel
import com.selmevio.insurance.wellbeing_home.WellbeingViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the dashboard fragments and reacts to view model results through the observers below. Each
 * observer maps LOADING, SUCCESS and ERROR to a UI step. The string passed to showError names the
 * call that failed.
 */
class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener,
    CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * On ERROR the service alarms are still scheduled before the error is shown. On SUCCESS this
     * observer leaves scheduling to setRenewalDashData.
     */
    val renewalObserver = Observer<Resource<LoginResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                setRenewalDashData(it.data)
            }
            Status.ERROR -> {
                scheduleServiceAlarms(this)
                showError(it.message!!, "renewal")
            }
            Status.LOADING -> showLoading()
        }
    }

    private val mappedFeatureObserver = Observer<Resource<MappedFeatures>> {
        when(it.status) {
            Status.SUCCESS -> {
                setMappedFeatures(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "mapped_features")
            }
            Status.LOADING -> showLoading()
        }
    }

    val notificationActionObserver = Observer<Resource<NotificationActionResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> showError(it.message!!, "notification_action")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * All three states are ignored, so speech results cause no UI change here.
     */
    private val speechDataObserver = Observer<Resource<SpeechResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {

            }
            Status.ERROR -> {

            }
            Status.LOADING -> {

            }
        }
    }

    private val updateUserSettingObserver = Observer<Resource<UpdateUserSettingsResponse>> {
        Log.d("updateUserObserver", it.status.toString())
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // value picks where a successful settings update leads. Only the exact string
                // "ChartActivity" opens the chart. Anything else, including the empty default,
                // opens the VAS landing page.
                if(value == "ChartActivity") {
                    val intent = Intent(this, ActivityChartActivity::class.java)
                    // A negative request code means onActivityResult is never called for this
                    // launch, so nothing waits on the result.
                    startActivityForResult(intent, -1)
                }else {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("dashboard", "click-icon", "dashboard_vas", null)
                    startActivity(Intent(this, VASLandingActivity::class.java))
                }
            }
            Status.ERROR -> Toast.makeText(application, it.message, Toast.LENGTH_LONG).show()
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
        }
    }

    private val zylaRegisterObserver = Observer<Resource<ZylaRegisterResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 counts as success and opens the health coach page with the returned
                // redirect URL.
                if (it.data?.code != null && it.data!!.code == 1) {
                    val intent =
                        Intent(this, WebViewActivity::class.java).apply {
                            putExtra(
                                "url",
                                it.data!!.data!!.redirectUrl
                            )
                            putExtra(
                                "title",
                                "Health Coach"
                            )
                        }
                    startActivityForResult(intent, -1)
                } else {
                    // The server message is preferred. When it is null, a generic failure string
                    // is shown instead.
                    if (it?.data?.msg != null) {
                        val snackbar = Snackbar.make(binding.drawerLayout, it.data!!.msg!!, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } else {
                        val view: View = binding.drawerLayout
                        val snackbar = Snackbar.make(
                            view, view.resources.getString(R.string.failed_msg_profilepic), Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"HCM")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Code 1 with data shows the bonus dialog. Any other code reports an error with an empty
     * message.
     */
    private val getBonusData = Observer<Resource<BonusADResponse>>{
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1){
                    if (it.data?.data != null){
                        val items = ArrayList<BonusData>()
                        for (bon in it.data!!.data){
                            // The dialog is shown once for every entry with positive bonus days.
                            // Two such entries give two dialogs.
                            if(bon.bonusActiveDays > 0){
                                DialogUtility.showActivDaysBonusDialog(this, false, this, prefHelper.name)
                            }
                        }
                    }
                }else{
                    showError("", "active_days")
                }
            }
            Status.ERROR -> showError(it.message!!,"active_days")
            Status.LOADING -> showLoading()
        }
    }

    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Booking data is applied only when code is 1 and the data is present. Otherwise
                // the server message is shown as the error.
                if (it.data?.code == 1 && it?.data?.data != null) {
                    setHaBookingData(it!!.data)
                }else{
                    showError(it?.data?.msg!!,"haBooking")
                }
            }
            Status.ERROR -> showError(it.message!!,"haBooking")
            Status.LOADING -> showLoading()
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList>> {
        when(it.status) {
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "policy_list")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    lateinit var prefHelper: PrefHelper
    private lateinit var binding: ActivityDashboardBinding

    /**
     * These lookups run on first access and are then cached. They must not be read before the
     * layout is set.
     */
    private val menu: BottomNavigationView by lazy { findViewById(R.id.bottom_menu) }
    private val drawerLayout: DrawerLayout by lazy { findViewById(R.id.drawer_layout) }
    private val navDrawer: ImageButton by lazy { findViewById(R.id.imgBtnNavDrawer) }
    private val btnNotification: ImageButton by lazy { findViewById(R.id.imgBtnNotification) }
    private val btnSpeech: ImageButton by lazy { findViewById(R.id.imgSpeech) }
    private val navigationView: NavigationView by lazy { findViewById(R.id.navigation_view) }
    private val layoutNavigationView: ConstraintLayout by lazy { findViewById(R.id.layout_navigation_view) }
    private val toolbarTitle: TextView by lazy { findViewById(R.id.txtTitle) }
    private val lblName: TextView by lazy { findViewById(R.id.lblName) }
    private val progressBar_profile: ProgressBar by lazy { findViewById(R.id.progressBar_profile1) }
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val mGAUtils = GAUtils()
    /**
     * Request codes must differ from each other so that returning results can be told apart.
     */
    private val REQUEST_GFIT_OAUTH = 12
    private var fromNotifications: String = ""
    private var faceScanUrlFromNotification: String = ""
    private var faceScanTitleFromNotification: String = ""
    private var member_id: String = ""
    private var eventCode: String = ""
    private var fromNotificationsTray: String = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    private val wellbeingViewModel: WellbeingViewModel by viewModel()
    private var value: String = ""
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    private var isRefreshHomeFragment = true
    private var isRefreshDiscoverFragment = true
    private var isRefreshCommunityFragment = true
    private var isRefreshMyPolicyFragment = true
    /**
     * 4001, 5001 and 6001 identify returns from the screens whose results trigger a refresh.
     */
    private var REFRESH_AD_REQUEST_CODE = 4001
    private var REFRESH_AG_REQUEST_CODE = 5001
    private var REFRESH_DHA_REQUEST_CODE = 6001
    private var appUpdateRequestCode = 1999
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    // Remote config values are fetched without caching
    private val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    /**
     * Thresholds are in milliseconds: 3 * 60 * 1000 = 180000, which is three minutes.
     */
    private val THREE_MIN_THRESHOLD = 180000
    /**
     * 60 * 60 * 1000 = 3600000, which is one hour.
     */
    private val ONE_HR_THRESHOLD = 3600000
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""
    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    private var isPolicyExpired: String = ""
    private var policyNo : ArrayList<String> = ArrayList<String>()
    //Fragment declaration
    private val homeFragment: Fragment = HomeFragment()
    private val discoverFragment: Fragment = DiscoverFragment()
    private val communityFragment: Fragment = CommunityFragment()
    private val myPolicyFragment: Fragment = MyPolicyRevampPage()
    private val myPolicyFreemiumFragment: Fragment = MyPolicyFreemiumFragment()
    private val fm: FragmentManager = supportFragmentManager
    /**
     * Tracks the fragment currently on screen and starts on home.
     */
    var active: Fragment = homeFragment

    val profilePercentObserver = Observer<Resource<ProfileCompletionPercentageResp>> {
        when(it.status){
            Status.SUCCESS -> {
                setProfilePercentData(it.data)
            }
            Status.ERROR -> showError(it.message!!,"profile_percent")
            Status.LOADING -> showLoading()
        }
    }

    private val earnActivDayObserver = Observer<Resource<WellbeingEarnActivDayResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                // Codes 1 and 2 both remove the stored offline record for eventCode. Other codes,
                // errors and loading leave it in place.
                if(it?.data?.code == 1 || it?.data?.code == 2){
                    ActivHealthApplication.getInstance().getDBMyDatabase().beaconDataOfflineDao().deleteEarnActivedayzHomeData(eventCode)
                }
            }
            Status.ERROR -> {
            }
            Status.LOADING -> { }
        }
    }

    /**
     * Must stay distinct from the other request codes above.
     */
    private val VOICE_RECOGNITION_REQUEST_CODE = 1234
    val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setLoginInfoData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"Login")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading...")
            }
        }
    }


    private val dentalScreenObser = Observer<Resource<DentalConsultationResponseBody>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val dentalScreen = it.data?.data
                if (it.data?.code == 1) {
                    // Nothing opens when the code is not 1 or the URL is empty. The progress
                    // dialog is still dismissed and no error is shown.
                    if (dentalScreen != null && !TextUtils.isEmpty(dentalScreen)) {
                        val intent =
                            Intent(this, WebViewActivity::class.java).apply {
                                putExtra(
                                    "url",
                                    dentalScreen
                                )
                                putExtra(
                                    "title",
                                    "Book Dental Consultation"
                                )
                            }
                        startActivityForResult(intent, -1)
                    }
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Reuses the dental response type. Its data field carries the Active Age URL.
     */
    private val activeAgeObser = Observer<Resource<DentalConsultationResponseBody>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val activeAgeUrl = it.data?.data
                if (it.data?.code == 1) {
                    // Nothing opens for a non-1 code or an empty URL, and no message is shown.
                    if (activeAgeUrl != null && !TextUtils.isEmpty(activeAgeUrl)) {
                        val intent =
                            Intent(this, WebViewActivity::class.java).apply {
                                putExtra(
                                    "url",
                                    activeAgeUrl
                                )
                                putExtra(
                                    "title",
                                    "Active Age"
                                )
                            }
                        startActivityForResult(intent, -1)
                    }
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    private val policyListMobileDashboardESBObserver = Observer<Resource<GetPolicyListMobileResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Only a successful call records today's date. Errors leave the stored date
                // unchanged.
                prefHelper.setPolicyListMobileEsbApiDate(getTodayDate())
            }
            Status.ERROR -> {
            }
            Status.LOADING -> { }
        }
    }

    val remainingDatesObserver = Observer<Resource<RemainingDataResponse>>{
        when(it.status) {
            Status.SUCCESS -> {
                if(it.data != null ){
                    // Remaining data is applied only for code 1. Other codes and errors are
                    // ignored silently.
                    if(it.data?.code == 1){
                        it.data?.let { data -> setRemainingData(data) }
                    }
                }
            }
            Status.ERROR -> { }
            Status.LOADING -> {

            }
        }
    }
}
