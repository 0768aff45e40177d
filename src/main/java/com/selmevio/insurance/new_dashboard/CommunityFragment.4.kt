package com.selmevio.insurance.new_dashboard

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.customViews.MyMarkerView
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GetDeviceListRequestModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

class CommunityFragment : Fragment(), CommunityNavigation,
ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
FeedAdapter.FeedAdapterListener {

    private var iamInitialized=false
    private var isFirstTimeUser: Boolean = false
    private var isCachedChartRespAvailable: Boolean = false
    private var markerView: MyMarkerView? = null
    private var path: String? = null
    private val stepsChartObserver: Observer<Resource<LeaderBoardChartResponseModel>>


    private fun startProgressAnimation(pb: ProgressBar, progress: Int) {
        // The animation always starts from 0, so the bar refills on every call even if it already
        // shows the same value.
        val animation = ObjectAnimator.ofInt(pb, "progress", 0, progress)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    private fun setDefaultViews() {
        // The first call configures the chart and starts loading data. Later calls only switch the
        // data view back on, so chart setup and the click listener are not repeated.
        if (!iamInitialized){
            setWithDataLayout()
        }else {
            binding.mainDataView.visibility=View.VISIBLE
            binding.leaderboardNoDayzLayout.noDataView.visibility=View.GONE
        }
        // Figures are reset to "NA" until fresh leaderboard data fills them in.
        binding.txtRank.text = "NA"
        binding.txtSteps.text = "NA"
        binding.txtAvgSteps.text = "NA"
        binding.progressBarChart.visibility = View.GONE
        binding.progressBarYou.progress = 0
        binding.progressBarTopten.progress = 0
        binding.progressBarAverage.progress = 0
        binding.llTopSection.visibility = View.GONE

    }

    private fun setWithDataLayout() {
        binding.mainDataView.visibility = View.VISIBLE
        binding.txtCheckActivedayz.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Leaderboard","click-text","leaderboard_checkActiveDayz",null)
            startActivity(Intent(activity!!, ActivDayzActivityNew::class.java))
        }

        binding.barChartLeaderboard.description.isEnabled = false
        binding.barChartLeaderboard.axisRight.isEnabled = false
        binding.barChartLeaderboard.xAxis.isEnabled = true
        binding.barChartLeaderboard.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barChartLeaderboard.xAxis.setDrawGridLines(false)
        binding.barChartLeaderboard.xAxis.textColor = Color.BLACK

        binding.barChartLeaderboard.axisLeft.setDrawGridLines(false)
        binding.barChartLeaderboard.axisLeft.axisMinimum = 0f
        binding.barChartLeaderboard.axisLeft.textColor = Color.BLACK


        binding.barChartLeaderboard.setDrawBorders(false)
        binding.barChartLeaderboard.xAxis.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.button_text
            )
        )
        binding.barChartLeaderboard.xAxis.textSize = 13f
        binding.barChartLeaderboard.axisLeft.textSize = 8f
        binding.barChartLeaderboard.axisLeft.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.leaderboard_grey3
            )
        )
        binding.barChartLeaderboard.setNoDataTextTypeface(
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)
        )
        binding.barChartLeaderboard.xAxis.typeface =
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)
        binding.barChartLeaderboard.axisLeft.typeface =
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)

        binding.barChartLeaderboard.setPinchZoom(false)
        binding.barChartLeaderboard.setScaleEnabled(false)
        binding.barChartLeaderboard.fitScreen()
        binding.barChartLeaderboard.isDoubleTapToZoomEnabled = false
        markerView = MyMarkerView(activity!!, R.layout.leaderboard_chart_marker_view, path)
        binding.barChartLeaderboard.marker = markerView

        val valueFormatter = object : ValueFormatter() {
            var week = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
            var count = week.size
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                if (value.toInt() < axis.labelCount && value.toInt() != -1 && count != 0) {
                    val index =
                        Math.round(value / (binding.barChartLeaderboard.xAxis.mAxisMaximum.toDouble() / count))
                            .toInt()
                    return if (index < 0 || index >= week.size) {
                        "-"
                    } else {
                        week[index]
                    }
                } else {
                    return ""
                }
            }
        }

        binding.barChartLeaderboard.xAxis.valueFormatter = MyXAxisFormatter()
        binding.barChartLeaderboard.xAxis.setLabelCount(
            7,
            false
        )
        // Labels are centred so that each one lines up with a group of two bars rather than the
        // group's left edge.
        binding.barChartLeaderboard.xAxis.setCenterAxisLabels(true)
        binding.barChartLeaderboard.xAxis.isGranularityEnabled = true
        binding.barChartLeaderboard.xAxis.setDrawLabels(true)
        binding.barChartLeaderboard.xAxis.granularity = 1f
        binding.barChartLeaderboard.xAxis.spaceMin = 0.05f
        binding.barChartLeaderboard.xAxis.spaceMax = 0.05f


        binding.barChartLeaderboard.isHorizontalScrollBarEnabled = true
        binding.barChartLeaderboard.axisLeft.valueFormatter = LargeValueFormatter()
        // Headroom above the tallest bar, as a percentage of the axis range.
        binding.barChartLeaderboard.axisLeft.spaceTop = 10.035f
        binding.barChartLeaderboard.axisLeft.axisLineColor = Color.TRANSPARENT

        binding.barChartLeaderboard.setNoDataText(getString(R.string.leaderboard_failure_chart_msg))

        getChartData()

        iamInitialized=true
    }


    private fun getChartData() {
        val cachedManagerModel = CacheManager.getLeaderBoardChartResp()
        // Cached data is drawn immediately, so the chart shows something while offline or while
        // the request is in flight.
        if (cachedManagerModel != null && cachedManagerModel.data != null) {
            isCachedChartRespAvailable=true
            setPostResponseForLeaderboardChart(cachedManagerModel)
            binding.progressBarChart.visibility = View.GONE
            binding.barChartLeaderboard.visibility = View.VISIBLE
        }
        // When offline, only the cached chart, if any, is shown and no request is made.
        if(!Utilities.isOnline(activity!!)){
            return
        }
        // The spinner replaces the chart only when there was nothing cached to show.
        if(!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.VISIBLE
            binding.barChartLeaderboard.visibility = View.GONE
        }
        val model = LeaderBoardChartRequestModel()
        model.dateRange = "Weekly"
        model.wellnessId = prefHelper.wellnessId

        // The observer is tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered. Posting the model is what triggers the fetch.
        dashboardViewModel.getLeaderboardStepsChartData().observe(viewLifecycleOwner, stepsChartObserver)
        dashboardViewModel.getLeaderboardChartRequestModel().postValue(model)
    }


    private fun setPostResponseForLeaderboardChart(data: LeaderBoardChartResponseModel?) {
        val values = ArrayList<BarEntry>()

        val values2 = ArrayList<BarEntry>()
        // A non-null data.chart is required here; if it is null this throws a
        // NullPointerException, even though getChartData only checks data for null.
        val chartList: List<LeaderBoardChartResponseModel.DataBean.ChartBean> = data?.data?.chart!!


        // Each bar's x slot is the Week enum position, not its index in chartList. A day missing
        // from the response gets no bar, and a repeated day adds two entries at the same slot.
        for (i in 0 until LeaderboardStepsCalorieActivity.Week.values().size) {
            for (j in chartList.indices) {
                val currentWeek = LeaderboardStepsCalorieActivity.Week.values()[i].name
                val chartWeek = chartList[j].day
                if (currentWeek.equals(chartWeek, ignoreCase = true)) {
                    val stepCurrentWeek: String? = chartList[j].currentValue
                    val stepPrevWeek: String? = chartList[j].previousValue

                    values.add(
                        BarEntry(
                            i.toString().toFloat(),
                            (if (TextUtils.isEmpty(stepCurrentWeek)) "0" else stepCurrentWeek!!).toFloat()
                        )
                    )
                    values2.add(
                        BarEntry(
                            i.toString().toFloat(),
                            (if (TextUtils.isEmpty(stepPrevWeek)) "0" else stepPrevWeek!!).toFloat()
                        )
                    )
                }
            }
        }

        val set1 = BarDataSet(values, "Current Week")
        val set2 = BarDataSet(values2, "Previous Week")
        set1.color = ContextCompat.getColor(activity!!, R.color.leaderboard_mid_pink)
        set2.color = ContextCompat.getColor(activity!!, R.color.leaderboard_light_pink)

        set1.setDrawValues(false)
        set2.setDrawValues(false)

        // Previous week is added first, so within each day's group its bar sits to the left of the
        // current week's bar.
        val data = BarData(set2, set1)
        data.setValueTextSize(10f)

        val groupSpace = 0.35f
        val barSpace = 0.05f
        val groupCount = 7
        val barWidth = 0.28f

        data.barWidth = barWidth

        binding.barChartLeaderboard.xAxis.mAxisMinimum = 0f

        // Group width is 2 × (0.28 + 0.05) + 0.35 = 1.01, so seven groups give an axis maximum of
        // 7.07.
        val groupSpaceTemp = data.getGroupWidth(groupSpace, barSpace) * groupCount
        val startAgainTemp =  0 + groupSpaceTemp

        binding.barChartLeaderboard.xAxis.mAxisMaximum = startAgainTemp

        // This runs after barWidth is set, because groupBars uses it. Group i then starts at x = i
        // × 1.01, replacing the integer x values given above.
        data.groupBars(0f, groupSpace, barSpace)

        binding.barChartLeaderboard.data = data
        binding.barChartLeaderboard.animateX(1000)
        binding.barChartLeaderboard.invalidate()
        val description = binding.barChartLeaderboard.legend
        description.isEnabled = false
    }


    private fun setNoDataLayout() {
        binding.leaderboardNoDayzLayout.noDataView.visibility=View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.mainDataView.visibility = View.GONE
        binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.VISIBLE
        // The label is cleared while the device lookup runs, and the click handler ignores empty
        // text, so taps during loading do nothing.
        binding.leaderboardNoDayzLayout.textNext?.text = ""
        binding.leaderboardNoDayzLayout.progressBarBtn.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY)
        setButtonText()
        binding.leaderboardNoDayzLayout.textNext?.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Leaderboard","click-button","leaderboard_${binding.leaderboardNoDayzLayout.textNext.text}",null)
            val text = binding.leaderboardNoDayzLayout.textNext?.text.toString()
            if (TextUtils.isEmpty(text)) {
                return@setOnClickListener
            }
            // The action depends on the exact label text, so these strings must match the ones set
            // in setButtonText.
            if (text.equals("Check your Active Dayz™", ignoreCase = true)) {
                activity!!.run {
                    startActivity(Intent(this, ActivDayzActivityNew::class.java))
                }
            } else if (text.equals("Connect your Health Tracker", ignoreCase = true)) {
                activity!!.run {
                    startActivity(Intent(this, SmartWatchConnectActivity::class.java))
                }
            }
        }
    }

    private fun setButtonText() {
        try {
            val activHealthApplication = ActivHealthApplication.getInstance()
            val prefHelper = PrefHelper(activHealthApplication)
            // A prior sync or any known connected device skips the network lookup and offers
            // Active Dayz directly.
            if (prefHelper.synced || prefHelper.numberofdeviceconnected > 0) {
                binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                return
            }

            // When offline, the lookup cannot run, so the default Active Dayz label is used.
            if (!Utilities.isOnline(activity!!)) {
                binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                return
            }
            val mModel = GetDeviceListRequestModel()
            mModel.memberID = prefHelper.membershipId
            mModel.wellnessID = prefHelper.wellnessId
            mModel.deviceCode = "android"
            mModel.policyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt)

            val callback = GenericCallBack.OriginalResponse<DeviceListResponse> { success, result ->
                if (!success) {
                    // The response may arrive after the fragment has left the screen, so views are
                    // only updated while it is visible.
                    if (isVisible) {
                        binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                            View.GONE
                        binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                    }
                    return@OriginalResponse
                }

                try {

                    var count = 0
                    // Only code 1 is treated as a usable device list; any other code falls back to
                    // the Active Dayz label.
                    if (result?.code != null && result.code == 1) {
                        val bodyData = result.data
                        val size = bodyData.devices.recommended.size
                        for (i in 0 until size) {
                            val recommended = bodyData.devices.recommended[i]
                            val isSyncedInt = recommended.synced
                            val deviceName = recommended.name
                            // Synced devices other than Google Fit count as connected trackers
                            if (isSyncedInt.equals(
                                    "1",
                                    ignoreCase = true
                                ) && !deviceName.equals("GoogleFit", ignoreCase = true)
                            ) {
                                count += 1
                            }
                        }
                        val otherDevicesList = bodyData.devices.others
                        for (otherDevice in otherDevicesList) {
                            val isSyncedInt = otherDevice.synced
                            val deviceName = otherDevice.name

                            if (isSyncedInt.equals(
                                    "1",
                                    ignoreCase = true
                                ) && !deviceName.equals("GoogleFit", ignoreCase = true)
                            ) {
                                count += 1
                            }
                        }
                        binding.leaderboardNoDayzLayout.textTitle.text = "Sync your\nsteps!"
                        if (count > 0) {
                            if (isVisible) {
                                binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                    View.GONE
                                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                            }
                        }else{
                            if (isVisible) {
                                binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                    View.GONE
                                binding.leaderboardNoDayzLayout.textNext.text = "Connect your Health Tracker"
                                if(isFirstTimeUser){
                                    binding.leaderboardNoDayzLayout.textTitle.text = "You are\nnew here!"
                                }
                            }
                        }

                    } else {
                        if (isVisible) {
                            binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                View.GONE
                            binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (isVisible) {
                        binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                        binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                    }
                }
            }
            val call = RetrofitService.createService().create(API::class.java).getDeviceListNew(mModel)
            call.enqueue(GenericCallBack(activity!!, true, callback, false))


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
