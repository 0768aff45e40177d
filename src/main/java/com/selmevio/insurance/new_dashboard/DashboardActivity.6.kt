package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.YMChatbot
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hosts the dashboard tabs as fragments in one container. Tabs are switched by hiding the active
 * fragment and showing the target rather than replacing it, so each fragment keeps its state
 * between switches.
 */
class DashboardActivity : AppCompatActivity() , View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var binding: ActivityDashboardBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var closeDialog: ImageView
    private var dialog: Dialog? = null
    private lateinit var explore: TextView
    internal lateinit var prefHelper: PrefHelper
    private lateinit var requestModel: NotificationActionRequestModel
    private val mGAUtils: GAUtils = GAUtils()
    private var fromNotifications: String? = null
    private var faceScanUrlFromNotification: String? = null
    private var faceScanTitleFromNotification: String? = null
    private var member_id: String? = null
    private var fromNotificationsTray: String? = null
    private var noti_id: Int? = null
    private var temp_id_delete: Int? = null
    /**
     * When set, the next switch to home detaches and re-attaches homeFragment to rebuild its view,
     * and then clears the flag.
     */
    private var isRefreshHomeFragment = false
    /**
     * Same rule for the policy fragments: one rebuild on the next switch, and then the flag is
     * cleared.
     */
    private var isRefreshMyPolicyFragment = false
    private val renewalObserver: Observer<Resource<LoginResponseModel>>
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>
    private val speechDataObserver: Observer<Resource<SpeechResponseModel>>
    private val policyListObserver: Observer<Resource<PolicyList>>
    private val homeFragment: Fragment
    private val discoverFragment: Fragment
    private val communityFragment: Fragment
    private val myPolicyFragment: Fragment
    private val myPolicyFreemiumFragment: Fragment
    private val fm: FragmentManager
    /**
     * This is the fragment currently shown. Every switch hides it before showing the target, so it
     * must be reassigned after each show, or the next switch hides the wrong fragment.
     */
    private var active: Fragment
    private val earnActivDayObserver: Observer<Resource<WellbeingEarnActivDayResponseModel>>
    private val loginInfoObserver: Observer<Resource<LoginInfoResponseModel>>
    private val dentalScreenObser: Observer<Resource<DentalConsultationResponseBody>>
    private val activeAgeObser: Observer<Resource<DentalConsultationResponseBody>>

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by
     * onStart(). Here, we are registering the receiver for the "CreateWellness" broadcast.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppDynamics agent is notified of creation before the superclass runs.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)

        editOptionHandle()
        // Registers listener for local "CreateWellness" broadcasts only; system broadcasts are not
        // delivered through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(listener,
            IntentFilter("CreateWellness"))
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The wellness-ID bottom sheet is built once here and reused. explore and closeDialog are
        // looked up from its content view.
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(R.layout.create_wellness_id_layout, null)
        (dialog as BottomSheetDialog).setContentView(view)

        explore = view.findViewById(R.id.explore)
        closeDialog = view.findViewById(R.id.closeDialog)
        // Publishes this instance on the application singleton so code holding the application can
        // reach the dashboard.
        ActivHealthApplication.getInstance().dashboardActivity = this
        // All five fragments share one container and are added once. Four are detached
        // immediately, keeping them in the manager under their tags without a view. Home is added
        // last and is the only one shown.
        fm.beginTransaction().add(R.id.fragmentContainer, communityFragment, "communityFragment")
            .detach(communityFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, discoverFragment, "discoverFragment")
            .detach(discoverFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, myPolicyFragment, "myPolicyFragment")
            .detach(myPolicyFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, myPolicyFreemiumFragment, "myPolicyFreemiumFragment")
            .detach(myPolicyFreemiumFragment).commit()
        fm.beginTransaction().add(R.id.fragmentContainer, homeFragment, "homeRevamp").show(homeFragment).commit()
        // The notification bell and the speech and drawer buttons are shown only while home is the
        // active tab.
        toggleVisibility(binding.imgBtnNotification, true)

        binding.imgSpeech.visibility = View.VISIBLE
        binding.imgBtnNavDrawer.visibility = View.VISIBLE
        setToolbarLayout(getString(R.string.home))
        val map = mapOf<String, Any>("Screen_name" to javaClass.name)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)

        // These preference flags are reset every time the dashboard is created.
        prefHelper.setCallDashboardActiveDayAPI(false)

        prefHelper.setDialogNoStepsUpdatedShow(true)

        checkUpdate()

        // Tab identity is the localized title string. Each navigation branch does nothing when
        // selectedTab already equals its tab, so reselecting the current tab is ignored.
        selectedTab = getString(R.string.home)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Dashboard Activity", "")
        Utilities.showLog("onCreate", "DashActivity")
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("User ID", "User Log in", prefHelper.membershipId, null)

        // The speech button and its observer are set up only on devices that support speech
        // recognition.
        if (Utilities.isSpeechRecognitionSupported(this)) {
            btnSpeech.visibility =  View.VISIBLE
            dashboardViewModel.speechVoiceData.observe(this@DashboardActivity, speechDataObserver)
            InstrumentationCallbacks.setOnClickListenerCalled(btnSpeech, this)
        }

        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            val notificationScreen = intent.getStringExtra("fromNotifications")
            // The !! cannot fail here because the isEmpty check above has already ruled out null.
            Log.e("notification",notificationScreen!!)
            //handle redirections
            fromNotifications = intent.getStringExtra("fromNotifications")
            // Both flows share dentalConsultationData. The path value distinguishes them, and each
            // registers its own observer for the result.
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
            // A value of 0 means the extra is absent. noti_id and temp_id_delete stay null unless
            // the extra is non-zero.
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) {
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }

            // This cancels the notification whose id is the "template_id_delete" extra. When that
            // extra is missing, it cancels id 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(intent.getIntExtra("template_id_delete", 0))
            // The count is decremented unconditionally. Starting from 0 it becomes -1, so the
            // check below cancels notification 4 only when the stored count was exactly 1.
            prefHelper.setNotificationCount(prefHelper.notificationCount - 1)
            if (prefHelper.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }

            // Builds a one-item request that marks the tapped notification as viewed (view = "1").
            // The id is the "noti_id" extra as text, which is "0" when absent. postData is already
            // in the list, so setting its fields afterwards still affects the request.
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

            // The observer is attached before the request is posted, so the response cannot arrive
            // with nobody listening.
            dashboardViewModel.notificationActionData.observe(this@DashboardActivity, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)

            // face_scan
            val faceScanUrl = intent.getStringExtra("faceScanUrl")
            // The face-scan URL and title are kept only when non-empty. They are passed on only in
            // the home-routed notification branch below.
            if (faceScanUrl.isNullOrEmpty().not())
                faceScanUrlFromNotification = faceScanUrl
            val faceScanTitle = intent.getStringExtra("title")
            if (faceScanTitle.isNullOrEmpty().not())
                faceScanTitleFromNotification = faceScanTitle

        }

        // The fingerprint-login drawer item is always hidden.
        navigationView.menu.findItem(R.id.fingerprint_login).isVisible = false
        // disable the color of selected & unselected with the icons
        navigationView.itemIconTintList = null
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
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            binding.llnotificationBadge.visibility = View.GONE

            fm.beginTransaction().detach(discoverFragment).commit()
            fm.beginTransaction().attach(discoverFragment).commit()

            // commit() only schedules the detach and attach above, so these arguments are already
            // set when the re-attach actually runs and the fragment builds its new view.
            discoverFragment.setArguments(bundle)
            fm.beginTransaction().hide(active).show(discoverFragment).commit()
            toggleVisibility(binding.imgBtnNotification,false)

            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE

            setToolBarText(this, getString(R.string.wellness), toolbarTitle, this)
            setToolbarLayout(getString(R.string.wellness))
            active = discoverFragment
            selectedTab = getString(R.string.wellness)
            toggleVisibility(binding.imgBtnNotification, false)
            // The bottom-navigation listener is attached further down in onCreate, so this
            // assignment only moves the highlight and runs none of the tab-switch code.
            // Registering the listener earlier would run that code a second time for notification
            // launches.
            menu.selectedItemId = R.id.wellness
        } else if (fromNotifications.equals("community_landing", ignoreCase = true) ||
                fromNotifications.equals("my_feeds", ignoreCase = true)) {
            selectedTab = getString(R.string.news_feed)

            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            // The community, events/leaderboard and my_profile routes require both "noti_id" and
            // "template_id_delete" extras to be non-zero. Without them those fields stay null and
            // the !! throws a NullPointerException during onCreate.
            bundle.putInt("noti_id", noti_id!!)
            bundle.putString("member_id", member_id)
            bundle.putInt("template_id_delete", temp_id_delete!!)
            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE

            toggleVisibility(binding.imgBtnNotification, false)
            fm.beginTransaction().detach(communityFragment).commit()
            fm.beginTransaction().attach(communityFragment).commit()
            fm.beginTransaction().hide(active).show(communityFragment).commit()

            setToolBarText(this, getString(R.string.news_feed), toolbarTitle, this)
            setToolbarLayout(getString(R.string.news_feed))
            active = communityFragment

            toggleVisibility(binding.imgBtnNotification, false)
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

            toggleVisibility(binding.imgBtnNotification, false)

            setToolBarText(this, getString(R.string.news_feed), toolbarTitle, this)
            setToolbarLayout(getString(R.string.news_feed))
            active = communityFragment

            toggleVisibility(binding.imgBtnNotification, false)
            menu.selectedItemId = R.id.community
        } else if (fromNotifications.equals("my_profile", ignoreCase = true)) {
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            bundle.putInt("noti_id", noti_id!!)
            bundle.putString("member_id", member_id)
            bundle.putInt("template_id_delete", temp_id_delete!!)
            selectedTab = getString(R.string.my_policy)

            if (isRefreshMyPolicyFragment) {
                isRefreshMyPolicyFragment = false
                fm.beginTransaction().detach(myPolicyFragment).commit()
                fm.beginTransaction().attach(myPolicyFragment).commit()
            }

            fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
            setToolBarText(this, getString(R.string.my_policy), toolbarTitle, this)
            setToolbarLayout(getString(R.string.my_policy))
            active = myPolicyFragment

            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE
            toggleVisibility(binding.imgBtnNotification, false)
            menu.selectedItemId = R.id.my_policy
        } else if (fromNotifications == getString(R.string.health_fitness)) {
            onBlogReadAllClick(getString(R.string.health_fitness))
        } else if (fromNotifications == getString(R.string.lifestyle_conditions)) {
            onBlogReadAllClick(getString(R.string.lifestyle_conditions))
        }  else if (fromNotifications == "health_facilities") {
            navigateHealthFacilities("health_facilities")
        }  else if (fromNotifications == "book_ha") {
            // book_ha does nothing offline. The policy list is requested and observed only when a
            // connection is available.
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

            // Freemium means either freemium product name or an empty product name. Those users
            // are sent to home instead of the policy tab.
            if (prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("")) {
                selectedTab = getString(R.string.home)
                GenericConstants.current_tab = getString(R.string.home)
                isRefreshHomeFragment = false

                fm.beginTransaction().hide(active).show(homeFragment).commit()

                toggleVisibility(binding.imgBtnNotification, true)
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
                setToolBarText(this, getString(R.string.my_policy), toolbarTitle, this)
                setToolbarLayout(getString(R.string.my_policy))
                active = myPolicyFragment

                binding.llnotificationBadge.visibility = View.GONE
                binding.imgSpeech.visibility = View.GONE
                binding.imgBtnNavDrawer.visibility = View.GONE
                toggleVisibility(binding.imgBtnNotification, false)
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
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false
            val bundle = Bundle()
            bundle.putString("fromNotifications", fromNotifications)
            homeFragment.setArguments(bundle)

            fm.beginTransaction().hide(active).show(homeFragment).commit()
            // These keys are added to the same Bundle instance that was already passed to
            // homeFragment.setArguments above.
            if (!faceScanUrlFromNotification.isNullOrEmpty())
                bundle.putString("faceScanUrl", faceScanUrlFromNotification)
            if (!faceScanTitleFromNotification.isNullOrEmpty())
                bundle.putString("title", faceScanTitleFromNotification)

            // moduleName is forwarded only for corporate_benefit.
            if (fromNotifications == "corporate_benefit"){
                val moduleName = intent.getStringExtra("moduleName")
                if(!moduleName.isNullOrEmpty())
                    bundle.putString("moduleName",moduleName)
            }
            homeFragment.setArguments(bundle)
            fm.beginTransaction().hide(active).show(homeFragment).commit()
            toggleVisibility(binding.imgBtnNotification, true)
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

            toggleVisibility(binding.imgBtnNotification, true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home

            setDrawerGAEvent(getString(R.string.chat_with_us))
            // The chatbot opens after home has been made the active tab.
            YMChatbot().getInstance(this)

        }  else if (fromNotifications == "zyla") {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false

            fm.beginTransaction().hide(active).show(homeFragment).commit()

            toggleVisibility(binding.imgBtnNotification, true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home
            // The health coach opens only for chronic customers. Everyone else stays on home with
            // a toast.
            if(prefHelper.isChronicCustomer)
                navigateToHealthCoach()
            else
                Toast.makeText(this,"Health Coach is not available for you!",Toast.LENGTH_LONG).show()

        }   else if (fromNotifications == "mdp") {
            // Uses the same observer as the mfine route, with path "MDP".
            dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
            dashboardViewModel.path.postValue("MDP")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        } else {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            isRefreshHomeFragment = false

            fm.beginTransaction().hide(active).show(homeFragment).commit()

            toggleVisibility(binding.imgBtnNotification, true)
            binding.imgSpeech.visibility = View.VISIBLE
            binding.imgBtnNavDrawer.visibility = View.VISIBLE

            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            menu.selectedItemId = R.id.home
        }

        toolbarTitle.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "module_header", "text_user_name", null)
            // The toolbar title opens profile completion only for non-freemium users and only
            // while the home tab is selected.
            if (prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)
                    || prefHelper.getProductName().equals("")) {
                Log.e("zzz", "Freemium product found")
            } else {
                if (selectedTab == getString(R.string.home)) {
                    val intent = Intent(this, ProfileCompletionActivity::class.java)
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result is delivered back to this activity.
                    startActivityForResult(intent, -1, null)
                }
            }
        }

        navDrawer.setOnClickListener(this)
        btnNotification.setOnClickListener(this)

        val tvName = navigationView.getHeaderView(0).findViewById<View>(R.id.lblName) as TextView
        val name = PrefHelper(this).name
        tvName.text = name.trim()

        val lblPercent = navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) as TextView
        lblPercent.setOnClickListener {
            val intent = Intent(this, ProfileCompletionActivity::class.java)
            startActivityForResult(intent, -1, null)
        }

        // Freemium users see the product type label. Others see "product plan" when a product is
        // stored, and nothing otherwise.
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

        // Always returns true, so the tapped item is highlighted even when its branch was skipped.
        // The else branch has no selectedTab guard and does not update selectedTab.
        menu.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.getItemId()) {
                R.id.home -> {

                    if (selectedTab != getString(R.string.home)) {

                        GenericConstants.current_tab = getString(R.string.home)

                        if (isRefreshHomeFragment) {
                            isRefreshHomeFragment = false
                            fm.beginTransaction().detach(homeFragment).commit()
                            fm.beginTransaction().attach(homeFragment).commit()
                        }

                        fm.beginTransaction().hide(active).show(homeFragment).commit()

                        toggleVisibility(binding.imgBtnNotification, true)
                        binding.imgSpeech.visibility = View.VISIBLE
                        binding.imgBtnNavDrawer.visibility = View.VISIBLE

                        active = homeFragment
                        setToolbarLayout(getString(R.string.home))

                        homeEvent(mGAUtils.Label().HOME)
                        selectedTab = getString(R.string.home)
                        // Returning to home shows the create-wellness-ID sheet whenever the
                        // preference is still set.
                        if (prefHelper.wellnessDialog) {
                            showCreateWellnessIdDialog()
                        }
                        toggleVisibility(binding.imgBtnNotification,true)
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
                        if (prefHelper.getMappedFeatures() != null) {
                            fm.beginTransaction().detach(discoverFragment).commit()
                            fm.beginTransaction().attach(discoverFragment).commit()

                        } else {
                            fm.beginTransaction().detach(discoverFragment).commit()
                            fm.beginTransaction().attach(discoverFragment).commit()

                        }
                        fm.beginTransaction().hide(active).show(discoverFragment).commit()
                        toggleVisibility(binding.imgBtnNotification,false)
                        binding.imgSpeech.visibility = View.GONE
                        binding.imgBtnNavDrawer.visibility = View.GONE

                        setToolBarText(this, getString(R.string.wellness), toolbarTitle, this)
                        setToolbarLayout(getString(R.string.wellness))
                        active = discoverFragment

                        toggleVisibility(binding.imgBtnNotification, false)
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

                        toggleVisibility(binding.imgBtnNotification, false)
                        // Community and wellness are detached and re-attached on every switch, so
                        // their views are rebuilt each time. Home and the policy fragments are
                        // rebuilt only when their refresh flag is set.
                        fm.beginTransaction().detach(communityFragment).commit()
                        fm.beginTransaction().attach(communityFragment).commit()
                        fm.beginTransaction().hide(active).show(communityFragment).commit()

                        setToolBarText(this, getString(R.string.news_feed), toolbarTitle, this)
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
                        toggleVisibility(binding.imgBtnNotification, false)
                        // Freemium users get a separate policy fragment, so the refresh flag
                        // rebuilds whichever of the two is about to be shown.
                        if (isFreemiumUser()) {
                            if (isRefreshMyPolicyFragment) {
                                isRefreshMyPolicyFragment = false
                                fm.beginTransaction().detach(myPolicyFreemiumFragment).commit()
                                fm.beginTransaction().attach(myPolicyFreemiumFragment).commit()
                            }
                            fm.beginTransaction().hide(active).show(myPolicyFreemiumFragment).commit()
                            setToolBarText(this, getString(R.string.my_policy), toolbarTitle, this)
                            setToolbarLayout(getString(R.string.my_policy))
                            active = myPolicyFreemiumFragment

                        } else {

                            if (isRefreshMyPolicyFragment) {
                                isRefreshMyPolicyFragment = false

                                fm.beginTransaction().detach(myPolicyFragment).commit()
                                fm.beginTransaction().attach(myPolicyFragment).commit()
                            }

                            fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
                            setToolBarText(this, getString(R.string.my_policy), toolbarTitle, this)
                            setToolbarLayout(getString(R.string.my_policy))
                            active = myPolicyFragment
                        }
                        toggleVisibility(binding.imgBtnNotification, false)
                        sendGA4Events("footer", "footer", "click", "my_policy")
                    }

                }
                else -> {
                    GenericConstants.current_tab = getString(R.string.home)
                    if (isRefreshHomeFragment) {
                        isRefreshHomeFragment = false
                        fm.beginTransaction().detach(homeFragment).commit()
                        fm.beginTransaction().attach(homeFragment).commit()
                    }

                    fm.beginTransaction().hide(active).show(homeFragment).commit()

                    toggleVisibility(binding.imgBtnNotification, true)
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
        // The renewal request is posted first and then observed. It is sent only when online, with
        // the last popup date so the response can be matched to it.
        renewalPostData.memberId = prefHelper.getMembershipId()
        renewalPostData.lastPopUpShownDate = prefHelper.renewalLastPopupShownDate
        if (Utilities.isOnline(this)) {
            dashboardViewModel.renewalDashRequestModel.postValue(renewalPostData)
            dashboardViewModel.renewalDashData.observe(this@DashboardActivity, renewalObserver)
        }

        navigationView.getHeaderView(0).findViewById<View>(R.id.ll_nav_header).setOnClickListener {
            val intent = Intent(this, ProfileCompletionActivity::class.java)
            startActivityForResult(intent, -1, null)
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Mapped features are fetched only when a product name is stored.
        if (!TextUtils.isEmpty(prefHelper.productName)) {
            getMappedFeatures(prefHelper.productName)
        }
        wellbeingViewModel.getEarnHomeActivDayzData().observe(this, earnActivDayObserver)

        if (Utilities.isOnline(this)) {
            sendOfflineBeconData()
        }
        if (ActivHealthApplication.getInstance().inItDone) {
        }
        // This compares against the literal "Home", while the tabs store getString(R.string.home).
        // The dialog appears here only when that resource text is exactly "Home".
        if (prefHelper.wellnessDialog && GenericConstants.current_tab.equals("Home")) {
            showCreateWellnessIdDialog()
        }

        loginRegistrationViewModel.getLoginInfoData().observe(this, loginInfoObserver)
        // With no stored persona, "Physical" is pushed to CleverTap and saved as the default.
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

        // The flag is set before the try block. A failure inside it is therefore not retried the
        // next time the activity is created.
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
                // User_Identifier precedence is Freemium, then Corporate, then EW/NonEW from
                // ewPolicy. When none of these apply, the key is left out.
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

                // The !! is inside the try block, so a missing CleverTap instance is caught and
                // logged like any other failure.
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

            if (!prefHelper.utmApiCallFromSplash) {
                Utilities.callUTMParamsAPI(
                    prefHelper.getUTM_Source(),
                    prefHelper.getUTM_Medium(),
                    prefHelper.getUTM_Campaign(),
                    prefHelper.getUTM_Deeplink(), this, prefHelper.mobileNumber,
                    SendDeviceBasedParams(this).deviceID, false)
            }
        }
        // Cleared on every creation. If this activity is created again, the UTM call above runs
        // even when the splash screen already made it.
        prefHelper.setUtmApiCallFromSplash(false)

        // The remaining-steps date is fetched again only when the stored value differs from
        // today's date in yyyy-MM-dd form.
        if (prefHelper.getRemainingAktivoStepsDate() != SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())) {
            getRemainingLssDate()
        }
    }



}
