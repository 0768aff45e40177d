/*
 * Hosts the main signed-in screen: a bottom bar that swaps five pre-added fragments in one
 * container (Home, a Discover fragment shown as the wellness tab, Community, and a paid and a
 * freemium policy page), a side drawer, and toolbar buttons for voice search and the notification
 * inbox. onCreate builds the views, turns notification extras into a starting tab or screen,
 * installs the drawer and bottom-bar listeners, and starts requests through the Koin view models.
 * Each result comes back to one of the Observer fields, which stores data in PrefHelper or opens a
 * screen. The paths are tied together by shared state: the active fragment, the selectedTab
 * string, GenericConstants.current_tab, and refresh flags that decide whether a fragment's view is
 * rebuilt before it is shown. onResume refreshes the drawer header, checks for Play in-app updates
 * and may reload after a long pause, and onActivityResult routes returned results, including
 * recognised speech, to screens or fragments.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.databinding.NavHeaderBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.play.core.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import android.text.TextUtils
import android.util.Log
import android.widget.ImageButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.MyPolicyRevamp.MyPolicyRevampPage
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.BonusData
import com.selmevio.insurance.activdayz.rewamp.ActivityChartActivity
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.wellbeing_home.WellbeingViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.R.id
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.utils.Utilities
import com.google.gson.Gson
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PostDATA
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import androidx.core.app.NotificationManagerCompat
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.YMChatbot
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.models.EarnActivDayzFromHomeRequestModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.utils.AnalyticsCommon
import java.time.LocalTime
import android.text.Spannable
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.models.EarnActivDayzFromHomeResponsetModel
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericRxObserverCallback
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel
import com.bumptech.glide.Glide
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import android.speech.RecognizerIntent
import android.view.Menu
import com.selmevio.insurance.Login.FingerPrintSettingActivity
import com.selmevio.insurance.Notification.AppInboxActivity
import com.selmevio.insurance.Profile.ProfileSettingsActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.tutorial.VoiceCommandTutorialActivity
import android.app.Activity
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.tordaza.TordaZa
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.models.AHViewFlags
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoChallengesResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import android.app.AlarmManager
import android.content.res.Configuration
import android.provider.Settings
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.BuildConfig
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.utils.Encryption
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.launch

class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener,
    CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {
    /**
     * Inflated at the start of onCreate. Every method that touches binding, including the
     * observers and remote-config callbacks, runs after setContentView, so the lateinit is always
     * set by then.
     */
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Created in onCreate before any observer or listener is registered. The observers and
     * callbacks read it later, so they never see it uninitialised.
     */
    lateinit var prefHelper: PrefHelper

    /**
     * Replaced on every checkUpdate call. onResume and onDestroy use whichever manager was created
     * last.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Holds the appUpdateInfo task from the latest checkUpdate call; its success listener decides
     * whether an immediate update flow starts.
     */
    var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var addPolicyDialogBinding: PolicyListDialogLayoutBinding

    /**
     * Kept as a field so that checkUpdate can unregister the previous listener before it creates a
     * new one, and onDestroy can unregister the last one. Without this, repeated checks would
     * stack listeners on the update manager.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Screen key taken from the launch intent's fromNotifications extra. It stays null for a
     * normal launch, and onCreate's routing then falls through to its final Home branch.
     */
    private var fromNotifications: String? = null
    /**
     * Copied from the faceScanUrl and title extras. Only the route list that includes
     * FreemiumFaceScan forwards these two values, through HomeFragment's arguments.
     */
    private var faceScanUrlFromNotification: String? = null
    private var faceScanTitleFromNotification: String? = null
    /**
     * Set to the wellbeing_home event code while the offline beacon queue is scanned. The
     * home-ActivDayz delete calls pass it back to the DAO, so it stays null when the scan found no
     * such row.
     */
    private var eventCode: String? = null
    /**
     * Taken from the fromNotificationsTray extra. onCreate reads that extra only when the key is
     * neither mfine nor active_age.
     */
    private var fromNotificationsTray: String? = null
    /**
     * The notification-view request built by onCreate or onNewIntent. The notification observer
     * and showError read it back so they can queue a retry. It is initialised only on a launch
     * that came from a notification.
     */
    private lateinit var requestModel: NotificationActionRequestModel
    /**
     * Set only when the noti_id extra is non-zero. The community, events and profile routes unwrap
     * it and temp_id_delete with !!, so those routes need both extras to be present and non-zero.
     */
    private var noti_id: Int? = null
    private var temp_id_delete: Int? = null
    /**
     * The localized title of the tab currently shown. The bottom-bar listener compares against it
     * to ignore a tap on the tab that is already selected. The notification badge, toolbar-title
     * click and back handling also read it.
     */
    lateinit var selectedTab: String
    /**
     * Stamped in onPause. It stays zero until the first pause, and onResume reads zero as never
     * having been in the background, so it skips the reload check.
     */
    private var backgroundTime: Long = 0L

    var explore: TextView? = null

    var closeDialog: ImageView? = null

    var dialog: Dialog? = null

    // Offers the wellness id dialog when a broadcast arrives while the Home tab is shown
    private val listener = object : BroadcastReceiver() {
        // Registered with LocalBroadcastManager for the CreateWellness action in onCreate and
        // unregistered in onDestroy. Broadcasts that arrive while another tab is shown are
        // dropped; they are not queued for later.
        override fun onReceive(context: Context, intent: Intent) {
            if (GenericConstants.current_tab == "Home") {
                showCreateWellnessIdDialog()
            }
        }
    }
    /**
     * These lazy lookups resolve on first access. That access comes after setContentView in
     * onCreate; before it, findViewById would return null and the assignment to a non-null type
     * would throw.
     */
    private val drawerLayout: DrawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }
    private val navDrawer: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.nav_drawer) }
    private val btnNotification: CardView by lazy { findViewById<CardView>(R.id.btn_notification) }
    private val btnSpeech: CardView by lazy { findViewById<CardView>(R.id.btn_speech) }
    private lateinit var navHeaderBinding: NavHeaderBinding
    private val navigationView: NavigationView by lazy { findViewById<NavigationView>(R.id.navigation_view) }
    private val layoutNavigationView: View by lazy { findViewById<View>(R.id.layout_navigation_view) }
    private val toolbarTitle: TextView by lazy { findViewById<TextView>(R.id.toolbar_title) }
    /**
     * Supplies the analytics category, action and label constants that homeEvent, setDrawerGAEvent
     * and setDrawerClick log.
     */
    private val mGAUtils = GAUtils()
    private val lblName: TextView by lazy { findViewById<TextView>(R.id.lbl_name) }
    private val progressBar_profile: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBar_profile) }
    /**
     * Obtained through Koin's viewModel delegate, so the instance is tied to this activity's
     * ViewModel store and survives configuration changes. Requests are posted to its input
     * LiveData fields, and results come back to the Observer fields below.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Request code for the Google Fit permission request in establishGFitConnection. When the
     * request succeeds, onActivityResult passes the result to HomeFragment as a connection status
     * of (false, true).
     */
    private val REQUEST_GFIT_OAUTH = 0
    private val wellbeingViewModel: WellbeingViewModel by viewModel()

    /**
     * Tells updateUserSettingObserver which screen to open once the setting update succeeds.
     * ChartActivity opens the activity chart; any other value opens the VAS landing page.
     */
    private var value: String? = null
    /**
     * When one of these flags is true, the next switch to its fragment detaches and re-attaches
     * the fragment to rebuild its view, then clears the flag. The policy flag starts true, so the
     * first visit to the policy page rebuilds it once.
     */
    private var isRefreshHomeFragment = false
    private var isRefreshDiscoverFragment = false
    private var isRefreshCommunityFragment = false
    private var isRefreshMyPolicyFragment = true
    /**
     * Request codes whose results onActivityResult forwards to HomeFragment, together with 1212.
     */
    private var REFRESH_AD_REQUEST_CODE = 298
    private var REFRESH_AG_REQUEST_CODE = 299
    private var REFRESH_DHA_REQUEST_CODE = 301
    /**
     * Request code passed to startUpdateFlowForResult. onActivityResult checks it first and only
     * logs a cancelled update.
     */
    private var appUpdateRequestCode = 530
    /**
     * Shared by editOptionHandle and setAHViewFlags. Both apply configSettings and the XML
     * defaults before fetching.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    // Remote config values are fetched without caching
    private val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    /**
     * Pause lengths in minutes that onResume compares against the time spent in the background.
     */
    private val THREE_MIN_THRESHOLD = 3
    private val ONE_HR_THRESHOLD = 60
    private var isPolicyExpired: String? = null

    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    /**
     * Both outcomes end by scheduling the service alarms: SUCCESS does it through
     * setRenewalDashData, and ERROR does it directly. A failed renewal call therefore still sets
     * the alarms up.
     */
    val renewalObserver = Observer<Resource<LoginResponseModel?>> {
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

    /**
     * Result of the mapped-features request started by getMappedFeatures. setMappedFeatures
     * decides whether anything changed.
     */
    private val mappedFeatureObserver = Observer<Resource<MappedFeatures?>> {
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

    /**
     * Result of reporting a notification as viewed. An ERROR is queued for retry by showError, and
     * a SUCCESS carrying a code other than 1 is queued by setNotificationActionData.
     */
    val notificationActionObserver = Observer<Resource<NotificationActionResponseModel?>> {
        when(it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> showError(it.message!!, "notification_action")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * All three states are ignored here. The recognised phrases are acted on directly in
     * onActivityResult.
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

    /**
     * Shared by navigateToHealthFacilities and navigateToChartActivity. On success, the value
     * field picks the screen: ChartActivity opens the activity chart, and any other value logs an
     * analytics event and opens the VAS landing page. Errors show the message as a long toast.
     */
    private val updateUserSettingObserver = Observer<Resource<UpdateUserSettingsResponse>> {
        Log.d("updateUserObserver", it.status.toString())
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(value == "ChartActivity") {
                    val intent = Intent(this, ActivityChartActivity::class.java)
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

    /**
     * Result of the health-coach registration posted by navigateToHealthCoach. LOADING shows a
     * progress dialog, and every other state dismisses it.
     */
    private val zylaRegisterObserver = Observer<Resource<ZylaRegisterResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 opens the web view, at the returned redirectUrl with the title
                // Health Coach. Any other code shows the server's msg in a snackbar, or the
                // generic failure text when msg is null.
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
     * Result of the previous-month ActivDayz request from setRenewalDashData. The bonus dialog is
     * shown once for each returned entry whose bonusActiveDays is positive, so two such entries
     * show it twice. A non-1 code calls showError with an empty message, which shows nothing for
     * this type.
     */
    private val getBonusData = Observer<Resource<BonusADResponse>>{
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1){
                    if (it.data?.data != null){
                        val items = ArrayList<BonusData>()
                        for (bon in it.data!!.data){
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

    /**
     * Result of HABookingWebCall. Code 1 with a data list opens the booking page through
     * setHaBookingData. Any other code passes the server msg to showError, which shows it in a
     * snackbar for the haBooking type.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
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

    /**
     * Serves the book_ha notification route. LOADING opens a progress dialog. setPolicyListData
     * either dismisses it when no policy qualifies, or continues to the HA booking request.
     */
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
    //Fragment declaration
    private val homeFragment: Fragment = HomeFragment()
    /**
     * Each fragment is created once, together with the activity, and added to fragmentContainer in
     * onCreate. Tab switches only hide, show, detach or attach these same instances, so a
     * fragment's arguments and fields persist for the activity's lifetime.
     */
    private val discoverFragment: Fragment = DiscoverFragment()
    private val communityFragment: Fragment = CommunityFragment()
    private val myPolicyFragment: Fragment = MyPolicyRevampPage()
    private val myPolicyFreemiumFragment: Fragment = MyPolicyFreemiumFragment()
    /**
     * All tab switches go through this manager. commit() only schedules a transaction, so several
     * commits in a row run later in the order they were made.
     */
    private val fm: FragmentManager = supportFragmentManager

    /**
     * Result of percentageAPICall. setProfilePercentData fills the drawer header's progress bar
     * and label.
     */
    val profilePercentObserver = Observer<Resource<ProfileCompletionPercentageResp?>> {
        when(it.status){
            Status.SUCCESS -> {
                setProfilePercentData(it.data)
            }
            Status.ERROR -> showError(it.message!!,"profile_percent")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * Codes 1 and 2 both delete the queued wellbeing_home rows, using the eventCode captured
     * during the offline scan. Other codes and errors leave the rows queued for the next scan.
     */
    private val earnActivDayObserver = Observer<Resource<WellbeingEarnActivDayResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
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
     * Registered in onCreate. Requests are posted by callLoginAPI from the wellness-id dialog, and
     * a successful code-1 response leads to setLoginInfoData, which stores the new profile and
     * relaunches this activity.
     */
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

    /**
     * Opens the returned URL in the web view only when the code is 1 and the URL is non-empty;
     * otherwise it just dismisses the progress dialog. It observes the same dentalConsultationData
     * LiveData as activeAgeObser, and the path value posted alongside selects the mfine or MDP
     * flow.
     */
    private val dentalScreenObser = Observer<Resource<DentalConsultationResponseBody>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val dentalScreen = it.data?.data
                if (it.data?.code == 1) {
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
     * Observes the same dentalConsultationData as dentalScreenObser, but is registered for the
     * active_age notification with the ActiveAge path. It differs from that observer only in the
     * web-view title.
     */
    private val activeAgeObser = Observer<Resource<DentalConsultationResponseBody>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val activeAgeUrl = it.data?.data
                if (it.data?.code == 1) {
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

    /**
     * Records today's date on success, so getPolicyListMobileESBAPICall skips the request for the
     * rest of the day. On error the stored date stays old, and the next onCreate tries again.
     */
    private val policyListMobileDashboardESBObserver = Observer<Resource<GetPolicyListMobileResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                prefHelper.setPolicyListMobileEsbApiDate(getTodayDate())
            }
            Status.ERROR -> {
            }
            Status.LOADING -> { }
        }
    }

    /**
     * Only a non-null response with code 1 reaches setRemainingData. Errors are ignored, and the
     * stored date check in onCreate retries the request on a later launch.
     */
    val remainingDatesObserver = Observer<Resource<RemainingDataResponse?>>{
        when(it.status) {
            Status.SUCCESS -> {
                if(it.data != null ){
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

    /**
     * The fragment currently shown. Every switch hides it, shows the new fragment and then
     * reassigns it. A path that skipped the reassignment would leave the next switch hiding the
     * wrong fragment.
     */
    var active: Fragment = homeFragment

    /**
     * The Yes button of the close-app dialog opened by onBackPressed. Above Android 9 it first
     * switches the launcher icon to prefHelper.appIcon, then finishes.
     */
    override fun onPosBtnClick() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Utilities.changeAppIconAsPerOccasion(this, prefHelper.appIcon)
        }
        finish()
    }

    //HomeFragment
    override fun navigateToHealthFacilities() {
        value = "HealthFacilities"
        dashboardViewModel.updateUserSetting.observe(this,
            updateUserSettingObserver)
        dashboardViewModel.key.postValue("ughda")
        dashboardViewModel.memberId.postValue(prefHelper.membershipId)
        dashboardViewModel.wellnessId.postValue(prefHelper.wellnessId)
        dashboardViewModel.value.postValue("false")
        dashboardViewModel.updateUserSettingRes.postValue(null)
    }

    /**
     * Sends the same setting update with key BonusAD and value now. On success,
     * updateUserSettingObserver opens ActivityChartActivity because value is ChartActivity.
     */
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

    /**
     * The bottom navigation bar. Assigning its selectedItemId behaves like a tap and reaches the
     * listener installed in onCreate, once that listener exists.
     */
    private val menu by lazy {
        findViewById<BottomNavigationView>(id.bottom_menu)
    }

    var member_id: String? = null

    var mChatBotLocation = false

    /**
     * Makes the non-mandatory update check in onResume run only on the first resume of this
     * activity instance.
     */
    var isAppPopUpdDisplay = false

    /**
     * Set once the remote AHViewFlags have been stored. While it is false, each onResume fetches
     * them again.
     */
    var aHViewFlagsVal = false

    // An action the server did not confirm is queued offline together with its notification id
    private fun setNotificationActionData(model: NotificationActionResponseModel?) {
        Log.e("notification", "sucess---->${model?.code.toString()}")
        // Any code other than 1 with at least one data entry queues the request for retry. Code 1,
        // or a null or empty data list, drops it.
        if (model?.code != 1) {
            if (model?.data != null && model.data.getOrNull(0) != null) {
                val offlineNotificationData = prefHelper.offlineNotificationData
                // Copies the id from the first post entry onto the top-level notificationId before
                // the request is appended to the stored offline list.
                requestModel.notificationId =
                    (requestModel.postData[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlineNotificationData.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineNotificationData)
            }
        }
    }

    // The dashboard is refreshed only when the stored features differ from the new ones
    private fun setMappedFeatures(data: MappedFeatures?) {
        // Proceeds when the code is 1 or when data is present. The Gson calls are inside the try
        // so that a serialisation failure only logs.
        if (data?.code == 1 || data?.data != null) {
            try {
                // Changes are detected by comparing the Gson JSON of the new feature data with the
                // JSON of the stored copy. Equal strings skip both the drawer update and the
                // refresh.
                val json = Gson().toJson(data.data)
                if (prefHelper.mappedFeatures != null) {
                    if (json != Gson().toJson(prefHelper.mappedFeatures)) {
                        prefHelper.setMappedFeatures(data.data)
                        setMappedViews()
                        refreshDashboard()
                    }
                } else {
                    // On the first run nothing is stored yet, so the features are saved and the
                    // drawer is updated without refreshDashboard.
                    prefHelper.setMappedFeatures(data.data)
                    setMappedViews()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

	/**
	 * Rebuilt by setPolicyListData to hold the numbers of all active policies. HABookingWebCall
	 * sends the whole list in one request.
	 */
	var policyNo: ArrayList<String> = ArrayList()

	/**
	 * Handles the renewal-check response. A renewal object shows the renewal popup. A code-1
	 * response with data copies many profile and feature values into PrefHelper and may open the
	 * one-id, sandbox, exclusive-offer or bonus flows. Alarms are scheduled on every path: at the
	 * end of the success branch, or in the else.
	 */
	private fun setRenewalDashData(data: LoginResponseModel?) {
		if (data != null && data.getCode() == 1 && data.data.objRenewal != null) {
			ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this@DashboardActivity, "Renewal Nudge Home screen", null)
			DialogUtility.showRenewalPopupDashboard(data, this@DashboardActivity)
		}
		if (data != null && data.getCode() == 1 && data.data != null) {
			prefHelper.setFirstTimePrefs(data, false)
			if (data.data.showOneIdPrompt) DialogUtility.showOneABCLinkDialog(this@DashboardActivity)
			if (data.data.showSandboxPrompt) DialogUtility.showSandboxLinkDialog(this@DashboardActivity)
			// The bonus flow starts only when showDrawerBonusAD is true. Its result goes to
			// getBonusData.
			if (data.data.showDrawerBonusAD != null && !TextUtils.isEmpty(data.data.showDrawerBonusAD.toString()) && data.data.showDrawerBonusAD == true) {
				dashboardViewModel.bonusData.observe(this, getBonusData)
				// Request ActivDayz data covering the whole previous month
				val df = SimpleDateFormat("yyyy-MM-dd")
				val cal = Calendar.getInstance()
				// cal.add moves one month back and clamps the day when needed; for example, day 31
				// in a month that follows a 30-day month becomes day 30. The day is then set to
				// the month's actual minimum and maximum, which gives the first and last day of
				// that previous month.
				cal.add(Calendar.MONTH, -1)
				cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
				val startDate = cal.time
				cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
				val endDate = cal.time
				// The request is a query string holding the wellness id, the two yyyy-MM-dd
				// bounds, and the ACTDAYZ score code with unit m.
				val query = "source=mobile&customerId=" + prefHelper.getWellnessId() +
						"&fromDate=" + df.format(startDate) + "&toDate=" + df.format(endDate) +
						"&scoreDefCd=ACTDAYZ&unit=m"
				val activDayzWebCallModel = GetActivityRequestData(query)
				dashboardViewModel.activDayzDataBonusModel.postValue(activDayzWebCallModel)
			}
			if (data.data.multiplyDeeplink != null && !TextUtils.isEmpty(data.data.multiplyDeeplink.toString()))
				prefHelper.setMultiplyDeeplink(data.data.multiplyDeeplink)
			if (data.data.showDrawerUGHDA != null && !TextUtils.isEmpty(data.data.showDrawerUGHDA.toString()) && data.data.showDrawerUGHDA)
				DialogUtility.showExclusiveOfferDialog(this, this)
			if (data.data.showEndorsementNudge != null) prefHelper.setShownEndorsemebtNudge(data.data.showEndorsementNudge)
			// The mobile number from this response is stored only when no number is saved yet, so
			// a number that is already stored is never overwritten here.
			if (prefHelper.getMobileNumber().isNullOrEmpty()) data.data.mobilePhone.let { if (!it.isNullOrEmpty()) prefHelper.setMobileNumber(data.data.mobilePhone) }
			data.data.DOB.let { if (!it.isNullOrEmpty()) prefHelper.setDob(data.data.dob) }
			if (data.data.ewPolicy != null) prefHelper.setEWPolicy(data.data.ewPolicy)
			if (data.data.isEligibleHLTMTR != null) prefHelper.setHealthMeterEligible(data.data.isEligibleHLTMTR)
			if (data.data.checkAktivoIDFlow != null) {
				prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)
				Utilities.showLog("zzz_dashboard_aktivo", "data.data.checkAktivoIDFlow = " + data.data.checkAktivoIDFlow)
			}
			if (data.data.ewPolicy != null) prefHelper.setEWPolicy(data.data.ewPolicy)
			if (!data.data.gender.isNullOrEmpty()) prefHelper.setGender(data.data.gender)
			if (data.data.availService != null) prefHelper.setAvailService(data.data.availService)
			if (data.data.planId != null) prefHelper.setPlanId(data.data.planId)
			// The three sleep-window times are stored only when present, so a response without
			// them keeps the previous values.
			if (data.data.lsStartTime != null) {
				Log.d("lsStartTime", data.data.lsStartTime)
				prefHelper.setLssStartTime(data.data.lsStartTime)
			}
			if (data.data.lssEndTime != null) {
				Log.d("lssEndTime", data.data.lssEndTime)
				prefHelper.setLssEndTime(data.data.lssEndTime)
			}
			if (data.data.lssHardStopTime != null) {
				Log.d("lssHardStopTime", data.data.lssHardStopTime)
				prefHelper.setLssHardStopTime(data.data.lssHardStopTime)
			}
			Log.d("sleepInteravalTime", data.data.sleepInterval_Android.toString())
			// The sleep interval is stored even when null. scheduleServiceAlarms then runs, after
			// the new times and interval have been saved.
			prefHelper.setSleepIntervalTime(data.data.sleepInterval_Android)
			scheduleServiceAlarms(this)
			if (!data.data.product.isNullOrEmpty()) prefHelper.setProduct(data.data.product)
			if (!data.data.planName.isNullOrEmpty()) prefHelper.setPlan(data.data.planName)
		} else scheduleServiceAlarms(this)
	}

	/**
	 * Opens the first booking entry's accessUrl with &fromApp appended. An empty list opens
	 * nothing.
	 */
	private fun setHaBookingData(data: HABookingResponse?) {
		if (data!!.data!!.size > 0) {
			startActivity(Intent(this@DashboardActivity, WebViewActivity::class.java)
					.putExtra("url", data.data[0].data.accessUrl + "&fromApp")
					.putExtra("title", "Book Health Assessment"))
		}
	}

	/**
	 * Picks the active policies from the policy list before an HA booking. It runs only for a
	 * code-1 response with a non-null response list; any other response leaves the progress dialog
	 * as it is.
	 */
	private fun setPolicyListData(data: PolicyList?) {
		if (data != null && data.getCode() == 1) {
			if (data.data.response != null) {
				var pos = 0
				val policyListResponseData: ArrayList<Any?> = ArrayList()
				val statusList: ArrayList<String> = ArrayList()
				val longs: ArrayList<Long> = ArrayList()
				val dates: ArrayList<String?> = ArrayList()
				policyNo = ArrayList()
				val policyList: ArrayList<String?> = ArrayList()

				for (i in 0 until data.data.response.size) {
					policyListResponseData.add(data.data.response.get(i))
					// Both dates are parsed as dd/MM/yyyy. A ParseException is only logged, which
					// leaves date1 null or cal at the current time.
					val df = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
					var date1: Date? = null
					try {
						date1 = df.parse(data.data.response.get(i).policyStartDate)
					} catch (e: ParseException) {
						e.printStackTrace()
					}
					val cal = Calendar.getInstance()
					try {
						cal.time = df.parse(data.data.response.get(i).policyEndDate)!!
					} catch (e: ParseException) {
						e.printStackTrace()
					}
					// A policy counts while its start is before now and now is before its end date
					// plus 30 days. A policy that ended 10 days ago still qualifies; one that
					// ended 40 days ago does not.
					cal.add(Calendar.DAY_OF_MONTH, 30)
					val currentDate = Date()

					// Besides the date window, only rows with proposalStatus if (in any case) and
					// policy_expired no (in any case) are marked Active and collected.
					if (data.data.response.get(i).proposalStatus.equals("if", ignoreCase = true)) {
						if (date1!!.before(currentDate) && cal.time.after(currentDate)) {
							if (data.data.response.get(i).policy_expired.equals("no", ignoreCase = true)) {
								statusList.add("Active")
								policyList.add(data.data.response.get(i).policyNumber)

								var d: Date? = null
								val sdf = SimpleDateFormat(
										"dd/MM/yyyy",
										Locale.ENGLISH
								)
								try {
									d = sdf.parse(data.data.response.get(i).policyEndDate)
								} catch (e: ParseException) {
									e.printStackTrace()
								}
								val milliseconds = d!!.time
								Utilities.showLog("DateCovertedToLong", "" + milliseconds)

								longs.add(milliseconds)
								dates.add(data.data.response.get(i).policyEndDate)
								// pos is recomputed after each addition as the index of the latest
								// end date among the policies collected so far. For end times of
								// 100, 300 and 200 milliseconds, it ends at 1.
								pos = longs.indexOf(Collections.max(longs))
								policyNo.add(data.data.response.get(i).policyNumber)
							}
						}

					}
				}
				// Without an Active policy, the progress dialog shown on LOADING is dismissed and
				// the user sees the expired-or-lapsed toast. Otherwise the HA booking request is
				// sent.
				if (!statusList.contains("Active")) {
					DialogUtility.dismissProgressDialog()
					Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
				} else {
					HABookingWebCall(pos)
				}
			}
		}
	}

	/**
	 * Posts one HABooking request that carries every active policy number from policyNo, then
	 * registers haDataObserver, which opens the booking URL on success.
	 */
	private fun HABookingWebCall(pos: Int) {

		val haBookingRequestModel = HABookingRequestModel("HABooking", PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "YOUR_API_KEY", policyNo))

		dashboardViewModel.haRequestParamModel.postValue(haBookingRequestModel)
		dashboardViewModel.haBookingData.observe(this, haDataObserver)
	}

    /**
     * For any type, the message Unauthorised first opens the session-expired dialog. After that,
     * only notification_action (queue the request for retry, then return) and haBooking (a
     * snackbar with the message) react; other types show nothing more.
     */
    private fun showError(message: String, type: String) {
        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(this)
        }

        val isNotificationAction = type == "notification_action"
        if (isNotificationAction) {
            // keep the failed notification action so it can be sent again later
            val retryData = prefHelper.offlineNotificationData
            // Copies the first post entry's id onto the request, as setNotificationActionData
            // does, so that both retry paths store the same shape.
            requestModel.notificationId = requestModel
                .postData[0].notificationId
            retryData.add(requestModel)
            prefHelper.setNotificationOfflineData(retryData)

            return
        }
        if (type == "haBooking") {
            val snackbar = Snackbar.make(binding.drawerLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok),
                R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }
    /**
     * Offline it does nothing, and the stored features stay in use. Online it posts a null
     * trigger, and mappedFeatureObserver compares the result with the stored copy.
     */
    private fun getMappedFeatures(productName: String) {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.mappedFeatures.postValue(null)
            dashboardViewModel.mappedFeaturesData
                .observe(this, mappedFeatureObserver)
        }
    }

    /**
     * Handles a notification tap while this activity already exists. Like onCreate, it records the
     * ids, clears the tray notification, decrements the stored count and reports the view, but it
     * does not change the tab or redirect. setIntent is not called, so later reads of intent still
     * see the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("newIntent", "inside new intent")
        if (!TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            val fromNotifications = intent.getStringExtra("fromNotifications")
            Log.e("notification", fromNotifications!!)

            this.fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) this.fromNotificationsTray =
                intent.getStringExtra("fromNotificationsTray")

            if (intent.getIntExtra("noti_id", 0) != 0) noti_id =
                intent.getIntExtra("noti_id", 0)
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) temp_id_delete =
                intent.getIntExtra("template_id_delete", 0)
            // Cancels the tray notification whose id came in template_id_delete, or id 0 when the
            // extra is absent.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))
            // The stored count drops by one on each tap. When it reaches exactly 0, the
            // notification with id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(4)
            }
            // report the notification as viewed
            requestModel = NotificationActionRequestModel()
            requestModel.url = "NotificationActions"
            val requestData = NotificationActionRequestModel.NotificationActionRequestData()
            val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postData.add(requestData)
            requestModel.postData = postData
            requestData.notificationId = (intent.getIntExtra("noti_id", 0).toString())
            val actionBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionBean.view = ("1")
            requestData.actions = (actionBean)
            Log.e("notification", requestModel.toString())
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by
     * onStart(). Here, we are registering the receiver for the "CreateWellness" broadcast.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reports the lifecycle event to the instrumentation runtime before the framework call;
        // the other lifecycle overrides below do the same.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        // Passing null instead of savedInstanceState means the fragment manager restores no
        // earlier fragments. The fragments added below are therefore the only ones in the
        // container, with no restored duplicates.
        super.onCreate(null)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)

        // Starts the remote-config fetch early. Its callback later shows or hides the
        // profile-completion views in the drawer header.
        editOptionHandle()
        LocalBroadcastManager.getInstance(this).registerReceiver(listener,
            IntentFilter("CreateWellness"))
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The wellness-id bottom sheet is built once here. showCreateWellnessIdDialog only wires
        // its buttons and shows it.
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(R.layout.create_wellness_id_layout, null)
        (dialog as BottomSheetDialog).setContentView(view)

        explore = view.findViewById(R.id.explore)
        closeDialog = view.findViewById(R.id.closeDialog)
        // Publishes this instance on the application object; onDestroy clears it.
        ActivHealthApplication.getInstance().dashboardActivity = this
        // Four fragments are added and immediately detached, so they sit in the manager without
        // views until they are attached. Home is added last and shown, which makes it the starting
        // page.
        fm.beginTransaction().add(R.id.fragmentContainer, communityFragment, "communityFragment")
            .detach(communityFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, discoverFragment, "discoverFragment")
            .detach(discoverFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, myPolicyFragment, "myPolicyFragment")
            .detach(myPolicyFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, myPolicyFreemiumFragment, "myPolicyFreemiumFragment")
            .detach(myPolicyFreemiumFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, homeFragment, "homeRevamp").show(homeFragment).commit()
        binding.imgBtnNotification.toggleVisibility(true)

        binding.imgSpeech.visibility = View.VISIBLE
        binding.imgBtnNavDrawer.visibility = View.VISIBLE
        setToolbarLayout(getString(R.string.home))
        val map = mapOf<String, Any>("Screen_name" to javaClass.name)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)

        // Resets two stored flags on every creation of this activity.
        prefHelper.setCallDashboardActiveDayAPI(false)

        prefHelper.setDialogNoStepsUpdatedShow(true)

        // The first update check. onResume repeats it on the first resume, and checkUpdate
        // unregisters its previous listener before creating a new one.
        checkUpdate()

        selectedTab = getString(R.string.home)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Dashboard Activity", "")
        Utilities.showLog("onCreate", "DashActivity")
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("User ID", "User Log in", prefHelper.membershipId, null)

        // The mic button is shown, and the speech result observer registered, only when the device
        // supports speech recognition.
        if (Utilities.isSpeechRecognitionSupported(this)) {
            btnSpeech.visibility =  View.VISIBLE
            dashboardViewModel.speechVoiceData.observe(this@DashboardActivity, speechDataObserver)
            InstrumentationCallbacks.setOnClickListenerCalled(btnSpeech, this)
        }

        // Notification launches record their ids, clear the tray entry, decrement the count and
        // report the view before the routing below picks a screen.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            val notificationScreen = intent.getStringExtra("fromNotifications")
            Log.e("notification",notificationScreen!!)
            //handle redirections
            fromNotifications = intent.getStringExtra("fromNotifications")
            // mfine and active_age both use the dental-consultation request with different paths.
            // Each path has its own observer so that the web-view title matches.
            if (fromNotifications == "mfine") {
                dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
                dashboardViewModel.path.postValue("mfine")
                dashboardViewModel.dentalCounsultationResponse.postValue(null)
            } else if (fromNotifications == "active_age") {
                dashboardViewModel.dentalConsultationData.observe(this, activeAgeObser)
                dashboardViewModel.path.postValue("ActiveAge")
                dashboardViewModel.dentalCounsultationResponse.postValue(null)
            }else if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }

            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(intent.getIntExtra("template_id_delete", 0))
            prefHelper.setNotificationCount(prefHelper.notificationCount - 1)
            if (prefHelper.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }

            // Builds the same single-entry view report as onNewIntent, for the notification id
            // from the extras (0 when absent).
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val postData = NotificationActionRequestModel.NotificationActionRequestData()
            val postDataList = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postDataList.add(postData)
            requestModel.setPostData(postDataList)
            postData.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.view = "1"
            postData.setActions(actionsBean)

            Log.e("notification",requestModel.toString())

            dashboardViewModel.notificationActionData.observe(this@DashboardActivity, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)

            // face_scan
            val faceScanUrl = intent.getStringExtra("faceScanUrl")
            if (faceScanUrl.isNullOrEmpty().not())
                faceScanUrlFromNotification = faceScanUrl
            val faceScanTitle = intent.getStringExtra("title")
            if (faceScanTitle.isNullOrEmpty().not())
                faceScanTitleFromNotification = faceScanTitle

        }

        // The fingerprint entry is hidden on every start. setMappedViews hides it again for
        // corporate users.
        navigationView.menu.findItem(R.id.fingerprint_login).isVisible = false
        // disable the color of selected & unselected with the icons
        navigationView.itemIconTintList = null
        // Each drawer selection runs its action, marks the item checked and closes the drawer.
        // Returning true keeps the item shown as selected.
        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                setDrawerClick(item.itemId)
                item.isChecked = true
                drawerLayout.closeDrawers()
                return true;
            }
        })

        /**
         * Check if any notification => Redirect to respective fragment
         *
         */
        //handle redirections
        if (fromNotifications.equals("health_tools", ignoreCase = true) ||
                fromNotifications.equals("ehr", ignoreCase = true) ||
                fromNotifications.equals("fitness_assessment", ignoreCase = true)||
                fromNotifications.equals("mindfulness", ignoreCase = true)) {
            // Opens the Discover fragment with the key in its arguments, so the fragment can pick
            // the section itself.
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            binding.llnotificationBadge.visibility = View.GONE

            // Detach then attach rebuilds the fragment's view. Because commit() only schedules
            // these transactions, the arguments set right after them are in place when the view is
            // recreated.
            fm.beginTransaction().detach(discoverFragment).commit()
            fm.beginTransaction().attach(discoverFragment).commit()

            discoverFragment.setArguments(bundle)
            fm.beginTransaction().hide(active).show(discoverFragment).commit()
            binding.imgBtnNotification.toggleVisibility(false)

            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE

            setToolBarText(getString(R.string.wellness), toolbarTitle, this)
            setToolbarLayout(getString(R.string.wellness))
            active = discoverFragment
            selectedTab = getString(R.string.wellness)
            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.wellness
        } else if (fromNotifications.equals("community_landing", ignoreCase = true) ||
                fromNotifications.equals("my_feeds", ignoreCase = true)) {
            selectedTab = getString(R.string.news_feed)

            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            // These routes unwrap noti_id and temp_id_delete with !!. A notification that uses
            // these keys needs both extras to be present and non-zero.
            bundle.putInt("noti_id", noti_id!!)
            bundle.putString("member_id", member_id)
            bundle.putInt("template_id_delete", temp_id_delete!!)
            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE

            binding.imgBtnNotification.toggleVisibility(false)
            fm.beginTransaction().detach(communityFragment).commit()
            fm.beginTransaction().attach(communityFragment).commit()
            fm.beginTransaction().hide(active).show(communityFragment).commit()

            setToolBarText(getString(R.string.news_feed), toolbarTitle, this)
            setToolbarLayout(getString(R.string.news_feed))
            active = communityFragment

            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.community
        } else if (fromNotifications.equals("events", ignoreCase = true) ||
                fromNotifications.equals("leaderboard", ignoreCase = true)) {
            selectedTab = getString(R.string.news_feed)

            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            bundle.putInt("noti_id", noti_id!!)
            bundle.putString("member_id", member_id)
            bundle.putInt("template_id_delete", temp_id_delete!!)
            fm.beginTransaction().detach(communityFragment).commit()
            fm.beginTransaction().attach(communityFragment).commit()
            fm.beginTransaction().hide(active).show(communityFragment).commit()

            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE

            binding.imgBtnNotification.toggleVisibility(false)

            setToolBarText(getString(R.string.news_feed), toolbarTitle, this)
            setToolbarLayout(getString(R.string.news_feed))
            active = communityFragment

            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.community
        } else if (fromNotifications.equals("my_profile", ignoreCase = true)) {
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            bundle.putInt("noti_id", noti_id!!)
            bundle.putString("member_id", member_id)
            bundle.putInt("template_id_delete", temp_id_delete!!)
            selectedTab = getString(R.string.my_policy)

            // The policy page is rebuilt only on its first visit, while isRefreshMyPolicyFragment
            // is still true.
            if (isRefreshMyPolicyFragment) {
                isRefreshMyPolicyFragment = false
                fm.beginTransaction().detach(myPolicyFragment).commit()
                fm.beginTransaction().attach(myPolicyFragment).commit()
            }

            fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
            setToolBarText(getString(R.string.my_policy), toolbarTitle, this)
            setToolbarLayout(getString(R.string.my_policy))
            active = myPolicyFragment

            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE
            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.my_policy
        } else if (fromNotifications == getString(R.string.health_fitness)) {
            onBlogReadAllClick(getString(R.string.health_fitness))
        } else if (fromNotifications == getString(R.string.lifestyle_conditions)) {
            onBlogReadAllClick(getString(R.string.lifestyle_conditions))
        }  else if (fromNotifications == "health_facilities") {
            navigateHealthFacilities("health_facilities")
        }  else if (fromNotifications == "book_ha") {
            // Offline this route does nothing. Online, the policy list is fetched, and
            // policyListObserver continues to the HA booking.
            if (Utilities.isOnline(this@DashboardActivity)) {
                dashboardViewModel.policyResponse.postValue(null)
                dashboardViewModel.policyListData.observe(this@DashboardActivity, policyListObserver)
            }
        } else if (fromNotifications == "fitness") {
            navigateHealthFacilities(getString(R.string.fitness_video))
        } else if (fromNotifications == "nutrition") {
            onBlogReadAllClick(getString(R.string.nutrition))
        } else if (fromNotifications == "my_policy_doc") {
            onMyPolicyPage(true)
        } else if (fromNotifications == "policy_details") {
            onMyPolicyPage(false)
        } else if (fromNotifications == "my_policy") {

            // Freemium users and users with an empty product name are sent to Home instead of the
            // policy page.
            if (prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("")) {
                selectedTab = getString(R.string.home)
                GenericConstants.current_tab = getString(R.string.home)
                isRefreshHomeFragment = false

                fm.beginTransaction().hide(active).show(homeFragment).commit()

                binding.imgBtnNotification.toggleVisibility(true)
                binding.imgSpeech.visibility = View.VISIBLE
                binding.imgBtnNavDrawer.visibility = View.VISIBLE

                active = homeFragment
                setToolbarLayout(getString(R.string.home))
                menu.selectedItemId = R.id.home
            } else {
                selectedTab = getString(R.string.my_policy)
                GenericConstants.current_tab = getString(R.string.my_policy)
                homeEvent(mGAUtils.Label().PROFILE)

                if (isRefreshMyPolicyFragment) {
                    isRefreshMyPolicyFragment = false
                    fm.beginTransaction().detach(myPolicyFragment).commit()
                    fm.beginTransaction().attach(myPolicyFragment).commit()
                }

                fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
                setToolBarText(getString(R.string.my_policy), toolbarTitle, this)
                setToolbarLayout(getString(R.string.my_policy))
                active = myPolicyFragment

                binding.llnotificationBadge.visibility = View.GONE
                binding.imgSpeech.visibility = View.GONE
                binding.imgBtnNavDrawer.visibility = View.GONE
                binding.imgBtnNotification.toggleVisibility(false)
                menu.selectedItemId = R.id.my_policy
            }
        } else if (listOf(
                        "add_policy",
                        "policy_renewal",
                        "dha_journey",
                        "AktivoChallenges",
                        "wellness_homeopathy",
                        "AktivoChallenges",
                        "diabetesRiskTest",
                        "learningCenter",
                        "physiologicalMarker",
                        "nutritionAndFibre",
                        "FreemiumFaceScan",
                        "corporate_benefit",
                        "branch_locator",
                        "diabetes_risk_test",
                        "diabetes_landing").contains(fromNotifications)) {
            // Keys handled by HomeFragment are passed in its arguments as fromNotifications. The
            // face-scan and moduleName extras are added to the same bundle, which is set again
            // before Home is shown a second time.
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            homeFragment.setArguments(bundle)

            fm.beginTransaction().hide(active).show(homeFragment).commit()
            if (!faceScanUrlFromNotification.isNullOrEmpty())
                bundle.putString("faceScanUrl", faceScanUrlFromNotification)
            if (!faceScanTitleFromNotification.isNullOrEmpty())
                bundle.putString("title", faceScanTitleFromNotification)

            // moduleName is read from the launch intent and forwarded only for the
            // corporate_benefit key.
            if (fromNotifications == "corporate_benefit"){
                val moduleName = intent.getStringExtra("moduleName")
                if(!moduleName.isNullOrEmpty())
                    bundle.putString("moduleName",moduleName)
            }
            homeFragment.setArguments(bundle)
            fm.beginTransaction().hide(active).show(homeFragment).commit()
            binding.imgBtnNotification.toggleVisibility(true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home
        } else if (fromNotifications == "abhi_chatbot") {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false

            fm.beginTransaction().hide(active).show(homeFragment).commit()

            binding.imgBtnNotification.toggleVisibility(true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home

            // Switches to Home and then opens the chatbot with the same analytics event as the
            // drawer's chat item.
            setDrawerGAEvent(getString(R.string.chat_with_us))
            YMChatbot().getInstance(this)

        }  else if (fromNotifications == "zyla") {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false

            fm.beginTransaction().hide(active).show(homeFragment).commit()

            binding.imgBtnNotification.toggleVisibility(true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home
            // Only chronic customers start the health-coach registration; everyone else sees a
            // toast.
            if(prefHelper.isChronicCustomer)
                navigateToHealthCoach()
            else
                Toast.makeText(this,"Health Coach is not available for you!",Toast.LENGTH_LONG).show()

        }   else if (fromNotifications == "mdp") {
            // Uses the dental-consultation request with the MDP path, and the result opens through
            // dentalScreenObser.
            dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
            dashboardViewModel.path.postValue("MDP")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        } else {
            // A normal launch leaves fromNotifications null. Kotlin's nullable equals returns
            // false for every key above, and listOf(...).contains(null) is false, so the launch
            // ends here on Home.
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false

            fm.beginTransaction().hide(active).show(homeFragment).commit()

            binding.imgBtnNotification.toggleVisibility(true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home
        }

        // Opens profile completion only from the Home tab and only for non-freemium products;
        // freemium users get just a log line.
        toolbarTitle.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "module_header", "text_user_name", null)
            if (prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("")) {
                Log.e("zzz", "Freemium product found")
            } else {
                if (selectedTab == getString(R.string.home)) {
                    val intent = Intent(this, ProfileCompletionActivity::class.java)
                    startActivityForResult(intent, -1, null)
                }
            }
        }

        navDrawer.setOnClickListener(this)
        btnNotification.setOnClickListener(this)

        // The drawer header name is read from a fresh PrefHelper and trimmed.
        val tvName = navigationView.getHeaderView(0).findViewById<View>(R.id.lblName) as TextView
        val name = PrefHelper(this).name
        tvName.text = name.trim()

        val lblPercent = navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) as TextView
        // Tapping the percentage label opens profile completion. Its text and visibility are set
        // by the remote-config and percentage paths.
        lblPercent.setOnClickListener {
            val intent = Intent(this, ProfileCompletionActivity::class.java)
            startActivityForResult(intent, -1, null)
        }

        // Freemium and empty product names show the product-type label. Other users see product
        // and plan together when a product is stored, and no label otherwise.
        if (prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)
                || prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)
                || prefHelper.getProductName().equals("")) {
            (navigationView.getHeaderView(0).findViewById(R.id.productType) as TextView).visibility = View.VISIBLE
            (navigationView.getHeaderView(0).findViewById(R.id.productName) as TextView).visibility = View.GONE
        } else {
            (navigationView.getHeaderView(0).findViewById(R.id.productType) as TextView).visibility = View.GONE
            if (!prefHelper.getProduct().isNullOrEmpty())
                (navigationView.getHeaderView(0).findViewById(R.id.productName) as TextView).apply {
                    this.visibility = View.VISIBLE
                    text = "${prefHelper.getProduct()} ${prefHelper.getPlan()}"
                }
            else
                (navigationView.getHeaderView(0).findViewById(R.id.productName) as TextView).visibility = View.GONE
        }

        // Installed only after the routing above, so the routes' menu.selectedItemId assignments
        // only mark the item. Later programmatic assignments behave like taps and reach this
        // listener. Its selectedTab guards make it do nothing when the caller already set
        // selectedTab to that tab. It always returns true.
        menu.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.getItemId()) {
                R.id.home -> {

                    if (selectedTab != getString(R.string.home)) {

                        GenericConstants.current_tab = getString(R.string.home)

                        // Home is rebuilt only when isRefreshHomeFragment was set; otherwise it is
                        // just shown again with its existing view.
                        if (isRefreshHomeFragment) {
                            isRefreshHomeFragment = false
                            fm.beginTransaction().detach(homeFragment).commit()
                            fm.beginTransaction().attach(homeFragment).commit()
                        }

                        fm.beginTransaction().hide(active).show(homeFragment).commit()

                        binding.imgBtnNotification.toggleVisibility(true)
                        binding.imgSpeech.visibility = View.VISIBLE
                        binding.imgBtnNavDrawer.visibility = View.VISIBLE

                        active = homeFragment
                        setToolbarLayout(getString(R.string.home))

                        homeEvent(mGAUtils.Label().HOME)
                        selectedTab = getString(R.string.home)
                        // Returning to Home shows the wellness-id sheet again while the stored
                        // wellnessDialog flag is true, and asks the inbox for a fresh unread
                        // count.
                        if (prefHelper.wellnessDialog) {
                            showCreateWellnessIdDialog()
                        }
                        binding.imgBtnNotification.toggleVisibility(true)
                        binding.imgSpeech.visibility = View.VISIBLE
                        binding.imgBtnNavDrawer.visibility = View.VISIBLE
                        setNotificationCount()

                        sendGA4Events("footer", "footer", "click", "home")
                    }
                }
                R.id.wellness -> {

                    if (selectedTab != getString(R.string.wellness)) {
                        selectedTab = getString(R.string.wellness)
                        GenericConstants.current_tab = getString(R.string.wellness)
                        homeEvent(mGAUtils.Label().DISCOVER)
                        binding.llnotificationBadge.visibility = View.GONE
                        // Both branches rebuild the Discover view, so the view is recreated on
                        // every switch to this tab.
                        if (prefHelper.getMappedFeatures() != null) {
                            fm.beginTransaction().detach(discoverFragment).commit()
                            fm.beginTransaction().attach(discoverFragment).commit()

                        } else {
                            fm.beginTransaction().detach(discoverFragment).commit()
                            fm.beginTransaction().attach(discoverFragment).commit()

                        }
                        fm.beginTransaction().hide(active).show(discoverFragment).commit()
                        binding.imgBtnNotification.toggleVisibility(false)
                        binding.imgSpeech.visibility = View.GONE
                        binding.imgBtnNavDrawer.visibility = View.GONE

                        setToolBarText(getString(R.string.wellness), toolbarTitle, this)
                        setToolbarLayout(getString(R.string.wellness))
                        active = discoverFragment

                        binding.imgBtnNotification.toggleVisibility(false)
                        sendGA4Events("footer", "footer", "click", "wellness")

                    }
                }
                R.id.community -> {

                    if (selectedTab != getString(R.string.news_feed)) {

                        selectedTab = getString(R.string.news_feed)
                        GenericConstants.current_tab = getString(R.string.news_feed)
                        homeEvent(mGAUtils.Label().COMMUNITY)
                        binding.llnotificationBadge.visibility = View.GONE
                        binding.imgSpeech.visibility = View.GONE
                        binding.imgBtnNavDrawer.visibility = View.GONE

                        binding.imgBtnNotification.toggleVisibility(false)
                        fm.beginTransaction().detach(communityFragment).commit()
                        fm.beginTransaction().attach(communityFragment).commit()
                        fm.beginTransaction().hide(active).show(communityFragment).commit()

                        setToolBarText(getString(R.string.news_feed), toolbarTitle, this)
                        setToolbarLayout(getString(R.string.news_feed))
                        active = communityFragment
                        sendGA4Events("footer", "footer", "click", "news_feed")

                    }
                }
                R.id.my_policy -> {
                    if (selectedTab != getString(R.string.my_policy)) {
                        selectedTab = getString(R.string.my_policy)
                        GenericConstants.current_tab = getString(R.string.my_policy)
                        homeEvent(mGAUtils.Label().PROFILE)

                        binding.llnotificationBadge.visibility = View.GONE
                        binding.imgSpeech.visibility = View.GONE
                        binding.imgBtnNavDrawer.visibility = View.GONE
                        binding.imgBtnNotification.toggleVisibility(false)
                        // Freemium users, including users with an empty product name, get the
                        // freemium policy fragment. Both variants share the single
                        // isRefreshMyPolicyFragment flag.
                        if (isFreemiumUser()) {
                            if (isRefreshMyPolicyFragment) {
                                isRefreshMyPolicyFragment = false
                                fm.beginTransaction().detach(myPolicyFreemiumFragment).commit()
                                fm.beginTransaction().attach(myPolicyFreemiumFragment).commit()
                            }
                            fm.beginTransaction().hide(active).show(myPolicyFreemiumFragment).commit()
                            setToolBarText(getString(R.string.my_policy), toolbarTitle, this)
                            setToolbarLayout(getString(R.string.my_policy))
                            active = myPolicyFreemiumFragment

                        } else {

                            if (isRefreshMyPolicyFragment) {
                                isRefreshMyPolicyFragment = false

                                fm.beginTransaction().detach(myPolicyFragment).commit()
                                fm.beginTransaction().attach(myPolicyFragment).commit()
                            }

                            fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
                            setToolBarText(getString(R.string.my_policy), toolbarTitle, this)
                            setToolbarLayout(getString(R.string.my_policy))
                            active = myPolicyFragment
                        }
                        binding.imgBtnNotification.toggleVisibility(false)
                        sendGA4Events("footer", "footer", "click", "my_policy")
                    }

                }
                else -> {
                    // Any other item id shows Home without checking or updating selectedTab.
                    GenericConstants.current_tab = getString(R.string.home)
                    if (isRefreshHomeFragment) {
                        isRefreshHomeFragment = false
                        fm.beginTransaction().detach(homeFragment).commit()
                        fm.beginTransaction().attach(homeFragment).commit()
                    }

                    fm.beginTransaction().hide(active).show(homeFragment).commit()

                    binding.imgBtnNotification.toggleVisibility(true)
                    binding.imgSpeech.visibility = View.VISIBLE
                    binding.imgBtnNavDrawer.visibility = View.VISIBLE

                    active = homeFragment
                    setToolbarLayout(getString(R.string.home))
                    sendGA4Events("footer", "footer", "click", "home")
                }
            }
            true
        })

        /**
         * Renewal Call on activity load
         */

        var renewalPostData = RenewalDashboardRequestModel()
        // The renewal check sends the member id and the date the popup was last shown. It is
        // skipped offline, and then no alarms are scheduled from this path.
        renewalPostData.memberId = prefHelper.getMembershipId()
        renewalPostData.lastPopUpShownDate = prefHelper.renewalLastPopupShownDate
        if (Utilities.isOnline(this)) {
            dashboardViewModel.renewalDashRequestModel.postValue(renewalPostData)
            dashboardViewModel.renewalDashData.observe(this@DashboardActivity, renewalObserver)
        }

        navigationView.getHeaderView(0).findViewById<View>(R.id.ll_nav_header).setOnClickListener {
            val intent = Intent(this, ProfileCompletionActivity::class.java)
            startActivityForResult(intent, -1, null)
            drawerLayout.closeDrawer(GravityCompat.END)
        }

        // Mapped features are fetched only when a product name is stored.
        if (!TextUtils.isEmpty(prefHelper.productName)) {
            getMappedFeatures(prefHelper.productName)
        }
        // Registered before sendOfflineBeconData can queue any earn request through the wellbeing
        // view model.
        wellbeingViewModel.earnHomeActivDayzData.observe(this, earnActivDayObserver)

        // Queued beacon events are flushed only when the device is online at creation time.
        if (Utilities.isOnline(this)) {
            sendOfflineBeconData()
        }
        if (ActivHealthApplication.getInstance().inItDone) {
        }
        // The sheet is shown at creation only while the stored flag is set and the current tab is
        // Home.
        if (prefHelper.wellnessDialog && GenericConstants.current_tab.equals("Home")) {
            showCreateWellnessIdDialog()
        }

        // Registered here so that a login started later from the wellness-id sheet reaches
        // setLoginInfoData.
        loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        // With no stored persona, the Physical persona is pushed to the analytics SDK and saved.
        // Otherwise the stored persona is pushed on every creation.
        if (prefHelper.getPersona().isNullOrEmpty()) {
            val PersonaPreference = mapOf<String, Any>(
                Pair("PersonaName", "Physical")
            )
            cleverTapDefaultInstance?.pushEvent("HomePersonaPreference", PersonaPreference)
            Utilities.showLog("zzzct", "Dashboard isNullOrEmpty PersonaPreference persona = $PersonaPreference")
            prefHelper.setPersona("Physical")
        } else {
            var PersonaPreference = mapOf<String, Any>(
                Pair("PersonaName", prefHelper.getPersona())
            )
            cleverTapDefaultInstance?.pushEvent("HomePersonaPreference", PersonaPreference)
            Utilities.showLog("zzzct", "Dashboard PersonaPreference persona = $PersonaPreference")
        }

        // The one-time profile push is guarded by a flag kept in PrefHelperPerm. The flag is set
        // before the attempt, so a failed push is not retried on later launches.
        if (!PrefHelperPerm(this).sendClevertapInfo) {
            PrefHelperPerm(this).sendClevertapInfo = true
            try {
                val profileUpdate = java.util.HashMap<String, Any?>()
                profileUpdate["Identity"] = prefHelper.membershipId
                profileUpdate["Name"] = prefHelper.name
                if (!prefHelper.email.isNullOrEmpty()) {
                    profileUpdate["Email"] = prefHelper.email
                }
                if (prefHelper.gender != null) {
                    profileUpdate["Gender"] = prefHelper.gender
                }
                if (prefHelper.profilePicture != null) {
                    profileUpdate["ProfileImage"] = prefHelper.profilePicture
                }
                if (prefHelper.coreId != null) {
                    profileUpdate["CoreId"] = prefHelper.coreId
                }
                if (prefHelper.wellnessId != null) {
                    profileUpdate["WellnessID"] = prefHelper.wellnessId
                }
                profileUpdate["PolicyStartDate"] = prefHelper.getPolicyStartDate()
                profileUpdate["PolicyEndDate"] = prefHelper.getPolicyEndDate()
                profileUpdate["ProductName"] = prefHelper.getProductName()
                profileUpdate["PolicyType"] = prefHelper.getPolicyType()
                // The user identifier is chosen in order: freemium or empty product, then
                // corporate, then the EW flag (Y gives EW, anything else NonEW). With none of
                // these, no identifier is sent.
                if (prefHelper.getProductName()
                        .equals("freemiumwithoutwellnessid", ignoreCase = true)
                    || prefHelper.getProductName()
                        .equals("freemiumwithwellnessid", ignoreCase = true)
                    || prefHelper.getProductName()
                        .equals("", ignoreCase = true)
                ) {
                    profileUpdate["User_Identifier"] = "Freemium"
                } else if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else if (!prefHelper.ewPolicy.isNullOrEmpty()){
                    if (prefHelper.ewPolicy == "Y")
                        profileUpdate["User_Identifier"] = "EW"
                    else
                        profileUpdate["User_Identifier"] = "NonEW"
                }

                if (!prefHelper.persona.isNullOrEmpty()) {
                    profileUpdate["PersonaSelection"] = prefHelper.persona
                }

                cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getPolicyListMobileESBAPICall()
        //For Promotion Campaigns
        if (prefHelper.getUTM_Source() != "" &&
                prefHelper.getUTM_Medium() != "" &&
                prefHelper.getUTM_Campaign() != "") {

            // The UTM call is made only when all three UTM values are non-empty and the splash
            // screen has not already sent them. The splash flag is cleared afterwards, so the next
            // creation can send them.
            if (!prefHelper.utmApiCallFromSplash) {
                Utilities.callUTMParamsAPI(
                    prefHelper.getUTM_Source(),
                    prefHelper.getUTM_Medium(),
                    prefHelper.getUTM_Campaign(),
                    prefHelper.getUTM_Deeplink(), this, prefHelper.mobileNumber,
                    SendDeviceBasedParams(this).deviceID, false)
            }
        }
        prefHelper.setUtmApiCallFromSplash(false)

        // The remaining-steps request runs at most once per calendar day, keyed by the stored
        // yyyy-MM-dd date.
        if (prefHelper.getRemainingAktivoStepsDate() != SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())) {
            getRemainingLssDate()
        }
    }

    /**
     * Any title that contains the Home string gets the time-of-day palette and hides txtTitle on a
     * grey background. Every other tab uses colorPrimary, leaves the drawer background as it is,
     * and shows txtTitle on white.
     */
    private fun setToolbarLayout(selectedTabView: String) {
        if (selectedTabView.contains(getString(R.string.home))) {
            setToolbarColor()
            binding.txtTitle.visibility = View.INVISIBLE
            binding.mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.edt_grey
                )
            )
        } else {
            setToolbarAndStatusBar(R.color.colorPrimary, 0)
            binding.txtTitle.visibility = View.VISIBLE
            binding.mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }

    /**
     * Stores the current part of the day in prefHelper.currentTimeAsString and picks the toolbar
     * colour and drawer background from it. Only Night also switches the drawer button tint and
     * the mic and notification icons to white variants.
     */
    fun setToolbarColor() {
        Utilities.showLog("zzz", "Dashboard setToolbarColor")
        prefHelper.currentTimeAsString = getPartOfDay()

        when (prefHelper.currentTimeAsString) {
            "Morning" -> setToolbarAndStatusBar(
                R.color.home_sky_blue,
                R.drawable.bg_home_hamburger_menu_morning
            )
            "Afternoon" -> setToolbarAndStatusBar(
                R.color.home_light_pink,
                R.drawable.bg_home_hamburger_menu_afternoon
            )
            "Evening" -> setToolbarAndStatusBar(
                R.color.home_dark_orange,
                R.drawable.bg_home_hamburger_menu_afternoon
            )
            "Night" -> {
                setToolbarAndStatusBar(
                    R.color.home_dark_blue,
                    R.drawable.bg_home_hamburger_menu_night
                )
                binding.imgBtnNavDrawer.imageTintList = ColorStateList.valueOf(
                    resources
                        .getColor(R.color.white)
                )
                binding.imgSpeech.setImageResource(R.drawable.ic_mic_speech_1_white)
                binding.imgBtnNotification.setImageResource(R.drawable.ic_in_app_notification_sel_1_white)
            }
        }
    }

    /**
     * A zero drawable id leaves the drawer background unchanged. Assigning systemUiVisibility
     * replaces all earlier visibility flags with just the light-status-bar flag.
     */
    fun setToolbarAndStatusBar(colorCodeToolbar: Int, hamburgerMenuColorCode: Int) {
        Utilities.showLog("zzz", "Dashboard setToolbarAndStatusBar")
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                colorCodeToolbar
            )
        )
        window.statusBarColor = ContextCompat.getColor(this, colorCodeToolbar)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (hamburgerMenuColorCode != 0) binding.navigationView.setBackgroundResource(hamburgerMenuColorCode)
    }

    /**
     * Reads the hour from LocalTime on Android 8 and later, and from Calendar before that. Both
     * branches use the same ranges; for example, hour 15 is Afternoon and hour 21 is Night.
     */
    fun getPartOfDay(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalTime.now()
            Log.e("zzz", "dashboard currentTime $currentTime")
            return when (currentTime.hour) {
                in 5..11 -> "Morning" // 5:00 AM – 11:59 AM
                in 12..15 -> "Afternoon" // 12:00 PM – 3:59 PM
                in 16..20 -> "Evening" // 4:00 PM – 8:59 PM
                else -> "Night" // 9:00 PM – 4:59 AM
            }
        } else {
            val c: Calendar = Calendar.getInstance()
            val hour: Int = c.get(Calendar.HOUR_OF_DAY)
            Log.e("zzz", "Home hour $hour")
            return when (hour) {
                in 5..11 -> "Morning" // 5:00 AM – 11:59 AM
                in 12..15 -> "Afternoon" // 12:00 PM – 3:59 PM
                in 16..20 -> "Evening" // 4:00 PM – 8:59 PM
                else -> "Night" // 9:00 PM – 4:59 AM
            }
        }

    }

    /**
     * Fills the drawer header's progress bar and stores the percentage. The coloured sentence is
     * then replaced by the plain text with the percentage followed by % complete Profile. whenever
     * the label exists, so that plain text is what stays on screen.
     */
    private fun setProfilePercentData(data: ProfileCompletionPercentageResp?) {
        if (null != navigationView.getHeaderView(0)
                .findViewById<View>(R.id.progressBar_profile1)
        ) {
            navigationView.getHeaderView(0)
                .findViewById<ProgressBar>(R.id.progressBar_profile1).progress = data?.data!!
        }
        prefHelper.profilePercent = data?.data!!.toString()

        if (null != binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent)) {
            val percentageMessage = "Your profile is ${prefHelper.profilePercent}% complete"
            val ss = SpannableString(percentageMessage)
            val foreGroundColorPrimaryBlack =
                ContextCompat.getColor(applicationContext, R.color.color_ad_50_percent_active)
            // "Your profile is " is 16 characters, so
            // indices 16 to 20 colour the four characters after it. For 75 that is "75% " and for
            // 100 it is "100%".
            ss.setSpan(ForegroundColorSpan(foreGroundColorPrimaryBlack), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.lblPercent)).text = ss
            if (null != binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent)) {
                binding.navigationView.getHeaderView(0)
                    .findViewById<TextView>(R.id.lblPercent).text =
                    prefHelper.profilePercent + "% complete Profile."
            }
        }
    }

    /**
     * Shows the badge and shake animation only when the unread count is positive, the container's
     * fragment is a HomeFragment and Home is the selected tab. A code other than 1 leaves the
     * badge as it is.
     */
    private fun setNotificationData(data: NotificationResponseModel?) {
        if (data?.code == 1) {
            if (data.data?.totunreadcnt != null &&
                data.data?.totunreadcnt!! > 0
            ) {
                // show
                if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment) {
                    if (selectedTab == getString(R.string.home)) {
                        binding.llnotificationBadge.visibility = View.VISIBLE
                        binding.llRightButtons.startAnimation(
                            AnimationUtils.loadAnimation(
                                this,
                                R.anim.notification_shake
                            )
                        )
                    }
                } else {
                    binding.llnotificationBadge.visibility = View.GONE
                }
            } else {
                // hide
                binding.llnotificationBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Offline it does nothing. Online it posts a null trigger and lets profilePercentObserver
     * update the header.
     */
    fun percentageAPICall() {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.profilePercentModalReq.postValue(null)
            dashboardViewModel.profilePercentDataResponse.observe(
                this,
                profilePercentObserver
            )
        }
    }

    /**
     * Flushes the offline beacon table. wellbeing_home rows are batched into one earn request;
     * every other row is sent on its own by sendBeaconData.
     */
    fun sendOfflineBeconData() {
        try {
            var beaconList: List<BeaconDataOffline>
            val listEarnActivDayHome =
                arrayListOf<EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData>()
            // The body runs on AsyncTask's shared background executor, so the database reads stay
            // off the main thread. sendBeaconData is therefore called from that background thread.
            AsyncTask.execute {
                val homeApis: ArrayList<Any> = arrayListOf()
                beaconList =
                    ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                        .getAll();
                AnalyticsCommon.setACRAEvent("beaconList: ", Gson().toJson(beaconList))
                if (beaconList.size > 0) {
                    for (i in beaconList.indices) {
                        // For home rows, partnerBranch becomes EventDate, partnerName becomes
                        // txnRefNumber and membershipId becomes wellnessID. The row's event code
                        // is kept for the later delete.
                        if (beaconList[i].eventCode.equals("wellbeing_home")) {
                            eventCode = beaconList[i].eventCode
                            val earnActivDayzPostData =
                                EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData()
                            earnActivDayzPostData.EventDate = beaconList[i].partnerBranch
                            earnActivDayzPostData.txnRefNumber = beaconList[i].partnerName
                            earnActivDayzPostData.wellnessID = beaconList[i].membershipId
                            listEarnActivDayHome.add(earnActivDayzPostData)
                        } else if (beaconList.size == 1) {
                            val time = beaconList[0].time
                            val eventCode = beaconList[0].eventCode
                            val partnerName = beaconList[0].partnerName
                            val partnerBranch = beaconList[0].partnerBranch
                            val partnerLocation = beaconList[0].partnerLocation
                            sendBeaconData(
                                time,
                                eventCode,
                                partnerName,
                                partnerBranch,
                                partnerLocation
                            )
                        } else {
                            run {
                                val time = beaconList[i].time
                                val eventCode = beaconList[i].eventCode
                                val partnerName = beaconList[i].partnerName
                                val partnerBranch = beaconList[i].partnerBranch
                                val partnerLocation = beaconList[i].partnerLocation
                                sendBeaconData(
                                    time,
                                    eventCode,
                                    partnerName,
                                    partnerBranch,
                                    partnerLocation
                                )
                            }
                        }
                    }
                    // All home rows go out in one request after the loop. When there are none, no
                    // earn call is made.
                    if (listEarnActivDayHome.size != 0) {
                        sendEarnActiveDayHomeData(listEarnActivDayHome)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the batched home events. Code 1 deletes the queued home rows. Code 4 deletes them too
     * and then re-inserts each entry from response.data as a wellbeing_home row stamped with the
     * current time. Failures and other codes leave the queue untouched.
     */
    fun sendEarnActiveDayHomeData(listEarnActivDayHome: ArrayList<EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData>) {
        val requestModel = EarnActivDayzFromHomeRequestModel()
        requestModel.url = "EarnActivDayzfromHomeAPI"
        requestModel.postData = listEarnActivDayHome
        val call: Call<EarnActivDayzFromHomeResponsetModel?> =
            RetrofitService.createServiceEncryptedHeaders().create(API::class.java)
                .postEarnActivDayzfromHomeAPI(requestModel)
        call.enqueue(GenericCallBack(this,
            false,
            GenericCallBack.OriginalResponse<EarnActivDayzFromHomeResponsetModel> { isSuccess, response ->
                if (isSuccess) {
                    if (response != null && response.code == 1) {
                        listEarnActivDayHome.clear()
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                            .deleteEarnActivedayzHomeData(eventCode);
                        Utilities.showLog("count after clear DB code 1", ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().all.toString())
                    } else if (response != null && response.code == 4) {
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteEarnActivedayzHomeData(eventCode);
                        Utilities.showLog("count after clear DB code 4", ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().all.toString())

                        val beaconListDBData = mutableListOf<BeaconDataOffline>()
                        val cal = Calendar.getInstance()
                        for (i in 0 until response.data.size) {
                            beaconListDBData.add(
                                BeaconDataOffline(
                                    cal.time.toString(),
                                    "wellbeing_home",
                                    response.data[i].eventDate,
                                    response.data[i].txnRefNumber,
                                    "",
                                    response.data[i].wellnesID
                                )
                            )
                        }
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                            .insert(beaconListDBData)
                    }

                }
            }))
    }

    /**
     * send beacon data.
     *
     * @param time event time.
     * @param eventCode event code.
     * @param partnerName partner name.
     * @param partnerBranch partner branch.
     * @param partnerLocation partner location.
     */
    fun sendBeaconData(
        time: String, eventCode: String,
        partnerName: String, partnerBranch: String, partnerLocation: String
    ) {
        // Wraps one event in a single-entry log under the current wellness id.
        val beaconLog = ArrayList<BeaconLog>()
        beaconLog.add(
            BeaconLog(
                time, eventCode,
                partnerName, partnerBranch, partnerLocation
            )
        )
        val request = SendBeaconDataRequestModel()
        val beaconData = SendBeaconDataRequestModel.SendBeaconData()
        beaconData.customerId = prefHelper.wellnessId
        beaconData.beaconLog = beaconLog
        request.sendBeaconData = beaconData
        request.url = "processBeaconEvent"
        // Online, the event is sent on the io scheduler with results handled on the main thread.
        // Offline, it is written to the offline table, so a later flush can pick it up.
        if (Utilities.isOnline(this)) {
            RetrofitService.createService()
                .create(
                    API::class.java
                )
                .sendBeaconData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GenericRxObserverCallback(
                        this,
                        false,
                        GenericCallBack.OriginalResponse<SendBeaconDataResponseModel> { isSuccess, response ->
                            if (isSuccess) {
                                if (response == null) {
                                    return@OriginalResponse
                                }
                                // The event's time string identifies the row to delete. A null
                                // response leaves the row queued.
                                ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteOne(time)
                            }
                        })
                )
        } else {
            val beaconListDBData = ArrayList<BeaconDataOffline>()
            val wellnessId = prefHelper.wellnessId
            beaconListDBData.add(
                BeaconDataOffline(
                    time,
                    eventCode,
                    partnerName,
                    partnerBranch,
                    partnerLocation,
                    wellnessId
                )
            )
            ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().insert(beaconListDBData)
        }
    }

    /**
     * Re-applies the locale and refreshes the inbox badge, the drawer header's percentage and
     * photo, the update checks, and the reload-after-pause logic on each return.
     */
    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        Log.e("newIntent", "inside onResume")
        Utilities.changeLocale(this, prefHelper.appLang)
        // Remote view flags are fetched again on each resume until one fetch has succeeded.
        if (!aHViewFlagsVal) {
            setAHViewFlags()
        }
        setNotificationCount()

        prefHelper.setDeviceListAPICalled(false)
        try {
            // The coloured sentence is immediately replaced by the plain % complete Profile. text.
            // Both progress bars are set from the stored percentage, and the try catches a value
            // that does not parse as an integer.
            if (binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) != null) {
                val ss1: Spannable =
                    SpannableString("Your profile is " + prefHelper.profilePercent + "% complete")
                ss1.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_ad_50_percent_active
                        )
                    ), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                navigationView.getHeaderView(0) .findViewById<TextView>(R.id.lblPercent).text = ss1
            }
            if (navigationView.getHeaderView(0) .findViewById<View>(R.id.progressBar_profile1) != null) {
                if (prefHelper.profilePercent != null) {
                    navigationView.getHeaderView(0) .findViewById<ProgressBar>(R.id.progressBar_profile1).progress = prefHelper.profilePercent.toInt()
                }
            }

            if (binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) != null) {
                binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).text =
                        prefHelper.profilePercent + "% complete Profile."
            }
            if (progressBar_profile != null) {
                progressBar_profile!!.progress = prefHelper.profilePercent.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The photo load is posted so that it runs after the header view is laid out. Offline, or
        // with no stored picture, the default profile image is shown.
        if (prefHelper.profilePicture != null && navigationView != null) {
            navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).post {
                    if (Utilities.isOnline(this@DashboardActivity)) {
                        Glide.with(ActivHealthApplication.getInstance())
                            .load(prefHelper.profilePicture)
                            .into(navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile))
                    } else {
                        navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).setImageResource(R.drawable.img_profile)
                    }
            }
        } else {
            navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).setImageResource(R.drawable.img_profile)
        }
        // A mandatory update for a newer remote version is checked on every resume; otherwise the
        // check happens only on the first resume.
        if (checkAppVersion() && prefHelper.appUpdateMandatory == true) {
            checkUpdate()
        } else {
            if (!isAppPopUpdDisplay) {
                isAppPopUpdDisplay = true
                checkUpdate()
            }
        }

        /** Check if any Update is in the Pipeline **/
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    this,
                    appUpdateRequestCode
                )
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }

        // After a long time in background reload the dashboard, after a shorter one only resync steps
        val now = System.currentTimeMillis()
        if (backgroundTime > 0) {
            if (prefHelper.isActivDayzSync) {
                val difference = (now - backgroundTime) / 60000
                // The gap is in minutes; the thresholds are 60 (one hour) and 3 (three minutes). A
                // 90-minute gap recreates the activity, a 10-minute gap only resyncs steps, and a
                // 2-minute gap does nothing.
                if (difference >= ONE_HR_THRESHOLD) {
                    Utilities.showLog("zzz_dashboard", "Reload Dashboard")
                    recreate()
                } else if (difference >= THREE_MIN_THRESHOLD) {
                    Utilities.showLog("zzz_dashboard", "home steps resync")
                    setSyncStepsAndCalories()
                }
            }
        }
        // The flag is cleared on every resume, so a later reload needs it to be set again while
        // the activity is away.
        prefHelper.isActivDayzSync = false
    }

    /**
     * Asks HomeFragment to resync steps and calories, only when Home is the active fragment. A
     * failed cast or call is only logged.
     */
    fun setSyncStepsAndCalories() {
        try {
            Utilities.showLog("zzz_dashboard_ad", "setSyncStepsAndCalories")
            if (active == homeFragment) {
                val homeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                (homeFragment as HomeFragment).syncStepsAndCalories(
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request code of the speech-recognition intent started from onClick.
     */
    val VOICE_RECOGNITION_REQUEST_CODE = 1234

    // Hides drawer entries for features that are not available to the current user.
    private fun setMappedViews() {
        try {
            val menu: Menu = navigationView.menu
            // Marks Discover so the next drawer health_records visit rebuilds it.
            isRefreshDiscoverFragment = true
            if (prefHelper.productName.equals(
                    "freemiumwithwellnessid",
                    ignoreCase = true
                ) || prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)
            ) {
                menu.findItem(R.id.my_policy).isVisible = false
            } else if (prefHelper.productName.equals("")) {
                menu.findItem(R.id.my_policy).isVisible = false
            }

            if (prefHelper.mappedFeatures != null) {
                val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
                if (!mappedFeatures.z.isISACTIVE) {
                    menu.findItem(R.id.activ_dayz).isVisible = false
                }
                // Claims is hidden when any one of the three claim features is inactive. Health
                // records is hidden only when all three health features are inactive, and network
                // only when both network features are inactive.
                if (!mappedFeatures.getRAISE_CLAIM().isISACTIVE ||
                    !mappedFeatures.getRAISE_PRE_AUTH().isISACTIVE ||
                    !mappedFeatures.getTRACK_CLAIM().isISACTIVE
                ) {
                    menu.findItem(R.id.claims).isVisible = false
                }
                if (!mappedFeatures.getSUPPORT().isISACTIVE) {
                    menu.findItem(R.id.help_support).isVisible = false
                }
                if ((!mappedFeatures.getHEALTH_RECORDS().isISACTIVE &&
                        !mappedFeatures.getEHR().isISACTIVE &&
                            !mappedFeatures.getMY_HEALTH().isISACTIVE)
                ) {
                    menu.findItem(R.id.health_records).isVisible = false
                }
                if (!mappedFeatures.hS_NETWORK_DOCTORS.isISACTIVE && !mappedFeatures.hS_NETWORK_HOSP.isISACTIVE) {
                    menu.findItem(R.id.network).isVisible = false
                }

                // Corporate users lose the policy and fingerprint entries, and freemium users lose
                // switch policy. Both checks apply only when mapped features are stored.
                if (prefHelper.corporateUser) {
                    menu.findItem(R.id.my_policy).isVisible = false
                    menu.findItem(R.id.fingerprint_login).isVisible = false
                }

                if (isFreemiumUser()) {
                    menu.findItem(R.id.switch_policy).isVisible = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a drawer item to its action. Most entries log an analytics event and open a screen with
     * request code -1, and a negative request code returns no result. Only activ_dayz uses
     * REFRESH_AD_REQUEST_CODE, so its result reaches HomeFragment.
     */
    private fun setDrawerClick(itemId: Int) {
        when (itemId) {
            R.id.fingerprint_login -> {
                setDrawerGAEvent(mGAUtils.Label().FINGERPRINT)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().FINGERPRINT)
                val intent = Intent(this@DashboardActivity, FingerPrintSettingActivity::class.java)
                startActivityForResult(intent, -1, null)
            }
            R.id.my_policy -> {
                setDrawerGAEvent(getString(R.string.my_policy))
                sendGA4Events("menu_list", "menu", "click", getString(R.string.my_policy))
                onMyPolicyPage(false)
            }

            R.id.refer_friend -> {
                setDrawerGAEvent(mGAUtils.Label().REFER_A_FRIEND)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().REFER_A_FRIEND)
                val intent = Intent(this@DashboardActivity, ReferFriendActivity::class.java)
                startActivityForResult(intent, -1, null)
            }

            R.id.health_records -> {
                setDrawerGAEvent(mGAUtils.Label().MY_HEALTH)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().MY_HEALTH)
                // selectedTab is set before the bottom bar, so the bar's wellness branch does
                // nothing, and the switch below is the only one that runs.
                selectedTab = getString(R.string.wellness)
                menu.selectedItemId = R.id.wellness
                if (isRefreshDiscoverFragment) {
                    if (prefHelper.mappedFeatures != null) {
                        isRefreshDiscoverFragment = false
                        fm.beginTransaction().detach(discoverFragment).commit()
                        fm.beginTransaction().attach(discoverFragment).commit()
                    } else {
                        fm.beginTransaction().detach(discoverFragment).commit()
                        fm.beginTransaction().attach(discoverFragment).commit()
                    }
                }

                fm.beginTransaction().hide(active).show(discoverFragment).commit()

                binding.imgBtnNotification.toggleVisibility(false)
                binding.imgSpeech.visibility = View.GONE
                binding.imgBtnNavDrawer.visibility = View.GONE
                binding.llnotificationBadge.visibility = View.GONE
                setToolBarText(getString(R.string.wellness), toolbarTitle, this@DashboardActivity)

                setToolbarLayout(getString(R.string.wellness))
                active = discoverFragment
            }
            R.id.activ_dayz -> {
                setDrawerGAEvent(mGAUtils.Label().ACTIV_DAYZ)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().ACTIV_DAYZ)
                var intent = Intent(
                    this@DashboardActivity,
                    ActivDayzActivityNew::class.java
                )
                startActivityForResult(intent, REFRESH_AD_REQUEST_CODE)
            }

            R.id.claims -> {
                setDrawerGAEvent(mGAUtils.Label().CLAIMS)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().CLAIMS)
                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "claims")
                startActivityForResult(intent, -1, null)
            }

            R.id.help_support -> {
                setDrawerGAEvent(mGAUtils.Label().HELP_SUPPORT)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().HELP_SUPPORT)

                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "support")
                startActivityForResult(intent, -1, null)
            }
            R.id.chatbot -> {
                setDrawerGAEvent(getString(R.string.chat_with_us))
                sendGA4Events("menu_list", "menu", "click", getString(R.string.chat_with_us))

                YMChatbot().getInstance(this@DashboardActivity)
            }
            R.id.network -> {
                setDrawerGAEvent(mGAUtils.Label().NETWORK)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().NETWORK)
                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "hospitals1")
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing hosting activity in the task,
                // finishing the activities above it, instead of stacking another one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivityForResult(intent, -1, null)
            }
            R.id.settings -> {
                setDrawerGAEvent(mGAUtils.Label().SETTINGS)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().SETTINGS)
                val intent = Intent(this@DashboardActivity, ProfileSettingsActivity::class.java)
                startActivityForResult(intent, -1, null)
            }
            R.id.switch_policy -> {
                sendGA4Events1("tap_switch_policy")

                val intent = Intent(this@DashboardActivity, SwitchPolicyActivity::class.java)
                startActivityForResult(intent, -1, null)
            }

            R.id.voice_guide -> {
                val intent = Intent(this@DashboardActivity, VoiceCommandTutorialActivity::class.java)
                startActivityForResult(intent, -1, null)
                sendGA4Events("menu_list", "menu", "click", "Voice navigation guide")
            }
        }
    }

    /**
     * Logs a drawer click under the home category and hamburger action, with the label lowercased.
     */
    private fun setDrawerGAEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HAMBURGER,
            label.lowercase(),
            null
        )
    }

    /**
     * Handles the drawer button, mic and notification button. Notifications open the inbox only
     * when both system notifications and the in-app preference are on; otherwise a dialog asks the
     * user to enable whichever is off.
     */
    override fun onClick(v: View?) {
        if (v == navDrawer) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header",
                "icon_hambuger", null)

            drawerLayout.openDrawer(layoutNavigationView)
        } else if (v == btnSpeech) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header", "icon_mic", null)

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Asks for free-form English speech and up to 15 candidate phrases. onActivityResult
            // receives them under VOICE_RECOGNITION_REQUEST_CODE.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-UK")
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 15)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try saying something")
            startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE)
        } else if (v == btnNotification) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header",
                "icon_notification", null)

            if (!Utilities.areNotificationsEnabled(this)) {
                DialogUtility.showPushNotificationEnableDialog(this,"settingNotification")
                return
            }
            if (!prefHelper.notifOnOff) {
                DialogUtility.showPushNotificationEnableDialog(this,"inAppNotification")
                return
            }
            startActivityForResult(Intent(this@DashboardActivity, AppInboxActivity::class.java), -1, null)
        }
    }

    /**
     * Logs a tab switch under the home category and action, with the label lowercased.
     */
    private fun homeEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HOME,
            label.lowercase(),
            null
        )
    }

    /**
     * Unregisters the update listener and the CreateWellness receiver and clears the application's
     * reference to this activity.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        prefHelper!!.setDeviceListAPICalled(false)
        if (installStateUpdatedListener != null && appUpdateManager != null) appUpdateManager!!.unregisterListener(
            installStateUpdatedListener!!
        )
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(listener as BroadcastReceiver)
        ActivHealthApplication.getInstance().setDashboardActivity(null)
    }

    /**
     * Requests Google Fit permissions for the last signed-in account. A successful result comes
     * back under REQUEST_GFIT_OAUTH.
     */
    fun establishGFitConnection() {
        GoogleSignIn.requestPermissions(
            this, REQUEST_GFIT_OAUTH,
            GoogleSignIn.getLastSignedInAccount(this),
            Utilities.getFitnessOptions()
        )
    }

    /**
     * Back first closes an open drawer, then returns any other tab to Home. On Home it asks
     * whether to close the app, and Yes is handled by onPosBtnClick.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) drawerLayout.closeDrawer(
            GravityCompat.END
        ) else if (selectedTab != null && selectedTab != getString(R.string.home)) {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            menu.selectedItemId = R.id.home
            if (isRefreshHomeFragment) {
                isRefreshHomeFragment = false
                fm.beginTransaction().detach(homeFragment).commit()
                fm.beginTransaction().attach(homeFragment).commit()
            }
            fm.beginTransaction().hide(active).show(homeFragment).commit()
            binding!!.imgBtnNotification.toggleVisibility(true)
            binding!!.imgSpeech.visibility = View.VISIBLE
            binding!!.imgBtnNavDrawer.visibility = View.VISIBLE
            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            binding.imgBtnNotification.toggleVisibility(true)
            setNotificationCount()
        } else if (selectedTab == getString(R.string.home)) {
            DialogUtility.showYesNoAlertDialog(
                this, getString(R.string.close_app), getString(R.string.do_really_want_close),
                getString(R.string.yes), getString(R.string.no), true, this
            )
        } else super.onBackPressed()
    }

    /**
     * Permission results 1002 to 1005 are forwarded to the CommunityFragment found in the
     * container.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1002, 1003, 1004, 1005 -> {
                val fragment: CommunityFragment =
                    supportFragmentManager.findFragmentById(
                        R.id.fragmentContainer
                    ) as CommunityFragment
                fragment.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    /**
     * Routes returned results. Update results are only logged. Successful OAuth results report a
     * connection to HomeFragment. Codes 1, 2, 4 and 5 go to CommunityFragment, the refresh codes
     * and 1212 go to HomeFragment, and speech results pick a screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == appUpdateRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("AppUpdateCancelled", "user cancelled the udpate $resultCode")
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == ActivDayzUtil().REQUEST_OAUTH_REQUEST_CODE) {
                try {
                    Utilities.showToastMessage("Connected", this)
                    val fragment: HomeFragment =
                        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                    fragment.oldFlowSendConnectionStatus(true, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_GFIT_OAUTH) {
                val fragment: HomeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                fragment.oldFlowSendConnectionStatus(false, true)
            }
        }
        // The cast fails when the container's fragment is not a CommunityFragment; the catch then
        // only logs it.
        if (requestCode == 1 ||
            requestCode == 2 ||
            requestCode == 4 ||
            requestCode == 5
        ) {
            try {
                Log.i("AKTIVO", "DashboardActivity onActivityResult requestCode $requestCode")
                val fragment: CommunityFragment =
                    supportFragmentManager.findFragmentById(
                        R.id.fragmentContainer
                    ) as CommunityFragment
                fragment.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (requestCode == REFRESH_AG_REQUEST_CODE ||
            requestCode == REFRESH_AD_REQUEST_CODE ||
            requestCode == REFRESH_DHA_REQUEST_CODE ||
            requestCode == 1212
        ) {
            try {
                Log.i("zzz", "DashboardActivity onActivityResult requestCode $requestCode")
                val fragment: HomeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                fragment.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Voice search: route the recognised phrases to the matching screen
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
            // contains checks whole list entries, not substrings. For example, ["show my steps",
            // "steps"] matches the ActivDayz branch through its second entry, while ["show my
            // steps"] alone matches nothing. Branches are tried in order, and the first match
            // wins.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val activDayzFeatures = prefHelper!!.getMappedFeatures()
            if (result != null) {
                // The phrases are also posted to the speech request whenever the internet is
                // available, whether or not they match a screen.
                if (Utilities.isInternetAvailable(this)) {
                    dashboardViewModel!!.speechRequestModel.postValue(SpeechRequestModel(result))
                }
                // ActivDayz opens only when that feature is active. With no stored features this
                // branch does nothing and shows no toast.
                if (result.contains("active days") || result.contains("steps") || result.contains("calories")) {
                    if (activDayzFeatures != null) {
                        if (activDayzFeatures.getZ()!!.isISACTIVE!!) {
                            startActivityForResult(
                                Intent(this, ActivDayzActivityNew::class.java),
                                REFRESH_AD_REQUEST_CODE
                            )
                        } else Toast.makeText(
                            ActivHealthApplication.getInstance(),
                            R.string.no_matches,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (result.contains("policies") ||
                    result.contains("my policy details") ||
                    result.contains("policy soft copy") ||
                    result.contains("documents") ||
                    result.contains("policy")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("change") ||
                    result.contains("change policy details") ||
                    result.contains("edit")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("health") ||
                    result.contains("health report") ||
                    result.contains("medical reports") ||
                    result.contains("health reports") ||
                    result.contains("medical report")
                ) {
                    startActivity(
                        Intent(
                            this,
                            MedicalReportsActivity::class.java
                        ).putExtra("fromDash", true)
                            .putExtra("fromSupportDashboardEcard", true)
                            .putExtra("fromSupportDashboard", true)
                    )
                } else if (result.contains("ecard") ||
                    result.contains("mediclaim card") ||
                    result.contains("health card") ||
                    result.contains("health assessment reports") ||
                    result.contains("health assessment report") ||
                    result.contains("health check up report")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("health return") ||
                    result.contains("health rewards") ||
                    result.contains("health Returns") ||
                    result.contains("health returns") ||
                    result.contains("money") ||
                    result.contains("30% hr") ||
                    result.contains("30% HR") ||
                    result.contains("rewards")
                ) {
                    if (activDayzFeatures != null && activDayzFeatures.getHR()!!.isISACTIVE!!) {
                        startActivity(
                            Intent(
                                this,
                                HealthReturnsV2Activity::class.java,
                            )
                        )
                    } else Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (result.contains("cashless hospitals") ||
                    result.contains("network hospitals") ||
                    result.contains("hospitals")
                ) {
                    prefHelper!!.setIsLocationDestroyed(false)
                    startActivity(
                        Intent(
                            this, OurNetworkActivity::class.java
                        ).putExtra("type", "hospitals")
                    )
                } else if (result.contains("active age") ||
                    result.contains("age")
                ) {
                    if (activDayzFeatures != null && activDayzFeatures.getACTIV_AGE()!!.isISACTIVE!!) {
                        startActivity(
                            Intent(
                                this,
                                ActiveAgeActivity::class.java,
                            )
                        )
                    } else Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (result.contains("happiness buddy") ||
                    result.contains("happiness") ||
                    result.contains("buddy") ||
                    result.contains("stress assistant") ||
                    result.contains("Allie")
                ) {
                    startActivityForResult(
                        Intent(this, WebViewActivity::class.java,).putExtra("url", "https://happiness-buddy.example/bot/" + prefHelper!!.getMembershipId())
                            .putExtra("title", "Happiness Buddy"), -1
                    )
                } else {
                    Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The framework call comes last, after all forwarding, so fragments registered with the
        // activity still receive their results.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Splits "first,second" web view data and URL-decodes the first two parts
    @Throws(UnsupportedEncodingException::class)
    fun decodeWebviewData(data: String): Array<String> {
        // Splits before decoding, so an encoded comma survives. For example, a%20b,c%2Cd gives a b
        // and c,d. Parts after the second stay encoded, and input without a comma throws on index
        // 1.
        val returnData = data.split(",").toTypedArray()
        returnData[0] = URLDecoder.decode(returnData[0], "UTF-8")
        returnData[1] = URLDecoder.decode(returnData[1], "UTF-8")
        return returnData
    }


    /**
     * Opens the wellbeing score detail screen for the Home card.
     */
    override fun onWellbeingScoreCardClick() {
        val intent = Intent(this, WellBeingScoreDetailNewAcitivity::class.java)
        startActivity(intent)
    }

    /**
     * Routes a Home link by type: three blog types open Discover on that type, facilities, tools
     * and fitness open Discover sections, and community switches to the news-feed tab. Any other
     * type opens health and fitness blogs.
     */
    override fun onBlogReadAllClick(type: String) {
        if (type == getString(R.string.nutrition)) {
            navigateBlogType(type)
        } else if (type == getString(R.string.health_fitness)) {
            navigateBlogType(type)
        } else if (type == getString(R.string.lifestyle_conditions)) {
            navigateBlogType(type)
        } else if (type == "health_facilities") {
            navigateHealthFacilities("health_facilities")
        } else if (type == "community") {
            selectedTab = getString(R.string.news_feed)
            val transaction = fm.beginTransaction()
            transaction.detach(communityFragment).commit()
            fm.beginTransaction().attach(communityFragment).commit()
            fm.beginTransaction().hide(active).show(communityFragment).commit()
            setToolBarText(
                getString(R.string.news_feed),
                toolbarTitle,
                this
            )
            setToolbarLayout(getString(R.string.news_feed))

            active = communityFragment
            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE
            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.community
        } else if (type == "health_tools") {
            navigateHealthFacilities("health_tools")
        } else if (type == "fitness") {
            navigateHealthFacilities(getString(R.string.fitness_video))

        } else {
            navigateBlogType(getString(R.string.health_fitness))
        }

    }

    /**
     * Shows the policy page; when reload is true, it passes showDocument in its arguments. Setting
     * the bottom item first runs the bar's my_policy branch whenever another tab was selected. The
     * steps below then show myPolicyFragment, rebuilt when reload is true or on the first visit.
     */
    override fun onMyPolicyPage(reload: Boolean) {
        menu.selectedItemId = R.id.my_policy
        if (reload) {
            val b = Bundle()
            b.putBoolean("showDocument", true)
            myPolicyFragment.arguments = b
        }
        if (isRefreshMyPolicyFragment || reload) {
            isRefreshMyPolicyFragment = false
            fm.beginTransaction().detach(myPolicyFragment).commit()
            fm.beginTransaction().attach(myPolicyFragment).commit()
        }
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        selectedTab = getString(R.string.my_policy)
        setToolBarText(
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }

    /**
     * Same as onMyPolicyPage, but the reload argument is endorsement instead of showDocument.
     */
    override fun navigateEndorsement(reload: Boolean) {
        menu.selectedItemId = R.id.my_policy
        if (reload) {
            val b = Bundle()
            b.putBoolean("endorsement", true)
            myPolicyFragment.arguments = b
        }
        if (isRefreshMyPolicyFragment || reload) {
            isRefreshMyPolicyFragment = false
            fm.beginTransaction().detach(myPolicyFragment).commit()
            fm.beginTransaction().attach(myPolicyFragment).commit()
        }
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        selectedTab = getString(R.string.my_policy)
        setToolBarText(
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }

    /**
     * Always rebuilds the policy page with refresh set in its arguments and clears
     * isRefreshMyPolicyFragment, so the next tab visit does not rebuild it again.
     */
    override fun navigateToPolicy() {
        menu.selectedItemId = R.id.my_policy
        isRefreshMyPolicyFragment = false
        val b = Bundle()
        b.putBoolean("refresh", true)
        myPolicyFragment.arguments = b
        fm.beginTransaction().detach(myPolicyFragment).commit()
        fm.beginTransaction().attach(myPolicyFragment).commit()
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        selectedTab = getString(R.string.my_policy)
        setToolBarText(
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }
    /**
     * Both buttons run callLoginAPI, which dismisses the sheet only when online. The listeners are
     * re-set on each call, replacing the earlier ones.
     */
    fun showCreateWellnessIdDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        explore?.setOnClickListener { view -> callLoginAPI() }
        closeDialog?.setOnClickListener { view -> callLoginAPI() }
        dialog?.show()
    }
    /**
     * Shows Discover with the blog type in its arguments. The arguments are set after the queued
     * detach and attach, so the rebuilt view reads them.
     */
    fun navigateBlogType(type: String) {
        selectedTab = getString(R.string.wellness)
        val bundle = Bundle()
        bundle.putString("fromNotifications", type)
        val transaction = fm.beginTransaction()
        transaction.detach(discoverFragment).commit()
        fm.beginTransaction().attach(discoverFragment).commit()
        discoverFragment.arguments = bundle
        fm.beginTransaction().hide(active).show(discoverFragment).commit()
        binding.imgBtnNotification.toggleVisibility(false)
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.llnotificationBadge.visibility = View.GONE
        setToolBarText(
            getString(R.string.wellness),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.wellness))

        active = discoverFragment

        binding.imgBtnNotification.toggleVisibility(false)
        menu.selectedItemId = R.id.wellness
    }

    /**
     * Same switch as navigateBlogType, but the key names a Discover section rather than a blog
     * type.
     */
    fun navigateHealthFacilities(type: String) {
        selectedTab = getString(R.string.wellness)
        val bundle = Bundle()
        bundle.putString("fromNotifications", type)
        val transaction = fm.beginTransaction()
        transaction.detach(discoverFragment).commit()
        fm.beginTransaction().attach(discoverFragment).commit()
        discoverFragment.arguments = bundle
        fm.beginTransaction().hide(active).show(discoverFragment).commit()
        binding.imgBtnNotification.toggleVisibility(false)
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.llnotificationBadge.visibility = View.GONE
        setToolBarText(
            getString(R.string.wellness),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.wellness))

        active = discoverFragment

        binding.imgBtnNotification.toggleVisibility(false)
        menu.selectedItemId = R.id.wellness
    }

    /**
     * commitAllowingStateLoss lets this commit run even after the activity's state has been saved.
     */
    fun refreshDashboard() {
        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(false)
            .commitAllowingStateLoss()
    }

    /**
     * Offline nothing happens and the sheet stays open. Online, the sheet closes and the login
     * request is posted, and loginInfoObserver handles the result.
     */
    private fun callLoginAPI() {

        if (Utilities.isOnline(this)) {
            dialog?.dismiss()
            val requestModel = LoginInfoRequestModel(prefHelper.membershipId, prefHelper.wellnessId,
                prefHelper.mobileNumber, prefHelper.policyNumber, "AppLogin")
            loginRegistrationViewModel.loginInfoRequestModel.postValue(requestModel)
        }
    }

    /**
     * A code-1 response with data stores the login and relaunches the activity, then sets the user
     * identifier on the monitoring SDK when a membership id is stored. Any other response just
     * dismisses the progress dialog.
     */
    private fun setLoginInfoData(data: LoginInfoResponseModel?) {

        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data)

            if (!TextUtils.isEmpty(prefHelper.membershipId)){
                //user experior set user id
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        }else{
            DialogUtility.dismissProgressDialog()
        }
    }

    /**
     * Marks a fresh login, sets the analytics dimension to the member id, stores the profile, and
     * pushes it to the analytics SDK. finish() inside setPrefs does not stop the calls after it.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        prefHelper.justLoggedIn = true
        prefHelper.setLoggedInNow(true)
        prefHelper.stopService = false
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(loginResponseModel.data.memberId)
        setPrefs(loginResponseModel)
        setCleverTapUserProfile(loginResponseModel)
    }

    /**
     * Copies each non-null login field into PrefHelper. The product name becomes product plus plan
     * when both are present. userType 3 or 4 marks a corporate user, and any other non-null type
     * clears that mark.
     */
    private fun setPrefs(data: LoginInfoResponseModel) {
        if (data.data.userToken != null) prefHelper.setToken(data.data.userToken)
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)
        if (data.data.product != null) {
            prefHelper.setProduct(data.data.product ?: "")
            if (data.data.plan != null) {
                prefHelper.setProductName(data.data.product + data.data.plan)
            } else {
                prefHelper.setProductName(data.data.product)
            }
        }
        if (data.data.plan != null) prefHelper.setPlan(data.data.plan ?: "")
        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)

        val isWbScoreAvailable = data.data.flagTHB
        prefHelper.setIsWellbeingScoreAvailable(isWbScoreAvailable)
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.firstname)
        if (data.data.lastname != null) prefHelper.setLastName(data.data.lastname)
        if (data.data.DOB != null) prefHelper.setDob(data.data.DOB)
        if (data.data.gender != null) prefHelper.setGender(data.data.gender)
        if (data.data.email != null) prefHelper.setEmail(data.data.email)
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.userType)
            if (data.data.userType.equals("3") || data.data.userType.equals("4")) {
                prefHelper.setCorporateUser(true)
            } else {
                prefHelper.setCorporateUser(false)
            }
        }
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)
        if (!data.data.availService.isNullOrEmpty()) prefHelper.setAvailService(
            data.data.availService ?: ""
        )

        prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)

        // Whatever was stored above, the product name ends as freemiumwithwellnessid and the
        // wellness dialog is switched off. The relaunched dashboard therefore treats the user as
        // freemium.
        prefHelper.setProductName("freemiumwithwellnessid")
        prefHelper.setWellnessDialog(false)
        DialogUtility.dismissProgressDialog()
        // Finishes and relaunches with the original launch intent, including any notification
        // extras, so onCreate runs again with the new preferences.
        finish()
        startActivity(intent)
    }

    /**
     * Builds the analytics profile from the login response, with the stored mobile number prefixed
     * by +91. The user identifier follows the same order as in onCreate, and exceptions are only
     * logged.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginInfoResponseModel) {
        try {
            val profileUpdate = HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdate["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
                profileUpdate["User_Identifier"] = "Corporate"
            } else {
                if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                    if (prefHelper.ewPolicy == "Y") {
                        profileUpdate["User_Identifier"] = "EW"
                    } else {
                        profileUpdate["User_Identifier"] = "NonEW"
                    }
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fetches remote config with no cache interval, and stores the Aktivo flags, the OCR document
     * information, the Aktivo challenge banner and the app-update rule. It then shows or hides the
     * drawer's percentage views from AHViewFlags, and a failed fetch hides them.
     */
    private fun editOptionHandle() {
        try {
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            var self = this
            // Passing the activity registers an activity-scoped listener, which the Tasks API
            // removes when the activity stops. A fetch that finishes after that updates nothing
            // here.
            remoteConfig.fetchAndActivate().addOnCompleteListener(self) { task ->
                if (task.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val unionJSON = self.remoteConfig.getString("AHViewFlags")
                    val aktivoAdditionalData = self.remoteConfig.getBoolean("Aktivo_additional_data")
                    self.prefHelper!!.setAktivoAdditionalData(aktivoAdditionalData)
                    //================== Aktivo Data =============

                    val aktivoChallenges = self.remoteConfig.getString("AktivoChallenges")
                    val ocrDocumentInformation = self.remoteConfig.getString("ClaimsDocProcess")
                    self.prefHelper!!.setOcrDocumentInformation(ocrDocumentInformation)

                    // Banner values are stored only when the key holds a non-empty JSON string.
                    if (aktivoChallenges.isNotEmpty()) {
                        val aktivochallengesresp: AktivoChallengesResponse = gson.fromJson(
                            aktivoChallenges,
                            object : TypeToken<AktivoChallengesResponse>() {}.getType()
                        )

                        self.prefHelper?.setShowAktivoBanner(aktivochallengesresp.showBanner)
                        self.prefHelper?.setAktivoChallengesBannerUrl(aktivochallengesresp.bannerURL)
                            self.prefHelper?.setAktivoChallengesAdBannerUrl(aktivochallengesresp.adBannerURL)
                        self.prefHelper?.setAktivoChallengesAppVersion(aktivochallengesresp.androidAppVer)
                    }
                    //================== Aktivo Data end =============

                    //================== Android_App_Update =================
                    val android_app_update = self.remoteConfig.getString("android_app_update")
                    val androidAppUpdategson = GsonBuilder().create()

                    // The mandatory flag and target version stored here are what checkAppVersion
                    // and onResume compare against.
                    if (android_app_update.isNotEmpty()) {
                        val appUpdateResp: AppUpdateResponse = androidAppUpdategson.fromJson(
                            android_app_update,
                            object : TypeToken<AppUpdateResponse>() {}.getType()
                        )
                        self.prefHelper?.setIsAppUpdateMandatory(appUpdateResp.isMandatory)
                        self!!.prefHelper!!.setAppUpdateVersionName(appUpdateResp.androidAppVer)
                    }
                    //============ Android_App_Update ==============

                    val aHViewFlagsResSet: AHViewFlags = gson.fromJson(unionJSON, object : TypeToken<AHViewFlags>() {}.type)
                    if (aHViewFlagsResSet.profile_completion_percentage) {
                        // Showing percentage value
                        if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                            self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                                View.VISIBLE
                        }
                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater).visibility =
                                    View.VISIBLE
                            }

                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                                    View.VISIBLE
                            }
                        // The percentage request starts only when the
                        // profile_completion_percentage flag is on.
                        self.percentageAPICall()
                    } else {
                        if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                            self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                                View.GONE
                        }
                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater).visibility =
                                    View.GONE
                            }
                        if (self.binding.navigationView.getHeaderView(0)
                                .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                        ) {
                            self.binding.navigationView.getHeaderView(0)
                                .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                                View.GONE
                        }
                    }
                }
            }.addOnFailureListener {
                if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                    self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                        View.GONE
                }
                if (self.binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.greater) != null
                ) {
                    self.binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.greater).visibility =
                        View.GONE
                }
                if (self.binding.navigationView.getHeaderView(0)
                        .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                ) {
                    self.binding.navigationView.getHeaderView(0)
                        .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                        View.GONE
                }
            }
        } catch (e: java.lang.IllegalStateException) {

        } catch (e: JsonSyntaxException) {

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Stores the four AHViewFlags switches and sets aHViewFlagsVal on success, so onResume stops
     * refetching. On failure all four are stored as false and the flag stays false, so the next
     * resume tries again.
     */
    fun setAHViewFlags() {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        var self = this
        remoteConfig.fetchAndActivate().addOnCompleteListener(self) { task ->
            if (task.isSuccessful) {

                //================== AH_View_Flags ====================
                val AHViewFlags = self.remoteConfig.getString("AHViewFlags")
                val gson = GsonBuilder().create()

                val aHViewFlagsResSet: AHViewFlags = gson.fromJson(AHViewFlags, object : TypeToken<AHViewFlags>() {}.getType())
                self.prefHelper!!.setRecommendation(aHViewFlagsResSet.recommendation)
                self.prefHelper!!.setProfileEdit(aHViewFlagsResSet.profile_edit)
                self.prefHelper!!.setProfileCompletionPercentage(aHViewFlagsResSet.profile_completion_percentage)
                self.prefHelper!!.setPolicyEdit(aHViewFlagsResSet.policy_edit)
                aHViewFlagsVal = true

            }
        }.addOnFailureListener {
            self.prefHelper!!.setRecommendation(false)
            self.prefHelper!!.setProfileEdit(false)
            self.prefHelper!!.setProfileCompletionPercentage(false)
            self.prefHelper!!.setPolicyEdit(false)
        }
    }

    /**
     * Online, the registration is requested and zylaRegisterObserver opens the coach page.
     * Offline, a no-internet snackbar appears, and the observer is still registered for later.
     */
    fun navigateToHealthCoach() {
        dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
        val isOnline = Utilities.isOnline(ActivHealthApplication.getInstance())
        if(isOnline) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        }else{
            val snack = Snackbar.make(
                binding.drawerLayout,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            ).apply {
                action(
                    "Ok",
                    R.color.orangeIndicator
                ) {
                    dismiss()
                }
            }
            snack.show()
        }
    }

    /**
     * Registers this activity as the inbox listener and initialises the inbox. The unread count
     * then arrives in inboxDidInitialize.
     */
    fun setNotificationCount() {
        cleverTapDefaultInstance?.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance?.initializeInbox()
    }

    /**
     * Filled by selectedPolicy from the chosen policy row, before the HA status check runs.
     */
    var selectedPolicyNumber : String? = null
    var selectedMemberID : String? = null
    var selectedMemberEmail : String? = null
    var selectedMemberFullName : String? = null
    var selectedMemberGender : String? = null
    var selectedMemberMobilePhone : String? = null
    var selectedMemberLName : String? = null
    var selectedMemberMName : String? = null
    var selectedMemberDateOfBirth : String? = null

    /**
     * Runs the badge update on the UI thread, since the callback may arrive on another thread. The
     * badge and shake animation show only on the Home tab with a positive unread count; every
     * other case hides the badge.
     */
    override fun inboxDidInitialize() {
        val unreadCount = cleverTapDefaultInstance?.getInboxMessageUnreadCount();
        Log.d("unreadCount",""+ unreadCount.toString())
        if (unreadCount != null) {
            runOnUiThread {
                val tMain = selectedTab.equals(this.getString(R.string.home))
                if(tMain){
                    if (unreadCount!! > 0) {
                        binding.llnotificationBadge.visibility = View.VISIBLE
                        val startAnimation = AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.notification_shake
                        )
                        binding.llRightButtons.startAnimation(startAnimation)

                    } else {
                        binding.llnotificationBadge.visibility = View.GONE
                    }
                }else{
                    binding.llnotificationBadge.visibility = View.GONE

                }
            }
        }
    }

    override fun inboxMessagesDidUpdate() {
    }

    /**
     * Creates a fresh update manager, registers an install listener that shows the restart
     * snackbar once a download finishes, and starts an immediate update flow when an update is
     * available and that type is allowed.
     */
    private fun checkUpdate() {
        try {
            installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo

            Log.d("AppUPDATE", "Checking for updates")
            installStateUpdatedListener =
                InstallStateUpdatedListener { installState ->
                    when (installState.installStatus()) {
                        InstallStatus.DOWNLOADING -> {
                        }
                        InstallStatus.DOWNLOADED -> {
                            Log.d("AppUPDATE", "Updated App Downloaded")
                            popupSnackbarForCompleteUpdate()
                        }
                        else -> {

                        }
                    }
                }
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // If an update is available and the immediate update is allowed, request the immediate update.
                    if (appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            if (appUpdateManager != null) {
                                appUpdateManager?.registerListener(installStateUpdatedListener!!)
                            }
                            appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                appUpdateRequestCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the build's version name with the stored remote version as floats; for example, 5.2
     * is less than 5.3, so this returns true. Both strings must parse as numbers, or toFloat
     * throws.
     */
    private fun checkAppVersion(): Boolean {
        val versionName = BuildConfig.VERSION_NAME
        val VERSION_NAME = versionName.toFloat()
        val AppUpdateVer = prefHelper!!.AppUpdateVersionName().toFloat()
        if (VERSION_NAME < AppUpdateVer) {
            return true
        }
        return false

    }

    /**
     * Stays on screen until acted on. RESTART calls completeUpdate to install the downloaded
     * update.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(binding.mainContainer,"An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "RESTART"
        ) { view -> appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
        snackbar.show()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    /**
     * Runs the ESB policy-list request at most once per day, and only for non-freemium,
     * non-corporate users with a product name and internet access. The observer stores the date on
     * success.
     */
    private fun getPolicyListMobileESBAPICall(){
        if(!prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)){
            if(!prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)){
                if(!prefHelper.getProductName().equals("")){
                    if(!prefHelper.getCorporateUser()){
                        try {
                            if(!prefHelper.getPolicyListMobileEsbApiDate().equals(getTodayDate())) {
                                if (Utilities.isInternetAvailable(this)) {
                                    dashboardViewModel!!.isCorporateEsb.postValue(prefHelper.getCorporateUser())
                                    dashboardViewModel!!.policyListMobileDashboardESB.postValue(null)
                                    dashboardViewModel!!.getPolicyListMobileDashboardESB.observe(this as LifecycleOwner,policyListMobileDashboardESBObserver)
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    @Suppress("SimpleDateFormat")
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * On Android 12 and later, the alarm is set only when exact alarms are allowed. Otherwise a
     * toast explains this and the exact-alarm settings screen opens. Earlier versions set the
     * alarm directly.
     */
    fun scheduleServiceAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Check for Android 12+
            if (alarmManager.canScheduleExactAlarms()) {
                // Schedule the alarm
             AccelerometerUtils().setAlarmTime(context, alarmManager)
            } else {
                // Handle the case where the permission is not granted
                Toast.makeText(context, "Cannot schedule exact alarms. Please enable exact alarms in settings.", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                context.startActivity(intent) // Open settings to allow user to grant permission
            }
        } else {
            AccelerometerUtils().setAlarmTime(context, alarmManager)

        }

    }

    /**
     * Every event carries the home screen name, the member id, policy number and product, and the
     * mobile number passed through Encryption.doEncrypt.
     */
    fun sendGA4Events(eventName: String, category: String, action: String, label: String) {
        val params = Bundle()
        val analytics = ActivHealthApplication.getInstance().getAnalyticsClass()

        params.putString("link_category", category)
        params.putString("link_action", action)
        params.putString("link_label", label)
        params.putString("screen_name", "Home Screen")
        params.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()))
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("policy_number", prefHelper.getPolicyNumber())
        params.putString("product", prefHelper.getProductName())
        params.putString("claim_id", "")

        analytics.setGA4LogEvents(eventName, params)
    }

    /**
     * A lighter event with only the screen, member id and the hamburger source, used for the
     * switch-policy item.
     */
    fun sendGA4Events1(eventName: String) {
        val params = Bundle()
        val analytics = ActivHealthApplication.getInstance().getAnalyticsClass()
        params.putString("screen_name", "Home Screen")
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("source", "hamburger")

        analytics.setGA4LogEvents(eventName, params)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
        // The stamp that onResume measures the background gap from.
        backgroundTime = System.currentTimeMillis()
    }
    /**
     * True for either freemium product name, or for an empty one, ignoring case.
     */
    fun isFreemiumUser(): Boolean {
        val productName = prefHelper.getProductName()

        return productName.equals("freemiumwithoutwellnessid", ignoreCase = true) || productName.equals("freemiumwithwellnessid", ignoreCase = true) || productName.equals("", ignoreCase = true)
    }

    /**
     * Stores the chosen member's details, then asks Deeplink to check the HA status for that
     * member and policy. Any exception is only logged.
     */
    override fun selectedPolicy(
        policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String,
        policyExpired: String, email: String, fullName: String, gender: String,
        mobilePhone: String, lName: String, mName: String, dateOfBirth: String
    ) {
       try{
           selectedPolicyNumber = policyNumber
           selectedMemberID = memberId

           selectedMemberEmail = email
           selectedMemberFullName = fullName
           selectedMemberGender = gender
           selectedMemberMobilePhone = mobilePhone
           selectedMemberLName = lName
           selectedMemberMName = mName
           selectedMemberDateOfBirth = dateOfBirth

           Deeplink().checkHAStatus(
               memberId,
               policyNumber,
               this,
               this,
               this
           )
       } catch (e : Exception){
           Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
       }

    }

    /**
     * Requests the remaining dates only when the fitness permission check passes. Results go to
     * remainingDatesObserver.
     */
    fun getRemainingLssDate(){
        if (AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
            val liveData = dashboardViewModel.remainingDates
            liveData.observe(this, remainingDatesObserver)
            dashboardViewModel.remainingDataResponse.postValue(null)
        }
    }

     /**
      * Uses only the first returned entry. When its RemainingDates list is non-empty, the steps
      * fetch runs in lifecycleScope, which is cancelled when the activity is destroyed.
      */
     fun setRemainingData(data: RemainingDataResponse){
        data.data?.let {
            if( !it.isNullOrEmpty()) {
                val data = it.firstOrNull()
                data?.RemainingDates?.let { remainingDates ->
                    val nonEmptyDates = if (remainingDates.isEmpty()) null else remainingDates
                    nonEmptyDates?.let { validDates ->
                        lifecycleScope.launch {
                            fetchRemainingSteps(validDates)
                        }
                    }

                }
            }
        }
    }

    private fun showLoading() {
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports each touch to the instrumentation runtime before normal dispatch.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    fun loadFragment() {
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onNegBtnClick() {
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    fun sendTheDataToUpshot() {
    }
}
