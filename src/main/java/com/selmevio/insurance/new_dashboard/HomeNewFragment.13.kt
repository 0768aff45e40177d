package com.selmevio.insurance.new_dashboard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DashboardInfo
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

/**
 * Dashboard home tab. Builds the quick-access row and the error state of the cumulative health
 * return card from the flags in prefHelper.mappedFeatures.
 */
class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding
    lateinit var prefHelper: PrefHelper
    private lateinit var mListener: HomeFragmentListener
    private lateinit var rvLookingSpecific: RecyclerView
    private lateinit var listQuickAccess: ArrayList<HomeQuickAccessEntity>
    private var tabPosition: Int? = 0

    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)

        fun onWellbeingScoreCardClick()
    }

    private fun onBlogReadAllClicked(view: View?) {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            "screen_homescreen",
            "module_activ_living_blog",
            "text_read_all",
            null
        )

        // The label of the selected blog tab is passed as the blog type. tabPosition starts at 0,
        // so the first tab is used until it changes.
        mListener.onBlogReadAllClick(binding.tabBlog.getTabAt(tabPosition!!)?.text.toString())
    }

    /**
     * This only acts when hr is active. With no mapped features, or hr inactive, the card is left
     * unchanged.
     */
    private fun setDashboardHRError() {

        if (prefHelper.mappedFeatures != null) {
            var info = prefHelper.mappedFeatures
            if (info.hr != null && info.hr.isISACTIVE) {
                binding.lblRupee.visibility = View.GONE
                binding.txtCumulativeHealthReturn.text =
                    "\u20B9 --"
                binding.imgHrJar.visibility = View.GONE
                binding.llHRTryAgain.visibility = View.VISIBLE
                binding.txtHrBottomDesc.visibility = View.VISIBLE
                binding.txtTryAgainHRFailure.setOnClickListener {
                    // checking network connection first
                    if (Utilities.isOnline(activity!!)) {
                        // Posting null re-notifies the dashboardResponse observers. This retry
                        // runs only when the device is online; offline, the snackbar is shown
                        // instead.
                        getDashboardViewModel().dashboardResponse.postValue(null)
                    } else {
                        val snackBar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_desc),
                            Snackbar.LENGTH_LONG
                        ) // Don't forget to show!
                        snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackBar.dismiss()
                        }
                        snackBar.show()
                    }
                }
            }
        }
    }



    /**
     * Entry order depends on the order of the adds. With every flag on, a non-freemium product and
     * a non-null mDashboardInfo, the 8 entries are: book assessment, quick renew, policy doc,
     * e-card, cashless hospitals, raise claim, raise request, covid info.
     */
    private fun addHeaderData(mDashboardInfo: DashboardInfo?) {
        listQuickAccess = ArrayList()
        listQuickAccess.clear()

        binding.lblLookingSpecific.visibility = View.VISIBLE

        if (prefHelper.showRenewButton)
            listQuickAccess.add(
                HomeQuickAccessEntity(
                    R.drawable.ic_quick_renew_dashboard,
                    getString(R.string.quick_renew)
                )
            )

        // With no mapped features, the row holds at most the renew entry.
        if (prefHelper.mappedFeatures != null) {
            var info = prefHelper.mappedFeatures
            if (info.ha != null && info.ha.isISACTIVE) {
                // Inserted at index 0 so book assessment comes before the renew entry added above.
                listQuickAccess.add(
                    0,
                    HomeQuickAccessEntity(
                        R.drawable.ic_book_ha_dashboard,
                        getString(R.string.book_assessment)
                    )
                )
            }

            if (info.zx != null && info.zx.isISACTIVE) {
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_policy_doc_dashboard,
                        getString(R.string.my_policy_doc)
                    )
                )
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_ecard_dashboard,
                        getString(R.string.ecard)
                    )
                )
            }
            // Either network flag adds one cashless hospitals entry, and both together still add
            // only one.
            if ((info.hs_NETWORK_DOCTORS != null && info.hs_NETWORK_DOCTORS.isISACTIVE) ||
                (info.hs_NETWORK_HOSP != null && info.hs_NETWORK_HOSP.isISACTIVE)
            )
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_cashless_hospital_dashboard,
                        getString(R.string.cashless_hospitals)
                    )
                )

            if (info.support != null && info.support.isISACTIVE) {
                if (mDashboardInfo != null) {
                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_raise_new_claim_dashboard,
                            getString(R.string.raise_claim)
                        )
                    )
                    // Product names are compared ignoring case. Both freemium products never get
                    // the raise request entry.
                    if (!prefHelper.productName.equals("freemiumwithwellnessid", true) &&
                        !prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                    )
                        listQuickAccess.add(
                            HomeQuickAccessEntity(
                                R.drawable.ic_raise_new_claim_dashboard,
                                getString(R.string.raise_req)
                            )
                        )

                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_covid_info_dashboard,
                            getString(R.string.covid19_info)
                        )
                    )
                } else {
                    // Without dashboard info, raise request is the only support entry. Raise claim
                    // and covid info need mDashboardInfo.
                    if (!prefHelper.productName.equals("freemiumwithwellnessid", true) &&
                        !prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                    )
                        listQuickAccess.add(
                            HomeQuickAccessEntity(
                                R.drawable.ic_raise_new_claim_dashboard,
                                getString(R.string.raise_req)
                            )
                        )
                }
            } else {
                // When support is inactive, raise request is never added, whatever the product.
                if (mDashboardInfo != null) {
                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_raise_new_claim_dashboard,
                            getString(R.string.raise_claim)
                        )
                    )

                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_covid_info_dashboard,
                            getString(R.string.covid19_info)
                        )
                    )
                }
            }
        }

        rvLookingSpecific.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        // While the fragment has no activity, no adapter is set and the row stays empty.
        rvLookingSpecific.adapter = activity?.let { HomeQuickAccessAdapter(it, listQuickAccess, this) }
    }

}
