package com.selmevio.insurance.activdayz.rewamp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.utils.FullScreenProgress
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import java.util.ArrayList
import java.util.HashMap

/**
 * Info screen for ActivDayz. Opened with optional string extras "type", "navigation_date" and
 * "tab_type"; any extra that is missing leaves its field as an empty string.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {

    lateinit var binding: ActivityActivDayzInfoBinding
    /**
     * Both view models are scoped to this activity, so they outlive configuration changes and
     * their LiveData keeps its last value.
     */
    private val activDayzModel by viewModels<ActivDayzViewModel>()
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    private var dialogActiveDays: Dialog? = null

    private var activDayzConnectDialog: Dialog? = null

    private val progressBar = FullScreenProgress()

    private lateinit var prefHelper: PrefHelper

    private var typeFromPreviousPage: String = ""
    private var localNavigationDate: String = ""
    private var localTab: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityActivDayzInfoBinding>(
            this,
            R.layout.activity_activ_dayz_info
        )
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,
            "Active Dayz Info",null)
        prefHelper = PrefHelper(this)

        // Each extra is read only when present, so the fields never hold null.
        intent?.let {
            if (intent?.getStringExtra("type") != null) {
                typeFromPreviousPage = intent?.getStringExtra("type")!!
            }
            if (intent?.getStringExtra("navigation_date") != null) {
                localNavigationDate = intent?.getStringExtra("navigation_date")!!
            }
            if (intent?.getStringExtra("tab_type") != null) {
                localTab = intent?.getStringExtra("tab_type")!!
            }
        }

        // Observers are tied to this activity's lifecycle, so they receive updates only while it
        // is started and are removed on destroy.
        activDayzModel.weeekTitles.observe(this, weekTitles)
        activDayzModel.chartMonthdata.observe(this, monthTitles)
        dashboardViewModel.getActivityWeekData.observe(this, monthData)
        dashboardViewModel.getActivityDayData.observe(this, weekData)
        activDayzModel.hashMapData.observe(this, hashMapData)

        // These calls come after the observers are attached, so the week titles and monthly chart
        // data they produce reach this screen.
        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()
        initView()
        setClickListeners()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        when (typeFromPreviousPage) {
            "Steps", "Calories" -> {

            }
            "GymCheckIn" -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. Request 111 reloads today's data. Request 1
        // closes both connect dialogs and then reports the connection status as connected.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111)
                getTodayData()
            if (requestCode == 1) {
                if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
                    activDayzConnectDialog!!.dismiss()
                }
                if (dialogActiveDays != null && dialogActiveDays!!.isShowing) {
                    dialogActiveDays!!.dismiss()
                }
                oldFlowSendConnectionStatus(true, true)
            }
        }
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        // A dialog still showing when its activity is destroyed leaks its window, so the progress
        // and connect dialogs are closed here.
        if (progressBar != null && progressBar.dialog != null) {
            progressBar.dialog!!.dismiss()
        }
        if (activDayzConnectDialog != null && activDayzConnectDialog!!.isShowing) {
            activDayzConnectDialog!!.dismiss()
        }
    }


    /**
     * Observers are kept as fields so the same instance is passed to each observe call.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> { twoWeekTitles ->
    }

    val monthTitles = Observer<ArrayList<ChartTitles>> { twoWeekTitles ->
    }

    val hashMapData = Observer<HashMap<String, EntityActivDayzData>> { twoWeekTitles ->
    }

    private val weekData = Observer<Resource<GetActivityDayResp>> { day ->
    }

    private val monthData = Observer<Resource<GetActivityWeekResp>> { day ->
    }

}
