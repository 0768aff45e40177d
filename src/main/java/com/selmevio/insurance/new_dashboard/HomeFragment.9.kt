package com.selmevio.insurance.new_dashboard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DashboardInfo
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var rvQuickAccess: RecyclerView
    private lateinit var listQuickAccess: ArrayList<HomeQuickAccessEntity>
    private var covidInfoTitle: String? = null
    private var covidInfoURL: String? = null
    private var isAppFirstTimeLoaded = false
    private var isDeviceListCalled = false
    private val mGAUtils: GAUtils
    private var isRefreshing = false
    lateinit var prefHelper: PrefHelper

    override fun onResume() {
        super.onResume()
        try {
            // A failure in TordaZa tracking is logged and must not stop the rest of onResume.
            TordaZa.startScreen(HomeFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isAppFirstTimeLoaded = true
        prefHelper.hasOpenedAppBefore = true
        // Fetches the device list when online, or when nothing is cached. Offline with a cached
        // list, the cached data is used instead, unless callDashboardActiveDayAPI is already true.
        if (Utilities.isInternetAvailable(context) || CacheManager.getDeviceListData() == null) {
            if (prefHelper.callDashboardActiveDayAPI == false) {
                getDeviceListData()
            }
        } else {
            isAppFirstTimeLoaded = true
            ActivDayzUtil().newFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
        }
        // The "new" badge stays visible until the wellbeing score feature is marked as seen.
        if (binding.cardWellbeingScore.visibility == View.VISIBLE)
            if (prefHelper.featureWellbeingScoreSeen) {
                binding.lblNewFeatureWS.visibility = View.GONE
            } else {
                binding.lblNewFeatureWS.visibility = View.VISIBLE
            }
        if (binding.rvCareYourself != null && binding.rvCareYourself.adapter != null)
            binding.rvCareYourself.adapter!!.notifyDataSetChanged()

        // Stored active-day and step values are shown only when dashboard data is cached. Active
        // days fall back to "0".
        CacheManager.getDashboardData()?.let {
            binding.activeDayCount.text  =  prefHelper.getActiveDayzValue("0")
            binding.lblStepsWalked.text  =  "You've walked ${prefHelper.stepsValue} steps today"
        }

        // The ActivDayz view is enabled or disabled only once isDeviceListCalled is set. Zero
        // connected devices disables it.
        if (isDeviceListCalled) {
            if (prefHelper.numberofdeviceconnected > 0) {
                enableActiveDayzView()
                getDashboardViewModel().dashboardSteps.postValue(null)
            } else {
                disableActiveDayzView()
            }
        }

        // If a step fetch or push service is still running, the sync animation and refetch start
        // again on resume.
        if (prefHelper.numberofdeviceconnected > 0 && (FetchingGFitDataServiceI.isServiceRunning || PushFetchedDataServiceII.isServiceRunning)) {
            startAnimation()
        }
    }

    private fun startAnimation() {
        // Offline, only the snackbar is shown. Online with no connected device, nothing happens.
        if(Utilities.isInternetAvailable(activity)) {
            if (prefHelper.numberofdeviceconnected > 0) {
                prefHelper.isDeviceListAPICalled = false
                homeGAEvent(mGAUtils.Label().SYNC_YOUR_STEPS)
                isRefreshing = true
                isAppFirstTimeLoaded = true
                getDeviceListData()
                binding.gfitSync.visibility = View.GONE
                binding.myProgressBar.visibility = View.VISIBLE
                binding.lblSyncStep.text = "Syncing your steps"
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun showNoInternetSnackBar() {
        val snackBar = Snackbar.make(binding.container as View, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackBar.action("Ok", R.color.orangeIndicator) { snackBar.dismiss() }
        snackBar.show()
    }

    private fun addHeaderData(infoResponse: DashboardInfo?) {
        if (infoResponse != null) {
            covidInfoTitle = infoResponse.title
            covidInfoURL = infoResponse.redirectionUrl
        }
        // Tiles are appended in this order, which is their display order.
        if (prefHelper.showRenewButton)
            listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_quick_renew_home, getString(R.string.quick_renew)))
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
            if (mappedFeatures.zx.isISACTIVE) {
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_home_policy, getString(R.string.my_policy_doc)))
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_ecard_home, getString(R.string.ecard)))
            }
            if (mappedFeatures.getHS_NETWORK_DOCTORS().isISACTIVE || mappedFeatures.getHS_NETWORK_HOSP().isISACTIVE) {
                listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_home_cashless, getString(R.string.cashless_hospitals)))
            }
        }
        if (prefHelper.mappedFeatures != null) {
            if (prefHelper.mappedFeatures.getSUPPORT().isISACTIVE) {
                // The COVID tile is added only when infoResponse is present, since its title and
                // URL come from it.
                if (infoResponse != null) {
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_claims_faq_dashboard, getString(R.string.raise_claim)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_raise_request_home, getString(R.string.raise_req)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_covid_circle, getString(R.string.covid19_info)))
                } else
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_raise_request_home, getString(R.string.raise_req)))
            } else {
                if (infoResponse != null) {
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_claims_faq_dashboard, getString(R.string.raise_claim)))
                    listQuickAccess.add(HomeQuickAccessEntity(R.drawable.ic_covid_circle, getString(R.string.covid19_info)))
                }
            }
        }
        // The section label is hidden when no tile qualifies.
        if (listQuickAccess.size == 0) {
            binding.lblAccessPolicyData.visibility = View.GONE
        } else {
            binding.lblAccessPolicyData.visibility = View.VISIBLE
        }
        // activity is null once the fragment is detached, and the adapter then becomes null
        // instead of crashing.
        rvQuickAccess.adapter = activity?.let { HomeQuickAccessAdapter(it, listQuickAccess, this) }
        val snapHelper = LinearSnapHelper()
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if another fling
        // listener is already set. A new helper is made on every call, so the old listener is
        // cleared first or a second call would crash.
        rvQuickAccess.onFlingListener = null
        snapHelper.attachToRecyclerView(rvQuickAccess)
    }

}
