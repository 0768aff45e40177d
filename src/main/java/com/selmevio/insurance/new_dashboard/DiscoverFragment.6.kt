package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

/**
 * Discover tab of the dashboard: switches between the wellness categories and opens the
 * wellness coaching, value added services and health provider screens.
 */
class DiscoverFragment : Fragment(),Navigation,MentalHealthNavigation,FitnessNavigation,SwipeRefreshLayout.OnRefreshListener,WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener,PolicytListAdapter.PolicyDropDownEventListener {
    private var selectedHeader: String? = null
    private lateinit var wellnessHeaderCategoriesAdapter:WellnessHeaderCategoriesAdapter
    private var isLoading = false
    private val mGAUtils = GAUtils()
    private var hcmType: String? = null

    private lateinit var fitnessAdapter: FitnessAdapter
    /**
     * Compared with the fitness_video string to decide which fitness tab opens first.
     */
    private var from_notifications: String? = null

    private var post: ArrayList<BlogPost> = ArrayList()

    /*
        Opens Ask a Dietician, or logs in to wellness coaching first when its availability is not yet known
     */
    override fun navigateToDietician() {
        val memberShipId = prefHelper.membershipId
        val customerId = prefHelper.membershipId
        val token = prefHelper.token
        // isWellnessCoachingAvailable works in three states: "false" shows the unavailable
        // message, "true" opens the screen directly, and any other value means availability is not
        // yet known, so a login runs first.
        if(Utilities.isWellnessCoachingAvailable == "false"){
            val snackbar = Snackbar
                .make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator){
                snackbar.dismiss()
            }
            snackbar.show()
        }else if(Utilities.isWellnessCoachingAvailable.equals("true")){
            setNutritionEvent(mGAUtils.Label().ASK_A_DIETICIAN)
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDietician", null)
            activity?.startActivity(Intent(activity, AskADieticianActivity::class.java).putExtra("DrivenFrom","Wellbeing Screen"))
        }else{
            if(Utilities.isOnline(activity!!.applicationContext)){
                // An active fitpass sends the user through the application tracker and the FitPass
                // flow instead of the coaching login.
                if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.fitpass != null) {
                    if (prefHelper.mappedFeatures.fitpass.isISACTIVE) {
                        dashboardViewModel.applicationTrackerData.observe(this,trackerObserver)
                        dashboardViewModel.trackerFunctionality.postValue("Fitpass")
                        dashboardViewModel.applicationTracker.postValue(null)
                    }else{
                        // hcmType is set before the login starts so hcmLoginObserver knows which
                        // screen to open when the response arrives.
                        hcmType = "ask_dietician"
                        dashboardViewModel.hcmLoginResponse.postValue(null)
                        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
                    }
                }else{
                    hcmType = "ask_dietician"
                    dashboardViewModel.hcmLoginResponse.postValue(null)
                    dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
                }

            }else{
                val snackbar = Snackbar
                    .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

    }


