/*
 * Drives a profile completion screen that shows a member's personal, contact, professional and
 * academic, social, health goal and ABHA details in collapsible sections, plus a completion
 * percentage. Each fetch starts when a request field on DashboardViewModel is posted to, and the
 * observers registered in onCreate handle the LOADING, SUCCESS and ERROR states by toggling
 * progress bars, retry links and the data-bound sections. Successful results are also stored in
 * CacheManager, and fetchAllData and showError fall back to that cache when the device is offline
 * or a call fails. Edit icons set TYPE before opening an edit screen, and onResume reads TYPE to
 * refetch only the data that was edited. Profile picture upload and removal call Retrofit directly
 * through GenericCallBack rather than going through the view model.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsEntity
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import androidx.core.app.NotificationManagerCompat
import coil.load
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity
import com.selmevio.insurance.utils.Utilities
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.view.isVisible
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.Profile.EditPolicyAddressActivity
import com.selmevio.insurance.Profile.EditPolicyAlternatePhoneActivity
import com.selmevio.insurance.Profile.EditPolicyDOBActivity
import com.selmevio.insurance.Profile.EditPolicyEmailActivity
import com.selmevio.insurance.Profile.EditPolicyGenderDetailsActivity
import com.selmevio.insurance.Profile.EditPolicyNameActivity
import com.selmevio.insurance.Profile.EditPolicyPhoneActivity
import android.graphics.BitmapFactory
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.UploadDocumentResponseModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsRecyclerAdapter
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.create
import retrofit2.Callback
import androidx.core.content.ContextCompat
import com.selmevio.insurance.googlefit.DateUtil
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View.GONE
import coil.clear
import android.widget.Button
import android.widget.TextView
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.EditSocialProfileActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.HealthGoalsActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.ProfessionalAcademicActivity
import java.util.Locale

/**
 * Keeps all per-screen state in plain fields and saves nothing in onSaveInstanceState. The four
 * has...Succeeded flags and the four toast flags together decide how showError reacts to a
 * failure.
 */
class ProfileCompletionActivity : AppCompatActivity() {

    private lateinit var prefHelper: PrefHelper

    private lateinit var binding: ActivityProfileCompletionBinding
    /**
     * Each flag is set to true once its fetch has shown a failure toast, and is cleared again
     * whenever that fetch is restarted by its callGet method. showError shows a toast for a
     * failure unless all four flags are already true.
     */
    private var hasgetSocialToastShown = false
    private var hasgetUserToastShown = false
    private var hasgetProfilePercentToastShown = false
    private var hasgetHealthToastShown = false

    /**
     * Created once in initViews with the dialog_profile_completion_info layout and reused for both
     * the professional and the health info prompts. Only the header text changes between them, and
     * onStop dismisses it.
     */
    private lateinit var infoDialog: Dialog

    //PersonalInfo/ProfessionalInfo/ContactInfo
    private var isPersonalInfoExpanded = false
    /**
     * Each section flag is read by its matching show...WithArrow method to choose between the grey
     * collapsed icon with a down arrow and the dark expanded icon with an up arrow.
     */
    private var isContactInfoExpanded = false
    private var isProfAcadInfoExpanded = false
    private var isSocialLinksExpanded = false
    private var isHealthGoalsExpanded = false
    /**
     * Unlike the other five section flags, onResume never resets this one. Each successful
     * customer-details result therefore flips the ABHA section between open and closed.
     */
    private var isAbhaIdExpanded = false

    /**
     * Assigned only in onActivityResult from the picker's imageURI extra. Because it is lateinit,
     * reading it before an image has been picked throws.
     */
    private lateinit var mCropFileUri: Uri

    /**
     * Holds the first customer record of the last successful details response. The edit-screen
     * intents read phone, alternate phone and address parts from it, so they carry nulls until
     * that response has arrived.
     */
    private var localCustomerDetailsResponse: CustomerDetailsResponse? = null
    /**
     * The builder and the dialog are both created lazily on the first showSocialInfoDialog call
     * and reused afterwards.
     */
    private var socialInfoDialog: AlertDialog? = null
    private var socialInfoDialogBuilder: AlertDialog.Builder? = null

    /**
     * Koin resolves the view model lazily. The LiveData observers below use this activity as their
     * owner, so they are removed when the activity is destroyed.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Initialised in onCreate. setUserDetail clears and refills it on each successful ABHA
     * response.
     */
    private lateinit var abhaDetailsList:ArrayList<AbhaDetailsEntity>

    /**
     * Registered only after customer details succeed, because the ABHA request needs the member's
     * mobile phone from that response. Errors go to showError under the fitpass flag, which shows
     * the ABHA retry link. The ABHA spinner is hidden after showError returns.
     */
    private val abhaidObserver = Observer<Resource<AbhaUserDetailsResponse>> {
        Log.d("abhaidcard", it.status.toString())
        when (it.status) {
            Status.SUCCESS -> {
                setUserDetail(it.data)

            }
            Status.ERROR -> {
                showError(it!!.message!!,"fitpass")
                binding.progressAbhaId.visibility=View.GONE
            }
            Status.LOADING -> {
               showLoading("abha_details")

            }
        }
    }

    /**
     * Set by the percent observer and read by showError. While none of the four fetches has
     * succeeded, a failure shows either cached data or the full error page instead of per-section
     * retry links.
     */
    private var hasProfilePercentSucceeded = false

    /**
     * Receives the result of getProfilePercent, which onResume starts on every resume. The
     * profile_percent case in showLoading is empty, so no spinner appears while this loads.
     */
    private val profilePercentObserver =  Observer<Resource<ProfileCompletionPercentageResp?>> {
        when (it.status) {
            Status.SUCCESS -> {
                hasProfilePercentSucceeded = true
                setProfilePercentData(it.data)
            }
            Status.ERROR -> {
                hasProfilePercentSucceeded = false
                showError(it!!.message!!,"profile_percent")

            }
            Status.LOADING -> {
                showLoading("profile_percent")

            }
        }
    }

