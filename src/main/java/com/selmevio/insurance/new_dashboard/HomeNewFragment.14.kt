package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class HomeNewFragment : Fragment(),
    HomeNavigation,
    DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding

    lateinit var prefHelper: PrefHelper

    private lateinit var rvBlog: RecyclerView


    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()

        // An "Unauthorised" message takes priority over every type and shows only the
        // session-expired dialog. The progress dialog has already been dismissed above.
        if (message == "Unauthorised") {

            Utilities.showSessionExpiredDialog(activity)
            return
        }
        // Types with no branch here, such as "mapped_features" and "policy_list", get no message
        // beyond the dismissed progress dialog.
        when (type) {
            "dashboard" -> {
                // The layout changes only when nothing is cached. When cached dashboard data
                // exists, the screen keeps showing it instead of the HR error state.
                if (CacheManager.getDashboardData() == null) {
                    binding.dataContainer.visibility = View.VISIBLE

                    binding.progressBarHr.visibility = View.GONE
                    binding.lblBlog.visibility = View.GONE
                    binding.lblBlogReadAll.visibility = View.GONE
                    binding.tabBlog.visibility = View.GONE
                    binding.containerBlog.visibility = View.GONE
                    binding.progressBarHr.visibility = View.GONE
                    binding.containerHRValues.visibility = View.VISIBLE



                    setDashboardHRError()

                }

            }

            "MFine" -> Utilities.showToastMessage(
                activity!!.getString(R.string.api_failed_error_msg),
                activity!!
            )
            "HCM" -> {
                Snackbar.make(
                    binding.container, getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            "haBooking" -> {
                val snackbar = Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "top_action" -> {
                binding.progressBarTopAction.visibility = View.GONE
                setTopActionError()

            }

        }
    }

    private fun setDashboardError() {
        val mDashboardData = CacheManager.getDashboardData()
        // With no cache, the no-internet layout is reused with the generic error title and
        // description. Otherwise the cached data is rendered again.
        if (mDashboardData == null) {
            binding.includeBlack.cardErrorState.setVisibility(View.GONE)
            binding.progressBarBlog.visibility = View.GONE
            binding.progressBarHr.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.containerHRValues.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        } else {
            binding.dataContainer.visibility = View.VISIBLE
            setDashboardData(CacheManager.getDashboardData())
        }
    }


    private fun showLoading(type: String) {
        // Only a "dashboard" request with an empty cache shows inline loading. Every other type
        // passed here changes nothing on screen.
        if (type == "dashboard" && CacheManager.getDashboardData() == null) {
            binding.progressBarHr.visibility = View.VISIBLE
            binding.containerHRValues.visibility = View.GONE
            binding.llHRTryAgain.visibility = View.GONE
            binding.txtHrBottomDesc.visibility = View.GONE
        }
    }

    private val mappedFeatureObserver = Observer<Resource<MappedFeatures>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> setMappedFeatures(resource.data)
            Status.ERROR -> showError(
                message = resource.message!!,
                type = "mapped_features"
            )
            Status.LOADING -> showLoading("mapped_features")
        }
    }

    private fun getMappedFeatures(productName: String){
        if (Utilities.isOnline(activity!!)) {
            // Resets mappedFeatures to null before the fresh request's LiveData is observed.
            getDashboardViewModel().mappedFeatures.postValue(null)
            getDashboardViewModel().getMappedFeaturesData().observe(this, mappedFeatureObserver)
        }
    }

    private fun setMappedFeatures(data: MappedFeatures?) {
        val isSuccess = data != null && data.code == 1
        // Returns only when the code is not 1 and data.data is null as well. Past this check, data
        // is never null, so the later data!! cannot fail on data itself.
        if (!isSuccess && data?.data == null) {
            return
        }
        try {
            val gson = Gson()
            val json = gson.toJson(data?.data)
            // Views are rebuilt only when no features are stored yet, or when the stored value is
            // not equal to the new JSON.
            if (prefHelper.getMappedFeatures() != null) {
                if (!json.equals(prefHelper.getMappedFeatures())) {
                    prefHelper.setMappedFeatures(data!!.data)
                    setMappedViews()
                }
            } else {
                prefHelper.setMappedFeatures(data!!.data)
                setMappedViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setMappedViews() {
        try {
            if (prefHelper.getMappedFeatures() != null) {
                val mappedFeatures = prefHelper.getMappedFeatures()
                // A null HR entry counts as active. Only an explicit inactive HR swaps the HR
                // container for the wellness saver card.
                if (mappedFeatures.getHR() != null && !mappedFeatures.getHR().isISACTIVE()) {
                    binding.containerHR.setVisibility(View.GONE)
                    binding.cardWellnessSaver.setVisibility(View.VISIBLE)
                    binding.cardWellnessSaver.setOnClickListener(View.OnClickListener {
                        val activity: Activity? = activity
                        if (activity != null) {
                            val activity1: Activity = activity
                            // The extra is the string "true", not a boolean.
                            val intentConfig: Intent.() -> Unit = { putExtra("fromdashboard", "true") }
                            val intent2 = Intent(activity1, VASLandingActivity::class.java)
                            intentConfig(intent2)
                            // On API 16 and above, the overload with an options Bundle is used. A
                            // request code of -1 means no result is delivered to onActivityResult.
                            if (Build.VERSION.SDK_INT >= 16) {
                                activity1.startActivityForResult(intent2, -1, null)
                                return@OnClickListener
                            }
                            activity1.startActivityForResult(intent2, -1)
                        }
                    })
                } else {
                    binding.cardWellnessSaver.setVisibility(View.GONE)
                    binding.containerHR.setVisibility(View.VISIBLE)
                }
                if (mappedFeatures.getHEALTH_BLOG() != null && !mappedFeatures.getHEALTH_BLOG().isISACTIVE()) {
                    binding.lblBlog.setVisibility(View.GONE)
                    rvBlog.setVisibility(View.GONE)
                }
                if (!mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    if (prefHelper.getIsChronicCustomer()) {
                    }
                }
                if (mappedFeatures.getFitpass() != null && !mappedFeatures.getFitpass().isISACTIVE()) {

                }
                if (mappedFeatures.getMdp() != null && !mappedFeatures.getMdp().isISACTIVE()) {

                }
                if (mappedFeatures.getWc() != null && !mappedFeatures.getWc().isISACTIVE()) {

                }
            } else if (prefHelper.getIsChronicCustomer()) {

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> setPolicyListData(resource.data)
            Status.ERROR -> showError(
                message = resource.message!!,
                type = "policy_list"
            )
            // Loading shows a blocking progress dialog. The ERROR path clears it through
            // showError.
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                "Loading...."
            )
        }
    }

    private val haDataObserver = Observer<Resource<HABookingResponse>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A SUCCESS whose code is not 1, or whose data is null, is reported as a
                // "haBooking" error using the server's msg text.
                if (resource.data?.code == 1 && resource.data?.data != null) {
                    setHaBookingData(resource.data)
                } else {
                    showError(resource.data?.msg!!, "haBooking")
                }
            }
            Status.ERROR -> showError(resource.message!!, "haBooking")
            Status.LOADING -> showLoading("haBooking")
        }
    }


    private fun setHaBookingData(data: HABookingResponse?) {
        // An empty list opens nothing. Only the first entry's accessUrl is used, with "&fromApp"
        // appended as-is.
        if (data!!.data!!.size > 0) {
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(
                        "url",
                        (data.data[0] as HABookingResponse.DataBean).data.accessUrl + "&fromApp"
                    )
                    .putExtra("title", "Book Health Assessment")
            )
        }
    }

}
