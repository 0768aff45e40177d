package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentWellnessBinding
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {


    private lateinit var _binding: FragmentWellnessBinding

    private lateinit var wellnessHeaderCategoriesAdapter: WellnessHeaderCategoriesAdapter

    /**
     * Valid only from onCreateView on. Reading it before _binding is assigned throws, because
     * _binding is lateinit.
     */
    private val binding get() = _binding


    private var rvHeader: RecyclerView? = null
    private var rvData: RecyclerView? = null

    private var myHealthResponseModel: MyHealthResponseModel? = null
    private var scoreResponseModel: WellbeingScoreResponseModel? = null


    lateinit var listMentalHealthEntity: ArrayList<MentalHealthEntity>
    lateinit var nutritionData: ArrayList<MentalHealthEntity>
    private var from_notifications: String? = null

    /**
     * Set true on LOADING and false on SUCCESS or failure. loadMore does nothing while it is true,
     * which stops overlapping page requests.
     */
    private var isLoading = false
    var isLastPage = false
    private var selectedHeader: String? = null

    private var isViewReports: Boolean = false


    private val observer=  Observer<Resource<BlogResponse?>> {

        try {

            when (it?.status) {
                Status.SUCCESS -> {


                    binding.cardEmpty.visibility = View.GONE
                    binding.cardError.visibility = View.GONE
                    binding.progressBar.visibility  = View.GONE
                    // Pull-to-refresh is only re-enabled once a load has finished, whether it
                    // succeeded or failed.
                    binding.swipeRefresh.isEnabled = true
                    it.data?.let { response ->
                        initData(response)
                    }

                    isLoading = false


                    stopLoadingAnimView()
                    binding.nestedScroll.visibility = View.VISIBLE

                }

                Status.LOADING -> {
                    isLoading = true


                }
                else -> {

                    binding.progressBar.visibility  = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.isEnabled = true
                    isLoading = false

                    // When opened from a notification, a failed blog load still switches to the
                    // my-health view. Pull-to-refresh is turned off again because the swipe layout
                    // is hidden there.
                    if(!from_notifications.isNullOrEmpty()) {
                        binding.swipeRefresh.isEnabled = false
                        toggleView(true)
                        binding.containerMyHealth.smoothScrollTo(0,0)
                        initMyHealth()
                    }



                    // On an encryption error the stored login key is blanked and the app restarts
                    // at AnimActivity. Finishing the host activity keeps it off the back stack.
                    if (it?.msg == Constants.ENCRYPTION_ERROR) {
                        showError(getString(R.string.encryption_error))

                        PrefHelper(requireActivity()).setLogin_key("")

                        startActivity(Intent(activity, AnimActivity::class.java))
                        requireActivity().finish()
                    }

                    else if (it?.msg == Constants.TOKEN_EXPIRED || it?.msg == Constants.INVALID_TOKEN) {

                        // resetSteps shows the progress bar and hides both cards before the login
                        // call. The stale error stays hidden while the session is renewed.
                        resetSteps()
                        getDashboardViewModel().callLogin()

                    } else showError(it?.msg)
                }

            }

        } catch (ex: Exception) {
            showError(getString(R.string.base_error_msg))
            ex.printStackTrace()
        }
    }


    private val healthToolsObserver=  Observer<Resource<BlogResponse?>> {

        try {

            when (it?.status) {
                Status.SUCCESS -> {


                    // Every list is forced non-null. If any one is missing, the catch below shows
                    // the generic error and none of the nutrition views are updated.
                    it.data?.let { response ->
                            setNutritionPlan(response.nutritionPlanContent!!, response.lifeStyleContent!!,
                                    response.sleepArticle!!, response.rebootSleepArticle!!, response.rebootExerciseArticle!!, response.rebootNutrionArtcle!!,
                                    response.exerciseArticle!!, response.yogaArticle!!, response.immunityArticle!!, response.thirtyDArticle!! )
                    }

                    isLoading = false

                }

                Status.LOADING -> {
                    isLoading = true


                }
                else -> {


                     if (it?.msg == Constants.TOKEN_EXPIRED || it?.msg == Constants.INVALID_TOKEN) {

                        resetSteps()
                        getDashboardViewModel().callLogin()

                    } else showError(it?.msg)
                }

            }

        } catch (ex: Exception) {
            showError(getString(R.string.base_error_msg))
            ex.printStackTrace()
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList?>> {

        try {
            when (it?.status) {
                Status.SUCCESS -> {

                    it.data?.let { response ->


                        if (response.status == "1") {

                            // More than one policy asks the user to choose one, and the report
                            // list loads from onSelectPolicy. Zero or one policy goes straight to
                            // the report list. A null list throws and falls into the catch, which
                            // shows a toast.
                            if (response.policylist?.size!! > 1) {

                                SelectPolicyDialog(
                                        requireActivity(),
                                        response.policylist!!,
                                        this@DiscoverFragment
                                ).show()

                            } else {

                                if (Utilities.isOnline(requireActivity()))
                                    getDashboardViewModel().getReportList(screen = WELLNESS)

                            }
                        } else {
                            showMyToast(response.statusmessage)
                        }
                    }
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }
                else -> {
                    binding.progressBar.gone()
                    if (it.msg == Constants.ENCRYPTION_ERROR) {
                        showError(getString(R.string.encryption_error))

                        PrefHelper(requireActivity()).setLogin_key("")

                        startActivity(Intent(activity, AnimActivity::class.java))
                        requireActivity().finish()
                    } else if (it?.msg == Constants.TOKEN_EXPIRED || it?.msg == Constants.INVALID_TOKEN) {

                        resetSteps()
                        getDashboardViewModel().callLogin()

                    } else showError(it?.msg)
                }
            }

        } catch (ex: Exception) {

            requireActivity().showMyToast(getString(R.string.base_error_msg))
            ex.printStackTrace()
        }
    }


    private val dassObserver= Observer<Resource<DASSQuesAndResponseModel?>> {

        // The observer can fire while the fragment has no context. Without this return, getString
        // and requireActivity calls further down would throw.
        if (context == null) return@Observer

        try {
            when (it?.status) {

                Status.SUCCESS -> {

                    it.data?.let { data ->

                        DASS()

                    }
                }

                Status.LOADING -> {

                }

                else -> {
                       showError(it?.msg)

                }

            }
        } catch (ex: Exception) {

                showError()

        }

    }

    private val clickToCallUserInfoDataObserver  = Observer<Resource<ClickToCallUserInfoResponse?>> {

        // Same guard as in dassObserver. showMyToast and the binding are only used while attached.
        if (context == null) return@Observer

        try {
            when (it?.status) {
                Status.SUCCESS -> {

                    it.data?.let { response ->


                        if( response.status == "1"){

                            initClickToCallUserInfoData(response.data)

                        }

                        else {

                            showMyToast(response.statusmessage)

                        }

                    }
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {
                    binding.progressBar.gone()
                    showError(it?.msg)

                }

            }
        } catch (ex: Exception) {

                showError()

        }

    }


    /**
     * Switches from the blog list to the my-health container. Pull-to-refresh is disabled and the
     * loading flag cleared so the hidden list state cannot interfere.
     */
    override fun navigateToMyHealth(pos: Int, name: String) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(true)
        isLoading = false
        binding.progressBar.visibility = View.GONE

        selectedHeader = name
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        // Redraws all header items so the previous highlight is removed and the new position is
        // marked.
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        binding.containerMyHealth.smoothScrollTo(0,0)
        initMyHealth()
    }

    /**
     * Also hides the progress bar, so any failure path that calls this ends the loading indicator.
     */
    private fun showError(errMsg: String? = getString(R.string.failed_error_msg)) {
        binding.cardError.visible()
        binding.progressBar.gone()
        binding.tvErrorTitle.text = errMsg
    }

    private fun showEmpty(errMsg: String? = getString(R.string.empty_desc)) {
        binding.tvEmptyTitle.visible()
        binding.progressBar.gone()
        binding.tvEmptyTitle.text = errMsg
    }


    private fun resetSteps() {
        binding.progressBar.visible()
        binding.cardError.gone()
        binding.cardEmpty.gone()
    }

    fun toggleView(showFrag:Boolean) {

        if(showFrag){
            binding.swipeRefresh.visibility = View.GONE
            // beginDelayedTransition records the starting state when it is called, so only the
            // change made after it (showing the my-health container) is animated. The swipe layout
            // is hidden at once.
            TransitionManager.beginDelayedTransition(binding.container)
            binding.containerMyHealth.visibility = View.VISIBLE
        }
        else {
            binding.containerMyHealth.visibility = View.GONE
            // Same ordering: the my-health container disappears at once and only the swipe
            // layout's return is animated.
            TransitionManager.beginDelayedTransition(binding.container)
            binding.swipeRefresh.visibility = View.VISIBLE
        }
    }

    private val wellnessViewModel: WellnessViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentWellnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            from_notifications = it.getString("fromNotifications")

        }

        scoreResponseModel = null
        myHealthResponseModel = null
        prefHelper = PrefHelper(activity)

        rvHeader = view.findViewById(R.id.rvHeader)
        rvData = view.findViewById(R.id.rvData)


        binding.swipeRefresh.setColorSchemeColors(
            requireActivity().resources.getColor(R.color.colorPrimary),
            requireActivity().resources.getColor(R.color.burn_color)
        )
        binding.swipeRefresh.setOnRefreshListener(this)


        addHeaderData()

        getDashboardViewModel().getBlogData().observe(this,observer)
        getDashboardViewModel().getHealthToolsData().observe(this,healthToolsObserver)
        getDashboardViewModel().getDassQuesAnsData().observe(this,dassObserver)


        getDashboardViewModel().getClickToCallUserInfoData().observe(this, clickToCallUserInfoDataObserver)

        binding.viewReports.setOnClickListener {

            if (Utilities.isOnline(requireActivity())) {

                // Set before anything else so that retry() from the error card rebuilds the list
                // locally instead of calling login again.
                isViewReports = true

                getDashboardViewModel().getPolicyList().postValue(null)

                getDashboardViewModel().getPolicyList_2().observe(viewLifecycleOwner, policyListObserver)
            } else {

                showNoInternetSnack()

            }


            val bundle = Bundle()
            bundle.putString("link_category", "wellness")
            bundle.putString("link_action", "click")
            bundle.putString("link_label", "view medical reports")
            bundle.putString("screen_name", this@DiscoverFragment.javaClass.name)
            // The mobile number is added to the event only after Encryption.doEncrypt. Membership,
            // policy and product values are sent as stored.
            bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("policy_number", prefHelper.policyNumber)
            bundle.putString("product", prefHelper.productName)
            // There is no claim in this flow, so the key is sent empty to keep the event's
            // parameter set consistent.
            bundle.putString("claim_id", "")


            ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(
                "my_health",
                bundle
            )
        }



        binding.nestedScroll.viewTreeObserver?.addOnScrollChangedListener {
            try {
                // True only when the view is scrolled exactly to the end: with last-child bottom
                // 2400, view height 800 and scrollY 1600, 2400 - (800 + 1600) = 0, so loadMore
                // runs. With no children, getChildAt returns null and the catch below logs it.
                if (binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY) == 0) {


                    loadMore(true)
                }
            } catch (e: Exception) {
                Log.e("Exception", e.localizedMessage)
            }
        }

        binding.cardError.setOnClickListener {
            retry()
        }

        binding.lblConnectAktivo.setOnClickListener {
        }
    }

    private fun retryAktivo() {

        // Only when no Aktivo user id is stored yet
        if(PrefHelper(ActivHealthApplication.getInstance()).getAktivoUserId() == null)
        {
            if(Utilities.isOnline(ActivHealthApplication.getInstance())) {

                getDashboardViewModel().getAktivoUserResponseModel().postValue(null)

            }
            else {

                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    fun retry() {

        // Until reports have been opened, a retry renews the login. After that, it only resets the
        // list to empty through initData(null).
        if(!isViewReports)
            getDashboardViewModel().callLogin()
        else
            initData(null)

    }



    private fun initData(response: BlogResponse?) {




            //If API fails, return empty list
            listMentalHealthEntity =
                response?.homeScreenContent ?: (arrayListOf<MentalHealthEntity>() as ArrayList<MentalHealthEntity>)
            binding.rvData.adapter?.notifyDataSetChanged()







    }

    private fun setNutritionPlan(
            nutritionPlanContent: List<NutritionPlanContent>,
            lifeStyleContent: List<HealthTool>,
            sleepArticle: List<HealthTool>,
            rebootSleepArticle: List<HealthTool>,
            rebootExerciseArticle: List<HealthTool>,
            rebootNutritionArticle: List<HealthTool>,
            exerciseArticle: List<HealthTool>,
            yogaArticle: List<HealthTool>,
            immunityArticle: List<HealthTool>,
            thirtyDArticle: List<HealthTool>
    ) {

        binding.llVegtable.setOnClickListener {

            startActivity(Intent(requireActivity(), NutritionActivity::class.java).putExtra("source", "".getBlogName()))
        }


        binding.llNonvegtable.setOnClickListener {

            startActivity(
                Intent(requireActivity(), NutritionActivity::class.java).putExtra(
                    "source",
                    "non_veg".getBlogName()
                )
            )
        }


        if (nutritionPlanContent.size > 0) {

            binding.plan1Name.setText(nutritionPlanContent.get(0).title)
            binding.plan2Name.setText(nutritionPlanContent.get(1).title)

            requireContext().loadWebImages(binding.plan1Img, nutritionPlanContent.get(0).imageUrl)
            requireContext().loadWebImages(binding.plan2Img, nutritionPlanContent.get(1).imageUrl)

            binding.llVegNonvegNutrition.visibility = View.VISIBLE

        } else binding.llVegNonvegNutrition.visibility = View.GONE

    }


    /**
     * Add header data for showing recycler items
     */
    private fun addHeaderData() {

    }





    override fun onRefresh() {

        addHeaderData()
        // Requires initData to have run at least once. listMentalHealthEntity is lateinit, and
        // touching it earlier throws.
        listMentalHealthEntity.clear()
        binding.rvData.adapter?.notifyDataSetChanged()




    }


    fun loadMore(isVisible: Boolean) {

        if(!isLoading){


        }
    }

    override fun onResume() {
        super.onResume()

        // Re-renders the wellbeing score on return only if a score was already loaded.
        // onViewCreated resets it to null, so a new view starts empty.
        if(scoreResponseModel != null)
            initWellbeingScore()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }






    override fun onClickToCallApi() {
    }

    override fun onSelectPolicy(policy: Details) {
        prefHelper.apply {
            // Policy number and product name must be present, because !! throws on null.
            // Membership and the show-all flag are copied as they are.
            policyNumber = policy.policyno!!
            productName = policy.productname!!
            memberShipId = policy.membership
            isShowAll = policy.isShowAll
            productCode = policy.productcode.toString()
            // A null or empty master policy number is stored as an empty string, never null.
            master_policyno =
                    if (policy.master_policyno.isNullOrEmpty()) "" else policy.master_policyno

            // Runs inside apply after every preference is written, so the report list uses the
            // newly selected policy.
            getDashboardViewModel().getReportList(screen = WELLNESS)

        }
    }


}
