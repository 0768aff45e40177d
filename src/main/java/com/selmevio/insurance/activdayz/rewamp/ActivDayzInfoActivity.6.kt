package com.selmevio.insurance.activdayz.rewamp

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.activdayz.utils.FullScreenProgress
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

// This file is an excerpt of ActivDayzInfoActivity; the rest of the class lives in other files.
// This part handles week and month paging, loading chart data and showing the error state.
// Members used here but declared elsewhere in the class:
//   private fun getDashboardViewModel(): DashboardViewModel
//   fun showBar(isShow: Boolean)
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    IWeekRowClick, SHealthUtilities.SHealthConnectionListener{

    lateinit var binding: ActivityActivDayzInfoBinding
    private var prefHelper: PrefHelper? = null

    /**
     * Index into WEEK_TITLES; 0 is the first entry, where the previous arrow is hidden.
     */
    private var WEEK_POSITION: Int = 0
    private var WEEK_TITLES: ArrayList<ChartTitles> = ArrayList()

    private var MONTH_POSITION: Int = 0
    private var MONTH_TITLES: ArrayList<ChartTitles> = ArrayList()

    private var VIEW_MODE: ActivDayzFilter? = null
    private val progressBar: FullScreenProgress = FullScreenProgress()



    /**
     * Steps the current view one entry back. Next is shown because a later entry now exists, and
     * previous is hidden once index 0 is reached.
     */
    private fun decrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION -= 1

            binding.imgNext.visibility = View.VISIBLE
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            // Going below zero undoes the step and loads nothing, so the position never stays
            // negative.
            if (WEEK_POSITION < 0) {
                WEEK_POSITION++
                return
            }
            updateCurrentView()
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION -= 1

            binding.imgNext.visibility = View.VISIBLE
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION < 0) {
                MONTH_POSITION++
                return
            }
            updateCurrentView()
        }

    }

    /**
     * Syncs both arrows with the position, then shows the title and requests data for the selected
     * range.
     */
    private fun updateCurrentView() {
        showBar(false)
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }

            // Next is hidden on the last entry. With 3 titles that is position 2.
            if (WEEK_POSITION == WEEK_TITLES.size-1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }

            // Loads only for a valid index. With an empty list the range is 0..-1, which is empty,
            // so nothing is requested.
            if (WEEK_POSITION in 0..WEEK_TITLES.size-1) {
                binding.txtDateTitle.text = WEEK_TITLES.get(WEEK_POSITION).title
                binding.txtDailyInfoTitle.text = "Daily step count"
                getData(WEEK_TITLES.get(WEEK_POSITION).startDate, endDate = WEEK_TITLES.get(WEEK_POSITION).endDate)
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (MONTH_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION == MONTH_TITLES.size-1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }

            if (MONTH_POSITION in 0..MONTH_TITLES.size-1) {
                binding.txtDateTitle.text = MONTH_TITLES.get(MONTH_POSITION).title
                binding.txtDailyInfoTitle.text = "Weekly step count"
                getData(MONTH_TITLES.get(MONTH_POSITION).startDate, endDate = MONTH_TITLES.get(MONTH_POSITION).endDate)
            }
        }
    }

    var chartStartDate: String? = null;
    var chartEndDate: String? = null;

    /**
     * With no connection, only the offline layout is shown and chartStartDate and chartEndDate
     * keep the last range that was actually requested.
     */
    private fun getData(startDate: String, endDate: String) {
        val isConnected = Utilities.isInternetAvailable(this)
        if (isConnected) {
            chartStartDate = startDate
            chartEndDate = endDate

            binding.noInternetLayout.visibility = View.GONE
            binding.scrollviewContainer.visibility = View.VISIBLE
            binding.tablayout.visibility = View.VISIBLE

            // Weekly mode asks for daily values (unit=d). Any other mode, including a null mode,
            // asks for weekly values (unit=w) on a separate LiveData.
            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                // postValue hands the value over on the main thread. If several posts arrive
                // before delivery, observers see only the last one.
                getDashboardViewModel().activDayzDataReqModal.postValue(
                    GetActivityRequestData(
                        "source=mobile&customerId=${prefHelper!!.wellnessId}&" +
                                "fromDate=${startDate}&toDate=${endDate}&scoreDefCd=ACTDAYZ&unit=d"
                    )
                )

            } else {
                getDashboardViewModel().activDayzWeekDataReqModal.postValue(
                    GetActivityRequestData(
                        "source=mobile&customerId=${prefHelper!!.wellnessId}&" +
                                "fromDate=${startDate}&toDate=${endDate}&scoreDefCd=ACTDAYZ&unit=w"
                    )
                )
            }
        } else {
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.scrollviewContainer.visibility = View.GONE
            binding.tablayout.visibility = View.GONE
        }
    }

    private fun showLoading(activeDayz: String) {
        progressBar.show(this, "Loading..")
    }


    private fun showError(message: String, activeDayz: String) {
        // Closes any open loading dialog before the error layout replaces the content.
        progressBar?.dialog?.dismiss()
        binding.noInternetLayout.visibility = View.VISIBLE
        binding.scrollviewContainer.visibility = View.GONE
        binding.tablayout.visibility = View.GONE

        binding.lblOfflineTitle.setText(getString(R.string.error_title))
        binding.lblOfflineDesc.setText(getString(R.string.error_desc))
    }

}
