/*
 * Shows a year of active-day counts as a month grid and lets the user step between the periods
 * supplied by ActivDayzViewModel. onCreateView attaches observers and starts the yearly
 * calculation. When the period list arrives, yearData selects the newest period and updateView
 * asks getData to post a request to the dashboard view model. Replies come back through
 * getActivityData, which fills the grid via setGraphData or falls back to twelve zero months.
 * POSITION is the shared index into chartDatList, moved by the previous and next arrows and read
 * by updateView.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.GetActivityMonthResp
import com.selmevio.insurance.activdayz.models.MonthDatum
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.databinding.FragmentYearlyChartBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class YearlyChartFragment : Fragment() {
    /**
     * Index into chartDatList of the period on screen; updateView acts only when it lies in
     * 0..size-1.
     */
    private var POSITION: Int =0
    private var param1: String? = null
    private var param2: String? = null
    private val activDayzModel by viewModels<ActivDayzViewModel>()
    private lateinit var binding: FragmentYearlyChartBinding
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * Replaced only by a non-empty list in yearData; until then it is empty and updateView
     * requests nothing.
     */
    private var chartDatList: ArrayList<ChartTitles> = ArrayList()
    /**
     * Holds the latest YearlyChartData delivered by yearViewData.
     */
    private var chartViewDataList: YearlyChartData? = null
    /**
     * Twelve zero-count months used as the grid whenever there is no usable response.
     */
    private val blankChartList:ArrayList<MonthDatum> = ArrayList()

    private var prefHelper: PrefHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout = R.layout.fragment_yearly_chart
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        prefHelper = PrefHelper(context)
        // The observers use the fragment as lifecycle owner, so LiveData delivers updates only
        // while it is at least started and drops them when it is destroyed.
        activDayzModel.getChartYearData().observe(this, yearData)
        activDayzModel.getYearlyViewData().observe(this, yearViewData)
        activDayzModel.initiateCalculationForYearly()
        dashboardViewModel.getActivityYearData.observe(this, getActivityData)
        binding.imgPrevious.setOnClickListener { view: View? -> decrementPosition() }
        binding.imgNext.setOnClickListener { view: View? -> incrementPosition() }
        // Retry reloads the period at the current POSITION; getData checks connectivity again on
        // that call.
        binding.txtRetry.setOnClickListener { view: View? ->
            updateView()
        }
        binding.txtAdditionalReturns.setOnClickListener { view: View? ->
            setGAEvent("what are the additional return")
        }
        // Fragment fields outlive its view, so clearing first keeps a recreated view from
        // appending a second set of twelve months.
        blankChartList.clear()
        blankChartList.add(MonthDatum("Jan", 0))
        blankChartList.add(MonthDatum("Feb", 0))
        blankChartList.add(MonthDatum("Mar", 0))
        blankChartList.add(MonthDatum("Apr", 0))
        blankChartList.add(MonthDatum("May", 0))
        blankChartList.add(MonthDatum("Jun", 0))
        blankChartList.add(MonthDatum("Jul", 0))
        blankChartList.add(MonthDatum("Aug", 0))
        blankChartList.add(MonthDatum("Sep", 0))
        blankChartList.add(MonthDatum("Oct", 0))
        blankChartList.add(MonthDatum("Nov", 0))
        blankChartList.add(MonthDatum("Dec", 0))
        return binding.root
    }

    val yearViewData: Observer<YearlyChartData> = Observer { chartViewData ->
        chartViewDataList = chartViewData
    }

    /**
     * A non-empty list opens on its last entry with the next arrow hidden; with one entry both
     * arrows are hidden. Example: three titles give POSITION 2, so the third period loads and only
     * previous can move.
     */
    val yearData: Observer<ArrayList<ChartTitles>> = Observer { resource ->
        if (resource.size > 0) {
            chartDatList = resource
            POSITION = resource.size - 1
            binding.imgNext.setVisibility(View.INVISIBLE)
            if (POSITION == 0) {
                binding.imgNext.setVisibility(View.INVISIBLE)
                binding.imgPrevious.setVisibility(View.INVISIBLE)
            }
            updateView()
        } else {
            // chartDatList is not replaced here, so updateView works on whatever list and POSITION
            // were already held; before any titles arrive the range check fails and nothing is
            // requested.
            updateView()
            binding.progressChart.setVisibility(View.GONE)
        }
    }
    private val getActivityData =
        Observer { resource: Resource<GetActivityMonthResp> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Only a body with code 1 is drawn; a null body or any other code shows the
                    // zero-month grid and hides the spinner.
                    if (resource.data != null && resource.data.code == 1) {
                        setGraphData(resource.data)
                    } else {
                        binding!!.progressChart.visibility = View.GONE
                        binding!!.gridView.setAdapter(
                            YearlyAdaptor(
                                context!!,blankChartList
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    binding!!.progressChart.visibility = View.GONE
                    binding!!.gridView.setAdapter(
                        YearlyAdaptor(
                            context!!,
                            blankChartList
                        )
                    )
                }
                Status.LOADING -> {
                    // Loading shows the chart spinner, resets the count label to zero and hides
                    // the no-data label until setGraphData decides again.
                    showLoading("active_days")
                }
            }
        }

    private fun setGAEvent(event_name: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "active dayz",
            "activity chart screen",
            event_name,
            null
        )
    }

    private fun updateView() {
        // For an empty list the upper bound is -1, so no index passes and nothing is shown or
        // requested.
        if (POSITION >= 0 && POSITION <= chartDatList.size - 1) {
            binding.txtDateTitle.text = chartDatList[POSITION].title
            getData(chartDatList[POSITION].startDate, chartDatList[POSITION].endDate)
        }
    }

    /**
     * The arrow is updated before the bounds check, and an overshoot is undone without a reload.
     * Example: with three titles, 1 becomes 2, next is hidden and period 2 loads; from 2 it
     * becomes 3, no visibility branch matches, and POSITION returns to 2.
     */
    private fun incrementPosition() {
        POSITION++
        binding.imgPrevious.visibility = View.VISIBLE
        if (POSITION == chartDatList.size - 1) binding.imgNext.visibility =
            View.INVISIBLE else if (POSITION < chartDatList.size - 1) binding.imgNext.visibility =
            View.VISIBLE
        if (POSITION > chartDatList.size - 1) {
            POSITION--
            return
        }
        updateView()
    }

    /**
     * Mirrors incrementPosition at the lower end: from 1 it becomes 0, previous is hidden and
     * period 0 loads; from 0 it becomes -1 and is restored to 0 without a reload.
     */
    private fun decrementPosition() {
        POSITION--
        binding.imgNext.visibility = View.VISIBLE
        if (POSITION == 0) binding.imgPrevious.visibility =
            View.INVISIBLE else if (POSITION > 0) binding.imgPrevious.visibility =
            View.VISIBLE
        if (POSITION < 0) {
            POSITION++
            return
        }
        updateView()
    }


    /**
     * Widens the chosen period to whole calendar years, so a start in May becomes January 1 of
     * that year and an end in March becomes December 31 of its year.
     */
    private fun getData(startDate: String, endDate: String) {
        if (Utilities.isInternetAvailable(context)) {
            binding.noInternetLayout.setVisibility(View.GONE)
            binding.constraintTitles.setVisibility(View.VISIBLE)
            binding.constraintCalendarView.setVisibility(View.VISIBLE)
            binding.txtSummaryTitle.setVisibility(View.GONE)
            binding.txtSummaryDescp.setVisibility(View.GONE)
            binding.progressBarYearly.setVisibility(View.GONE)
            binding.txtAdditionalReturns.setVisibility(View.GONE)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var date: Date? = sdf.parse(startDate)
            val c = Calendar.getInstance()
            // If parsing yields null, the calendar keeps the current moment unchanged and that
            // date is sent instead.
            if (date != null) {
                c.time = date
                c[Calendar.MONTH] = 0
                c[Calendar.DAY_OF_MONTH] = 1
            }
            date = sdf.parse(endDate)
            val c1 = Calendar.getInstance()
            if (date != null) {
                c1.time = date
                c1[Calendar.MONTH] = 11
                c1[Calendar.DAY_OF_MONTH] = 31
            }
            val outputDate = sdf.format(c.time).toString()
            val endDay = sdf.format(c1.time).toString()
            val wellnessId = prefHelper!!.wellnessId
            // Builds a query of the form
            // source=mobile&customerId=…&fromDate=…&toDate=…&scoreDefCd=ACTDAYZ&unit=m, with the
            // customer id taken from the wellness id stored in preferences.
            val stringBuilder = StringBuilder()
            stringBuilder.append("source=")
            stringBuilder.append("mobile")
            stringBuilder.append("&customerId=")
            stringBuilder.append(wellnessId)
            stringBuilder.append("&fromDate=")
            stringBuilder.append(outputDate)
            stringBuilder.append("&toDate=")
            stringBuilder.append(endDay)
            stringBuilder.append("&scoreDefCd=")
            stringBuilder.append("ACTDAYZ")
            stringBuilder.append("&unit=")
            stringBuilder.append("m")
            val getActivitiesRequestData =
                GetActivityRequestData(stringBuilder.toString())
            // postValue may be called from any thread and is delivered on the main thread; if it
            // is posted again before delivery, only the latest request is seen.
            dashboardViewModel.activDayzDataReqModal.postValue(getActivitiesRequestData)
        } else {
            // Without connectivity no request is posted, and the offline layout replaces the title
            // and calendar areas.
            binding.noInternetLayout.setVisibility(View.VISIBLE)
            binding.constraintTitles.setVisibility(View.GONE)
            binding.constraintCalendarView.setVisibility(View.GONE)
            binding.txtSummaryTitle.setVisibility(View.GONE)
            binding.txtSummaryDescp.setVisibility(View.GONE)
            binding.progressBarYearly.setVisibility(View.GONE)
            binding.txtAdditionalReturns.setVisibility(View.GONE)
        }
    }

    /**
     * Reuses the offline layout but swaps its texts for the generic error title and description,
     * and hides every chart and summary view.
     */
    private fun showError(title: String, value: String) {
        binding!!.noInternetLayout.visibility = View.VISIBLE
        binding!!.constraintTitles.visibility = View.GONE
        binding!!.constraintCalendarView.visibility = View.GONE
        binding!!.lblOfflineTitle.setText(getString(R.string.error_title))
        binding!!.lblOfflineDesc.setText(getString(R.string.error_desc))
        binding!!.progressChart.visibility = View.GONE
        binding!!.txtSummaryTitle.visibility = View.GONE
        binding!!.txtSummaryDescp.visibility = View.GONE
        binding!!.progressBarYearly.visibility = View.GONE
        binding!!.txtAdditionalReturns.visibility = View.GONE
    }

    private fun showLoading(value: String) {
        binding!!.progressChart.visibility = View.VISIBLE
        binding!!.txtActivDayz.text = "0 Active Dayz"
        binding!!.txtNoDataFound.visibility = View.GONE
    }

    private fun setGraphData(resource: GetActivityMonthResp) {
        if (resource.data == null || resource.data.scores == null || resource.data.scores.size <= 0) {
            // A null data object, or a null or empty scores list, shows the no-data label and
            // the twelve zero months.
            binding!!.txtNoDataFound.visibility = View.VISIBLE
            binding!!.gridView.setAdapter(YearlyAdaptor(context!!, blankChartList))
        } else {
            // The total feeds both the label and the yearly progress bar, so both show the same
            // count of active days.
            binding!!.txtActivDayz.text = resource.data.totalActiveDays.toString() + " Active Dayz"
            binding!!.progressBarAdYearly.setProgress(resource.data.totalActiveDays)
            binding!!.gridView.expanded = true
            binding!!.gridView.setAdapter(YearlyAdaptor(context!!, resource.data.scores))
        }
        // Hiding the spinner here ends the loading state shown by showLoading on both the data and
        // no-data paths.
        binding!!.progressChart.visibility = View.GONE
    }

    companion object {
        /**
         * Creates a new instance of YearlyChartFragment with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): YearlyChartFragment {
            val fragment = YearlyChartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
