package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.BlogV2Adapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlin.math.roundToInt

// This file shows part of the HomeFragment class. This part fills the dashboard screen from a
// response: policy details, blog tabs, health status, alerts and promotion cards. It uses these
// members declared in other parts of the class:
// private fun addHeaderData(info: DashboardInfo)
// private fun onBlogReadAllClick(fragment: HomeFragment, view: View)
// private fun onPolicyDetailClick(fragment: HomeFragment, view: View)
// private fun enableHSS(data: DashboardResponse)
// fun getFormattedDate(date_str: String): Date?
// private fun showError(message: String, type: String)
// private fun homeGAEvent(label: String)
class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding: FragmentHomeBinding

    private var isRefreshing = false

    private lateinit var listQuickAccess: ArrayList<HomeQuickAccessEntity>

    lateinit var prefHelper: PrefHelper

    private lateinit var rvQuickAccess: RecyclerView
    private lateinit var rvBlog: RecyclerView

    private var tabPosition: Int? = null
    private var policyNum:String? = null

    /**
     * Fills the dashboard from a response. A null response or a code other than 1 shows only the
     * "dashboard" error. The quick-access list is rebuilt on every call.
     */
    private fun setDashboardData(data: DashboardResponse?) {
        listQuickAccess = ArrayList()
        listQuickAccess.clear()

        if (CacheManager.addDashboardData(data)) {
            activity!!.isFinishing
        }

        // The refresh flag is cleared before the response code is checked, so a failed response
        // also ends the refresh.
        isRefreshing = false
        binding.response = data
        binding.progressBar.visibility = View.GONE
        binding.progressBarBlog.visibility = View.GONE
        if (data != null && data.code == 1) {
            // The transition has to start before the visibility changes, so that the container
            // appearing is animated.
            TransitionManager.beginDelayedTransition((binding.container as ViewGroup))
            binding.container.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.VISIBLE

            policyNum = data.data.policyNumber!!
            binding.lblPolicyNumber.text = activity?.getString(R.string.policy_no_dash)+" "+data.data.policyNumber

            // Existing tabs are cleared first, so a refresh does not append a second set of
            // category tabs.
            binding.tabBlog.removeAllTabs()
            if(data.data!=null) {
                if (data.data.recentpostnew != null) {
                    if (data.data.recentpostnew.data != null && data.data.recentpostnew.data.size > 0) {
                        for (i in 0 until data.data.recentpostnew?.data!!.size) {
                            Log.e("tab position and name", i.toString() + "------" + data.data.recentpostnew?.data!![i].category)
                            // One tab is added per category, in list order, so tab index i always
                            // maps to recentpostnew.data[i]; onTabSelected depends on this
                            // mapping.
                            binding.tabBlog.addTab(
                                binding.tabBlog.newTab().setText(data.data.recentpostnew?.data!!.get(i).category)
                            )
                        }
                    }
                    // Adding a tab to an empty TabLayout selects it, so with categories present
                    // this is position 0 and the first category's posts are shown first.
                    tabPosition = binding.tabBlog.selectedTabPosition
                    if(data.data.recentpostnew.data!=null) {
                        rvBlog.adapter = activity?.let {
                            BlogV2Adapter(
                                it,
                                data.data.recentpostnew.data.get(binding.tabBlog.selectedTabPosition).posts.toList(),
                                this
                            )
                        }
                    }
                }
            }

            // This object also acts as the HomeNavigation passed to each BlogV2Adapter. Only
            // navigateBlogDetail does anything; every other navigation is a no-op here.
            binding.tabBlog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,HomeNavigation {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Any failure while building the adapter for a tab is printed rather than
                    // thrown, so a bad tab index cannot crash the screen.
                    try {
                        tabPosition = tab?.position
                        rvBlog.adapter = activity?.let {
                            BlogV2Adapter(
                                it,
                                data.data.recentpostnew!!.data.get(tab?.position!!).posts.toList(),
                                this
                            )
                        }
                    }catch (e:Exception){e.printStackTrace()}
                }

                override fun navigateFAQs() {}

                override fun navigateClaimsFAQ() {}

                override fun navigateCovidInfo() {}

                override fun navigateActiveDayz() {}

                override fun navigateActiveAge() {}

                override fun navigateHealthReturns() {}

                override fun navigateHealthyHeart() {}

                override fun navigateProfileLanding() {}

                override fun navigateBookHA(memberid: String) {}

                override fun navigateLeaderboard() {}

                override fun navigateRaiseRequest() { }

                override fun navigateNetwork() {  }

                // Opening a blog post needs a connection. The fromApp flag is joined with '?' or
                // '&' depending on whether the URL already has a query, e.g. "/post" gives
                // "/post?fromApp=1" and "/post?a=b" gives "/post?a=b&fromApp=1".
                override fun navigateBlogDetail(url: String, title: String, slug: String ) {
                    var context: Context = activity!!.applicationContext
                    val hasInternetConnection = Utilities.isOnline(context)
                    if (hasInternetConnection) {
                        var url1 = url+"?fromApp=1"
                        if(url.contains("?")){
                            url1 = url+"&fromApp=1"
                        }

                        homeGAEvent(title.toLowerCase())
                        startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",url1).putExtra("title", "Activ Living Blog"))

                    } else {
                        val snackBar: Snackbar = Snackbar.make(binding.container,getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        snackBar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) { snackBar.dismiss() }
                        snackBar.show()
                    }
                }

                override fun navigateHHS() {

                }

                override fun navigateEcard(isEcard: Boolean) {
                }
            })

            binding.lblBlogReadAll?.setOnClickListener { view -> onBlogReadAllClick(this, view) }

            binding.llPolicyDetail.setOnClickListener { view -> onPolicyDetailClick(this, view) }
            // Active age is written only when it is positive, e.g. 34 becomes "34 yrs"; otherwise
            // the label keeps its previous text.
            if (data.data.activAge > 0) {
                binding.txtActivAgeCount.text = data.data.activAge.toString() + " yrs"
            }
            // roundToInt rounds half up, so 12.5 shows as "13" and 12.4 as "12".
            binding.txtCumulativeHealthReturn.text = data.data.objHealthreturn?.cumulative!!.roundToInt().toString()
            // Both ages are stored as strings even when they are zero.
            prefHelper.setActiveAgeMultiplyValue(data.data.activAge.toString() + "")
            prefHelper.setActiveAgeValue(data.data.actualAge.toString() + "")
            if (data.data.hhsEndDate != null) {
                prefHelper.setWellbeingHHSEndDate(data.data.hhsEndDate)

                val date1 = Calendar.getInstance()
                val convertedHHSDate = getFormattedDate(data.data.hhsEndDate)

                // The same-calendar-day check runs before before(), because an end date earlier
                // today would otherwise count as already passed. Comparing day, month and year
                // ignores the time of day.
                if(convertedHHSDate!=null && (convertedHHSDate.date == date1.time.date && convertedHHSDate.month == date1.time.month && convertedHHSDate.year == date1.time.year)){
                    enableHSS(data)
                } else if (convertedHHSDate!!.before(date1.time)) {
                    binding.txtHHSStatus.visibility = View.VISIBLE
                    binding.hssError.visibility = View.VISIBLE
                    binding.txtHHSBookHA.visibility = View.VISIBLE
                    binding.viewHhs.visibility = View.VISIBLE
                    binding.txtHHSCount.visibility = View.INVISIBLE
                    binding.viewHhs.visibility = View.VISIBLE
                    binding.txtHHSBookHA.visibility = View.VISIBLE

                    // Offer "book assessment" in quick access, right after "quick renew" when that is shown
                    if (!listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))){
                        if (listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home,getString(R.string.quick_renew)))){
                            listQuickAccess.add(1,HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))
                        }else{
                            listQuickAccess.add(0,HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))
                        }
                        // The adapter may not be attached yet, so the notify call is skipped in
                        // that case.
                        rvQuickAccess.adapter?.notifyDataSetChanged()
                    }
                }else {
                    // An end date after today is handled the same as today.
                    enableHSS(data)
                }
            }

            else {
                binding.txtHHSStatus.visibility = View.VISIBLE
                binding.hssError.visibility = View.VISIBLE
                binding.txtHHSBookHA.visibility = View.VISIBLE
                binding.viewHhs.visibility = View.VISIBLE
                binding.txtHHSCount.visibility = View.INVISIBLE
                binding.viewHhs.visibility = View.VISIBLE
                binding.txtHHSBookHA.visibility = View.VISIBLE

                // Offer "book assessment" in quick access only when the HA feature is active
                if (!listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_ha_home,getString(R.string.book_assessment)))){
                    if (listQuickAccess.contains(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home,getString(R.string.quick_renew)))){
                        if (prefHelper.mappedFeatures!=null) {
                            if (prefHelper.mappedFeatures.ha.isISACTIVE)
                                listQuickAccess.add(
                                    1,
                                    HomeQuickAccessEntity(
                                        R.drawable.ic_ha_home,
                                        getString(R.string.book_assessment)
                                    )
                                )
                        }
                    }else{
                        if (prefHelper.mappedFeatures!=null) {
                            if (prefHelper.mappedFeatures.ha.isISACTIVE)
                                listQuickAccess.add(
                                    0,
                                    HomeQuickAccessEntity(
                                        R.drawable.ic_ha_home,
                                        getString(R.string.book_assessment)
                                    )
                                )
                        }
                    }
                    rvQuickAccess.adapter?.notifyDataSetChanged()
                }
            }

            if (!TextUtils.isEmpty(data.data.customerAlert)) {
                binding.llInAppAlert.visibility = View.VISIBLE
                binding.lblInAppAlertMsg.text = data.data.customerAlert
                if (!TextUtils.isEmpty(data.data.customerAlertcolor)) {
                    // Colour code "1" gives a pink background with a black icon. "2" and any other
                    // value give yellow with a white icon. An empty code leaves the current tint
                    // as it is.
                    when (data.data.customerAlertcolor) {
                        "1" -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!,  R.color.baby_pink)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.black), PorterDuff.Mode.SRC_IN
                            )
                        }
                        "2" -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.white), PorterDuff.Mode.SRC_IN
                            )

                        }
                        else -> {
                            DrawableCompat.setTint(
                                    binding.llAppAlert.background,
                                    ContextCompat.getColor(activity!!,  R.color.yellow_divider)
                            )
                            binding.imgTicker.setColorFilter(
                                    ContextCompat.getColor(activity!!, R.color.white), PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
            } else {
                // An empty alert hides the whole alert strip.
                binding.llInAppAlert.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(data.data.promotionCard)) {
                when (data.data.promotionCard) {
                    "LB" -> {
                        binding.cardLeaderboard.visibility = View.VISIBLE
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardWellbeingScore.visibility = View.GONE
                        binding.cardEarnActivDaysHome.visibility = View.GONE

                        // Cloning copies the container's current constraints, so applyTo only
                        // changes ll_info's top anchor and leaves every other constraint in place.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.dataContainer)
                        constraintSet.connect(
                                R.id.ll_info,
                                ConstraintSet.TOP,
                                R.id.cardLeaderboard,
                                ConstraintSet.BOTTOM,
                        )

                        constraintSet.applyTo(binding.dataContainer)
                        val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                        // setMargins takes pixels, so this top gap of 20 does not scale with
                        // screen density.
                        params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                        binding.llInfo.layoutParams = params
                    }
                    "WBS" -> {
                        binding.cardWellbeingScore.visibility = View.VISIBLE
                        // The "new" label stays visible until the wellbeing score feature has been
                        // marked as seen.
                        if(prefHelper.getFeatureWellbeingScoreSeen()){
                            binding.lblNewFeatureWS.visibility = View.GONE
                        }
                        else {
                            binding.lblNewFeatureWS.visibility = View.VISIBLE
                        }

                        binding.cardLeaderboard.visibility = View.GONE
                        // The leaderboard background is shown for every promotion card and hidden
                        // only when there is none.
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardEarnActivDaysHome.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.dataContainer)
                        constraintSet.connect(
                            R.id.ll_info,
                            ConstraintSet.TOP,
                            R.id.cardWellbeingScore,
                            ConstraintSet.BOTTOM,
                        )

                        constraintSet.applyTo(binding.dataContainer)
                        val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                        binding.llInfo.layoutParams = params
                    }

                    "ADH" -> {
                        binding.cardEarnActivDaysHome.visibility = View.VISIBLE
                        binding.cardLeaderboard.visibility = View.GONE
                        binding.vwLeaderboardBg.visibility = View.VISIBLE
                        binding.cardWellbeingScore.visibility = View.GONE
                    }
                }
            } else {
                binding.cardLeaderboard.visibility = View.GONE
                binding.vwLeaderboardBg.visibility = View.GONE
                binding.cardWellbeingScore.visibility = View.GONE
                binding.cardEarnActivDaysHome.visibility = View.GONE

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.dataContainer)
                constraintSet.connect(
                        R.id.ll_info,
                        ConstraintSet.TOP,
                        R.id.llInAppAlert,
                        ConstraintSet.BOTTOM,
                )

                constraintSet.applyTo(binding.dataContainer)
                val params = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 20, 0, 0) // left, top, right, bottom
                binding.llInfo.layoutParams = params
            }

            // The header is filled last, after every other section.
            addHeaderData(data.data.info)

        } else {
            showError(getString(R.string.respnse_fail),"dashboard")
        }
    }

}
