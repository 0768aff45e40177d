package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.OpenPDFViewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * Shows the wellbeing score and its recommendations on two tabs. selectedModule decides which
 * tab's views each observer may change.
 */
class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener {

    /**
     * The ViewModel is scoped to this activity's store and built on first access in onCreate,
     * after the binding exists.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            DashboardViewModelFactory(DashboardLifestyleRepo(), DashboardLifestyleScreeningRepo())
        )[DashboardViewModel::class.java]
    }

    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * These flags let a tab switch during a request show the loader instead of sending a second
     * request.
     */
    private var mScoreIsLoading = false
    private var mRecommendIsLoading = false
    private var mRecommendationAdapter: WellbeingRecommendationAdapter? = null

    /**
     * Currently selected module
     */
    var selectedModule: String = "Score"

    /**
     * Stores the user id only on SUCCESS with a non-empty id. Every other status, including
     * LOADING, shows the error view.
     */
    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                hideShimmer()
                val aktivoUserId = it.data?.userId
                // A blank id leaves the stored preference unchanged and the error view as it was.
                if (!aktivoUserId.isNullOrEmpty()) {
                    prefHelper.setAktivoUserId(aktivoUserId)
                    binding.vwLifestyleScoreError.visibility = View.GONE
                }
            }

            else -> {
                hideShimmer()
                binding.vwLifestyleScoreError.visibility = View.VISIBLE
            }
        }
    }

    private val wellbeingRecommendationObserver =
        Observer<Resource<WellbeingRecommendationResponseModel>> {
            when (it.status) {
                Status.LOADING -> {
                    mRecommendIsLoading = true
                    showRecommendLoading()
                }

                Status.SUCCESS -> {
                    mRecommendIsLoading = false
                    hideNoInternetLayout()
                    // Results are applied only while the Recommendation tab is showing. Otherwise
                    // they are dropped and mRecommendationAdapter stays null, so the next switch
                    // to that tab requests them again.
                    if (selectedModule == "Recommendation") hideRecommendLoading()

                    val recommendResponse = it.data
                    recommendResponse?.let { res ->
                        recommendResponse.let {
                            if (!it.isNullOrEmpty()) {
                                if (selectedModule == "Recommendation") updateWellbeingRecommendationList(
                                    it, true
                                )
                            } else {
                                if (selectedModule == "Recommendation") {
                                    binding.rvRecommendationDataParent.visibility = View.GONE
                                    showNoRecommendation()
                                    setSelectedFilterToRecommendation()
                                }
                            }
                        }
                    }

                    // Runs after every SUCCESS, whether or not the list was shown.
                    dashboardViewModel.wellbeingRecommendationResponseModel.postValue(null)
                }

                Status.FAIL -> {
                    mRecommendIsLoading = false

                    if (selectedModule == "Recommendation") hideRecommendLoading()
                    // The recommendation list is hidden on any failure, even when the Score tab is
                    // active.
                    binding.rvRecommendationDataParent.visibility = View.GONE

                    if (it.errorType == ErrorType.NO_INTERNET) {
                        if (selectedModule == "Recommendation") {
                            showNoRecommendation()
                            showNoInternetLayout(false)
                        }
                    } else {
                        if (selectedModule == "Recommendation") {
                            showNoRecommendation()
                            binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }

    private val wellbeingFAQObserver = Observer<Resource<FAQListHTML>> {
        when (it.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                hideLoader()
                // An empty string is passed when the response has no H5 content.
                showFAQDialog(it.data?.H5 ?: "")
            }
            Status.FAIL -> {
                hideLoader()
                if (it.errorType == ErrorType.NO_INTERNET) {
                    showAlertDialog(
                        context = this,
                        title = resources.getString(R.string.no_internet_text),
                        message = resources.getString(R.string.no_internet_desc)
                    )
                } else {
                    showAlertUp(
                        message = it.errorMessage?.replace("\n", "")
                            ?: resources.getString(R.string.something_went_wrong),
                        anchoredView = binding.vwLifestyleScore
                    )
                }
            }
        }
    }

    private val wellbeingReadObserver = Observer<Resource<WellbeingVideoListingResponseModel>> {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                // No Internet if error message is specific message
                if (it.message?.trim() == resources.getString(R.string.no_internet_text).trim() || it.message?.trim() == resources.getString(R.string.something_went_wrong).trim()
                ) {
                    showAlertUp(it.message ?: "", anchoredView = binding.vwLifestyleScore)
                } else it.data?.totalRead.let { totalRead ->
                    val id = it.data?.recommendationList?.get(0)?.activRecommendationID
                    // Marks the matching entry in the application-wide recommendation list as
                    // read. If no entry has that id, nothing changes.
                    val mEntry = ActivHealthApplication.getInstance()?.recommendationPersons?.find { entry -> entry.id ==  id}
                    mEntry?.isRead = true
                }
            }

            // Only NO_INTERNET shows an alert, and it uses the generic error text. Other failures
            // are silent.
            Status.FAIL -> {
                // show alert
                if (it.errorType == ErrorType.NO_INTERNET) {
                    showAlertUp(
                        resources.getString(R.string.something_went_wrong), anchoredView = binding.vwLifestyleScore
                    )
                }
            }
        }
    }

    private val wellbeingScoreObserver =
        Observer<Resource<WellbeingScoreResponseModel>> {
            when (it.status) {
                Status.LOADING -> {
                    mScoreIsLoading = true
                    showScoreLoadingEffect()
                }

                Status.SUCCESS -> {
                    mScoreIsLoading = false
                    hideNoInternetLayout()
                    if (selectedModule == "Score") hideScoreLoadingEffect()
                    // A SUCCESS whose message equals the no-internet text only hides the shimmer,
                    // and one equal to the generic error shows an alert. Any other or null message
                    // does nothing here, and the data below is still processed either way.
                    it.message?.trim().let { message ->
                        when (message) {
                            resources.getString(R.string.no_internet_text).trim() -> hideShimmer()
                            resources.getString(R.string.something_went_wrong).trim() -> showAlertUp(
                                message,
                                anchoredView = binding.vwLifestyleScore
                            )
                        }
                    }

                    it.data?.let { responseModel ->
                        with(responseModel) {
                            val hhsResponse = responseModel.hhsResponse
                            val versionList = hhsResponse?.versionResponse
                            val tempHhsResponse: ArrayList<GetHhsDetailsResponse> = arrayListOf()
                            // The score section gets a one-element list, and only when a version
                            // is present. Otherwise nothing is posted.
                            if (versionList?.version.isNullOrEmpty()) {
                                Log.d("singleVHHSResponse", "null")
                            } else {
                                tempHhsResponse.add(
                                    GetHhsDetailsResponse(
                                        userID = hhsResponse?.userID,
                                        hHSTransactionId = hhsResponse?.hHSTransactionId,
                                        dateOfCreation = hhsResponse?.dateOfCreation,
                                        hHSMessage = hhsResponse?.hHSMessage,
                                        hHSTotalScore = hhsResponse?.hHSTotalScore,
                                        scoreGrade = hhsResponse?.scoreGrade,
                                        totalRiskScore = hhsResponse?.totalRiskScore,
                                        riskGrade = hhsResponse?.riskGrade,
                                        versionResponse = hhsResponse?.versionResponse,
                                        userScoreResponse = hhsResponse?.userScoreResponse,
                                        hhsrtResponse = hhsResponse?.hhsrtResponse,
                                        topRiskResponse = hhsResponse?.topRiskResponse
                                    )
                                )
                                dashboardViewModel.displayAktivoScoreSection.postValue(tempHhsResponse)
                            }

                            // When Lifestyle score exists
                            if (versionList?.wellnessDayzScore32.isNullOrEmpty() || versionList?.lg4GoalWalkingSteps.isNullOrEmpty()) {
                            } else {
                                // The score container is shown only when both wellnessDayzScore32
                                // and lg4GoalWalkingSteps are non-empty and the Score tab is
                                // active.
                                if (selectedModule == "Score") binding.wellbeingScoreContainer.visibility = View.VISIBLE
                            }

                            // Runs whether or not the version and lifestyle checks above passed.
                            updateWellbeingScoreData(responseModel)
                        }
                    }
                }

                Status.FAIL -> {
                    mScoreIsLoading = false

                    if (selectedModule == "Score") hideScoreLoadingEffect()

                    if (it.errorType == ErrorType.NO_INTERNET) {
                        hideShimmer()
                        if (selectedModule == "Score") showNoInternetLayout(false)
                        // The recommendation filter is reset only after an adapter has been built.
                        if (mRecommendationAdapter != null) setSelectedFilterToRecommendation()
                    } else {
                        hideShimmer()
                        if (selectedModule == "Score") binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                        showAlertUp(
                            resources.getString(R.string.something_went_wrong), anchoredView = binding.vwLifestyleScore
                        )
                    }
                }
            }
        }

    private val hhsObserver = Observer<Resource<GetHhsDetailsResponse?>?> {
        when (it) {
            loading<GetHhsDetailsResponse>() -> {

            }
            // Only a success carrying data updates the HHS score. Loading and failure leave the
            // view untouched.
            success<GetHhsDetailsResponse>() -> {
                it.data?.let { response ->
                    updateHhsScoreData(response)
                }
            }
            fail<GetHhsDetailsResponse>() -> {

            }
            else -> {}
        }
    }

    private val activeAgeObserver = Observer<Resource<GetAllQuestionsResponse?>> {
        when (it) {
            loading<GetAllQuestionsResponse?>() -> {

            }
            success<GetAllQuestionsResponse?>() -> {
                // Data is passed through even when null.
                setActiveAgeScoreData(it.data)
            }
            fail<GetAllQuestionsResponse?>() -> {

            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellbeingScoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)

        // Set tabs
        binding.optionHeader.newTab().setText(getString(R.string.your_score))
            .let { binding.optionHeader.addTab(it) }
        binding.optionHeader.newTab().setText(getString(R.string.recommendations))
            .let { binding.optionHeader.addTab(it) }
        binding.toolbar.toolbarTitle.text = getString(R.string.wellbeing_score)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.healthReturnTutorial.visibility = View.VISIBLE
        binding.toolbar.healthReturnTutorial.setImageResource(R.drawable.ic_info_white)
        binding.toolbar.imgToolbarBack.setOnClickListener {
            finish()
        }

        binding.toolbar.healthReturnTutorial.setOnClickListener{
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, OpenPDFViewActivity::class.java)
                intent.putExtra("url", getString(R.string.wellbeing_score_link))
                // A negative request code means no result is delivered, so this behaves like
                // startActivity.
                startActivityForResult(intent, -1, null)
            } else {
                val snackbar = Snackbar.make(
                    binding.containerParent,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Observing live data
        dashboardViewModel.let {
            it.aktivoUserData.observe(this, aktivoObserver)
            it.wellbeingRecommendationData.observe(this, wellbeingRecommendationObserver)
            it.wellbeingScoreData.observe(this, wellbeingScoreObserver)
            it.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
            it.readRecommendationData.observe(this, wellbeingReadObserver)
            it.hhsData.observe(this, hhsObserver)
            it.activeAgeData.observe(this, activeAgeObserver)
        }

        binding.vwLifestyleScoreError.setOnClickListener {
            // Retries only when no id is stored yet. Once an id exists, tapping the error view
            // does nothing.
            val aktivoUserId = PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId
            if (aktivoUserId == null) {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    // This posts the same null trigger used at startup to fetch the user.
                    dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else {
                    showNoInternetSnack()
                }
            }
        }

        // Fetch aktivo user ID if it doesn't exist
        val aktivoUserId = PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId
        if (aktivoUserId == null) {
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                dashboardViewModel.aktivoUserResponseModel.postValue(null)
            } else {
                // Offline at startup, the error view is shown so that tapping it can retry later.
                binding.vwLifestyleScoreError.visibility = View.VISIBLE
            }
        }

        // Get Wellbeing score data if network available else show no internet layout
        if (Utilities.isOnline(this)) {
            // Offline at startup, the score container is hidden and the no-internet layout is
            // shown in its place.
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            binding.wellbeingScoreContainer.visibility = View.GONE
            // The transition must start before the visibility change for that change to be
            // animated.
            TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
            binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
        }

        // Retry re-requests only the active tab's data. Offline, it keeps the layout visible and
        // resets its texts.
        binding.noInternetLayout.txtRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                when (selectedModule) {
                    "Score" -> dashboardViewModel.wellbeingScoreResponse.postValue(null)
                    "Recommendation" -> dashboardViewModel.wellbeingRecommendationResponseModel.postValue(
                        null
                    )
                }
            } else {
                binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.no_internet_text)
                binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.no_internet_desc)
            }
        }

        binding.optionHeader.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their visible text against the same string resources used to
                // create them, so both must stay the same string. Both tabs are added before this
                // listener is registered, so the automatic selection of the first tab never
                // reaches onTabSelected; selectedModule starts as "Score" to match that first tab.
                when (tab?.text) {
                    getString(R.string.your_score) -> {
                        selectedModule = "Score"
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover myhealth wellness 360","my wellness score",null )
                        // Hide loader of recommend list
                        binding.containerRecommendLoading.visibility = View.GONE

                        // Hide recommend list
                        binding.rvRecommendationDataParent.visibility = View.GONE
                        binding.containerNoRecommendation.visibility = View.GONE
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE

                        // When scoreResponseModel is null, a request already in flight shows the
                        // loader. Otherwise it fetches, or shows the no-internet layout when
                        // offline.
                        if (scoreResponseModel == null) {
                            if (!mScoreIsLoading) {
                                if (Utilities.isOnline(this@WellbeingScoreDetailActivity)) {
                                    dashboardViewModel.wellbeingScoreResponse.postValue(null)
                                } else {
                                    binding.wellbeingScoreContainer.visibility = View.GONE
                                    TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // Show loader
                                binding.containerWellbeingScoreLoading.visibility = View.VISIBLE
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                            binding.wellbeingScoreContainer.visibility = View.VISIBLE
                        }
                    }

                    getString(R.string.recommendations) -> {
                        selectedModule = "Recommendation"
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover myhealth wellness 360","my recommendation",null)
                        // Hide data of wellbeing score
                        binding.wellbeingScoreContainer.visibility = View.GONE
                        binding.containerWellbeingScoreLoading.visibility = View.GONE
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE

                        // A null adapter means recommendations were never shown, so they are
                        // requested the first time this tab is selected.
                        if (mRecommendationAdapter == null) {
                            if (!mRecommendIsLoading) {
                                if (Utilities.isOnline(this@WellbeingScoreDetailActivity)) {
                                    dashboardViewModel.wellbeingRecommendationResponseModel.postValue(
                                        null
                                    )
                                } else {
                                    binding.wellbeingScoreContainer.visibility = View.GONE
                                    TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // Show loader
                                binding.containerRecommendLoading.visibility = View.VISIBLE
                            }
                        } else {
                            binding.rvRecommendationDataParent.visibility = View.VISIBLE
                        }
                    }
                }
            }

        })
    }

}
