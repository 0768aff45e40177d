package com.selmevio.insurance.dashboard_revamp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.selmevio.insurance.Accelerometer.AccelerometerDao
import com.selmevio.insurance.Accelerometer.AccelerometerDatabase
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.DailyBriefingLayoutBinding
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.databinding.LayoutHomeLifestyleScoreBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The revamped home tab of DashboardActivity: the lifestyle score card and the daily briefing of
 * blog posts, with the sleep upload and Aktivo start that feed the score.
 */
class HomeFragment : Fragment(), DailyBriefingAdapter.DailyBriefingListener {

    /**
     * Callbacks the host implements for the cards on the home tab.
     */
    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)
        fun onWellbeingScoreCardClick()
        fun onMyPolicyPage(reload: Boolean)
        fun navigateEndorsement(reload: Boolean)
        fun navigateToPolicy()
    }

    private lateinit var binding: FragmentHomeBinding
    lateinit var lifestyleScoreBinding: LayoutHomeLifestyleScoreBinding
    lateinit var dailyBriefingLayoutBinding: DailyBriefingLayoutBinding
    var dailyBriefingData: ArrayList<CarouselModel> = ArrayList()
    var categoryName: String = ""
    var prefHelper: PrefHelper? = null
    private var mListener: HomeFragmentListener? = null
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = context as? HomeFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        lifestyleScoreBinding = LayoutHomeLifestyleScoreBinding.inflate(inflater, binding.sectionContainer, true)
        dailyBriefingLayoutBinding = DailyBriefingLayoutBinding.inflate(inflater, binding.sectionContainer, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(requireActivity())
        dailyBriefingLayoutBinding.blogsRecyclerview.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        dailyBriefingLayoutBinding.blogsRecyclerview.addOnScrollListener(DailyBriefingScrollListener(this))
        dailyBriefingLayoutBinding.lblViewAll.setOnClickListener { mListener?.onBlogReadAllClick(categoryName) }
        lifestyleScoreBinding.cardLifestyleScore.setOnClickListener { mListener?.onWellbeingScoreCardClick() }
        binding.swipeContainer.setOnRefreshListener {
            loadHome()
            binding.swipeContainer.isRefreshing = false
        }
        CleverTapAPI.getDefaultInstance(requireActivity())?.setDisplayUnitListener(HomeFragmentBannerListener(this))
        homeRevampViewModel.blog.observe(viewLifecycleOwner, blogObserver)
        loadHome()
    }

    private fun loadHome() {
        if (Utilities.isOnline(requireActivity())) {
            homeRevampViewModel.blogsResponse.postValue(null)
            syncStepsAndCalories()
        } else {
            SleepDataFallback()
        }
    }

    private val blogObserver = Observer<Resource<BlogsResponse>> {
        if (it.status == Status.SUCCESS && it.data?.code == 1) setDailyBriefingData(it.data)
    }

    /**
     * One card per post, each under its blog's category; the first category names the view-all
     * link until the list is scrolled.
     */
    private fun setDailyBriefingData(blogsResponse: BlogsResponse) {
        dailyBriefingData = ArrayList()
        for (blog in blogsResponse.data) {
            for (post in blog.posts) {
                val like = post.custom_like_count?.takeIf { it.isNotEmpty() } ?: "0"
                val comment = post.custom_comment_count?.takeIf { it.isNotEmpty() } ?: "0"
                val tags = ArrayList(post.categories.map { it.title ?: "" })
                val description = post.categories.lastOrNull { !it.description.isNullOrEmpty() }?.description ?: ""
                dailyBriefingData.add(CarouselModel(post.thumbnail ?: "", description, post.title ?: "", post.url ?: "", like, comment, false, tags, blog.category ?: "", post.slug ?: ""))
            }
        }
        if (dailyBriefingData.isNotEmpty()) categoryName = dailyBriefingData[0].categoryName
        dailyBriefingLayoutBinding.blogsRecyclerview.adapter = DailyBriefingAdapter(dailyBriefingData, requireActivity(), this)
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {
        CleverTapAPI.getDefaultInstance(requireActivity())?.pushEvent("Blog Post", mapOf<String, Any>("Blog category" to slug, "Author" to title))
        if (Utilities.isOnline(requireActivity())) {
            val blogUrl = if (url.contains("?")) "$url&fromApp=1" else "$url?fromApp=1"
            startActivity(Intent(requireActivity(), WebViewActivity::class.java).putExtra("url", blogUrl)
                .putExtra("title", "Activ Living Blog"))
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
        }
    }

    /**
     * Reports the CleverTap display unit as viewed.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        CleverTapAPI.getDefaultInstance(activity)?.pushDisplayUnitViewedEventForID(unit.unitID)
    }

    /**
     * Re-sends the stored sleep data; its answer then starts the Aktivo flow or the fallback.
     */
    fun syncStepsAndCalories() {
        val context = activity ?: return
        val dao = Ref.ObjectRef<AccelerometerDao>().apply { element = AccelerometerDatabase.getDatabase(context).accelerometerDao() }
        val pref = Ref.ObjectRef<PrefHelper>().apply { element = PrefHelper(context) }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                sendSleepDataToServerBody(dao, Ref.LongRef(), pref)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True from the day after the policy end date; missing or unreadable dates count as active.
     */
    fun PolicyExpired(): Boolean {
        try {
            val end = prefHelper?.policyEndDate
            if (prefHelper?.policyStartDate.isNullOrEmpty() || end.isNullOrEmpty()) return false
            val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(end) ?: return false
            val dayAfterEnd = Calendar.getInstance().apply { time = endDate; add(Calendar.DAY_OF_MONTH, 1) }
            return !Date().before(dayAfterEnd.time)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Asks for the member's Aktivo user when none is stored yet, so the lifestyle score can load.
     */
    fun startAktivoFlow() {
        if (!isAdded) return
        lifestyleScoreBinding.txtLSTitle.text = "Lifestyle Score"
        if (prefHelper?.aktivoUserId.isNullOrEmpty() && Utilities.isOnline(requireActivity())) {
            dashboardViewModel.aktivoUserData.observe(viewLifecycleOwner) {}
            dashboardViewModel.aktivoUserResponseModel.postValue(null)
        }
    }

    fun SleepDataFallback() {
        if (isAdded) lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
    }

    fun navigateSmartWatchConnect() {
        val intent = Intent(activity, SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        startActivity(intent)
    }

    fun connectToGFit() {
        ActivDayzUtil().startGfit(requireActivity())
    }

    /**
     * Reports the Google Fit connection to the server once the member has signed in to it.
     */
    fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                DeviceCode = "GF",
                Connected = syncStatus.toString(),
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper?.createdAt),
                DeviceName = Utilities.getDeviceID(),
                googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(ActivHealthApplication.getInstance().applicationContext)
            )
        )
        dashboardViewModel.changeDeviceStatusDataGFit.observe(this) {
            if (it.status == Status.SUCCESS) syncStepsAndCalories()
        }
    }
}
