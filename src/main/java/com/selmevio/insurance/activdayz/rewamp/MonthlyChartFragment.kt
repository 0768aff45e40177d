/*
 * Shows Active Dayz for one month at a time: a day calendar, total and bonus counts, and
 * per-activity entry counts. The month list arrives from activDayzModel through monthData, which
 * picks the newest entry. The arrow buttons move POSITION through chartDatList, and updateView
 * posts request queries for that month's range to dashboardViewModel. The answers come back
 * through the getActivityData and getBonusData observers, which switch between loading
 * placeholders, the error layout and the filled view built by setGraphData and setBonusData.
 * POSITION must stay inside chartDatList's range, which updateView checks before loading.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.BonusData
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.databinding.FragmentMonthlyChartBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MonthlyChartFragment : Fragment(), DialogUtility.UpdateUserSettingListener, FragmentCommunication {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentMonthlyChartBinding
    /**
     * Set in onCreateView from the mapped feature flags; it gates the bonus request in getData and
     * the " + " suffix on the summary text.
     */
    private var bonusADActive = false
    /**
     * Index into chartDatList of the month on screen; monthData starts it at the last entry and
     * the arrow buttons move it one step at a time.
     */
    private var POSITION: Int = 0
    /**
     * Month ranges supplied by monthData; each entry's title, startDate and endDate feed the
     * header, the requests and the details screen.
     */
    private var chartDatList: ArrayList<ChartTitles> = arrayListOf()
    /**
     * Null until the first response builds a calendar; it is kept so showLoading can show its
     * loader while the next month loads.
     */
    private var calendarCustomView: NewCalenderViewRewamp? = null
    private val activDayzModel: ActivDayzViewModel by viewModels()
    private lateinit var prefHelper: PrefHelper
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Selects the newest month: with 4 entries POSITION becomes 3 and Next is hidden, and with 1
     * entry both arrows are hidden. An empty list leaves chartDatList as it was, so updateView
     * only refetches if an earlier list was stored.
     */
    val monthData: Observer<ArrayList<ChartTitles>> = Observer {
        var monthList = it
        if(monthList.size>0){
            chartDatList=it
            POSITION =monthList.size-1
            binding.imgNext.visibility = View.INVISIBLE
            if (POSITION==0){
                binding.imgNext.visibility = View.INVISIBLE
                binding.imgPrevious.visibility=View.INVISIBLE

            }
            updateView()
        }else{
            updateView()
            binding.progressChart.visibility = View.GONE
        }

    }
    /**
     * Keyed by yyyy-MM-dd; cleared on each successful graph response and read by populateData.
     */
    private val HASHMAP_MONTH_DATA = HashMap<String, EntityActivDayzData>()
    private var activDayzCount: String = ""
    /**
     * Copies of the offline labels' layout text, taken in onCreateView before showError can
     * overwrite the same labels, so getData's offline branch can put them back.
     */
    private var offlineTitle: CharSequence = ""
    private var offlineDesc: CharSequence = ""
    /**
     * A success whose data is null or whose code is not 1 still redraws the calendar for the
     * current month, passing null instead of scores.
     */
    private val getActivityData: Observer<Resource<GetActivityDayResp>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                    setGraphData(it.data)
                } else {
                    Log.d("calendarCustomView","called")
                    calendarCustomView = NewCalenderViewRewamp(context, null, chartDatList.get(POSITION).startDate,this)
                    binding.llCustomCalendar.removeAllViews()
                    binding.llCustomCalendar.addView(calendarCustomView)
                    binding.progressChart.visibility = View.GONE

                }
            }
            Status.ERROR -> {
                showError(it.message!!, "active_days")
            }
            Status.LOADING -> showLoading("active_days")
        }
    }
    /**
     * Only a success with code 1 updates the bonus labels; any other success leaves the values
     * already shown.
     */
    private val getBonusData: Observer<Resource<BonusADResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                    setBonusData(it.data)
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "active_days")
            }
            Status.LOADING -> showLoading("active_days")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores these keys; ViewPagerAdapter uses the no-argument constructor, so
        // both stay null on that path.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_monthly_chart,
            container,
            false
        )
        prefHelper = PrefHelper(context)
        offlineTitle = binding.lblOfflineTitle.text
        offlineDesc = binding.lblOfflineDesc.text
        // These observers are bound to viewLifecycleOwner, so they stop receiving updates once
        // this view is destroyed and are added again on the next onCreateView.
        dashboardViewModel.getActivityDayData.observe(viewLifecycleOwner, getActivityData)
        dashboardViewModel.bonusData.observe(viewLifecycleOwner, getBonusData)
        activDayzModel.getChartMonthdata().observe(viewLifecycleOwner, monthData)
        activDayzModel.initiateCalculationForMonthlyChart()
        val mappedFeatures = prefHelper.mappedFeatures
        // The bonus layouts keep their layout-defined state unless bonusAD exists and isISACTIVE
        // is true.
        if (mappedFeatures != null) {
            if (mappedFeatures.bonusAD != null) {
                if (mappedFeatures.bonusAD.isISACTIVE == true) {
                    bonusADActive = true
                    binding.bonusLayout.visibility = View.VISIBLE
                    binding.bonusTextLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.imgPrevious.setOnClickListener {
            decrementPosition()
        }
        binding.imgNext.setOnClickListener {
            incrementPosition()
        }
        binding.txtRetry.setOnClickListener {
            updateView()
        }
        binding.llSteps.setOnClickListener {
            navigateToDetails("Steps")
        }
        binding.llCalories.setOnClickListener {
            navigateToDetails("Calories")
        }
        binding.llGym.setOnClickListener {
            navigateToDetails("GymCheckIn")
        }
        // Both info views open the same bonus dialog, with this fragment as its settings listener.
        binding.bonusActivInfo.setOnClickListener {
            DialogUtility.showActivDaysBonusDialog(
                getActivity(),
                true,
                this,
                ""
            )

        }
        binding.bonusActivInformation.setOnClickListener {
            DialogUtility.showActivDaysBonusDialog(
                getActivity(),
                true,
                this,
                ""
            )

        }


        return binding.root
    }

    /**
     * Opens the details screen for the month on screen, passing its endDate as navigation_date;
     * any exception from building or starting the intent is only printed.
     */
    private fun navigateToDetails(type: String) {
        try {
            requireContext().startActivity(
                Intent(requireContext(), ActivDayzInfoActivity::class.java)
                    .putExtra("navigation_date", chartDatList.get(POSITION).endDate)
                    .putExtra("tab_type", "month")
                    .putExtra("type", type)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With 3 months, a step from 1 makes POSITION 2, hides Next and loads that month. A step from
     * 2 makes it 3, shows Previous, leaves Next as it is, and is then undone without loading.
     */
    private fun incrementPosition() {
        POSITION += 1
        binding.imgPrevious.visibility = View.VISIBLE
        if (POSITION == chartDatList.size - 1) {
            binding.imgNext.visibility = View.INVISIBLE
        } else if (POSITION < chartDatList.size - 1) {
            binding.imgNext.visibility = View.VISIBLE
        }
        // Already at the last month: undo the step and keep the current view
        if (POSITION > chartDatList.size - 1) {
            POSITION -= 1
            return
        }
        updateView()
    }

    /**
     * Mirror of incrementPosition: a step from 1 reaches 0 and hides Previous. A step from 0
     * reaches -1, shows Next and is reset to 0 without reloading.
     */
    private fun decrementPosition() {
        POSITION -= 1
        binding.imgNext.visibility = View.VISIBLE
        if (POSITION == 0) {
            binding.imgPrevious.visibility = View.INVISIBLE
        } else if (POSITION > 0) {
            binding.imgPrevious.visibility = View.VISIBLE
        }
        // Already at the first month: undo the step and keep the current view
        if (POSITION < 0) {
            POSITION += 1
            return
        }
        updateView()

    }

    /**
     * The range check also covers an empty chartDatList, where size - 1 is -1 and nothing is
     * loaded; the Retry view relies on this same call to reload the current month.
     */
    private fun updateView() {
        if (POSITION >= 0 && POSITION <= chartDatList.size - 1) {
            binding.txtDateTitle.text = chartDatList.get(POSITION).title
            getData(chartDatList.get(POSITION).startDate, chartDatList.get(POSITION).endDate)
        }
    }

    /**
     * Only sends request queries for one date range; results reach this fragment through the
     * getActivityData and getBonusData observers, not from this call.
     */
    private fun getData(startDate: String?, endDate: String?) {
        val online = Utilities.isOnline(requireContext())
        if (online) {
            binding.noInternetLayout.visibility = View.GONE
            binding.summaryLayout.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
            binding.textCheckBreakup.visibility = View.VISIBLE
            binding.constraintTitles.visibility = View.VISIBLE
            binding.constraintCalendarView.visibility = View.VISIBLE
            binding.txtSummaryTitle.visibility = View.VISIBLE
            binding.txtSummaryDescp.visibility = View.VISIBLE
            binding.llBottomSummary.visibility = View.VISIBLE
            binding.txtNoDataFound.visibility = View.GONE
            // Both queries share customerId, scoreDefCd and the date range; only unit differs, d
            // here and m for the bonus request.
            val query2 =  "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + startDate + "&toDate=" + endDate + "&scoreDefCd=ACTDAYZ&unit=d"
            val getActivityRequestData2 = GetActivityRequestData(query2)
            dashboardViewModel.activDayzDataReqModal.postValue(getActivityRequestData2)

            if (bonusADActive) {
                val query3 = "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + startDate + "&toDate=" + endDate + "&scoreDefCd=ACTDAYZ&unit=m"
                val getActivityRequestData3 = GetActivityRequestData(query3)
                dashboardViewModel.activDayzDataBonusModel.postValue(getActivityRequestData3)
            }
        } else {
            // Offline: no request is posted, and the saved offline texts replace any error texts
            // left by showError.
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.lblOfflineTitle.setText(offlineTitle)
            binding.lblOfflineDesc.setText(offlineDesc)
            binding.constraintTitles.visibility = View.GONE
            binding.constraintCalendarView.visibility = View.GONE
            binding.txtSummaryTitle.visibility = View.GONE
            binding.txtSummaryDescp.visibility = View.GONE
            binding.llBottomSummary.visibility = View.GONE

        }
    }

    /**
     * Resets every total to a zero placeholder and sets the steps and calories text size back to
     * 22 while a request runs.
     */
    private fun showLoading(value: String) {
        if (calendarCustomView!=null) {
            calendarCustomView!!.showLoader()
        }
        binding.progressChart.visibility = View.VISIBLE
        if (bonusADActive) {
            // The trailing " + " is added only when the bonus flag is set, the same rule
            // setGraphData applies to the real total.
            binding.txtSummaryDescp.text = "You earned " + "0 " + "Active Dayz this month + "
        } else {
            binding.txtSummaryDescp.text = "You earned " + "0 " + "Active Dayz this month "
        }
        binding.bonusText.text  ="0 Bonus Activ Dayz"
        binding.txtStepsCount.text = "0"
        binding.txtCaloriesCount.text = "0"
        binding.txtGymCount.text = "0"
        binding.txtActivDayz.text =  "0 Active Dayz"
        binding.txtStepsCount.setTextSize(22F);
        binding.txtCaloriesCount.setTextSize(22F);
        binding.txtNoDataFound.visibility = View.GONE
        binding.txtBonusActivDayz.text =  "0 Bonus Activ Dayz"
    }

    /**
     * Reuses the offline layout for errors by swapping in error strings, and hides all month
     * content, including the summary sections that getData shows again on the next online load.
     */
    private fun showError(message: String, reqTag: String) {
        binding.noInternetLayout.visibility = View.VISIBLE
        binding.lblOfflineTitle.setText(resources.getString(R.string.error_title))
        binding.lblOfflineDesc.setText(resources.getString(R.string.error_desc))
        binding.progressChart.visibility = View.GONE
        binding.constraintTitles.visibility = View.GONE
        binding.constraintCalendarView.visibility = View.GONE
        binding.txtSummaryTitle.visibility = View.GONE
        binding.txtSummaryDescp.visibility = View.GONE
        binding.llBottomSummary.visibility = View.GONE
        binding.summaryLayout.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.textCheckBreakup.visibility = View.GONE
    }

    /**
     * Each entry overwrites the same two labels, so the last entry decides the text: entries with
     * 2 and then 0 bonus days end as "0 Bonus Activ Dayz". A null data list leaves the labels as
     * they were.
     */
    private fun setBonusData(array: BonusADResponse) {
        if (array.data != null) {
            val bonusADList: ArrayList<BonusData> = arrayListOf()
            for (datum in array.data) {
                val bonusActiveDays = datum.bonusActiveDays
                if (bonusActiveDays == 0) {
                    binding.txtBonusActivDayz.text =  " 0 Bonus Activ Dayz"
                    binding.bonusText.text  ="0 Bonus Activ Dayz "
                } else {
                    binding.txtBonusActivDayz.text =  " " + datum.bonusActiveDays + " Bonus Activ Dayz"
                    binding.bonusText.text  =bonusActiveDays.toString() + " Bonus Activ Dayz "
                }
            }
        }
    }

    /**
     * Fills the calendar, totals and footer from one response. If data exists but scores is null,
     * nothing is updated; the spinner is hidden in every case.
     */
    private fun setGraphData(resp: GetActivityDayResp) {
        if (resp.data != null && resp.data.scores != null) {
            activDayzCount = ""
            var recentScores = arrayListOf<Datum>()
            val scores = resp.data.scores
            // The day map is emptied so values from the month shown before do not remain.
            HASHMAP_MONTH_DATA.clear()
            populateData1(scores)

            activDayzCount = resp.data.totalActiveDays.toString()
            binding.txtActivDayz.text =
                resp.data.totalActiveDays.toString() + " Active Dayz"
            if (bonusADActive) {
                binding.txtSummaryDescp.text =
                    "You earned " + resp.data.totalActiveDays.toString() + " Active Dayz this month + "
            } else {
                binding.txtSummaryDescp.text =
                    "You earned " + resp.data.totalActiveDays.toString() + " Active Dayz this month "
            }
            binding.txtActivDayz.text =
                resp.data.totalActiveDays.toString() + " Active Dayz"
                setFooterData(scores)

        } else if (resp.data == null) {
            binding.txtNoDataFound.visibility = View.VISIBLE
        }
        binding.progressChart.visibility = View.GONE
    }

    /**
     * Replaces any earlier calendar with one built for the current month's startDate and these
     * scores; this is skipped while no months are loaded or startDate is null.
     */
    private fun populateData1(scoresList: ArrayList<Datum>?) {
        if (scoresList != null) {
                if (chartDatList.size > 0 && chartDatList.get(POSITION).startDate != null) {
                    calendarCustomView =
                        NewCalenderViewRewamp(context, scoresList, chartDatList.get(POSITION).startDate,this)
                    binding.llCustomCalendar.removeAllViews()
                    binding.llCustomCalendar.addView(calendarCustomView)
                }
        }
    }

    /**
     * Walks day by day from startDate through endDate and collects the map entries it finds.
     * endCalendar is moved one day ahead so the end date is included: a range of days 1 to 3
     * visits 1, 2 and 3.
     */
    private fun populateData(startDate: String?, endDate: String?) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startCalendar = Calendar.getInstance() as Calendar
        val endCalendar = Calendar.getInstance() as Calendar
        startCalendar.time = dateFormat.parse(startDate)
        endCalendar.time = dateFormat.parse(endDate)
        endCalendar.add(Calendar.DATE, 1)
        val list = ArrayList<EntityActivDayzData?>()
        while (startCalendar.before(endCalendar)) {
            val dateString: String = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).format(startCalendar.time)
            if (HASHMAP_MONTH_DATA.containsKey(dateString)) {
                list.add(HASHMAP_MONTH_DATA[dateString])
            }
            startCalendar.add(Calendar.DATE, 1)
        }
    }

    /**
     * Counts entries per scoreType, not the values inside them: five Step Activity entries show 5.
     * Other score types and null entries are skipped. Callers must pass non-null scores, which
     * setGraphData checks.
     */
    private fun setFooterData(monthList: ArrayList<Datum>?) {
        var steps = 0
        var calories = 0
        var gym = 0
        val monthdelist: List<Datum?> = monthList!!
        for (resp in monthdelist.iterator()) {
            val mapKey = resp?.scoreType
            if (mapKey != null) {
                val key = resp.scoreType
                when (key) {
                    "Step Activity" -> {
                        steps++
                    }
                    "Calorie Activity" -> {
                        calories++
                    }
                    "Gym Activity" -> {
                        gym++
                    }
                }
            }
        }
        binding.txtStepsCount.text = steps.toString()
        binding.txtCaloriesCount.text = calories.toString()
        binding.txtGymCount.text = gym.toString()
        // Counts above 999 get the smaller size 16; showLoading restores 22 before the next month.
        if (steps > 999) {
            binding.txtStepsCount.setTextSize(16F);
        }
        if (calories > 999) {
            binding.txtCaloriesCount.setTextSize(16F);
        }
    }

    override fun clickedItemWithEvents(position: Int) {
    }

    override fun clickedItemWithEvents(position: Int, filter: String) {
    }

    /**
     * Opens the details screen for a tapped item's activeDate with tab_type week; an item with an
     * empty activeDate does nothing.
     */
    override fun clickedItemWithEvents_monthly(position:Int, list: MutableList<MonthlyItem?>, type: String) {
        if (!TextUtils.isEmpty(list[position]!!.activeDate)) {
            requireContext().startActivity(
                Intent(requireContext(), ActivDayzInfoActivity::class.java)
                    .putExtra("navigation_date", list[position]!!.activeDate)
                    .putExtra("tab_type", "week")
                    .putExtra("type", type)
            )

        }
    }

    override fun navigateToHealthFacilities() {
        TODO("Not yet implemented")
    }

    override fun navigateToChartActivity() {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Stores both arguments under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MonthlyChartFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
