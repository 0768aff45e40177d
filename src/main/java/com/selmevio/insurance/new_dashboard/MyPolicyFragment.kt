/*
 * Shows the policy dashboard: a header with the user's name, picture and first policy number, plus
 * benefit and support option lists built from the feature flags in PrefHelper. onViewCreated
 * drives the flow. It builds the option lists, handles a notification launch once by posting an
 * action request, and renders any cached policy list. It then asks DashboardViewModel for a fresh
 * list, which reaches setPolicyListData through policyListObserver. isPolicyDataCached, set from
 * the cache, decides whether later errors hide the policy section. Each navigateTo method logs an
 * analytics event and opens a screen; the health coach option first waits for a registration
 * response.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.MyPolicyRevamp.DownloadDocument
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.Profile.ProfileSettingsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.ProfileLandingListModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module

/**
 * Implements MoreOptionNavigation so it can be handed to MyPolicyAdapter as the handler for option
 * clicks, and implements DownloadDocument.
 */
class MyPolicyFragment : Fragment(), MoreOptionNavigation, DownloadDocument {

    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Set in onCreateView; reading binding before then throws because of the non-null assertion in
     * its getter.
     */
    private var _binding: FragmentMyPolicyBinding? = null
    private val binding: FragmentMyPolicyBinding
        get() = _binding!!

    private lateinit var rvMyPolicy: RecyclerView
    private lateinit var rvSupport: RecyclerView
    private lateinit var rvBenefits: RecyclerView
    /**
     * The three option lists are assigned fresh in addMoreOption, so reading them before
     * onViewCreated throws an UninitializedPropertyAccessException.
     */
    lateinit var policyData: ArrayList<ProfileLandingListModel>
    lateinit var benefitsData: ArrayList<ProfileLandingListModel>
    lateinit var supportData: ArrayList<ProfileLandingListModel>
    lateinit var prefHelper: PrefHelper
    private val mGAUtils = GAUtils()
    private var fromNotifications: String? = ""
    var member_id: String? = ""
    private var fromNotificationsTray: String = ""
    /**
     * Read from the "noti_id" argument, which Bundle.getInt returns as 0 when the key is absent.
     */
    private var noti_id: Int? = 0
    /**
     * Assigned only in the notification branch of onViewCreated, which is also the only place
     * notificationActionObserver is registered, so the observer never meets it uninitialized.
     */
    private lateinit var requestModelNoti: NotificationActionRequestModel
    var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Becomes true once a cached list with non-null data has been rendered; showError then keeps
     * the policy section visible, and the spinner is not shown while refreshing.
     */
    var isPolicyDataCached = false
    /**
     * Created in onCreate only when a context is available; the claims badge logic dereferences it
     * with !!.
     */
    private var permPrefHelper: ActiveDayzPermPref? = null

    /**
     * Builds a new instance with the given bundle; onViewCreated reads the keys
     * "notificationHandled", "fromNotifications", "noti_id", "member_id" and "template_id_delete"
     * from it.
     */
    fun newInstance(arguments: Bundle): MyPolicyFragment {
        val fragment = MyPolicyFragment()
        fragment.arguments = arguments
        return fragment
    }

