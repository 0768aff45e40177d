package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ActionItemDto
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper

class HomeNewFragment : Fragment(), YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener,
    HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener {

    private var isRefreshing : Boolean = false
    lateinit var binding: FragmentHomeNewBinding
    lateinit var listTopActionError: ArrayList<ActionItemDto>
    lateinit var prefHelper: PrefHelper

    private fun setTopActionError() {
        // Cleared first so repeated calls rebuild the list instead of appending duplicates.
        listTopActionError.clear()
        listTopActionError.add(ActionItemDto(getString(R.string.complete_profile), "my_profile",111,
                "${com.selmevio.insurance.R.drawable.vector_complete_profile}"))

        listTopActionError.add(ActionItemDto(getString(R.string.my_policy), "renew_policy",111,
                "${com.selmevio.insurance.R.drawable.vector_renewal}"))

        // The claim action is only offered when the support feature is active
        prefHelper.mappedFeatures?.let { mappedFeatures ->
            if (mappedFeatures.SUPPORT != null && mappedFeatures.SUPPORT.isISACTIVE == true)
                listTopActionError.add(ActionItemDto(getString(R.string.raise_claim), "raise_claim", 111,
                        "${com.selmevio.insurance.R.drawable.vector_raise_claim_home}"))
        }

        binding.recyclerTopAction.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // activity!! throws if the fragment is not attached when this runs.
        binding.recyclerTopAction.adapter = TopActionDashboardAdapter(activity!!, listTopActionError, this, this)
    }

    private fun setMultiplyCard(){
        Log.i("zzz home","setMultiplyCard")
        if(binding.containerMultiply!=null) {
            Log.i("zzz home", "containerMultiply not null")
            // The multiply card is shown only for a non-empty stored deeplink. Otherwise it is
            // hidden.
            if(prefHelper.mutiplyDeeplink!=null && !prefHelper.mutiplyDeeplink.isNullOrEmpty()){
                Log.i("zzz home deeplink", " "+prefHelper.mutiplyDeeplink)
                binding.containerMultiply.visibility = View.VISIBLE
                binding.multiplyLink.text = prefHelper.mutiplyDeeplink
            }else{
                binding.containerMultiply.visibility = View.GONE
            }
        }else
            Log.i("zzz home","containerMultiply null")
    }



    /**
     * Handles the result of linking a member id from the dashboard. On success it saves the
     * returned profile and restarts the dashboard.
     */
    private val addPolicyDashboardObserver = Observer<Resource<RegisterOTPVerifyNewModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if ((it.data != null) && (it.data as RegisterOTPVerifyNewModel).code == 1) {
                    if((it.data as RegisterOTPVerifyNewModel).data!=null) {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","success_link_now",null);
                        // Each field overwrites the stored value only when the response carries
                        // it. A null field keeps whatever was saved before.
                        if ((it.data as RegisterOTPVerifyNewModel).data.userToken != null)
                            prefHelper.token = (it.data as RegisterOTPVerifyNewModel).data.userToken
                        if ((it.data as RegisterOTPVerifyNewModel).data.memberId != null) {
                            prefHelper.membershipId =
                                    (it.data as RegisterOTPVerifyNewModel).data.memberId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.wellnessPartyId != null) {
                            prefHelper.wellnessId =
                                    (it.data as RegisterOTPVerifyNewModel).data.wellnessPartyId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.partyId != null) {
                            prefHelper.partyId = (it.data as RegisterOTPVerifyNewModel).data.partyId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.fullName != null) {
                            prefHelper.name = (it.data as RegisterOTPVerifyNewModel).data.fullName
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.product != null) {
                            prefHelper.productName = (it.data as RegisterOTPVerifyNewModel).data.product
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.policyNumber != null) {
                            prefHelper.policyNumber =
                                    (it.data as RegisterOTPVerifyNewModel).data.policyNumber
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.profilePicture != null) {
                            prefHelper.profilePicture =
                                    (it.data as RegisterOTPVerifyNewModel).data.profilePicture
                        }

                        (it.data as RegisterOTPVerifyNewModel).data.flagTHB
                        // Unlike the fields above, this flag is written without a null check.
                        prefHelper.isWellbeingScoreAvailable =
                                (it.data as RegisterOTPVerifyNewModel).data.flagTHB

                        // Preferences are written before this launch so the new DashboardActivity
                        // starts with the linked member's token and ids. The clear-task flags
                        // leave it as the only activity, so Back cannot return here.
                        startActivity(Intent(requireContext(), DashboardActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                    }else
                    {
                        // The same event label is logged whether the payload is missing or the
                        // code is not 1.
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now_code 0",null);
                    }
                }else
                {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now_code 0",null);
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now",null);
                showError(it.message!!, "add_policy_dashboard")
                // The progress dialog is dismissed after the error is shown.
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> DialogUtility.showProgressDialog(requireActivity(), "Loading..Please Wait!")
            else -> {}
        }
    }

    private val renewalObserver = Observer<Resource<LoginResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Only a non-empty deeplink replaces the stored one. A missing or empty value
                // keeps the previously saved link.
                if (it.data?.data != null&&it.data?.data?.multiplyDeeplink!=null) {
                    if((it.data!!.data!!.multiplyDeeplink).isNotEmpty())
                        prefHelper.setMultiplyDeeplink(it.data!!.data!!.multiplyDeeplink)
                }
                // This runs on both success and error, so the card always reflects the stored
                // deeplink once renewal finishes.
                setMultiplyCard()
            }
            Status.ERROR -> setMultiplyCard()
            else -> {}
        }
    }


    private val deviceDetailObserver = Observer<Resource<*>> {
        when (it.status) {
            Status.SUCCESS -> {
                it.data
            }
            Status.ERROR -> showError(it.message!!, "device_detail")
            Status.LOADING -> showLoading("device_detail")
            else -> {}
        }
    }


    /**
     * Drives the main dashboard content from the dashboard response.
     */
    private val observer = Observer<Resource<DashboardResponse>> {
        when (it.status) {
            Status.SUCCESS -> setDashboardData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
            Status.LOADING -> showLoading("dashboard")
            else -> {}
        }
    }

    private val stepsObserver = Observer<Resource<ForgotUsernameOTPModel>> {
        when (it.status) {
            Status.SUCCESS -> setStepsData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
            Status.LOADING -> showLoading("DASHBOARD")
            else -> {}
        }
    }


    private val pushDataResponse = Observer<Resource<PushDataRespModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                Log.e("PUSH","OUT SIDE IF")
                // A code of 1 marks a successful push. Any other code, or no payload, goes to the
                // push_data error path.
                if (it.data != null && it.data!!.code == 1) {
                    Log.e("PUSH","PUSH CALLED")
                    isRefreshing = false
                    // The ActiveDayz view is re-enabled only when at least one device is
                    // connected. The activity data is fetched again either way.
                    if(prefHelper.numberofdeviceconnected>0) {
                        Log.e("PUSH","PUSH CALLED INSIDE IF")
                        showActiveDayzLoading(false)
                        enableActiveDayzView()
                    }
                    Log.e("PUSH","PUSH CALLED OUTSIDE IF")
                    getActivityDataValue()
                }else
                    showError("", "push_data")
            }
            Status.ERROR -> showError(it.message!!, "push_data")
            Status.LOADING -> showLoading("push_data")
            else -> {}
        }
    }


    private fun setStepsData(data: ForgotUsernameOTPModel?) {
        // Only a code of 1 updates the steps. Any other response leaves the binding and cache
        // unchanged.
        if (data != null && data?.code == 1) {
            binding.steps = data
            // Stored as the raw string, before any integer conversion.
            prefHelper.stepsValue = data.data
            showActiveDayzLoading(false)

            // The cached dashboard is only patched when it has already been loaded. Otherwise the
            // new step count lives only in the binding and preferences.
            if (CacheManager.dashboardData != null) {
                // Steps may arrive as a decimal string
                try {
                    // toInt() rejects a decimal string such as "1234.7", so the fallback parses it
                    // as a float and truncates to 1234. A value that is not numeric at all still
                    // throws from the fallback.
                    CacheManager.dashboardData.data.steps = data.data.toInt()
                } catch (e : Exception){
                    CacheManager.dashboardData.data.steps = data.data.toFloat().toInt()
                }
            }
        }
    }


}