    /**
     * Observed only when the screen was opened from a notification. A response whose code is not 1
     * makes setNotificationActionData queue the request for offline sync.
     */
    private val notificationActionObserver =  Observer<Resource<NotificationActionResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
                showError(it!!.message!!,"notification_action")
            }
            Status.LOADING -> {
                showLoading("notification_action")
            }
        }
    }

    /**
     * Becomes true at the end of a successful customer-details result. It is cleared again by a
     * later customer-details failure in showError.
     */
    private var hasUserProfileSucceeded = false

    /**
     * A success with code 1 and at least one record binds the first record and starts the ABHA
     * lookup with that record's mobile phone. After that check, the ABHA, personal, contact and
     * professional sections are reset for every SUCCESS, so their spinners are hidden even when
     * the code is not 1 or the list is empty.
     */
    private val customerDetailObserver = Observer<Resource<ResponseProfileCompletion<CustomerDetailsResponse>>> {
        when(it.status){
            Status.SUCCESS->{
                if (it?.data?.code == 1) {
                    val response = it?.data?.data?.response?.getOrNull(0)
                    if (response != null) {
                        setCustomerDetails(it!!.data)
                        // fetch abha id
                        val request1 =
                            AbhaUserDetailsRequest(
                                it!!.data!!.data!!.response.get(
                                    0
                                ).mobilePhone
                            )
                        // Posting the phone number starts the ABHA lookup. Observing again on
                        // every success adds no second registration, because LiveData ignores a
                        // repeat observe call made with the same observer and the same owner.
                        dashboardViewModel.abhaUserDetailsRequest.postValue(
                            request1
                        )
                        dashboardViewModel.abhaUserDetails.observe(
                            this,
                            abhaidObserver
                        )
                    }
                }
                //abha visable
                if (binding.progressAbhaId.visibility == View.VISIBLE) binding.progressAbhaId.visibility=View.GONE
                binding.txtAbhaId.visibility=View.VISIBLE
                binding.txtAbhaIdRetry.visibility =View.GONE
                // The ABHA header is toggled here rather than set, so whether it is open after a
                // refresh depends on how many successful results came before.
                expandOrExtractAbhaCardInfo()

                //personal visable
                binding.txtPersonalInfo.visibility=View.VISIBLE
                binding.txtPersonalInfoRetry.visibility=View.GONE
                if (binding.progressPersonalInfo.visibility == View.VISIBLE) binding.progressPersonalInfo.visibility=View.GONE
                // onResume clears isPersonalInfoExpanded on a fresh start, so this toggle opens
                // the personal section on first load. After an edit, onResume flips the flag in
                // advance so that this second flip restores it. For example, an open section
                // (true) becomes false in onResume and true again here.
                expandOrExtractPersonalInfo()

                //contactinfo visable
                binding.txtContactInfoRetry.visibility=View.GONE
                if (binding.progressContactInfo.visibility == View.VISIBLE) binding.progressContactInfo.visibility=View.GONE
                // The contact and professional sections are always forced closed after a refresh,
                // which overrides the flips made in onResume. setCustomerDetails has already
                // hidden their layouts, so the flags and the views agree.
                isContactInfoExpanded = false
                showContactInfoWithArrow( true)

                //professionalacadamic visable
                binding.txtProfAcadInfoRetry.visibility=View.GONE
                if (binding.progressProfAcadInfo.visibility == View.VISIBLE) binding.progressProfAcadInfo.visibility=View.GONE
                isProfAcadInfoExpanded = false
                showProfAcaInfoWithArrow( true)

                // Once any fetch has worked, showError switches from whole-screen fallback to
                // per-section handling.
                hasUserProfileSucceeded = true
            }
            Status.ERROR->{
                showError(it!!.message!!,"customer_details")
            }
            Status.LOADING->{
                showLoading("customer_details")
            }
        }

    }

    private var hasHealthIntentSucceed = false

    /**
     * Receives the result of callGetHealthGoals. On success it shows the header with its arrow and
     * hides the spinner and retry link, but leaves isHealthGoalsExpanded as it was.
     */
    private val healthIntentObserver =  Observer<Resource<GetHealthIntentResponse>> {
        when (it!!.status) {
            Status.SUCCESS -> {
                hasHealthIntentSucceed = true
                setHealthIntentData(it!!.data)
                //visable
                binding.txtHealthGoals.visibility=View.VISIBLE
                binding.txtHealthGoalsRetry.visibility=View.GONE
                binding.progressHealthGoals.visibility=View.GONE
                showHealthInfoWithArrow( true)

            }
            Status.ERROR -> {
                showError(it!!.message!!,"health_details")
            }
            Status.LOADING -> {
                showLoading("health_details")
            }
        }
    }

    private var hasSocialProfileSucceeded = false

    /**
     * Receives the result of callGetSocialProfile. On success it also hides the profile picture
     * loader that showLoading turned on, then binds the data, which may replace the avatar image.
     */
    private val socialDataObserver =  Observer<Resource<SocialProfileResponse?>?> {
        when (it!!.status) {
            Status.SUCCESS -> {

                hasSocialProfileSucceeded = true
                //visable
                binding.txtSocialLinks.visibility=View.VISIBLE
                binding.txtSocialLinksRetry.visibility=View.GONE
                binding.progressSocialLinks.visibility=View.GONE
                binding.profilePictureLoader.visibility=View.GONE
                // isSocialLinksExpanded was cleared when loading began, and setSocialData hides
                // the layout, so the down arrow drawn here matches a collapsed section.
                showSocialInfoWithArrow( true)
                setSocialData(it!!.data)
            }
            Status.ERROR -> {

                showError(it!!.message!!,"social_details")
            }
            Status.LOADING -> {

                showLoading("social_details")
            }
        }
    }

    /**
     * Assigned only in getNotificationsData, before the notification request is posted.
     * setNotificationActionData reads it and is reached only through the observer that is
     * registered on that same path.
     */
    private lateinit var requestModel: NotificationActionRequestModel
    /**
     * These fields are copied from the launch intent by getNotificationsData. fromNotifications
     * also decides in onBackPressed whether back returns to the dashboard.
     */
    private var fromNotificationsTray: String? = ""
    var member_id:String = ""

    /**
     * Filled from the first customer record in setCustomerDetails and passed as extras to the edit
     * screens. They stay null, or empty in the case of LOCAL_ADDRESS, until the first successful
     * response.
     */
    private var LOCAL_POLICY_NUMBER: String? = null
    private var LOCAL_MEMBER_NAME: String? = null
    private var LOCAL_MEMBER_ID: String? = null
    private var LOCAL_DOB: String? = null
    private var LOCAL_GENDER: String? = null
    private var LOCAL_EMAIL: String? = null
    private var LOCAL_ADDRESS: String=""
    private var LOCAL_MOBILE: String? = null

    private val mGAUtils = GAUtils()
    private var fromNotifications: String? = ""
    /**
     * A value is kept only when the intent carries a non-zero number, so zero is treated as
     * absent.
     */
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0

    /**
     * An edit icon sets this just before its edit screen opens, and onResume reads it once to
     * decide what to refetch before clearing it. An empty value means a fresh start, and
     * everything is refetched.
     */
    private var TYPE = ""
    /**
     * These are the only values TYPE takes; onResume compares them with equals.
     */
    private val PERSONAL_INFO = "PERSONAL_INFO"
    private val CONTACT_INFO = "CONTACT_INFO"
    private val PROFACAD_INFO = "PROFACAD_INFO"
    private val SOCIAL_INFO = "SOCIAL_INFO"
    private val HEALTH_INFO = "HEALTH_INFO"

    /**
     * Request code for the image picker. onActivityResult processes a picked file only when the
     * request code is this one.
     */
    private val IMG_CHOOSER_REQUEST_CODE = 1
    /**
     * Holds the file returned by the picker and is read by createFileForMultipart, so it must be
     * set before that call.
     */
    private var UPLOADING_IMAGE: File? = null

    /**
     * Registers the four result observers and then builds the views and click listeners. The first
     * data fetches are started by onResume, which runs right after this method, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_completion)
        // With this activity as the owner, results are delivered only while the screen is started
        // or resumed. The latest value is delivered again when the screen becomes active.
        dashboardViewModel.customerDetailsData.observe(this, customerDetailObserver)
        dashboardViewModel.socialDetailsData.observe(this, socialDataObserver)
        dashboardViewModel.healthIntentDataResp.observe(this, healthIntentObserver)
        dashboardViewModel.profilePercentDataResponse.observe(this, profilePercentObserver)
        abhaDetailsList = java.util.ArrayList()
        initViews()
        setClickListeners()
    }

    /**
     * The profile percent is refetched on every resume. The other fetches depend on TYPE, so
     * returning from an edit screen reloads only the affected data.
     */
    override fun onResume() {
        super.onResume()
        getProfilePercent()
        when {
            // TYPE is empty on first start and after any earlier return has been handled. Every
            // resume without a pending edit therefore collapses five of the section flags and
            // refetches all three data sets.
            TYPE == "" -> {//on start of screen or resume
                isPersonalInfoExpanded = false
                isProfAcadInfoExpanded = false
                isContactInfoExpanded = false
                isSocialLinksExpanded = false
                isHealthGoalsExpanded  = false
                fetchAllData()

            }
            // All three customer-detail edits flip the same three flags because they share one
            // response. customerDetailObserver flips isPersonalInfoExpanded back, so the personal
            // section keeps its state, while the contact and professional sections are then forced
            // closed.
            TYPE.equals(PERSONAL_INFO) -> {
                TYPE = ""
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            TYPE.equals(CONTACT_INFO) -> {
                TYPE = ""
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            TYPE.equals(PROFACAD_INFO) -> {
                TYPE = ""
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            // A social edit refetches only the social profile and leaves all section flags as they
            // are.
            TYPE.equals(SOCIAL_INFO) -> {
                TYPE = ""

                callGetSocialProfile()

            }
            // A health goals edit reloads only the health data, so the other sections keep their
            // bound content and expanded state.
            TYPE.equals(HEALTH_INFO) -> {
                TYPE = ""

                callGetHealthGoals()

            }
        }
    }

    /**
     * prefHelper has to be created first, because editOptionHandle, getNotificationsData, the
     * avatar choice, setMappedViews and the product checks all read it, and a lateinit read before
     * assignment throws.
     */
    private fun initViews() {
        val context: Context = this
        prefHelper = PrefHelper(context)
        infoDialog = Dialog(context)
        infoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        editOptionHandle()
        // Does anything only when the screen was launched with a non-empty fromNotifications
        // extra.
        getNotificationsData(prefHelper!!)

        // Load profileImg
        if (!TextUtils.isEmpty(prefHelper!!.socialProfilePicture) && Utilities.isInternetAvailable(
                context
            )
        ) {
            // A stored social picture takes priority over the uploaded profile picture. Both are
            // skipped when offline, and the placeholder drawable is shown when neither applies.
            binding.roundedimage.load(prefHelper.socialProfilePicture)
        } else if (!TextUtils.isEmpty(prefHelper!!.profilePicture) && Utilities
                .isInternetAvailable(context)
        ) {
            binding.roundedimage.load(prefHelper.profilePicture)
        } else {
            binding.roundedimage.setImageResource(R.drawable.img_profile)
        }

        // Decides whether the ABHA card is visible before any data has loaded, using the mapped
        // features stored in prefs.
        setMappedViews()

        val convertView = LayoutInflater.from(context).inflate(
            R.layout.dialog_profile_completion_info, null
        )
        infoDialog!!.setCancelable(true)
        infoDialog!!.setCanceledOnTouchOutside(true)
        infoDialog!!.setContentView(convertView)

        // Only the two named freemium products hide these three cards. isFreemiumUser also treats
        // an empty product name as freemium, so an empty name keeps these cards visible but hides
        // the switch-policy card below.
        if (prefHelper.getProductName()
                .equals("freemiumwithwellnessid", ignoreCase = true) ||
            prefHelper.getProductName()
                .equals("freemiumwithoutwellnessid", ignoreCase = true)
        ) {
            binding.cardViewProfacadInfo.setVisibility(View.GONE)
            binding.cardViewSocialprofInfo.setVisibility(View.GONE)
            binding.cardViewActivityInfo.setVisibility(View.GONE)
        } else {
            binding.cardViewProfacadInfo.setVisibility(View.VISIBLE)
            binding.cardViewSocialprofInfo.setVisibility(View.VISIBLE)
            binding.cardViewActivityInfo.setVisibility(View.VISIBLE)
        }

        // For non-freemium users the product and plan are shown joined by a space, and the
        // analytics call runs here while the card is being set up.
        if (!isFreemiumUser()) {
            sendGA4Events1("tap_switch_policy")
            binding.txtProductPlanName.text = prefHelper.getProduct() + " " + prefHelper.getPlan()
            binding.cardSwitchPolicy.setOnClickListener {
                val intent =
                    Intent(this@ProfileCompletionActivity, SwitchPolicyActivity::class.java)
                // A negative request code delivers no result to onActivityResult, the same as for
                // the edit screens opened below.
                startActivityForResult(intent, -1)
            }
        } else
            binding.cardProductNameSwitch.visibility = View.GONE
    }

    /**
     * Always tags the event with the screen name Home Screen, the source profile and the
     * membership id from prefs.
     */
    fun sendGA4Events1(eventName: String) {
        val params = Bundle()
        params.putString("screen_name", "Home Screen")
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("source", "profile")
        ActivHealthApplication.getInstance()
            .analyticsClass.setGA4LogEvents(eventName, params)
    }

    /**
     * Returns true for either freemium product name, compared ignoring case, or for an empty name.
     * For example, FreemiumWithWellnessId and an empty string both return true, while any other
     * product returns false.
     */
    fun isFreemiumUser(): Boolean =
        prefHelper.getProductName()
            .equals("freemiumwithoutwellnessid", ignoreCase = true) ||
                prefHelper.getProductName()
                    .equals("freemiumwithwellnessid", ignoreCase = true) || prefHelper.getProductName()
            .equals("", ignoreCase = true)

    /**
     * Handles a launch from a notification. It copies the ids from the intent, cancels the tapped
     * system notification, lowers the stored unread count and posts a view action for that
     * notification to the server.
     */
    private fun getNotificationsData(prefHelper: PrefHelper) {
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")

            fromNotifications = intent.getStringExtra("fromNotifications")

            if (intent.getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            if (intent.getIntExtra("noti_id", 0) != 0)
                noti_id = intent.getIntExtra("noti_id", 0)

            if (intent.getStringExtra("member_id") != null)
                member_id = intent.getStringExtra("member_id")

            if (intent.getIntExtra("template_id_delete", 0) != 0)
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)

            // Cancels the notification identified by template_id_delete, which falls back to 0
            // when the extra is missing.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))

            // The count is decremented with no lower bound, and the notification with the fixed id
            // is cancelled only when the count reaches exactly zero. For example, 1 becomes 0 and
            // triggers the cancel, while 0 becomes -1 and does not.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            // Builds a one-item request whose item carries the noti_id extra as a string and an
            // action whose view field is 1.
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val bean =
                NotificationActionRequestModel.NotificationActionRequestData();
            val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postData.add(bean)
            requestModel.postData = postData
            // bean is filled in after being added to postData. The list holds the same object, so
            // the values still reach the request.
            bean.notificationId = intent.getIntExtra("noti_id", 0).toString()
            val action = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            action.view = "1"
            bean.actions = action
            // The observer is attached before the request is posted, and only on this notification
            // path.
            dashboardViewModel.notificationActionData
                .observe(this@ProfileCompletionActivity, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
    }


    /**
     * Wires every tap on the screen. Edit icons first store TYPE so that onResume knows what to
     * refetch, then log an analytics event and open their edit screen. Retry links refetch only
     * when online, and header taps expand or collapse their sections.
     */
    private fun setClickListeners() {
        // Restores the main layout and shows the spinner before refetching. If the device is still
        // offline, fetchAllData falls back to the cache or shows this layout again.
        binding.noInternetLayout.txtRetry.setOnClickListener {
            binding.noInternetLayout.noInternetLayout.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.layoutScrollview.visibility = View.VISIBLE
            binding.userInfo.visibility = View.VISIBLE

            fetchAllData()
        }

        // The three professional icons differ only in the analytics label they log. All three open
        // the same editor through launchProfileAndAcInfo.
        binding.imgProfAcadEnd.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent( mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD1);
            launchProfileAndAcInfo()
        }

        binding.imgProfAcadEnd1.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD2);
            launchProfileAndAcInfo()
        }

        binding.imgProfAcadEnd2.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD3);
            launchProfileAndAcInfo()
        }

        // The three social icons log different labels but open the same social editor.
        binding.imgSocialProfInfo.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().FACEBOOK);
            launchSocialProfileEdit()
        }

        binding.imgSocialProfInfo1.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().TWITTER);
            launchSocialProfileEdit()
        }

        binding.imgSocialProfInfo2.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().INSTAGRAM);
            launchSocialProfileEdit()
        }

        binding.imgHealthIntentInfo3.setOnClickListener {
            TYPE = HEALTH_INFO
            profileGAEvent(mGAUtils.Action().HEALTH_GOALS, mGAUtils.Label().HEALTH4);
            launchHealthGoalsActivity()
        }

        // Each edit screen receives the policy, member and phone values from the last loaded
        // record, plus is_from_Profile_completion. Request code -1 means no result comes back, so
        // the refresh happens in onResume through TYPE.
        binding.imgInfoEnd1.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_GENDER);
            val intent = Intent(this, EditPolicyGenderDetailsActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("gender", LOCAL_GENDER);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgInfoEnd2.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_DOB);
            val intent = Intent(this, EditPolicyDOBActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("dob", LOCAL_DOB);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)

        }

        binding.imgInfoEnd.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_NAME);
            val intent = Intent(this, EditPolicyNameActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("dob", LOCAL_DOB);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO);

            val intent = Intent(this, EditPolicyAddressActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("address", LOCAL_ADDRESS);
                putExtra("address1", localCustomerDetailsResponse?.addressLine1);
                putExtra("address2", localCustomerDetailsResponse?.addressLine2);
                putExtra("address3", localCustomerDetailsResponse?.addressLine3);
                putExtra("state", localCustomerDetailsResponse?.state);
                putExtra("city", localCustomerDetailsResponse?.city);
                putExtra("pincode", localCustomerDetailsResponse?.pin);
                putExtra("district", localCustomerDetailsResponse?.city);
                putExtra("is_from_Profile_completion", true);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone ?: null);
                putExtra("memberid", LOCAL_MEMBER_ID);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd1.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO1);

            val intent = Intent(this, EditPolicyPhoneActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                // The extra key here is the current value of TYPE, which was just set to
                // CONTACT_INFO, so the editor receives member under the key CONTACT_INFO. The same
                // applies to the two contact editors below.
                putExtra(TYPE, "member");
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd2.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO1);

            val intent = Intent(this, EditPolicyAlternatePhoneActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("alternatePhone", localCustomerDetailsResponse?.alternateMobile);
                putExtra(TYPE, "member");
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
                putExtra("phone", localCustomerDetailsResponse?.alternateMobile);
                putExtra("memberName", LOCAL_MEMBER_NAME);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd3.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO3);

            val intent = Intent(this, EditPolicyEmailActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("email", LOCAL_EMAIL);
                putExtra(TYPE, "member");
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }
        // Calling finish() directly skips onBackPressed, so, unlike a system back press, this does
        // not send a notification launch back to the dashboard.
        binding.imgBackButton.setOnClickListener { finish() }

        // Retry taps do nothing while offline. The personal, contact and professional retry links
        // all refetch the same customer details.
        binding.txtPersonalInfoRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().RETRY);

                callGetUserDetail()
            }
        }

        binding.txtContactInfoRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().RETRY);

                callGetUserDetail()
            }
        }

        binding.txtProfAcadInfoRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().RETRY);

                callGetUserDetail()
            }
        }

        binding.txtHealthGoalsRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().HEALTH_GOALS, mGAUtils.Label().RETRY);

                callGetHealthGoals()
            }
        }

        binding.txtSocialLinksRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().RETRY);

                callGetSocialProfile()
            }
        }

        // A section header only toggles when its section is neither loading nor showing retry
        binding.txtPersonalInfo.setOnClickListener {
            if (binding.txtPersonalInfoRetry.isVisible.not()) {
                if (binding.progressPersonalInfo.isVisible.not()) {
                    expandOrExtractPersonalInfo()
                }
            }
        }
        binding.txtContactInfo.setOnClickListener {
            if (binding.txtContactInfoRetry.isVisible.not()) {
                if (binding.progressContactInfo.isVisible.not()) {
                    expandOrExtractContactInfo()
                }
            }
        }
        binding.txtProfAcadInfo.setOnClickListener {
            if (binding.txtProfAcadInfoRetry.isVisible.not()) {
                if (binding.progressProfAcadInfo.isVisible.not()) {
                    expandOrExtractProfAcadInfo()
                }
            }
        }
        binding.txtSocialLinks.setOnClickListener {
            if (binding.txtSocialLinksRetry.isVisible.not()) {
                if (binding.progressSocialLinks.isVisible.not()) {
                    expandOrExtractSocialInfo()
                }
            }
        }
        binding.txtHealthGoals.setOnClickListener {
            if (binding.txtHealthGoalsRetry.isVisible.not()) {
                if (binding.progressHealthGoals.isVisible.not()) {
                    expandOrExtractHealthInfo()
                }
            }
        }

        // Copies the ABHA address and the ABHA number to the clipboard as plain text, separated by
        // a single space.
        binding.profileCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("abha email id",binding.abhaemailid.text.toString()+" "+binding.healthidnumber.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this,"copied_to_clipboard",Toast.LENGTH_SHORT).show()
        }
        binding.txtAbhaId.setOnClickListener {
            if (binding.txtAbhaIdRetry.isVisible.not()) {
                if (binding.progressAbhaId.isVisible.not()) {
                    expandOrExtractAbhaCardInfo()
                }
            }
        }
        // In showInfoDialog, a flag of 1 shows the professional header in the shared dialog, and
        // any other value shows the health header.
        binding.infoProfAcad.setOnClickListener { showInfoDialog(1) }
        binding.infoHealthGoals.setOnClickListener { showInfoDialog(2) }
        binding.infoSocialProf.setOnClickListener { showSocialInfoDialog() }

        // Opens the image picker with the chooser request code. The picked file comes back in
        // onActivityResult and is uploaded from there.
        binding.myCardView1.setOnClickListener {
            val intent  = Intent(this, ImagePickerActivity::class.java)
            intent.putExtra("isFromGoLive", true);
            intent.putExtra("isRemovePhoto", false);
            intent.putExtra("isFromProfileLanding", true);
            startActivityForResult(intent, IMG_CHOOSER_REQUEST_CODE);
        }

    }


    /**
     * The ABHA section is shown only when prefs hold mapped features whose abhaId exists and is
     * active. Every other case, including missing mapped features, hides it.
     */
    private fun setMappedViews() {
        if (prefHelper.mappedFeatures!=null){
            val mappedFeatures: MappedFeatures.DataBean? = prefHelper.mappedFeatures
            if (mappedFeatures?.abhaId != null && mappedFeatures.abhaId.isISACTIVE) {
                binding.cardViewAbhaIdSection.visibility = View.VISIBLE
            } else {
                binding.cardViewAbhaIdSection.visibility = View.GONE
            }
        }else{
            binding.cardViewAbhaIdSection.visibility = View.GONE
        }

    }

    /**
     * A code 1 response with data rebuilds the ABHA list from scratch and gives the RecyclerView a
     * new adapter each time. Any other response, including null, shows the no-ABHA card with a
     * link to create one.
     */
    private fun setUserDetail(data: AbhaUserDetailsResponse?) {
        binding.progressAbhaId.visibility = View.GONE
        binding.txtAbhaIdRetry.visibility = View.GONE

        if (data != null && data.code==1 && data.data!=null) {
            abhaDetailsList.clear()
            for (item in data.data!!) {
                val cardPath = item.abhaCardPath
                val healthId = item.healthId
                val healthIdNumber = item.healthIdNumber
                val webUrl = item.webUrl
                abhaDetailsList.add(AbhaDetailsEntity(cardPath, healthId, healthIdNumber,webUrl))
            }
            val adapter = AbhaDetailsRecyclerAdapter(this, abhaDetailsList)
            binding.recylerAbhaDetails.adapter = adapter
            binding.recylerAbhaDetails.visibility = View.VISIBLE
            binding.cardViewNoAbhaId.visibility = View.GONE
        } else {
            binding.cardViewNoAbhaId.visibility = View.VISIBLE
            binding.recylerAbhaDetails.visibility = View.GONE

            // The create link reads the web URL from the first data item. The safe calls pass a
            // null url when the response or its data is null.
            binding.linkAbhaId.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "Create Abha")
                intent.putExtra("url", data?.data?.get(0)?.webUrl)
                startActivityForResult(intent, -1, null)
            }

        }
    }

    /**
     * Handles two outcomes: an OK result for the picker request uploads the chosen image, and a
     * result code of 10 from any request removes the current picture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                // An OK picker result is expected to carry an intent. Its extras hold the picked
                // File under imageFile and its URI string under imageURI.
                if (data!!.extras != null) {
                    try {
                        UPLOADING_IMAGE = data.extras!!.getSerializable("imageFile") as File?
                        mCropFileUri = Uri.parse(data.extras!!.getString("imageURI"))
                        val options = BitmapFactory.Options()
                        // The first decode reads only the image bounds. calculateInSampleSize then
                        // turns those bounds and a 100 by 100 target into inSampleSize, and the
                        // second decode reads the scaled bitmap.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(mCropFileUri.path, options)
                        options.inSampleSize = ProfileLanding.calculateInSampleSize(options, 100, 100)
                        options.inJustDecodeBounds = false
                        BitmapFactory.decodeFile(mCropFileUri.path, options)
                        // The upload sends UPLOADING_IMAGE, the picker's file, rather than the
                        // decoded bitmap. Any exception in parsing or decoding is printed and the
                        // upload is skipped.
                        postUploadProfilePicture("Profile_Pic", createFileForMultipart())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Checked separately from the request code and from RESULT_OK.
        if(resultCode == 10) {
            removeProfilePicAPI()
        }

    }

    /**
     * Wraps UPLOADING_IMAGE as image/jpeg under the form field files. The file name is the
     * membership id followed by the current milliseconds, so M1 and 1000 give M11000.jpg. The !!
     * throws when no image has been picked.
     */
    @Throws(IOException::class)
    private fun createFileForMultipart(): MultipartBody.Part {
        var body: RequestBody? = null
        val requestBody = "image/jpeg".toMediaType()
        body = create(requestBody, UPLOADING_IMAGE!!)
        var filePart: MultipartBody.Part? = null
        filePart = MultipartBody.Part.createFormData("files", prefHelper.getMembershipId().toString() + java.lang.System.currentTimeMillis() + ".jpg", body)
        return filePart
    }

    /**
     * When online, this shows a progress dialog and posts the module name and the file part to the
     * upload endpoint. The callback dismisses the dialog before anything else, and a failed call
     * shows the profile-picture failure toast.
     */
    fun postUploadProfilePicture(moduleName: String?, partBody: MultipartBody.Part?) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Uploading profile picture...")

            val moduleRequestBody: okhttp3.RequestBody = create("multipart/form-data".toMediaType(), moduleName!!)

            val callBack: GenericCallBack.OriginalResponse<UploadDocumentResponseModel> = GenericCallBack.OriginalResponse<UploadDocumentResponseModel> { isSuccess, body ->
                DialogUtility.dismissProgressDialog()
                if (!isSuccess) {
                    Utilities.showLongToastMessage( getString(R.string.failed_msg_profilepic),this@ProfileCompletionActivity)
                    return@OriginalResponse
                }
                // The upload counts as successful when the code is 1 or data is non-null. The
                // returned virtualPath is saved as the profile picture, so initViews loads it on
                // later visits unless a social picture is stored.
                if (body?.code == 1 || body?.data != null) {
                    Utilities.showToastMessage(body.msg, this@ProfileCompletionActivity)
                    prefHelper.setProfilePicture(body.data!!.virtualPath)

                    // Glide is given the application instance, so the load is not tied to this
                    // activity's lifecycle.
                    Glide.with(ActivHealthApplication.getInstance()).load(body.data!!.virtualPath).into(binding.roundedimage)

                } else {
                    Utilities.showLongToastMessage(body?.msg, this@ProfileCompletionActivity)
                }
            }
            RetrofitService.createUnencryptedService().create(API::class.java).postUploadProfilePicture(moduleRequestBody, partBody).enqueue(GenericCallBack(this, false, callBack,true))
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc),this)
        }
    }

    /**
     * Clears the social toast flag and posts null to start the social fetch. When offline it does
     * nothing, and the section keeps its current state.
     */
    private fun callGetSocialProfile() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetSocialToastShown = false
            dashboardViewModel.socialDetailsModal.postValue(null)
        }
    }

    /**
     * Same pattern for health goals: offline calls are ignored, and online calls reset the health
     * toast flag first.
     */
    private fun callGetHealthGoals() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetHealthToastShown = false
             dashboardViewModel.healthIntentModalReq.postValue(null)
        }
    }

    /**
     * Starts the customer-details fetch that feeds the personal, contact and professional sections
     * and, on success, the ABHA lookup.
     */
    private fun callGetUserDetail() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetUserToastShown = false
             dashboardViewModel.customerDetailsReqModel.postValue(null)
        }
    }

    /**
     * Called on every resume. When offline the percent keeps whatever was bound before.
     */
    private fun getProfilePercent() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetProfilePercentToastShown = false
             dashboardViewModel.profilePercentModalReq.postValue(null)
        }
    }

    private fun setNotificationActionData(notificationActionResponseModel: NotificationActionResponseModel?) {
        // The action was not confirmed by the server, so keep it for offline sync
        if(notificationActionResponseModel?.code != 1){
            // The request is queued only when the response still carries a first data item. A null
            // response or empty data is dropped without queueing.
            if (notificationActionResponseModel?.data != null && notificationActionResponseModel.data.getOrNull(0) != null) {
                val offlineDatas: MutableList<NotificationActionRequestModel> = prefHelper.getOfflineNotificationData()

                // The notification id is copied from the first post item onto the request itself,
                // and the request is then appended to the stored offline list.
                requestModel.notificationId = (requestModel.postData[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlineDatas.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineDatas)
            }
        }
    }

    /**
     * When online, this starts the customer, social and health fetches; the profile percent is
     * started separately by onResume. When offline, it shows the no-internet page only if all four
     * caches are empty; otherwise it binds whatever is cached and shows a long toast.
     */
    private fun fetchAllData() {
        if (Utilities.isInternetAvailable(this)) {
            callGetUserDetail()
            callGetSocialProfile()
            callGetHealthGoals()
        } else if(CacheManager.getCustomerDetails() == null && CacheManager.getProfilePercentDetails() == null && CacheManager.getHealthDetails()==null && CacheManager.getSocialProfileDetails()==null){

            showNoInternetLayout()

        } else {
            if(CacheManager.getCustomerDetails() != null){
                binding.customerdetails = CacheManager.getCustomerDetails()
            }
            if(CacheManager.getProfilePercentDetails() != null){
                binding.profilepercent = CacheManager.getProfilePercentDetails()
            }
            if(CacheManager.getHealthDetails()!=null){
                binding.healthdetails = CacheManager.getHealthDetails()
            }

            if(CacheManager.getSocialProfileDetails()!=null){
                binding.socialdetails = CacheManager.getSocialProfileDetails().data
            }

            Toast.makeText(this,getString(R.string.no_internet_desc),Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Shown when an editor needs the network and the device is offline. Tapping Ok dismisses the
     * snackbar early.
     */
    private fun showNoInternetSnackBar() {
        val snackbar = Snackbar.make(binding.profileContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackbar.action("Ok", R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }


    /**
     * Each expandOrExtract method flips its flag, shows or hides the section body, and logs an
     * analytics event with label na only when opening. It then redraws the header with its arrow.
     */
    private fun expandOrExtractPersonalInfo(){
        isPersonalInfoExpanded = !isPersonalInfoExpanded
        if(isPersonalInfoExpanded) {
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO,"na")
            binding.layoutPersonalInfo.visibility = View.VISIBLE
        }else binding.layoutPersonalInfo.visibility = View.GONE

        showPersonalInfoWithArrow(true)
    }
    private fun expandOrExtractContactInfo(){
        isContactInfoExpanded = !isContactInfoExpanded
        if(isContactInfoExpanded) {
            profileGAEvent(mGAUtils.Action().CONTACT_INFO,"na")
            binding.layoutContactInfo.visibility = View.VISIBLE
        }else binding.layoutContactInfo.visibility = View.GONE

        showContactInfoWithArrow(true)
    }
    private fun expandOrExtractSocialInfo(){
        isSocialLinksExpanded = !isSocialLinksExpanded
        if(isSocialLinksExpanded) {
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS,"na")
            binding.layoutSocial.visibility = View.VISIBLE
        }else binding.layoutSocial.visibility = View.GONE

        showSocialInfoWithArrow(true)
    }
    private fun expandOrExtractHealthInfo(){
        isHealthGoalsExpanded = !isHealthGoalsExpanded
        if(isHealthGoalsExpanded) {
            profileGAEvent(mGAUtils.Action().HEALTH_GOALS,"na")
            binding.layoutHealthGoals.visibility = View.VISIBLE
        }else binding.layoutHealthGoals.visibility = View.GONE

        showHealthInfoWithArrow(true)
    }
    private fun expandOrExtractProfAcadInfo(){
        isProfAcadInfoExpanded = !isProfAcadInfoExpanded
        if(isProfAcadInfoExpanded) {
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO,"na")
            binding.layoutProfAcadInfo.visibility = View.VISIBLE
        }else binding.layoutProfAcadInfo.visibility = View.GONE

        showProfAcaInfoWithArrow(true)
    }
    /**
     * Unlike the other toggles, the ABHA toggle logs no analytics event.
     */
    private fun expandOrExtractAbhaCardInfo(){
        isAbhaIdExpanded = !isAbhaIdExpanded
        if(isAbhaIdExpanded) binding.linearLayoutAbhaId.visibility = View.VISIBLE
        else binding.linearLayoutAbhaId.visibility = View.GONE

        showAbhaIdWithArrow(true)
    }
    /**
     * A value of true draws a trailing up or down arrow; false, used while loading or after a
     * failure with no cache, draws none. The leading icon is dark when expanded and grey when
     * collapsed, and it moves one number up when ABHA is active, using two instead of one.
     */
    private fun showPersonalInfoWithArrow(value:Boolean) {
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE) {  // abha linked
            if(value){
                if(isPersonalInfoExpanded) {
                    //up arrow
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else {
                if(isPersonalInfoExpanded){
                    //don't show arrow , black
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two), null, null, null
                    )
                }
                else{
                    //don't show arrow , gray
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey), null, null, null
                    )
                }
            }
        }
        else{
            if(value){ //show arrow
                if(isPersonalInfoExpanded) {
                    //up arrow
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else { //don't show arrow
                if(isPersonalInfoExpanded){
                    // black
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one), null, null, null
                    )
                }
                else{
                    // gray
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one_grey), null, null, null
                    )
                }
            }
        }
    }
    /**
     * Same pattern as the personal header: the contact icon is three when ABHA is active and two
     * otherwise.
     */
    private fun showContactInfoWithArrow(value:Boolean) {
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE) {  // abha linked
            if(value){
                if(isContactInfoExpanded) {
                    //up arrow
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else {
                if(isContactInfoExpanded){
                    //don't show arrow , black
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three), null, null, null
                    )
                }
                else{
                    //don't show arrow , gray
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three_grey), null, null, null
                    )
                }
            }
        }
        else{
            if(value){ //show arrow
                if(isContactInfoExpanded) {
                    //up arrow
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else { //don't show arrow
                if(isContactInfoExpanded){
                    // black
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two), null, null, null
                    )
                }
                else{
                    // gray
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey), null, null, null
                    )
                }
            }
        }
    }

    /**
     * Same pattern: the social icon is five when ABHA is active and four otherwise.
     */
    private fun showSocialInfoWithArrow(value: Boolean) {
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE == true) {
            if (value) {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null, null, null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null, null, null
                    )
                }
            }
        } else {
            if (value) {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four),
                        null, null, null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four_grey),
                        null, null, null
                    )
                }
            }
        }
    }

    /**
     * Same pattern: the health icon is six when ABHA is active and five otherwise.
     */
    private fun showHealthInfoWithArrow(value: Boolean) {
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE == true) {
            if (value) {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six),
                        null, null, null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six_grey),
                        null, null, null
                    )
                }
            }
        } else {
            if (value) {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null, null, null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null, null, null
                    )
                }
            }
        }
    }

    /**
     * Draws the ABHA header like the others, always with icon one. If ABHA is not active or mapped
     * features are missing, it hides the whole ABHA card instead, so redrawing the header can also
     * hide the section.
     */
    private fun showAbhaIdWithArrow(value: Boolean) {
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.abhaId != null && mappedFeatures.abhaId.isISACTIVE == true) {
                if (value) {
                    if (isAbhaIdExpanded) {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one_grey),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                            null
                        )
                    }
                } else {
                    if (isAbhaIdExpanded) {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one),
                            null, null, null
                        )
                    } else {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one_grey),
                            null, null, null
                        )
                    }
                }
            } else {
                binding.cardViewAbhaIdSection.visibility = View.GONE
            }
        } else {
            binding.cardViewAbhaIdSection.visibility = View.GONE
        }
    }



    /**
     * Same pattern: the professional icon is four when ABHA is active and three otherwise. Missing
     * mapped features fall into the icon three branches, which match the inactive case.
     */
    private fun showProfAcaInfoWithArrow(isGetTextViewSetDrawable: Boolean) {
        if (prefHelper!!.mappedFeatures != null) {
            if (prefHelper.mappedFeatures!!.abhaId != null && prefHelper.mappedFeatures!!.abhaId.isISACTIVE) {
                if (isGetTextViewSetDrawable) {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_four
                            ),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_four_grey
                            ),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                            null
                        )
                    }
                } else {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_four
                            ), null, null, null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_four_grey
                            ), null, null, null
                        )
                    }
                }
            } else {
                if (isGetTextViewSetDrawable) {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_three
                            ),
                            null, ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_three_grey
                            ),
                            null, ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down), null
                        )
                    }
                } else {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_three
                            ), null, null, null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_three_grey
                            ), null, null, null
                        )
                    }
                }
            }
        } else {
            if (isGetTextViewSetDrawable) {
                if (isProfAcadInfoExpanded) {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_profile_pic_three
                        ),
                        null, ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_profile_pic_three_grey
                        ),
                        null, ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down), null
                    )
                }
            } else {
                if (isProfAcadInfoExpanded) {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_profile_pic_three
                        ), null, null, null
                    )
                } else {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_profile_pic_three_grey
                        ), null, null, null
                    )
                }
            }
        }
    }

    /**
     * Called only after the observer has checked that a first record exists, so get(0) reads that
     * record. It caches and binds the record, copies its fields into the LOCAL_ values used by the
     * edit intents, and decides which professional edit icons to show.
     */
    private fun setCustomerDetails(responseProfileCompletion: ResponseProfileCompletion<CustomerDetailsResponse>?) {
        CacheManager.addCustomerDetails(responseProfileCompletion?.data?.response?.get(0))
        binding.customerdetails = responseProfileCompletion?.data?.response?.get(0)
        localCustomerDetailsResponse = responseProfileCompletion?.data?.response?.get(0)
        // The three address lines are joined with single spaces, so "A", "B", "C" gives "A B C";
        // a missing or empty line is left out.
        LOCAL_ADDRESS = listOfNotNull(localCustomerDetailsResponse?.addressLine1, localCustomerDetailsResponse?.addressLine2,
            localCustomerDetailsResponse?.addressLine3).filter { it.isNotEmpty() }.joinToString(" ")
        // The contact and professional section bodies are hidden each time details are bound, and
        // the observer then sets their flags to false to match.
        binding.layoutContactInfo.visibility = View.GONE
        binding.layoutProfAcadInfo.visibility = View.GONE
        LOCAL_POLICY_NUMBER = responseProfileCompletion?.data?.response?.get(0)?.policyNumber
        LOCAL_MEMBER_NAME = responseProfileCompletion?.data?.response?.get(0)?.fullName
        LOCAL_DOB = responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth
        LOCAL_GENDER = responseProfileCompletion?.data?.response?.get(0)?.gender
        LOCAL_EMAIL = responseProfileCompletion?.data?.response?.get(0)?.email
        LOCAL_MEMBER_ID = responseProfileCompletion?.data?.response?.get(0)?.memberId
        LOCAL_MOBILE = responseProfileCompletion?.data?.response?.get(0)?.mobilePhone
        // Professional edit icons appear only when editableFlag is Y, in any case, and only for
        // fields that are still empty. An income of "0" counts as empty, so an income of 0 shows
        // the icon while 5000 hides it.
        if (responseProfileCompletion?.data?.response?.get(0)?.editableFlag
                .equals("Y", ignoreCase = true)
        ) {
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.occupationType)) {
                binding.imgProfAcadEnd.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd.visibility = View.GONE
            }
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.highestEducation)) {
                binding.imgProfAcadEnd1.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd1.visibility = View.GONE
            }
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.income) || "0" == responseProfileCompletion?.data?.response?.get(0)?.income) {
                binding.imgProfAcadEnd2.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd2.visibility = View.GONE
            }
        } else {
            binding.imgProfAcadEnd.visibility = View.GONE
            binding.imgProfAcadEnd1.visibility = View.GONE
            binding.imgProfAcadEnd2.visibility = View.GONE
        }
        // A date that the converter rejects is ignored and txtDob keeps its earlier text. An empty
        // date skips the conversion entirely.
        try {
            if (!TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth)) {
                binding.txtDob.text = DateUtil.convertYYYY_MM_DD_TO_DD_MMM_YYYY(
                    responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth
                )
            }
        } catch (e: Exception) {
        }
    }

    //dashboard-profile percentage
    private fun setProfilePercentData(data: ProfileCompletionPercentageResp?) {
        // The raw response is cached and bound before the null check, so a later offline visit or
        // failure can still rebind it.
        CacheManager.addProfilePercentDetails(data)
        binding.profilepercent = data

        // Stops after hiding the loader if data or its data field is null. The label below reads
        // the percent back from prefs, not from data.
        val percent = data?.data
        if (percent == null) {
            binding.profilePictureLoader.visibility = View.GONE
            return
        }
        // The percent is saved to prefs as text, for example 75 as "75". The label below reads
        // that stored value back.
        prefHelper.setProfilePercent(percent.toString())
        binding.circularProgressbar.progress = percent

        binding.profilePictureLoader.visibility = View.GONE

        if (binding.lblPercent1 != null) {
            binding.lblPercent1.text = "Your profile is " + prefHelper.getProfilePercent() + "% complete!"

            val nText = "Your profile is " + prefHelper.getProfilePercent() + "% complete!"

            // Highlight the percentage value that follows "Your profile is "
            var nTextSpannable = SpannableString(nText)
            val color = ContextCompat.getColor(
                applicationContext,
                R.color.color_ad_50_percent_active
            )
            // Characters 16 up to 20, with the end excluded, are coloured. "Your profile is " is
            // 16 characters long, so a value of 100 colours "100%".
            nTextSpannable.setSpan(ForegroundColorSpan(color), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.lblPercent1.text = nTextSpannable
        }
    }

    private fun setHealthIntentData(healCatData: GetHealthIntentResponse?) {
        // Only the first category detail is cached and bound, and a health success also hides the
        // main progress bar.
        CacheManager.addHealthDetails(healCatData?.data?.categoryDetails?.get(0))
        healCatData.let {
            binding.healthdetails = healCatData?.data?.categoryDetails?.get(0)
        }
        binding.progressBar.visibility = GONE
    }

    private fun setSocialData(socialData: SocialProfileResponse?){
        // The social section body is hidden on every bind, to match the flag that showLoading
        // cleared.
        binding.socialdetails = socialData?.data
        binding.progressBar.visibility = GONE
        binding.layoutSocial.visibility = GONE

        CacheManager.addSocialDetails(socialData)

        if(!TextUtils.isEmpty(socialData?.data?.profilePicture)){
            val profilePicture = Uri.parse(socialData?.data?.profilePicture)
            binding.roundedimage.clearColorFilter();
            // Clearing with Coil cancels any load initViews started on this view, so that load
            // cannot overwrite the Glide image. The URL is saved so that initViews prefers it on
            // the next visit.
            binding.roundedimage.clear()
            prefHelper.setSocialProfilePicture(socialData?.data?.profilePicture)

            Glide.with(ActivHealthApplication.getInstance())
                .load(socialData?.data?.profilePicture)
                .into(binding.roundedimage);
        }
    }

    /**
     * Shows the spinner and hides the retry link for the named section, then redraws its header
     * without an arrow. The header guards in setClickListeners ignore taps while a spinner is
     * visible.
     */
    private fun showLoading(value:String) {
        when(value){
            "profile_percent" -> {
            }
            "health_details" -> {
                binding.progressHealthGoals.visibility = View.VISIBLE
                binding.txtHealthGoalsRetry.visibility = View.GONE
                showHealthInfoWithArrow(false)
            }
            "social_details" -> {
                binding.progressSocialLinks.visibility = View.VISIBLE
                binding.txtSocialLinksRetry.visibility = View.GONE
                binding.profilePictureLoader.visibility = View.VISIBLE
                // The social section is forced closed when loading starts, and setSocialData later
                // hides its body to match.
                isSocialLinksExpanded = false
                showSocialInfoWithArrow(false)
            }
            "abha_details" ->{
                binding.progressAbhaId.visibility = View.VISIBLE
                binding.txtAbhaIdRetry.visibility = View.GONE
            }
            "customer_details" ->{
                // One customer-details request feeds three sections, so all three show spinners
                // together.
                binding.progressPersonalInfo.visibility = View.VISIBLE
                binding.progressContactInfo.visibility = View.VISIBLE
                binding.progressProfAcadInfo.visibility = View.VISIBLE
                binding.txtPersonalInfoRetry.visibility = View.GONE
                binding.txtContactInfoRetry.visibility = View.GONE
                binding.txtProfAcadInfoRetry.visibility = View.GONE
                showPersonalInfoWithArrow(false)
                showContactInfoWithArrow(false)
                showProfAcaInfoWithArrow(false)
            }
        }
    }

    /**
     * Hides the main progress bar, then branches on whether any fetch has succeeded during this
     * screen's life. While none has, it shows the full error page if every cache is empty, or
     * binds the cached data otherwise. Once one has succeeded, it handles only the failing
     * section: a toast, a hidden spinner, and either cached data with an arrow or a retry link.
     */
    private fun showError(errorMsg: String, flag: String){
        binding.progressBar.visibility = View.GONE
        if (!hasHealthIntentSucceed && !hasProfilePercentSucceeded && !hasSocialProfileSucceeded && !hasUserProfileSucceeded) {
            if (CacheManager.getCustomerDetails() == null &&
                CacheManager.getProfilePercentDetails() == null &&
                CacheManager.getHealthDetails() == null &&
                CacheManager.getSocialProfileDetails() == null
            ) {
                hasSocialProfileSucceeded = false
                hasHealthIntentSucceed = false
                hasProfilePercentSucceeded = false
                hasUserProfileSucceeded = false
                showNoInternetLayout()
                // The no-internet layout is reused with the error texts, so its retry link runs
                // fetchAllData again.
                binding.noInternetLayout.lblOfflineTitle.text =
                    getString(R.string.error_title)
                binding.noInternetLayout.lblOfflineDesc.text =
                    getString(R.string.error_desc)

            } else {
                // This branch binds each non-null cache but leaves the per-section spinners and
                // retry links untouched.
                if (CacheManager.getCustomerDetails() != null) {
                    binding.customerdetails = CacheManager.getCustomerDetails()
                }
                if (CacheManager.getProfilePercentDetails() != null) {
                    binding.profilepercent = CacheManager.getProfilePercentDetails()
                }
                if (CacheManager.getHealthDetails() != null) {
                    binding.healthdetails= CacheManager.getHealthDetails()
                }
                if (CacheManager.getSocialProfileDetails() != null) {
                    binding.socialdetails = CacheManager.getSocialProfileDetails().data
                }
            }
        }
        else{
            // An Unauthorised message opens the session expired dialog and then still falls
            // through to the section handling below.
            if(errorMsg=="Unauthorised")
            {
                Utilities.showSessionExpiredDialog(this)
            }
            when (flag) {
                "customer_details" -> {
                    // A toast appears unless all four toast flags are already true. For example,
                    // with only the user flag set, a second customer failure still shows a toast
                    // because the other three flags are false.
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetUserToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    binding.progressPersonalInfo.visibility = View.GONE
                    binding.progressContactInfo.visibility = View.GONE
                    binding.progressProfAcadInfo.visibility = View.GONE
                    hasUserProfileSucceeded = false

                    // With cached details the three sections show the cache with arrows; without a
                    // cache they show retry links and no arrows.
                    if (CacheManager.getCustomerDetails() != null) {
                        binding.txtPersonalInfoRetry.visibility = View.GONE
                        binding.txtContactInfoRetry.visibility = View.GONE
                        binding.txtProfAcadInfoRetry.visibility = View.GONE
                        binding.customerdetails = CacheManager.getCustomerDetails()
                        showPersonalInfoWithArrow(true)
                        showContactInfoWithArrow(true)
                        showProfAcaInfoWithArrow(true)
                    } else {
                        binding.txtPersonalInfoRetry.visibility = View.VISIBLE
                        binding.txtContactInfoRetry.visibility = View.VISIBLE
                        binding.txtProfAcadInfoRetry.visibility = View.VISIBLE
                        showPersonalInfoWithArrow(false)
                        showContactInfoWithArrow(false)
                        showProfAcaInfoWithArrow(false)
                    }
                    // The three sections are closed on any customer failure, whether or not cached
                    // data is shown.
                    binding.layoutPersonalInfo.visibility = View.GONE
                    binding.layoutContactInfo.visibility = View.GONE
                    binding.layoutProfAcadInfo.visibility = View.GONE
                    isPersonalInfoExpanded = false
                    isContactInfoExpanded = false
                    isProfAcadInfoExpanded = false
                }
                "social_details" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetSocialToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    // A cached social profile is rebound and the section stays usable; without a
                    // cache only the retry link is offered.
                    if (CacheManager.getSocialProfileDetails() != null) {
                        binding.socialdetails = CacheManager.getSocialProfileDetails().data
                        binding.txtSocialLinksRetry.visibility = View.GONE
                        showSocialInfoWithArrow(true)
                    } else {
                        binding.txtSocialLinksRetry.visibility = View.VISIBLE
                        showSocialInfoWithArrow(false)
                    }
                    binding.progressSocialLinks.visibility = View.GONE
                    binding.profilePictureLoader.visibility = View.GONE
                    hasSocialProfileSucceeded = false
                    isSocialLinksExpanded = false
                }
                "profile_percent" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetProfilePercentToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    // A failed percent fetch rebinds the cached percent if one exists; it has no
                    // spinner or retry link of its own.
                    if (CacheManager.getProfilePercentDetails() != null) {
                        binding.profilepercent = CacheManager.getProfilePercentDetails()
                    }
                    binding.progressBar.visibility = View.GONE
                }
                "health_details" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetHealthToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    hasHealthIntentSucceed = false
                    // The health header is kept visible so that either its arrow or its retry link
                    // can be shown.
                    binding.txtHealthGoals.visibility = View.VISIBLE
                    if (CacheManager.getHealthDetails() != null) {
                        binding.healthdetails= CacheManager.getHealthDetails()
                        binding.txtHealthGoalsRetry.visibility = View.GONE
                        showHealthInfoWithArrow(true)
                    } else {
                        binding.txtHealthGoalsRetry.visibility = View.VISIBLE
                        showHealthInfoWithArrow(false)
                    }
                    binding.progressHealthGoals.visibility = View.GONE
                }
                "fitpass"->{
                    // ABHA failures show a retry link whose listener reposts the lookup using
                    // LOCAL_MOBILE, which setCustomerDetails assigns before the first lookup is
                    // posted. The list, the no-ABHA card and cardViewAbhaId are all hidden until a
                    // retry succeeds.
                    binding.txtAbhaIdRetry.visibility=View.VISIBLE
                    binding.txtAbhaIdRetry.setOnClickListener(View.OnClickListener {
                        var abhaUserDetailsRequest = AbhaUserDetailsRequest(LOCAL_MOBILE!!)
                        dashboardViewModel.abhaUserDetailsRequest.postValue(abhaUserDetailsRequest)
                        dashboardViewModel.abhaUserDetails
                            .observe(this@ProfileCompletionActivity, abhaidObserver)
                    })
                    binding.recylerAbhaDetails.visibility=View.GONE
                    binding.cardViewNoAbhaId.visibility=View.GONE
                    binding.cardViewAbhaId.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Hides the scroll view, the user info and the main spinner behind the no-internet layout. Its
     * retry listener reverses these steps.
     */
    private fun showNoInternetLayout(){
        binding.noInternetLayout.noInternetLayout.visibility=View.VISIBLE
        binding.progressBar.visibility=View.GONE
        binding.layoutScrollview.visibility=View.GONE
        binding.userInfo.visibility=View.GONE
    }


    /**
     * Reuses the single dialog from initViews, changing only the header text and re-setting the
     * close listener on each call. A second tap while the dialog is open does not show it again.
     */
    private fun showInfoDialog(flag: Int) {

        val ivClose: Button? = infoDialog.findViewById(R.id.btn_gotit)
        var txtHeader: TextView? = infoDialog.findViewById(R.id.txt_header)

        if (flag == 1) {
            txtHeader?.text = " Why we need your Professional & Academic Info?"
        } else {
            txtHeader?.text = " Why we need your Activity & Health Goals?"
        }
        // Set click listener on the close button to dismiss the dialog
        ivClose?.setOnClickListener {
            // Dismiss the dialog
            if (infoDialog.isShowing) {
                infoDialog.dismiss()
            }
        }

        if (!infoDialog.isShowing) {
            infoDialog.show()
        }
    }


    /**
     * The builder and the dialog are created on first use and then kept, while a new layout is
     * inflated on each call. The dialog is shown only while the app is not in the background and
     * the dialog is not already open.
     */
    private fun showSocialInfoDialog() {
        if (socialInfoDialogBuilder == null)
            socialInfoDialogBuilder = AlertDialog.Builder(this@ProfileCompletionActivity)
        val inflater =
            LayoutInflater.from(this@ProfileCompletionActivity)
        val layoutView = inflater.inflate(R.layout.dialog_pf_social_info, null)
        socialInfoDialogBuilder!!.setView(layoutView)
        socialInfoDialogBuilder!!.setCancelable(true)
        if (socialInfoDialog == null)
            socialInfoDialog = socialInfoDialogBuilder!!.create()

        val btnOk = layoutView.findViewById<Button>(R.id.btn_gotit)
        btnOk?.setOnClickListener {
            if (socialInfoDialog!!.isShowing)
                socialInfoDialog!!.dismiss()

        }
        if (!ActivHealthApplication.isInBackground) {
            if (socialInfoDialog != null && !socialInfoDialog!!.isShowing)
                socialInfoDialog!!.show()
        }

    }

    /**
     * Passes the current Instagram and Twitter text from the screen, trimmed. Unlike the other
     * launchers, it does not check the connection first.
     */
    private fun launchSocialProfileEdit() {
        this.startActivity(Intent(this, EditSocialProfileActivity::class.java).also {
            it.putExtra("insta_link", binding.txtInstagLink.text.toString().trim())
            it.putExtra("twitter_link", binding.txtTwitterLink.text.toString().trim())
        })
    }

    /**
     * Opens the professional editor with the policy number when online; otherwise it shows the
     * no-internet snackbar.
     */
    private fun launchProfileAndAcInfo() {
        if (Utilities.isOnline(this@ProfileCompletionActivity))
            this@ProfileCompletionActivity.startActivity(Intent(
                this@ProfileCompletionActivity,
                ProfessionalAcademicActivity::class.java
            ).also {
                it.putExtra("policyno", LOCAL_POLICY_NUMBER)
            })
        else
            showNoInternetSnackBar()
    }

    /**
     * Opens the health goals editor with no extras when the internet is available; otherwise it
     * shows the same snackbar.
     */
    private fun launchHealthGoalsActivity() {
        if (Utilities.isInternetAvailable(this@ProfileCompletionActivity))
            this@ProfileCompletionActivity.startActivity(Intent(
                this@ProfileCompletionActivity,
                HealthGoalsActivity::class.java
            ))
        else
            showNoInternetSnackBar()
    }

    /**
     * Dismisses both dialogs when the screen stops being visible, so neither stays attached to a
     * stopped activity.
     */
    override fun onStop() {
        super.onStop()
        if (infoDialog.isShowing)
            infoDialog.dismiss()
        if (socialInfoDialog != null && socialInfoDialog!!.isShowing)
            socialInfoDialog!!.dismiss()
    }

    /**
     * Logs a Firebase event under the profile completion category, with the label lower-cased
     * using the default locale; for example, a label of Retry is sent as retry.
     */
    private fun profileGAEvent(action: String, label: String) {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().PROFILE_COMPLETE,
            action,
            label.lowercase(Locale.getDefault()),
            null
        )
    }

    /**
     * When the screen was opened from a notification, back starts the dashboard in a fresh task
     * that clears the existing back stack, passes the same fromNotifications value along and
     * finishes this screen. Otherwise normal back behaviour applies.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            var intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs when onActivityResult sees result code 10. It shows a progress dialog and calls the
     * remove endpoint, and the callback dismisses the dialog before anything else.
     */
    fun removeProfilePicAPI() {
        if (Utilities.isOnline(this@ProfileCompletionActivity)) {
            DialogUtility.showProgressDialog(
                this@ProfileCompletionActivity,
                "Removing profile picture...."
            )
            RetrofitService.createUnencryptedService().create(API::class.java).removeProfilePic.enqueue(
                GenericCallBack(this@ProfileCompletionActivity, false, object : GenericCallBack.OriginalResponse<GenericResponse> {
                    override fun rawResponse(mShowResponse: Boolean, response: GenericResponse?) {
                        DialogUtility.dismissProgressDialog()
                        if (!mShowResponse) {
                            Utilities.showLongToastMessage(
                                getString(R.string.failed_msg_profilepic),
                                this@ProfileCompletionActivity
                            )
                            return
                        }

                        // A successful removal resets the avatar to the default drawable and
                        // clears both stored pictures, so initViews falls through to its own
                        // placeholder on the next visit. The data field is shown as the toast
                        // message.
                        if (response!!.code ==1 || response.data != null) {
                            binding.roundedimage.setImageResource(R.drawable.ic_profile_picture_default)
                            prefHelper.profilePicture = null
                            prefHelper.socialProfilePicture = null
                            Utilities.showToastMessage(response.data, this@ProfileCompletionActivity)
                        } else {
                            Utilities.showToastMessage(response.msg, this@ProfileCompletionActivity)
                        }
                    }
                }, true) as Callback<GenericResponse>
            )

        } else {
            // When offline, a snackbar with an Ok action is shown instead of making the call.
            showSnackBar(getString(R.string.no_internet_desc))
        }
    }

    private fun showSnackBar(msg: String) {
        val snackbar = Snackbar
            .make(binding.profileContainer, msg, Snackbar.LENGTH_LONG)
        snackbar.setAction(getString(R.string.ok)) {
            snackbar.dismiss()
        }

        snackbar.show()
    }

    /**
     * Two pref flags control the UI here. profileEdit shows or hides all seven personal and
     * contact edit icons, and profileCompletionPercentage shows or hides the percent label and the
     * circular progress bar. Professional edit icons are handled separately in setCustomerDetails.
     */
    private fun editOptionHandle() {
        if (prefHelper.profileEdit) {
            binding.imgInfoEnd.visibility = View.VISIBLE
            binding.imgInfoEnd1.visibility = View.VISIBLE
            binding.imgInfoEnd2.visibility = View.VISIBLE
            binding.imgContactInfoEnd.visibility = View.VISIBLE
            binding.imgContactInfoEnd1.visibility = View.VISIBLE
            binding.imgContactInfoEnd2.visibility = View.VISIBLE
            binding.imgContactInfoEnd3.visibility = View.VISIBLE
        } else {
            binding.imgInfoEnd.visibility = View.GONE
            binding.imgInfoEnd1.visibility = View.GONE
            binding.imgInfoEnd2.visibility = View.GONE
            binding.imgContactInfoEnd.visibility = View.GONE
            binding.imgContactInfoEnd1.visibility = View.GONE
            binding.imgContactInfoEnd2.visibility = View.GONE
            binding.imgContactInfoEnd3.visibility = View.GONE
        }

        if (prefHelper.profileCompletionPercentage) {
            binding.lblPercent1.visibility = View.VISIBLE
            binding.circularProgressbar.visibility = View.VISIBLE
        } else {
            binding.lblPercent1.visibility = View.GONE
            binding.circularProgressbar.visibility = View.GONE
        }
    }
}