    /**
     * Shared by the screen load (policyListEsb_2) and navigateToMyPolicy (policyList_2). LOADING
     * changes nothing because onViewCreated already chose whether to show the spinner.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                binding.progressMyPolicy.visibility = View.GONE
                setPolicyListData(it.data)
            }
            Status.ERROR -> {
                binding.progressMyPolicy.visibility = View.GONE
                // Resource.message is asserted non-null here; showError compares it with
                // "Unauthorised" to decide between a session dialog and the generic failure
                // snackbar.
                showError(it.message!!)
            }
        }
    }

    /**
     * Drives the health coach flow: a progress dialog while loading, then either a web view with
     * the returned redirect URL (code 1) or a snackbar with the server message.
     */
    private val zylaRegisterObserver = Observer<Resource<ZylaRegisterResponseModel>> {
        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 counts as success; any other code, or null data, falls through to
                // the snackbar branch.
                if (it.data?.code == 1) {
                    activity?.let { fragmentActivity ->
                        val myIntent = Intent(fragmentActivity, WebViewActivity::class.java).apply {
                            putExtra("url", it.data.data.redirectUrl)
                            putExtra("title", "Health Coach")
                        }
                        fragmentActivity.startActivity(myIntent)
                    }
                } else {
                    // The server's own msg is preferred; the failed_msg_profilepic string is only
                    // the fallback when msg is null.
                    if (it.data?.msg != null) {
                        val snackbar =
                            Snackbar.make(
                                binding.container,
                                it.data.msg,
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator,
                        ) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } else {
                        val snackbar =
                            Snackbar.make(
                                binding.container,
                                binding.container.resources.getString(R.string.failed_msg_profilepic),
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator,
                        ) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!)
            }
        }
    }

    /**
     * Only SUCCESS is acted on. Loading and transport errors are dropped, so only a response with
     * a code other than 1 gets queued offline.
     */
    private val notificationActionObserver = Observer<Resource<NotificationActionResponseModel?>> {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
            }
        }
    }

    /**
     * Queues the notification request built in onViewCreated into PrefHelper's offline list. For
     * example, a response with code 0 and a non-null first data item appends requestModelNoti. A
     * null response makes data?.code null, which is also != 1, but then the inner check fails and
     * nothing is stored.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {
        // a failed action is stored so it can be sent again later
        if (data?.code != 1) {
            if (data?.data?.get(0) != null) {
                val notiArray = prefHelper.offlineNotificationData
                // Copies the notification id from the first post-data entry onto the request model
                // itself before it is stored, so the queued copy carries the id at top level.
                requestModelNoti.setNotificationId(
                    (requestModelNoti.getPostData()[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                )

                notiArray.add(requestModelNoti)
                // The whole list is written back, because the item was appended to the list
                // returned by PrefHelper and only this setter persists it.
                prefHelper.setNotificationOfflineData(notiArray)
            }
        }
    }

    /**
     * Runs only when Utilities.isInternetAvailable, given the container view, returns true. It
     * logs two events (POLICY_DETAILS and the POLICYPROFILE label), posts null to policyList and
     * routes policyList_2's updates to the shared policyListObserver.
     */
    override fun navigateToMyPolicy() {
        if (Utilities.isInternetAvailable(activity, binding.container)) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().HOME,
                mGAUtils.Action().MY_POLICY,
                mGAUtils.Label().POLICY_DETAILS,
                null
            )
            policyEvent(mGAUtils.Label().POLICYPROFILE)
            dashboardViewModel.policyList.postValue(null)
            dashboardViewModel.policyList_2.observe(this, policyListObserver)
        }
    }

    /**
     * The observer is registered before the connectivity check, so it is in place before the null
     * post to zylaRegisterResponse. When offline, only a snackbar is shown and nothing is posted.
     */
    override fun navigateToHealthCoach() {
        policyEvent(mGAUtils.Label().HEALTH_COACH)

        dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        } else {
            val snackbar =
                Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
            snackbar.action("Ok", R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }

    }

    override fun navigateToProfile() {
        policyEvent(mGAUtils.Label().PROFILE)
        startActivity(Intent(activity, ProfileLanding::class.java))
    }

    override fun navigateToMyDocs() {
        policyEvent(mGAUtils.Label().MY_DOCS)
        startActivity(Intent(activity, ProfileLanding::class.java).putExtra("showDocs", true))
    }

    /**
     * Support, FAQs, claims, network and health record all open HostingActivity; only the "host"
     * string extra ("support", "faqs", "claims", "hospitals1", "ehr") chooses what it shows.
     */
    override fun navigateToSupport() {
        policyEvent(mGAUtils.Label().SUPPORT)
        activity?.let {
            val myIntent = Intent(it, HostingActivity::class.java).apply {
                putExtra("host", "support")
            }
            it.startActivity(myIntent)
        }
    }

    override fun navigateToFAQ() {
        policyEvent(mGAUtils.Label().FAQS)
        activity?.let {
            val myIntent = Intent(it, HostingActivity::class.java).apply {
                putExtra("host", "faqs")
            }
            it.startActivity(myIntent)
        }
    }

    override fun navigateToClaims() {
        policyEvent(mGAUtils.Label().CLAIMS)
        activity?.let {
            val myIntent = Intent(it, HostingActivity::class.java).apply {
                putExtra("host", "claims")
            }
            it.startActivity(myIntent)
        }
    }

    /**
     * Clears the stored location-destroyed flag through a fresh PrefHelper before the hospital
     * network screen opens.
     */
    override fun navigateToNetwork() {
        policyEvent(mGAUtils.Label().NETWORK)
        PrefHelper(activity).setIsLocationDestroyed(false)
        startActivity(Intent(activity, HostingActivity::class.java).putExtra("host", "hospitals1"))
    }

    override fun navigateToEHR() {
        policyEvent(mGAUtils.Label().MY_HEALTH)
        startActivity(Intent(activity, HostingActivity::class.java).putExtra("host", "ehr"))
    }

    override fun navigateToSettings() {
        policyEvent(mGAUtils.Label().SETTINGS)
        startActivity(Intent(activity, ProfileSettingsActivity::class.java))
    }

    override fun navigateToReferFriend() {
        policyEvent(mGAUtils.Label().REFER_A_FRIEND)
        startActivity(Intent(activity, ReferFriendActivity::class.java))
    }

    /**
     * Logs a click under the HOME category and MY_POLICY action, with the given label; every
     * navigateTo method calls it first.
     */
    private fun policyEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().MY_POLICY,
            label,
            null
        )
    }

    /**
     * Creates the ActiveDayz preference helper and pushes a CleverTap "Screen viewed" event whose
     * Screen_name is this class's fully qualified name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            permPrefHelper = ActiveDayzPermPref(it)
        }
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val screen_View = HashMap<String, Any>()
        screen_View["Screen_name"] = this.javaClass.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", screen_View)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. prefHelper and the three RecyclerViews must be assigned before
     * addMoreOption, and before the cache and notification steps, because those steps read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            requireActivity(), "MyPolicy Fragment", null
        )
        prefHelper = PrefHelper(activity)
        rvMyPolicy = view.findViewById(R.id.rvMyPolicy)
        rvBenefits = view.findViewById(R.id.rvBenefits)
        rvSupport = view.findViewById(R.id.rvSupport)

        binding.txtProfileName.text = prefHelper.name
        addMoreOption()

        // The flag is written back into the arguments bundle, which stays with the fragment, so a
        // later view recreation skips this block and does not send the notification action twice.
        if (arguments != null && !requireArguments().getBoolean("notificationHandled")) {
            Utilities.showLog("onCreate", "inside if noti")
            requireArguments().putBoolean("notificationHandled", true)
            fromNotifications = requireArguments().getString("fromNotifications")
            noti_id = requireArguments().getInt("noti_id")
            member_id = requireArguments().getString("member_id")

            val manager = NotificationManagerCompat.from(ActivHealthApplication.getInstance())
            // Removes the tapped notification from the tray by the id passed in
            // "template_id_delete".
            manager.cancel(requireArguments().getInt("template_id_delete"))
            // Decrements the stored unread counter. When it reaches exactly 0, the notification
            // with the fixed id 4 is cancelled too. If the counter was already 0, it becomes -1
            // and nothing more is cancelled.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            // Builds the "NotificationActions" request with a single data entry for this
            // notification id and a view action of "1". The entry is filled after being placed in
            // the list.
            requestModelNoti = NotificationActionRequestModel()
            requestModelNoti.setURL("NotificationActions")

            val data = NotificationActionRequestModel.NotificationActionRequestData()
            val dataArray = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            dataArray.add(data)

            requestModelNoti.setPostData(dataArray)
            data.setNotificationId(requireArguments().getInt("noti_id").toString())
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.setView("1")

            data.setActions(actionsBean)
            // Observes the response first, then posts the request model to the ViewModel; a reply
            // is handled by setNotificationActionData.
            dashboardViewModel.notificationActionData.observe(
                this,
                notificationActionObserver
            )
            dashboardViewModel.notificationActionRequestModel.postValue(requestModelNoti)
        }

       // A cached list is rendered immediately, so the section has content before the network
       // answers; only non-null data counts as cached.
       val data = CacheManager.getPolicyList()
        if (data != null && data.data != null) {
            isPolicyDataCached = true
            setPolicyListData(data)
        }

        // When online, the list is always refreshed, and the spinner appears only when nothing was
        // cached. When offline, the policy section is hidden with a snackbar if there is no cache,
        // or shown from the cache if there is one.
        if (Utilities.isOnline(requireActivity())) {
            if (!isPolicyDataCached) {
                binding.progressMyPolicy.visibility = View.VISIBLE
            } else {
                binding.progressMyPolicy.visibility = View.GONE
            }

            dashboardViewModel.policyListEsb.postValue(null)
            dashboardViewModel.policyListEsb_2.observe(this, policyListObserver)
        } else {
            if (!isPolicyDataCached) {

                binding.progressMyPolicy.visibility = View.GONE
                binding.txtPolicyClains.visibility = View.GONE
                binding.txtViewAll.visibility = View.GONE
                rvMyPolicy.visibility = View.GONE
                val snackbar =
                    Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } else {
                binding.progressMyPolicy.visibility = View.GONE
                binding.txtPolicyClains.visibility = View.VISIBLE
                binding.txtViewAll.visibility = View.VISIBLE
                rvMyPolicy.visibility = View.VISIBLE
            }
        }

        // Both the "view all" link and the header card open ProfileLanding; they differ only in
        // the analytics label logged.
        binding.txtViewAll.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "home screen clicks",
                "my policy",
                "policies and claims-view all",
                null
            )
            activity?.startActivity(Intent(activity, ProfileLanding::class.java))
        }

        binding.cardMypolicyHeader.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "home screen clicks",
                "my policy",
                "your policy click",
                null
            )
            activity?.startActivity(Intent(activity, ProfileLanding::class.java))
        }
    }

    /**
     * Re-evaluated on every resume so that the picture and the claims "new" badge reflect changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        Log.e("MyPolicy", "onResume")
        // Failures from TordaZa are caught so the rest of onResume still runs.
        try { TordaZa.startScreen(MyPolicyFragment::class.simpleName)
        }catch (ex:Exception){ex.printStackTrace() }
        // The saved picture URL is loaded with Coil only when it is non-empty and the device is
        // online. Otherwise the default icon, tinted colorPrimary with SRC_IN, is shown.
        if (!TextUtils.isEmpty(prefHelper.profilePicture)) {
            if (Utilities.isOnline(requireActivity())) {
                binding.imgProfileIcon.load(prefHelper.profilePicture)
            } else {
                binding.imgProfileIcon.setImageResource(R.drawable.ic_profile_picture_default)
                binding.imgProfileIcon.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
        } else {
            binding.imgProfileIcon.setImageResource(R.drawable.ic_profile_picture_default)
            binding.imgProfileIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

        // claimsNew is set to true when the claims card is tapped in addMoreOption, so after
        // returning from claims this hides the badge.
        if (permPrefHelper!!.claimsNew) {
            binding.txtNewFeature.visibility = View.GONE
        }

    }

    /**
     * Builds the option lists from PrefHelper's mapped features. When getMappedFeatures() returns
     * null, every feature block is skipped and support holds only FAQs and Settings. The docs and
     * claims cards and the benefits title then keep their layout visibility.
     */
    private fun addMoreOption() {
        policyData = arrayListOf()
        benefitsData = arrayListOf()
        supportData = arrayListOf()

        if (prefHelper.getMappedFeatures() != null) {
            // The policy documents card and its click handler depend only on getZx().isISACTIVE().
            if (prefHelper.getMappedFeatures().getZx().isISACTIVE()) {
                binding.cardPolicyDocs.visibility = View.VISIBLE
                binding.cardPolicyDocs.setOnClickListener {
                    navigateToMyDocs()
                }
            } else {
                binding.cardPolicyDocs.visibility = View.GONE
            }
        }

        if (prefHelper.getMappedFeatures() != null) {
            val dataBean = prefHelper.getMappedFeatures()
            // The claims card appears if any one of raise claim, raise pre-auth or track claim is
            // active.
            if (dataBean.getRAISE_CLAIM().isISACTIVE()
                || dataBean.getRAISE_PRE_AUTH().isISACTIVE()
                || dataBean.getTRACK_CLAIM().isISACTIVE()
            ) {
                binding.cardClaims.visibility = View.VISIBLE
                if (permPrefHelper!!.claimsNew) {
                    binding.txtNewFeature.visibility = View.GONE
                }
                // Tapping the card marks the claims feature as seen before navigating, so the
                // badge stays hidden from then on.
                binding.cardClaims.setOnClickListener {
                    if (!permPrefHelper!!.claimsNew) {
                        permPrefHelper!!.claimsNew = true
                    }
                    navigateToClaims()
                }
            } else {
                binding.cardClaims.visibility = View.GONE
            }
        }

        if (prefHelper.getMappedFeatures() != null) {
            val dataBean = prefHelper.getMappedFeatures()
            // Benefit rows are added in a fixed order: cashless hospitals, health coach, health
            // record, then my benefits. Each row is added only when its own condition holds.
            if (dataBean.getHS_NETWORK_DOCTORS().isISACTIVE()
                || dataBean.getHS_NETWORK_HOSP().isISACTIVE()
            ) {
                benefitsData.add(
                    ProfileLandingListModel(
                        getString(R.string.cashless_hospitals),
                        getString(R.string.network_desc),
                        R.drawable.ic_policy_network
                    )
                )
            }
        }
        // The health coach row depends on the chronic-customer preference, not on mapped features,
        // so it can appear even when features are null.
        if (prefHelper.isChronicCustomer) {
            benefitsData.add(
                ProfileLandingListModel(
                    getString(R.string.health_coach),
                    getString(R.string.health_coach_desc),
                    R.drawable.ic_health_coach
                )
            )
        }
        if (prefHelper.getMappedFeatures() != null) {
            val dataBean = prefHelper.getMappedFeatures()
            if (dataBean.getY().isISACTIVE()
                || dataBean.getEHR().isISACTIVE()
                || dataBean.getFa().isISACTIVE()
            ) {
                benefitsData.add(
                    ProfileLandingListModel(
                        getString(R.string.health_record),
                        getString(R.string.health_record_desc),
                        R.drawable.ic_policy_mhr
                    )
                )
            }
        }
        // Besides adding the row, this block is the only place that sets the benefits title
        // visibility.
        if (prefHelper.getMappedFeatures() != null) {
            if (prefHelper.getMappedFeatures().getAa().isISACTIVE()) {
                binding.txtBenefits.visibility = View.VISIBLE
                benefitsData.add(
                    ProfileLandingListModel(
                        getString(R.string.my_benefits),
                        getString(R.string.my_benefit_desc),
                        R.drawable.ic_policy_benefits
                    )
                )
            } else {
                binding.txtBenefits.visibility = View.GONE
            }
        }
        if (prefHelper.getMappedFeatures() != null) {
            val dataBean = prefHelper.getMappedFeatures()
            if (dataBean.getSUPPORT().isISACTIVE()) {
                supportData.add(
                    ProfileLandingListModel(
                        getString(R.string.support),
                        getString(R.string.support_desc),
                        R.drawable.ic_policy_support
                    )
                )
            }
        }
        // FAQs and Settings are added unconditionally, so the support list is never empty.
        supportData.add(
            ProfileLandingListModel(
                getString(R.string.faqs),
                getString(R.string.faq_desc), R.drawable.ic_policy_faqs
            )
        )
        supportData.add(
            ProfileLandingListModel(
                getString(R.string.settings),
                getString(R.string.setting_desc), R.drawable.ic_policy_settings
            )
        )

        // Each adapter gets the fragment as its third argument, the fragment being the
        // MoreOptionNavigation handler. Adapters are created only while the fragment is attached
        // to an activity.
        rvBenefits.itemAnimator = DefaultItemAnimator()
        rvBenefits.adapter = activity?.let { MyPolicyAdapter(it, benefitsData, this) }

        rvSupport.itemAnimator = DefaultItemAnimator()
        rvSupport.adapter = activity?.let {
            MyPolicyAdapter(it, supportData, this)
        }
    }

    /**
     * Accepts only code 1 with a non-null response list; anything else, including an empty list,
     * is reported through showError.
     */
    private fun setPolicyListData(data: PolicyList?) {
        if (data != null && data.code == 1 && data.data != null && data.data.response != null) {
            if (data.data.response.size == 0) {
                val errorMsg = getString(R.string.error_api_fail)
                showError(errorMsg)
            } else {
                binding.txtPolicyClains.visibility = View.VISIBLE
                binding.txtViewAll.visibility = View.VISIBLE
                rvMyPolicy.visibility = View.VISIBLE

                // The header shows the first policy's number. The remainder is shown as a count:
                // for 3 policies, size - 1 is 2, so the text reads "+2 Policies"; with 1 policy,
                // the text is cleared.
                binding.txtPolicyNo.text =
                    "Your Policy No: " + data.data.response[0].policyNumber

                if (data.data.response.size - 1 != 0) {
                    binding.txtNumofPolicies.text =
                        "+" + (data.data.response.size - 1) + " Policies"
                } else {
                    binding.txtNumofPolicies.text = ""
                }

                // Stores the list that was just rendered in CacheManager, so the next
                // onViewCreated can show it before the network responds.
                if(CacheManager.addPolicyList(data))
                {
                    activity?.isFinishing
                }

                rvMyPolicy.itemAnimator = DefaultItemAnimator()
                val snapHelper = LinearSnapHelper()
                // Clears any existing fling listener first, because
                // LinearSnapHelper.attachToRecyclerView throws if one is already set. This method
                // can run twice per view, first from the cache and then from the network.
                rvMyPolicy.onFlingListener = null
                snapHelper.attachToRecyclerView(rvMyPolicy)
            }
        } else {
            val errorMsg = getString(R.string.error_api_fail)
            showError(errorMsg)
        }
    }

    /**
     * The message only selects the branch: an exact "Unauthorised" opens the session-expired
     * dialog, and everything else shows the generic error_api_fail snackbar.
     */
    private fun showError(message: String) {
        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
        } else {
            // Without cached data, the policy title, "view all" link and list are hidden; with
            // cached data, they stay as they were and only the snackbar appears.
            if (!isPolicyDataCached) {

                binding.txtPolicyClains.visibility = View.GONE
                binding.txtViewAll.visibility = View.GONE
                rvMyPolicy.visibility = View.GONE
                // Snackbar.make throws when it cannot find a suitable parent view, so the
                // exception is caught and printed rather than crashing the observer callback.
                try {
                    val snackbar =
                        Snackbar.make(
                            binding.container,
                            getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val snackbar =
                        Snackbar.make(
                            binding.container,
                            getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun downloadPdf(url: String) {
    }

    override fun navigateMedicalReports(policyNumber: String) {
    }
}

/**
 * Koin factory definition: each request creates a new fragment with no arguments, so its
 * notification branch in onViewCreated is skipped.
 */
val policyFragmentModule= module {
    factory {
        MyPolicyFragment()
    }
}
