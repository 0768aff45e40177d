package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogRequestParamModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {


    var mAktivoData: AktivoData? = null

    var mAktivoYesterdayData: AktivoData? = null


    var isViewReports = false


    var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var prefHelper: PrefHelper

    private var selectedHeader: String? = null
    private var showData: String? = null
    private var showSelectedTab = 0
    private val mGAUtils = GAUtils()

    private val dashboardViewModel: DashboardViewModel by viewModels()
    private var isLoading = false
    private var page = 0


    var category: String = ""


    var module: String = ""

    var selectedDayQuery: String = ""
    private var wellnessURLPageTitle: String? = null

    var selectedAktivoSection: String = ""

    private var healthPost: ArrayList<BlogPost> = ArrayList()

    override fun onHealthToolsClick(url: String, title: String) {
        if (Utilities.isOnline(requireActivity())) {
            // The title is lowercased for the Firebase label but passed unchanged to the GA4
            // event.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().getHOME(), "discover lifestyle", title.lowercase(), null)
            sendGA4Events("lifestyle","health and tools","lifestyle",title)
            // A negative request code makes this behave like startActivity: no result is returned
            // to onActivityResult.
            activity?.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }, -1)
        } else {
            showNoInternetSnack()
        }
    }

    private fun showNoInternetSnack() {
        val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "Screen viewed" event is pushed once per fragment creation, with the class name as
        // Screen_name.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val map: MutableMap<String, Any> = HashMap()
        map["Screen_name"] = javaClass.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)
    }

    /**
     * Fires only while isLoading is true and clears it straight away, so repeated visibility
     * callbacks cannot queue the same page twice; setLoading(true) has to re-arm it before the
     * next page is fetched.
     */
    override fun loadMore(isVisible: Boolean) {
        if (isVisible) {
            if (isLoading) {
                isLoading = false
                binding.pbData.visibility = View.VISIBLE
                // The current page is posted and then incremented, so page always holds the next
                // page to ask for. After a reset to 1 and the first request, loadMore asks for
                // page 2.
                dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
                page++
            }
        }
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        // Only code 1 with non-null data opens the page. Any other result shows the server's msg,
        // which may be null.
        if (data != null && data.code == 1 && data.data != null) {
            activity!!.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", data.data)
            }, -1)
        } else {
            Utilities.showToastMessage(data?.msg, requireActivity())
        }
    }

    private fun setMFineData(data: MFineURLResponse?) {
        if (data != null && data.code == 1 && data.data != null) {
            val fragmentActivity = requireActivity()
            fragmentActivity.startActivityForResult(Intent(fragmentActivity, WebViewActivity::class.java).apply {
                putExtra("title", "MFine")
                putExtra("url", data.data.redirect_url)
            }, -1)
        } else {
            // On failure this shows a fixed error string, not the server's message.
            Utilities.showToastMessage(activity!!.getString(R.string.api_failed_error_msg), requireActivity())
        }
    }

    override fun onBlogPostClick(url: String, title: String, pos: Int) {
        if (Utilities.isOnline(requireActivity())) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().getHOME(), "discover", title.lowercase(), null)
            // Appends the fromApp flag, joining with & when the URL already has a query
            var newUrl = "$url?fromApp=1"
            // For example, ".../post" becomes ".../post?fromApp=1" and ".../post?id=3" becomes
            // ".../post?id=3&fromApp=1".
            if (url.contains("?")) {
                newUrl = "$url&fromApp=1"
            }
            startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", newUrl).putExtra("title", "Activ Living Blog"))
            // The nullable equals returns false for a null header, so no GA4 event is sent when
            // the header is null or unmatched. The label reads like "article|2|Title".
            if (selectedHeader.equals(getString(R.string.lifestyle))) {
                sendGA4Events("lifestyle","lifestyle tips","lifestyle","article|$pos|$title")
            } else if (selectedHeader.equals(getString(R.string.nutrition))) {
                sendGA4Events("nutrition","nutrition tips","nutrition","article|$pos|$title")
            } else if (selectedHeader.equals(getString(R.string.health_fitness))) {
                sendGA4Events("fitness","fitness tips","fitness","article|$pos|$title")
            }
        } else {
            showNoInternetSnack()
        }
    }

    override fun onVideoPostClick(url: String, title: String, position: Int) {
        if (Utilities.isOnline(requireActivity())) {
            // The extra is named "url" but carries the value returned by extractYTId, not the full
            // link.
            startActivity(Intent(activity, YoutubePlayerActivity::class.java).putExtra("url", extractYTId(url)))
        } else {
            showNoInternetSnack()
        }
        // These events are sent whether or not the player was opened, because this check sits
        // outside the online branch.
        if (selectedHeader.equals(getString(R.string.lifestyle))) {
            sendGA4Events("lifestyle","lifestyle tips","lifestyle","article|$position|$title")
        } else if (selectedHeader.equals(getString(R.string.nutrition))) {
            sendGA4Events("nutrition","nutrition tips","nutrition","article|$position|$title")
        } else if (selectedHeader.equals(getString(R.string.health_fitness))) {
            sendGA4Events("fitness","fitness tips","fitness","article|$position|$title")
        }
    }

    override fun getBlogPost(pos: Int) {
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        // Restarting at page 1 drops the paging position of the previous tab or category.
        page = 1
        // If the header matches no branch, category and module keep their previous values, which
        // start as empty strings.
        if (selectedHeader == getString(R.string.health_fitness)) {
            category = "health-and-fitness"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().getFITNESS_BLOG_ARCTICLE())
        } else if (selectedHeader == getString(R.string.nutrition)) {
            category = "diet-and-nutrition"
            module = "diet-and-nutrition"
            setNutritionEvent(mGAUtils.Label().getFITNESS_BLOG_ARCTICLE())
        } else if (selectedHeader == getString(R.string.lifestyle)) {
            category = "lifestyle-conditions"
            module = "lifestyle-conditions"
            setLifeStyleGAEvent(mGAUtils.Label().getFITNESS_BLOG_ARCTICLE())
        }
        showSelectedTab = pos
        showData = "blog"
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            binding.progressBar.visibility = View.VISIBLE
            Log.e("BLOG", "get blog online")
        } else {
            Log.e("BLOG", "get blog cache")
            // Offline, the view is filled from the cache for the chosen header and the "blog" data
            // kind instead of making a request.
            setCacheData(showData, selectedHeader)
        }
    }

    override fun onRefresh() {
        if (Utilities.isOnline(activity!!.applicationContext)) {
            binding.cardEmpty.visibility = View.GONE
            binding.cardError.visibility = View.GONE
            page = 1
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            if (module.equals("lifestyle-conditions")) {
                if (healthPost.size == 0) {
                    dashboardViewModel.blogResponse.postValue(null)
                }

            }
        } else {
            // Unlike getBlogPost, refresh has no cache fallback. Offline, it stops the spinner and
            // shows the error card.
            stopRefreshing()
            showErrorState()
        }

    }

    fun retry() {
        // Offline, retry does nothing: no request, no snackbar, and the cards stay as they are.
        if (Utilities.isOnline(activity!!.applicationContext)) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().getHOME(), mGAUtils.Action().getWELLNESS_ERR_RETRY(), mGAUtils.Label().getRETRY(), null)
            page = 1
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            binding.cardEmpty.visibility = View.GONE
            binding.cardError.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun getVideoPost(pos: Int) {
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        // These defaults apply when the header matches none of the branches below, so an unknown
        // header still requests fitness videos.
        page = 1
        category = "fitness-videos"
        module = "health-and-fitness"
        if (selectedHeader == getString(R.string.health_fitness)) {
            category = "fitness-videos"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().getFITNESS_BLOG_VIDEOS())
        } else if (selectedHeader == getString(R.string.nutrition)) {
            category = "nutrition-videos"
            module = "diet-and-nutrition"
            setNutritionEvent(mGAUtils.Label().getFITNESS_BLOG_VIDEOS())
        } else if (selectedHeader == getString(R.string.lifestyle)) {
            category = "lifestyle-conditions-videos"
            module = "lifestyle-conditions"
            setLifeStyleGAEvent(mGAUtils.Label().getFITNESS_BLOG_VIDEOS())
        } else if (selectedHeader == getString(R.string.fitness_video)) {
            category = "fitness-videos"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().getFITNESS_BLOG_VIDEOS())
        }
        showSelectedTab = pos
        showData = "video"
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            binding.progressBar.visibility = View.VISIBLE
        } else {
            setCacheData(showData, selectedHeader)
        }
    }

    override fun getAudioPost(pos: Int) {
        // Audio posts are not fetched; every call only shows this snackbar.
        val snackbar = Snackbar.make(binding.container, "Coming soon", Snackbar.LENGTH_LONG)
        snackbar.action("Ok", R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    override fun navigateToMeditationAudio() {
        setMentalHealthEvent(mGAUtils.Label().getVIEW_ALL_MEDITATION())
        activity?.startActivityForResult(Intent(activity, MeditationAudioActivity::class.java), -1)
    }

    override fun navigateToHappinessQuotient() {
        setMentalHealthEvent(mGAUtils.Label().getBEGIN_NOW_HAPPINESS())
        if (Utilities.isOnline(activity!!.applicationContext)) {
            // The previous response is reset to null before the assessment is observed. Observing
            // with the same observer and owner again adds no second registration.
            dashboardViewModel.happinesQuotientResponse.postValue(null)
            dashboardViewModel.happinessQuotientAssesment.observe(this, quotientObserver)
        } else {
            showNoInternetSnack()
        }
    }




    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0

    private lateinit var quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>>
}
