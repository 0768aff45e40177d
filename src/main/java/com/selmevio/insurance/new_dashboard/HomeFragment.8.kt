package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding: FragmentHomeBinding
    val HASHMAP_MONTH_DATA = java.util.HashMap<String, EntityActivDayzData>()
    var isDeviceListCalled = false
    private var isRefreshing = false

    lateinit var prefHelper: PrefHelper
    private lateinit var rvBlog: RecyclerView


    private val haDataObserver = Observer<Resource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val data: HABookingResponse? = resource.data as HABookingResponse?
                if (data != null && data.code == 1 && data.data != null) {
                    setHaBookingData(data)
                } else {
                    showError(resource.message!!, "haBooking")
                }
            }

            Status.ERROR -> {
                showError(resource.message!!, "haBooking")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }


    private val policyListObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                setPolicyListData(resource.data as PolicyList?)
            }

            Status.ERROR -> {
                showError(resource.message!!, "policy_list")
            }

            Status.LOADING -> {
                // Policy-list loading uses the blocking progress dialog, unlike the other
                // observers, which call showLoading.
                DialogUtility.showProgressDialog(activity, "Loading....")
            }

            else -> {
            }
        }
    }

    private val deviceListObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                var actDayUtil = ActivDayzUtil()
                actDayUtil.newFlowSetDeviceListData(
                    activity, resource.data as DeviceListResponse?,
                    this@HomeFragment
                )

                // The dashboard active-day flag is cleared here once the device list is handled,
                // and set again only when activity data loads with code 1.
                prefHelper.setCallDashboardActiveDayAPI(false)
                isDeviceListCalled = true

            }

            Status.ERROR -> {
                // On failure the refresh flag is cleared and the ActiveDayz loader is hidden;
                // success leaves both for the device-list callback path.
                isRefreshing = false
                showError(resource.message!!, "device_list")
                showActiveDayzLoading(false)

            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }


    private val activeDayzObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                var actDayUtil = ActivDayzUtil()
                // Needs the fragment attached when the response arrives; context!! throws
                // otherwise.
                actDayUtil.evaluateActiveDayzResponse(
                    resource.data as ActiveDayzResponseModel?,
                    this@HomeFragment, context!!
                )

            }

            Status.ERROR -> {
                showError(resource.message!!, "active_days")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    private val getActivityData = Observer<Resource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data as GetActivityDayResp?
                if (response != null && response.code == 1) {
                    // Marks the active-day data as fetched; the device-list path resets this to
                    // false.
                    prefHelper.setCallDashboardActiveDayAPI(true)
                    Log.d("setGraphData", response.toString())
                    setGraphData(response)
                } else {
                    showError("", "active_days")
                }

            }

            Status.ERROR -> {
                showError(resource.message!!, "active_days")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }

    }


    private val deviceDetailObserver = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                resource.data
            }

            Status.ERROR -> {
                showError(resource.message!!, "device_detail")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }


    private val changeDeviceStatusObserverGFit = Observer<Resource<*>> { resource ->

        when (resource.status) {
            Status.SUCCESS -> {
                changeDeviceResponse(resource.data as ChangeDeviceStatusResponseBody?)
            }

            Status.ERROR -> {
                isRefreshing = false
                showError(resource.message!!, "change_device_status")
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {
            }
        }
    }


    /**
     * The alert is shown only for a non-null response with code 1; in every other case its
     * visibility is left unchanged.
     */
    private fun showInAppAlert(data: GenericResponse?) {
        if (data != null) {
            if (data.code == 1) {
                binding.llInAppAlert.visibility = View.VISIBLE
                binding.lblInAppAlertMsg.text = data.data
                if (data.code == 1) {
                    binding.llInAppAlert.setBackgroundResource(R.color.orangeIndicator)
                } else if (data.code == 2) {
                    binding.llInAppAlert.setBackgroundResource(R.color.black)
                } else if (data.code == 3) {
                    binding.llInAppAlert.setBackgroundResource(R.color.hhs_green)
                }

            }
        }
    }

    private fun setMappedViews() {

        // Any exception while reading features or changing views is printed, and the remaining
        // visibility changes are skipped, leaving earlier ones applied.
        try {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures != null) {
                // When HR is inactive the health returns card gives way to the wellness saver
                // card, which is shown only in that case.
                if (!mappedFeatures.hr.isISACTIVE) {
                    binding.cardHealthReturns.visibility = View.GONE
                    binding.layoutGfitConnected.visibility = View.GONE

                    // Anchor the in-app alert below the wellness saver card
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(R.id.lblInAppAlertMsg,
                        ConstraintSet.TOP,
                        R.id.cardWellnessSaver,
                        ConstraintSet.BOTTOM)
                    constraintSet.applyTo(binding.dataContainer)

                    binding.cardWellnessSaver.visibility = View.VISIBLE

                } else {
                    binding.cardWellnessSaver.visibility = View.GONE
                }

                if (!mappedFeatures.z.isISACTIVE) {
                    binding.llStepsWalked.visibility = View.GONE
                    binding.llActiveDayz.visibility = View.GONE
                    // The GFit-connected layout is hidden if either the HR or the z feature is
                    // inactive.
                    binding.layoutGfitConnected.visibility = View.GONE
                }

                if (!mappedFeatures.aCTIV_AGE.isISACTIVE) {
                    binding.llActiveAge.visibility = View.GONE
                }
                if (!mappedFeatures.y.isISACTIVE) {
                    binding.llHss.visibility = View.GONE
                }
                if (!mappedFeatures.hEALTH_BLOG.isISACTIVE) {
                    binding.lblBlog.visibility = View.GONE
                    rvBlog.visibility = View.GONE
                }
                // Policy type "a" (any case) decides the care section from the wellness-coach flag
                // alone; other policy types show it when wellness coaching is active or the
                // customer is chronic.
                if(prefHelper?.policyType.equals("a",true)){
                    if(prefHelper.isWellnessCoach.equals("y",true)){
                        binding.lblCareForYourself.visibility = View.VISIBLE
                        binding.rvCareYourself.visibility = View.VISIBLE
                    }else{
                        binding.lblCareForYourself.visibility = View.GONE
                        binding.rvCareYourself.visibility = View.GONE
                    }
                }else{
                    if (!mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE &&
                        prefHelper?.isChronicCustomer != true)
                    {
                        binding.lblCareForYourself.visibility = View.GONE
                        binding.rvCareYourself.visibility = View.GONE
                    }
                    else{
                        binding.lblCareForYourself.visibility = View.VISIBLE
                        binding.rvCareYourself.visibility = View.VISIBLE
                    }

                }



                // From here on each feature check can only show the care section, never hide it,
                // so an active fitpass, mdp or wc feature overrides the policy-type decision
                // above.
                if (mappedFeatures.fitpass != null && mappedFeatures.fitpass.isISACTIVE) {
                    binding.lblCareForYourself.visibility = View.VISIBLE
                    binding.rvCareYourself.visibility = View.VISIBLE
                }
                if (mappedFeatures.mdp != null && mappedFeatures.mdp.isISACTIVE) {
                    binding.rvCareYourself.visibility = View.VISIBLE
                    binding.lblCareForYourself.visibility = View.VISIBLE
                }
                // wc shows the care section only when both the V2 extra-feature flag and the
                // ActivHealth V2 flag are true.
                if (mappedFeatures.wc != null && mappedFeatures.wc.isISACTIVE) {
                    if (prefHelper?.isV2ExtraFeature == true){
                        if(prefHelper?.isActivHealthV2User == true){
                            binding.rvCareYourself.visibility = View.VISIBLE
                            binding.lblCareForYourself.visibility = View.VISIBLE
                        }
                    }


                }




            }else{

                // With no mapped features the care section is hidden only when the chronic flag is
                // exactly false; any other value shows it.
                if(prefHelper?.isChronicCustomer == false) {
                    binding.lblCareForYourself.visibility = View.GONE
                    binding.rvCareYourself.visibility = View.GONE
                }else{
                    binding.lblCareForYourself.visibility = View.VISIBLE
                    binding.rvCareYourself.visibility = View.VISIBLE
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setGraphData(response: GetActivityDayResp?) {

        // Callers pass a response already checked to be non-null with code 1.
        if (response!!.data != null && response.data.scores != null) {
            val scoreList = arrayListOf<Pair<String, Int?>>()
            val infoMap = response.data.scores
            // Month data is dropped before a new set of scores is read, so stale months never mix
            // with fresh ones.
            HASHMAP_MONTH_DATA.clear()

        } else {
            val infoMap = response.data
        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {


        // The observer has already checked that data and its list are non-null, so the double-bang
        // cannot fire from there; an empty list opens nothing.
        if (data!!.data!!.size > 0) {
            // Opens the first booking's access URL with "&fromApp" appended, so a URL ending
            // "?id=5" becomes "?id=5&fromApp".
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", data.data[0].data.accessUrl + "&fromApp")
                    .putExtra("title", "Book Health Assessment")
            )

        }
    }


}