    override fun navigateToCareyourselfHistory(type:String) {
        if(type.equals("fitness",false)){
            setNutritionEvent(mGAUtils.Label().VIEW_VISIT_HISTORY)
        }else if(type.equals("doctor",false)){
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().HOME, mGAUtils.Action().DOCTORS_FACILITIES, mGAUtils.Label().VIEW_VISIT_HISTORY,null)
        }
        // Analytics are logged before the availability check, so a click counts even when coaching
        // is unavailable or offline.
        if(Utilities.isWellnessCoachingAvailable == "false"){
            val snackbar = Snackbar
                .make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator){
                snackbar.dismiss()
            }
            snackbar.show()
        }else if(Utilities.isWellnessCoachingAvailable.equals("true")){

            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("healthServices", "click-icon", "wCoaching_chatReports", null)
            activity?.startActivity(
                Intent(activity, ConversationReportsActivity::class.java)
            )
        }else{

            if(Utilities.isOnline(requireActivity())){
                // Unknown availability is handled as in navigateToDietician, but here it ends in
                // the conversation reports.
                hcmType = "careyourself_history"
                dashboardViewModel.hcmLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }else{
                showNoInternetSnack()
            }
        }
    }

    /**
     * Each message is wrapped in a one-time event, so it is shown once even if this observer
     * receives the same resource again; the message event is assumed never to be null.
     */
    private val hcmLoginObserver = Observer<Resource<WellnessCoachingLoginResponseModel>>{resource ->
        if(resource.messageEvent!!.peekContent().isNotEmpty()){
            resource.messageEvent!!.getContentIfNotHandled()?.let { fun_msg->
                val snackbar = Snackbar
                    .make(binding.container, fun_msg, Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator){
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
        // The open flag and login token are reset before either screen opens. Any hcmType other
        // than "ask_dietician" leads to the conversation reports.
        if(resource.responseModel!=null){
            ActivHealthApplication.getInstance()?.setIsAlreadyOpen(false)
            ActivHealthApplication.getInstance()?.login_token = null

            if(hcmType.equals("ask_dietician")){
                activity?.startActivity(Intent(activity, AskADieticianActivity::class.java).putExtra("DrivenFrom","get an instant callback from the expert"))
            }else{
                ActivHealthApplication.getInstance()?.getAnalyticsClass()
                    ?.setFirebaseLogEvent("healthServices", "click-icon", "wCoaching_chatReports", null)
                activity?.startActivity(
                    Intent(activity, ConversationReportsActivity::class.java)
                )
            }
        }

    }

    /**
     * Registered only when fitpass is present in mappedFeatures and active, which the non-null
     * assertions below rely on.
     */
    private val trackerObserver = Observer<Resource<ForgotUsernameOTPModel>>{resource->
        if(resource.messageEvent!!.peekContent().isNotEmpty()){
            resource.messageEvent!!.getContentIfNotHandled()?.let { fun_msg->
                Snackbar.make(
                    binding.container, fun_msg!!,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        if(resource.responseModel!=null){
                // A response that arrives after the fragment has detached is dropped, so no
                // FitPass screen opens.
                if(this.activity!=null)
                fitpassCheck(prefHelper.mappedFeatures!!.fitpass.isISACTIVE,prefHelper.mappedFeatures!!.fitpass.clientCode,prefHelper){it->
                ActivHealthApplication.getInstance()?.stoppedAPIPageName = {
                    Log.e("stoppedAPIPageName", "called")
                }
                ActivHealthApplication.getInstance()?.continue_api_call = null
                ActivHealthApplication.getInstance()?.setIsAlreadyOpen(false)
                ActivHealthApplication.getInstance()?.login_token = null
                // The value handed back by fitpassCheck goes to the landing screen as
                // "fitPassInfo".
                activity?.launchActivity<FitPassLandingActivity>{
                    putExtra("fitPassInfo", it)
                    putExtra("drivenFrom", "isManagaeDependent")
                    putExtra("viewType", "isManagaeDependent")
                }
            }

        }
    }
    /*
    navigate to Vas Screen
     */
    override fun navigateToWellnessCard() {
        // VAS opens only when online; otherwise the user sees only the no-internet message.
        if(Utilities.isOnline(activity!!)){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_vas", null)
            startActivity( Intent(activity, VASLandingActivity::class.java))
        }else{
            showNoInternetSnack()
        }
    }

    override fun navigateToDoctorSpecialist() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_DOC_SPEC)

        // isLocationDestroyed is cleared before HealthProvidersActivity starts. The "type" extra
        // chooses between doctors, pharmacies and diagnostic centres.
        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","doctors"))

    }

    override fun navigateToPharmacies() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_PHARMATICS)

        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","pharmacies"))
    }

    override fun navigateToDiagnosticCenter() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_DIAGNOSTIC)

        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","diagnostic_centers"))
    }


    /**
     * Static categories turn off pull-to-refresh and clear the empty, error and loading states
     * left by an earlier category before showing their own content.
     */
    override fun navigateMentalHealth(pos: Int, name: String) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(false)
        binding.nestedScroll.smoothScrollTo(0, 0)
        isLoading = false
        binding.progressBar.visibility = View.GONE
        selectedHeader = name
        // The tapped header is marked selected and the whole strip is redrawn so the previous
        // highlight is cleared.
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        setMentalHealthData(9, "", "yes", "")
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.dass != null) {
                mappedFeatures.dass.isISACTIVE
            }
        }


    }

    override fun navigateDoctorFacilities(pos: Int, name: String) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(false)
        binding.nestedScroll.smoothScrollTo(0, 0)
        isLoading = false
        binding.progressBar.visibility = View.GONE
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        setDoctorFacilitiesData()
    }

    /**
     * Feed categories keep pull-to-refresh on and restart paging at the first page.
     */
    override fun navigateHealthFitness(pos: Int, name: String) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        // Posts from the previous category are cleared and the adapter is notified before new ones
        // load, so stale items are not shown.
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }


        // Offline, nothing is loaded and the list stays empty.
        if(Utilities.isOnline(activity!!.applicationContext)){

            // Opening from a fitness-video notification selects tab 1 and loads videos; otherwise
            // tab 0 loads blog posts.
            if(from_notifications.equals(getString(R.string.fitness_video),false)){
                setFitnessData(1)
                getVideoPost(1)
            }else{
                setFitnessData(0)
                getBlogPost(0)
            }
        }
    }

    override fun navigateNutrition(pos: Int, name: String) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }



        // Only setNutritionData depends on connectivity; getBlogPost(0) below runs either way.
        if(Utilities.isOnline(activity!!.applicationContext)){
            Log.e("BLOG","nutrition online")

            setNutritionData()

        }
        getBlogPost(0)
    }

    override fun navigateLifeStyleDisease(pos: Int, name: String) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.setSelectedItem(pos)
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }


        // As with nutrition, only setLifeStyleData waits for connectivity; the blog request always
        // runs.
        if(Utilities.isOnline(activity!!.applicationContext)){
            setLifeStyleData()
        }
        getBlogPost(0)
    }





}
