package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.BlogV2Adapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Home screen of the dashboard.
 */
class HomeNewFragment : Fragment(), HomeNavigation,
                        DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback,
                        SHealthUtilities.SHealthConnectionListener,
                        YourScoreDashboardAdapter.YourScoreListener,
                        AccessPartnerDashboardAdapter.AccessPartnerListener,
                        CarouselBannerDashboardAdapter.BannerListener {


    /**
     * Only a SUCCESS carrying non-null data starts a call. LOADING and ERROR are ignored, so a
     * failed lookup gives the user no feedback from here.
     */
    private val clickToCallUserInfoDataObserver = Observer<Resource<ClickToCallUserInfoResponse>> { clickToCallUserInfoResponse ->
        when(clickToCallUserInfoResponse.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                clickToCallUserInfoResponse.data?.let { initiatePhoneCall(it) }
            }

            Resource.Status.ERROR -> {
            }
        }
    }

    /**
     * Holds the text of the last blog tab that was logged to analytics, so reselecting the same
     * category does not log it again.
     */
    private var isBlogTabSelected: String? = null
    private var tabPosition: Int? = null
    private lateinit var rvBlog: RecyclerView
    lateinit var prefHelper: PrefHelper
    lateinit var binding: FragmentHomeNewBinding
    private var policyNum: String? = null

    /**
     * Renders a dashboard response. Content is shown only when code is 1 and data.data is
     * non-null. A null response, any other code, or missing data shows the error state instead.
     */
    private fun setDashboardData(data: DashboardResponse?) {
        if (CacheManager.addDashboardData(data)) {
            if (!activity!!.isFinishing) {

            }
        }
        binding.apply {
            progressBarBlog.visibility = View.GONE
            progressBarHr.visibility = View.GONE
           includeBlack.cardErrorState.visibility = View.GONE

            progressBarHr.visibility = View.GONE
            containerHRValues.visibility = View.VISIBLE
            if (data != null && data.code == 1 && data.data != null) {

                container.visibility = View.VISIBLE
                dataContainer.visibility = View.VISIBLE
                llHRTryAgain.visibility = View.GONE
                lblBlog.visibility = View.VISIBLE
                lblBlogReadAll.visibility = View.VISIBLE
                tabBlog.visibility = View.VISIBLE
                containerBlog.visibility = View.VISIBLE

                txtHrBottomDesc.visibility = View.VISIBLE
                imgHrJar.visibility=View.VISIBLE
                lblRupee.visibility = View.VISIBLE
                txtCumulativeHealthReturn.visibility = View.VISIBLE

                    // An absent policy number is stored as an empty string, so the preference is
                    // never left holding an older policy's number.
                    policyNum = if (data.data.policyNumber != null) {
                        data.data.policyNumber
                    } else {
                        ""
                    }
                    prefHelper.policyNumber = policyNum
                    var hashMapOthers = HashMap<String, Any>()
                    hashMapOthers.put("ActiveAge", data.data.activAge as Any)
                    sendUserInfoUpshot(hashMapOthers)

                try {
                    // Tabs are cleared before rebuilding, so repeated responses do not stack
                    // duplicate categories.
                    binding.tabBlog.removeAllTabs()
                    if(data.data.recentpostnew != null){
                        for (i in 0 until data.data.recentpostnew.data.size){
                            Log.e("tab position and name", "$i------"+data.data.recentpostnew.data[i].category )
                            binding.tabBlog.addTab(binding.tabBlog.newTab().setText(data.data.recentpostnew.data[i].category))
                        }
                        // Adding the first tab to an empty TabLayout selects it, so this is 0 and
                        // the first category's posts are shown. With an empty category list it is
                        // -1, the lookup below throws, and the outer catch skips the rest of the
                        // blog setup.
                        tabPosition = binding.tabBlog.selectedTabPosition
                        rvBlog.adapter = activity?.let { BlogV2Adapter(it, data.data.recentpostnew.data[binding.tabBlog.selectedTabPosition].posts.toList(), this@HomeNewFragment) }

                    }else{
                        lblBlog.visibility = View.GONE
                        lblBlogReadAll.visibility =View.GONE
                        tabBlog.visibility = View.GONE
                        containerBlog.visibility = View.GONE
                    }
                    // The listener captures this response's data, so later tab switches read posts
                    // from the response that registered it.
                    binding.tabBlog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
                        HomeNavigation {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // The event name is built from the tab text: "Mental Health" becomes
                            // "text_mental_health".
                            if(isBlogTabSelected != tab?.text!!.toString()){
                                if(tab?.text != null){
                                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "module_activ_living_blog", "text_"+tab.text.toString().replace(" ", "_").lowercase(Locale.getDefault()),null)
                                }
                                isBlogTabSelected = tab?.text.toString()
                            }
                            try {
                                tabPosition = tab?.position
                                // Here `this` is the anonymous listener, not the fragment. Blog
                                // item clicks therefore reach the navigateBlogDetail and
                                // navigateHHS below.
                                rvBlog.adapter = activity?.let { it1 -> BlogV2Adapter(it1, data.data.recentpostnew!!.data[tab!!.position].posts.toList(), this) }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(p0: TabLayout.Tab?) {
                        }

                        // Only navigateHHS and navigateBlogDetail do any work for blog items.
                        // Every other navigation callback is a no-op here.
                        override fun navigateEcard(isEcard: Boolean) {}

                        override fun navigateClaimsFAQ() {

                        }


                        override fun navigateHealthReturns() {

                        }

                        override fun navigateLeaderboard() {

                        }

                        override fun navigateBookHA(memberid: String) {
                        }

                        override fun navigateCovidInfo() {
                        }

                        override fun navigateFAQs() {
                        }

                        override fun navigateProfileLanding() {
                        }

                        override fun navigateHealthyHeart() {
                        }

                        override fun navigateNetwork() {
                        }

                        override fun navigateHHS() {
                            // Observed with the activity as lifecycle owner, so the observer stays
                            // registered after this fragment's view is gone.
                            dashboardViewModel.clickToCallUserInfoData.observe(activity!!,clickToCallUserInfoDataObserver)

                            if (Utilities.isOnline(activity!!.applicationContext)) {
                                dashboardViewModel.clickToCallUserInfoResponse.postValue(null)
                            } else {
                                val mSnackBar = Snackbar.make(
                                    binding.container,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                mSnackBar.action(
                                    getString(R.string.ok),
                                    R.color.orangeIndicator
                                ) { mSnackBar.dismiss() }
                                mSnackBar.show()
                            }
                        }

                        override fun navigateRaiseRequest() {
                        }

                        override fun navigateActiveDayz() {
                        }
                        override fun navigateActiveAge() {
                        }
                        override fun navigateBlogDetail(url: String, title: String, slug: String) {
                            if (Utilities.isOnline(activity!!.applicationContext)) {
                                // The fromApp flag goes after '?' or '&' depending on whether a
                                // query already exists. ".../post" becomes ".../post?fromApp=1",
                                // and ".../post?a=b" becomes ".../post?a=b&fromApp=1".
                                var blogUrl = url+"?fromApp=1"
                                if (url.contains("?")){
                                    blogUrl = url+"&fromApp=1"
                                }
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "screen_homescreen",
                                    "module_activ_living_blog",
                                    "article_"+title.lowercase(Locale.getDefault()),
                                    null
                                )

                                startActivity(Intent(activity, WebViewActivity::class.java)
                                    .putExtra("url",blogUrl)
                                    .putExtra("title","Activ Living Blog"))
                            } else {
                                val mSnackBar = Snackbar.make(
                                    binding.container,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                mSnackBar.action(
                                    getString(R.string.ok),
                                    R.color.orangeIndicator
                                ) { mSnackBar.dismiss() }
                                mSnackBar.show()
                            }
                        }
                    })
                    if (binding.lblBlogReadAll != null){
                        binding.lblBlogReadAll.setOnClickListener { }
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

                // A null or empty alert hides the banner. An alert without a colour code keeps
                // whatever tint the background already had.
                if (!TextUtils.isEmpty(data.data.customerAlert)) {
                    binding.lblInAppAlertMsg.visibility = View.VISIBLE
                    binding.lblInAppAlertMsg.text = data.data.customerAlert
                    if (!TextUtils.isEmpty(data.data.customerAlertcolor)) {
                        // Code "1" tints pink. "2" and any unrecognised value both tint yellow.
                        when (data.data.customerAlertcolor) {
                            "1" -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.baby_pink)
                                )
                            }
                            "2" -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                                )
                            }
                            else -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                                )
                            }
                        }
                    }
                }
                else {
                    binding.lblInAppAlertMsg.visibility = View.GONE
                }

                addHeaderData(data.data.info)

                binding.containerHRValues.visibility = View.VISIBLE
                binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                // The cast requires bg_hhs_state to inflate as a shape drawable, and it sits
                // outside the try block.
                val drawable: Drawable = binding.lblHRDesc.background
                val shape = drawable as GradientDrawable
                // When objHealthreturn is null, the jar, amount and links keep their previous
                // state.
                if (data.data.objHealthreturn != null) {
                    // The amount is rounded before the zero check. 0.4 rounds to 0 and shows the
                    // empty jar with "how to earn". 0.5 rounds to 1 and shows the filled jar with
                    // "view". A null cumulative throws here.
                    if (data.data.objHealthreturn.cumulative!!.roundToInt() == 0) {
                        shape.setColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.main_bg_color
                            )
                        )
                        binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.txtCumulativeHealthReturn.text = "0"
                        binding.imgHrJar.setImageResource(R.drawable.ic_hr_dashboard_jar_empty)
                        binding.txtHowToEarnHR.visibility = View.VISIBLE
                        binding.txtViewHR.visibility = View.GONE
                    } else {
                        shape.setColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.login_need_help_bg
                            )
                        )
                        binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.txtCumulativeHealthReturn.text = data.data.objHealthreturn.cumulative!!.roundToInt().toString()
                        binding.imgHrJar.setImageResource(R.drawable.ic_hr_dashboard_jar_filled)
                        binding.txtHowToEarnHR.visibility = View.GONE
                        binding.txtViewHR.visibility = View.VISIBLE

                    }
                }

                (activity as DashboardActivity).refreshDashboard()
            } else {
                // Reached for a null response, a code other than 1, or missing data. The blog
                // section is hidden along with the health-returns error.
                binding.containerHRValues.visibility = View.VISIBLE
                setDashboardHRError()
                binding.lblBlog.visibility = View.GONE
                binding.lblBlogReadAll.visibility =View.GONE
                binding.tabBlog.visibility = View.GONE
                binding.containerBlog.visibility = View.GONE
            }
            // Runs whenever data.data exists, even when code is not 1. A null age is stored as the
            // text "null".
            if(data?.data!=null) {
                prefHelper.setActiveAgeMultiplyValue(data.data.activAge.toString())
                prefHelper.setActiveAgeValue(data.data.actualAge.toString())
            }
        }
    }

}
