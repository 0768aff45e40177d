package com.selmevio.insurance.new_dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener{

    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String?)

        fun onWellbeingScoreCardClick()
    }

    private lateinit var binding: FragmentHomeBinding

    internal var isAppFirstTimeLoaded = false
    internal var isRegistered = false
    internal var localBroadcastManager: LocalBroadcastManager? = null
    var mContext: Context? = null
    internal var isTypeReconnectWithEmail = false
    lateinit var careYourSelfData: ArrayList<MentalHealthEntity>
    private val TAG = "HomeFragment"
    private var isDeviceListCalled = false
    private var isRefreshing = false
    private var rvBlog: RecyclerView? = null
    private var rvQuickAccess: RecyclerView? = null
    private var listQuickAccess: ArrayList<HomeQuickAccessEntity>? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var mListener: HomeFragmentListener? = null
    private val mGAUtils = GAUtils()
    internal var sHealthUtilities: SHealthUtilities? = null
    var dialog: BottomSheetDialog? = null
    internal var checkGoogleRemovedPermission = false
    internal var hcmType: String? = null
    private var tabPosition: Int? = null
    lateinit var prefHelper: PrefHelper

    var objectAnimator: ValueAnimator  = ObjectAnimator.ofFloat(0f,360f)

    private var covidInfoTitle: String? = ""
    private var covidInfoURL: String? = ""
    var fromPopupConnect = false
    private var policyNum = ""
    private val HASHMAP_MONTH_DATA = HashMap<String, EntityActivDayzData>()

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var policyNo = ArrayList<String>()

    /**
     * When offline, nothing is posted, so observers of dashboardSteps are not notified.
     */
    private fun getSteps() {
        if (Utilities.isInternetAvailable(activity)) {
            dashboardViewModel.dashboardSteps.postValue(null)
        }

    }

    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            // The early return happens before any binding access and before unregistering, so the
            // receiver stays registered for a later broadcast.
            if (!isVisible) {
                return
            }
            val type = intent.getStringExtra("CONTINUE_SHEALTH")
            val isSHRunning = intent.getBooleanExtra("IsSHealthSynched", false)
            // A CONTINUE_SHEALTH of "SH" starts the SHealth connection and returns without
            // unregistering, so this same receiver still handles the final sync result.
            if (type != null && !isSHRunning) {
                if ("SH".equals(type, ignoreCase = true)) {
                    connectShealth()
                    return
                }
            } else if (isSHRunning) {
                prefHelper.setIsSHRunning(false)
                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false
            }

            prefHelper.setDeviceListAPICalled(true)
            // On a true result, the sync label is reset and ActiveDayz loading is shown before
            // steps are requested. On a false result, loading is hidden and the label switches to
            // the failure style.
            if (result) {
                isRefreshing = false
                binding.lblSyncStep.setText(resources?.getText(R.string.sync_step))
                binding.gfitSync.setVisibility(View.VISIBLE)
                binding.myProgressBar.setVisibility(View.GONE)
                binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                binding.lblSyncStep.setTextColor(ContextCompat.getColor(context,R.color.sync_step))

                showActiveDayzLoading(true)
                enableActiveDayzView()
                getSteps()
                prefHelper.setIsSHRunning(false)
            } else {
                isRefreshing = false
                binding.gfitSync.setVisibility(View.GONE)
                binding.myProgressBar.setVisibility(View.GONE)

                showActiveDayzLoading(false)
                binding.lblSyncStep.setBackgroundResource(R.drawable.bg_hhs_state)
                // This cast relies on bg_hhs_state inflating to a GradientDrawable; any other
                // drawable type throws ClassCastException here.
                val bgShape = binding.lblSyncStep.background as GradientDrawable
                bgShape.setColor(ContextCompat.getColor(activity!!, R.color.sync_failure_bg))

                binding.lblSyncStep.setText(resources?.getText(R.string.sync_step_fail))
                binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_dashb_sync_error),null,null,null)

                binding.lblSyncStep.setTextColor(ContextCompat.getColor(context,R.color.hhs_red_txt))
            }
            // Every path that reaches here unregisters, so each registration handles only one
            // final sync result.
            unregisterReceiver()
        }
    }

    private fun unregisterReceiver() {
        // The isRegistered flag makes repeated calls no-ops once the receiver has been removed.
        if (isRegistered) try {
            localBroadcastManager!!.unregisterReceiver(listener)
            isRegistered = false
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * Both flags are set before connecting, so repeated broadcasts return early here until
     * something clears either flag.
     */
    private fun connectShealth() {
        if (ActiveDayzActivity_Demo.sHealthAlreadyRunning) return
        if (prefHelper.isSHRunning()) return
        prefHelper.setIsSHRunning(true)
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = true
        sHealthUtilities = SHealthUtilities(requireActivity(), this)
        sHealthUtilities!!.connectToShealth()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host context must implement HomeFragmentListener. Otherwise the failed cast is
        // rethrown as a ClassCastException and attaching fails.
        try {
            mListener = context as HomeFragmentListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + "must implement onGroupDataListenerFromAdapter")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This records a screen-view event keyed by this fragment's class name.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val prop = hashMapOf<String, Any>(
                "Screen_name" to this.javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.setHomeNavigation(this)

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
