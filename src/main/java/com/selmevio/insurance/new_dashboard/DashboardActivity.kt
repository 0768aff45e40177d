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

/**
 * Hosts the Home, Discover, Community and My Policy tab fragments, and is itself the listener for
 * dialog, home fragment, inbox and policy drop-down callbacks.
 */
class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener,
    CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityDashboardBinding
    var prefHelper: PrefHelper? = null
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    private var isAppPopUpdDisplay = false
    private lateinit var addPolicyDialogBinding: PolicyListDialogLayoutBinding
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    private var fromNotifications: String? = null
    private var faceScanUrlFromNotification: String? = null
    private var faceScanTitleFromNotification: String? = null
    private var member_id: String? = null
    private var eventCode: String? = null
    private var fromNotificationsTray: String? = null
    private var requestModel: NotificationActionRequestModel? = null
    private var noti_id: Int? = null
    private var temp_id_delete: Int? = null
    private var mChatBotLocation = false
    private var policyNo: ArrayList<String>? = null
    private var aHViewFlagsVal: Boolean = false
    /**
     * Reading this before its first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTab: String
    private var backgroundTime: Long = 0L
    private lateinit var explore: TextView
    private lateinit var closeDialog: ImageView
    private lateinit var dialog: Dialog

    // Offers the wellness id dialog when a broadcast arrives while the Home tab is shown
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Exact, case-sensitive match on the shared tab name. On any other tab, or when the
            // value is null, the broadcast is ignored.
            if (GenericConstants.current_tab == "Home") {
                showCreateWellnessIdDialog()
            }
        }
    }

    /**
     * Typed nullable, unlike the other lazy views, so every use has to handle a missing menu view.
     */
    private val menu: ImageView? by lazy { findViewById<ImageView>(R.id.menu) }
    /**
     * Each lazy view is looked up on first access and then cached, so first access must come after
     * the content view is set. An earlier lookup would cache a missing view for the life of the
     * activity.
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
     * Built while the activity object is being constructed, before onCreate, so the activity
     * passed in has no base context attached at this point.
     */
    private val mGAUtils = GAUtils(this)
    private val lblName: TextView by lazy { findViewById<TextView>(R.id.lbl_name) }
    private val progressBar_profile: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBar_profile) }
    /**
     * Koin view models are resolved on first access and kept across configuration changes for this
     * activity.
     */
    private val dashboardViewModel: DashboardDataViewModel by viewModel()
    private val REQUEST_GFIT_OAUTH = 0
    private val wellbeingViewModel: WellbeingViewModel by viewModel()

    private var value: String? = null
    private var isRefreshHomeFragment = false
    private var isRefreshDiscoverFragment = false
    private var isRefreshCommunityFragment = false
    private var isRefreshMyPolicyFragment = false
    /**
     * Result request codes 298, 299 and 301 must stay distinct from one another and from
     * VOICE_RECOGNITION_REQUEST_CODE (1). Otherwise a result from one screen would be handled as
     * another's.
     */
    private var REFRESH_AD_REQUEST_CODE = 298
    private var REFRESH_AG_REQUEST_CODE = 299
    private var REFRESH_DHA_REQUEST_CODE = 301
    private var appUpdateRequestCode = 0
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var configSettings: FirebaseRemoteConfigSettings
    private val THREE_MIN_THRESHOLD = 3
    private val ONE_HR_THRESHOLD = 60
    private var selectedMemberEmail: String? = null
    private var selectedMemberFullName: String? = null
    private var selectedMemberGender: String? = null
    private var selectedMemberMobilePhone: String? = null
    private var selectedMemberLName: String? = null
    private var selectedMemberMName: String? = null
    private var selectedMemberDateOfBirth: String? = null
    private var selectedPolicyNumber: String? = null
    private var selectedMemberID: String? = null
    private var isPolicyExpired: String? = null

    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    /**
     * Observers are held as fields so the same instance is reused. LiveData ignores a second
     * observe call with the same instance and owner, and rejects it for a different owner.
     */
    private lateinit var renewalObserver: Observer<Resource<LoginResponseModel>>
    private lateinit var mappedFeatureObserver: Observer<Resource<MappedFeatures>>
    private lateinit var notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>
    private lateinit var speechDataObserver: Observer<Resource<SpeechResponseModel>>
    private lateinit var updateUserSettingObserver: Observer<Resource<UpdateUserSettingsResponse>>
    private lateinit var zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>
    private lateinit var getBonusData: Observer<Resource<BonusADResponse>>
    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>
    private lateinit var policyListObserver: Observer<Resource<PolicyList>>
    private lateinit var homeFragment: Fragment
    private lateinit var discoverFragment: Fragment
    private lateinit var communityFragment: Fragment
    private lateinit var myPolicyFragment: Fragment
    private lateinit var myPolicyFreemiumFragment: Fragment
    private lateinit var fm: FragmentManager
    private var active: Fragment? = null

    private lateinit var profilePercentObserver: Observer<Resource<ProfileCompletionPercentageResp>>
    private lateinit var earnActivDayObserver: Observer<Resource<WellbeingEarnActivDayResponseModel>>
    private val VOICE_RECOGNITION_REQUEST_CODE = 1
    private lateinit var loginInfoObserver: Observer<Resource<LoginInfoResponseModel>>
    private lateinit var dentalScreenObser: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var activeAgeObser: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var policyListMobileDashboardESBObserver: Observer<Resource<GetPolicyListMobileResponse>>
    private lateinit var remainingDatesObserver: Observer<Resource<RemainingDataResponse>>

}
