package com.selmevio.insurance.new_dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.login_Registration.RegisteredMemberFromMobileResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ActionItemDto
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeNewFragment : Fragment(), YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener,
        HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {
    lateinit var binding: FragmentHomeNewBinding
    private var mListener: HomeFragmentListener? = null
    var fromPopupConnect: Boolean = false

    internal var localBroadcastManager: LocalBroadcastManager? = null

    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int

    internal var isAppFirstTimeLoaded: Boolean = false
    var dialog: BottomSheetDialog? = null
    /**
     * This animator has no target property, so its 0 to 360 values are only seen through update
     * listeners.
     */
    var objectAnimator: ValueAnimator? = ObjectAnimator.ofFloat(0.0f, 360.0f)
    internal lateinit var prefHelper: PrefHelper

    /*S Health*/
    internal var sHealthUtilities: SHealthUtilities? = null
    var mAktivoData: AktivoData? = null
    internal var checkGoogleRemovedPermission: Boolean = false
    internal var isRegistered: Boolean = false
    lateinit var listTopActionError: ArrayList<ActionItemDto>
    var policyNo: ArrayList<String> = ArrayList()
    lateinit var topActionPageData: ArrayList<TopActionPageData>

    lateinit var actionItemDuplicateForTwelve: ArrayList<ActionItemDto>
    lateinit var actionItemDuplicateAboveTwelve: ArrayList<ActionItemDto>

    lateinit var listYourScore: ArrayList<YourScoreEntity>
    lateinit var listSetupDashboard: ArrayList<YourScoreEntity>

    /**
     * Created on first use and scoped to this fragment, not shared with the activity.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)

    }

    private val loginRegistrationViewModel by lazy {
        ViewModelProvider(this).get(LoginRegistrationViewModel::class.java)

    }
    private var counterUserInfoAPI = 0


    private fun getSteps() {

        if (!Utilities.isOnline(requireActivity())) {
            return
        }
    }


    /**
     * Two guards: the static flag covers this process and the saved preference covers later
     * launches. Both are set before connecting, so a second call returns at once instead of
     * opening another S Health connection.
     */
    private fun connectShealth() {
        if (ActiveDayzActivity_Demo.sHealthAlreadyRunning) {
            return
        }
        if (prefHelper.isSHRunning) {
            return
        }
        prefHelper.setIsSHRunning(true)
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = true
        sHealthUtilities = SHealthUtilities(requireActivity(), this)
        sHealthUtilities!!.connectToShealth()
    }

    private fun memberListObserver() = Observer<Resource<RegisteredMemberFromMobileResponse>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // A match needs code 1 and a non-null list. An empty list changes nothing on
                // screen.
                if (resource.data?.code == 1 && resource.data.data != null) {
                    // Members found for this mobile number: let the user pick one
                    if (resource.data.data.size > 0) {
                        binding.cardLookingPolicies.visibility = View.GONE
                        val hostActivity = requireActivity()
                        val intent = Intent(hostActivity, RegisterSelectMemberActivity::class.java)
                        // The overload taking an options Bundle exists only from API 16.
                        if (Build.VERSION.SDK_INT >= 16) {
                            // A negative request code means no result comes back to the host, and
                            // the host is finished right after, so the member picker takes its
                            // place.
                            hostActivity.startActivityForResult(intent, -1, null)
                        } else {
                            hostActivity.startActivityForResult(intent, -1)
                        }
                        requireActivity().finish()
                    }
                } else if (++counterUserInfoAPI == 3) {
                    // Give up after three attempts and offer to add a policy
                    counterUserInfoAPI = 0
                    binding.cardLookingPolicies.visibility = View.GONE
                    binding.containerAddPolicy.visibility = View.VISIBLE
                } else if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                        && Utilities.isOnline(requireContext())) {
                    loginRegistrationViewModel.mobileNo.postValue(prefHelper.mobileNumber)
                    loginRegistrationViewModel.userInfoResponse.postValue(null)
                }
            }
            Status.ERROR -> {
                // Errors count toward the same three-try limit as failed successes.
                if (++counterUserInfoAPI == 3) {
                    counterUserInfoAPI = 0
                    binding.cardLookingPolicies.visibility = View.GONE
                    binding.containerAddPolicy.visibility = View.VISIBLE
                } else if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                        && Utilities.isOnline(requireContext())) {
                    loginRegistrationViewModel.mobileNo.postValue(prefHelper.mobileNumber)
                    loginRegistrationViewModel.userInfoResponse.postValue(null)
                }
            }
            Status.LOADING -> {
                // The lookup card stays visible until a later result hides it.
                binding.cardLookingPolicies.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    var mContext: Context? = null
    /*
    Interface used to handle click events of Blog and wellbeing score cards in Dashboard
     */

    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)
        fun onWellbeingScoreCardClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            // The host activity must implement HomeFragmentListener. Otherwise attaching fails
            // with a ClassCastException.
            mListener = context as HomeFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString()
                    + "must implement onGroupDataListenerFromAdapter")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
        binding.homeNavigation = this

        return binding.root
    }

}
