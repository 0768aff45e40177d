package com.selmevio.insurance.new_dashboard

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.LogUtil
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.WebserviceConstants
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody

class HomeNewFragment : Fragment(), HomeNavigation
    , DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback
    , SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener
    , AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {
    lateinit var binding: FragmentHomeNewBinding
    // Only set by setAccessPartnersData; reading it earlier throws.
    private lateinit var listAccessPartners: ArrayList<AccessPartnerEntity>

    // Must be set before getActivityDataValue or setAccessPartnersData runs, or reading it throws.
    lateinit var prefHelper: PrefHelper

    fun getActivityDataValue() {
        // Throws if the fragment is detached. When offline nothing is posted and the previous
        // request stays in place.
        if (Utilities.isOnline(activity!!)) {
            val c = Calendar.getInstance()
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the query dates
            // stay parseable.
            val dateformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val toDate = dateformat.format(c.time)
            // From the first day of the current month up to today
            val c1 = Calendar.getInstance()
            // Only the day is reset; the time of day stays but the format drops it. On the 1st of
            // a month fromDate equals toDate, giving a one-day range.
            c1.set(Calendar.DAY_OF_MONTH, 1)
            val fromDate = dateformat.format(c1.time)
            val query = "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + fromDate +
                    "&toDate=" + toDate + "&scoreDefCd=ACTDAYZ&unit=d"
            getDashboardViewModel().activDayzDataReqModal.postValue(GetActivityRequestData(query))
        }
    }

    private fun setAccessPartnersData() {

        // A fresh list on each call, so calling again does not duplicate tiles.
        listAccessPartners = ArrayList()

        // With no mapped features only the three fixed tiles below are shown.
        if (prefHelper.mappedFeatures != null) {
            val dataBean: MappedFeatures.DataBean = prefHelper.mappedFeatures
            // Comparing with true makes a null flag count as inactive.
            if (dataBean.vas != null && dataBean.vas.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.wellness_saver_card),
                        R.drawable.health_wellness_dashboard
                    )
                )
            }
            if (dataBean.community != null && dataBean.community.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.community_dashboard_lbl),
                        R.drawable.ic_community_dashboard
                    )
                )
            }

            if (dataBean.healthTools != null && dataBean.healthTools.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.health_services_landingpage_section5_header),
                        R.drawable.ic_health_tools_dashboard
                    )
                )
            }
        }
        // Fixed tiles always follow the feature tiles, and the adapter gets them in this order.
        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.search_for_health_facilities),
                R.drawable.ic_search_network_hospitals
            )

        )

        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.meditation_audios_podcast),
                R.drawable.meditation_audio_new
            )

        )

        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.fitness_video),
                R.drawable.fitness_videos
            )

        )


        // Three columns: up to six tiles fill two rows, the three fixed tiles alone fill one.
        binding.recyclerPartners.layoutManager = GridLayoutManager(activity!!, 3, RecyclerView.VERTICAL, false)
        binding.recyclerPartners.adapter = AccessPartnerDashboardAdapter(activity!!, listAccessPartners, this)
    }

    private fun saveDeviceDetailsWebCall() {

        // Built before the online check, so the device details are collected even when nothing is
        // sent.
        val sendParams = SendDeviceBasedParams(activity as Activity?)

        if (Utilities.isOnline(activity!!)) {
            getDashboardViewModel().deviceDetailsRequestModel.postValue(
                UserDeviceDetailsRequestNew(
                    sendParams.memberId,
                    sendParams.deviceType,
                    sendParams.appVersionCode,
                    sendParams.appVersionName,
                    sendParams.osSystemVersion,
                    sendParams.deviceID,
                    sendParams.apiLevel,
                    sendParams.deviceName,
                    sendParams.model,
                    sendParams.product,
                    sendParams.manufacturer,
                    sendParams.board,
                    sendParams.display,
                    sendParams.serial,
                    sendParams.fingerprint,
                    sendParams.deviceNoOfProcessors,
                    sendParams.totalMemory,
                    sendParams.freeMemory,
                    "",
                    sendParams.orientation,
                    sendParams.identifierForVendor,
                    sendParams.batteryLevel,
                    sendParams.batteryState,
                    sendParams.fcmToken,
                    sendParams.maid
                )
            )
        }

        // Runs on every call, even offline. LiveData ignores a repeat of the same observer
        // instance with the same owner, so repeated calls do not stack observers, and a value
        // already posted is delivered once the owner is active.
        getDashboardViewModel().deviceDetailData.observe(this, deviceDetailObserver)
    }

    private val deviceDetailObserver = Observer<Resource<ResponseBody>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {

                LogUtil.showLog("DeviceDetailsFragment", "saveDeviceDetails success ")

            }

            Status.ERROR -> {
                // An ERROR resource must carry a message; a null one throws here.
                val message: String = resource.message!!
                showError(message, WebserviceConstants.MedicalPartnerList)
            }
            Status.LOADING -> showLoading(WebserviceConstants.MedicalPartnerList)
        }
    }

    private val activeDayzObserver = Observer<Resource<ActiveDayzResponseModel>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // This fragment is the callback for the result, and activity!! requires it to
                // still be attached.
                ActivDayzUtil().evaluateActiveDayzResponse(
                    resource.data,
                    this,
                    activity!!
                )
            }
            Status.ERROR -> {
                val message: String = resource.message!!
                showError(message, "active_days")
            }
            Status.LOADING -> showLoading("active_days")
            else -> {}
        }
    }
}
