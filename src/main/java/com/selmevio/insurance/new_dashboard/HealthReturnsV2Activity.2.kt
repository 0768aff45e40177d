package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class HealthReturnsV2Activity : AppCompatActivity(),
    View.OnClickListener, HealthReturnsAdaptor.BookHAListener,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityHealthReturnsv2LandingBinding
    private var isCachedHRAvailable = false
    private var isZeroState = false
    private var policyNumber: ArrayList<String>? = null

    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>

    private fun setHRData(data: HealthReturnsNewResponse?) {
        DialogUtility.dismissProgressDialog()
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // The "know more" link only gets a click action when the response carries a web URL.
        if (!TextUtils.isEmpty(data?.data?.webURL)) {
            binding.txtKnowMore.setOnClickListener {
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", "Health Returns")
                    putExtra("url", data?.data?.webURL)
                }, -1, null)
            }
        }

        if (data?.code == 1 && data.data.hrData != null && data.data.hrData.size != 0) {
            // In the zero state the ledger controls stay hidden even when data exists.
            if (!isZeroState) {
                binding.btnSeeLedger.visibility = View.VISIBLE
                binding.txtSeeFullStatement.visibility = View.VISIBLE
            }
            binding.lblMonthlyStatement.visibility = View.VISIBLE
            binding.containerNoData.visibility = View.GONE

            // The screen is redrawn only when addNewHR returns true and the activity is not
            // finishing.
            if (CacheManager.addNewHR(data)) {
                if (!isFinishing) {
                    setPostResponseViewForHR(data)
                }
            }

        } else if (data?.code != null && data.code == 1 && data.data.hrData.size == 0) {

            // With cached data on screen, an empty list leaves the existing view in place.
            if (!isCachedHRAvailable) {
                binding.btnSeeLedger.visibility = View.GONE
                binding.txtSeeFullStatement.visibility = View.GONE
                binding.lblMonthlyStatement.visibility = View.GONE
                binding.containerNoData.visibility = View.VISIBLE
                // containerAdditionalHR is anchored below the now-visible no-data block.
                val set = ConstraintSet()
                set.clone(binding.dataContainer)
                set.connect(
                    R.id.containerAdditionalHR, ConstraintSet.TOP,
                    R.id.container_no_data, ConstraintSet.BOTTOM
                )
                set.applyTo(binding.dataContainer)
            }

        } else {
            if (!isCachedHRAvailable) {
                binding.btnSeeLedger.visibility = View.GONE
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Health Returns")
                builder.setMessage(data?.msg)
                // Closing the dialog also closes the screen, since there is nothing cached to
                // show.
                builder.setPositiveButton("Ok") { dialogInterface, i -> finish() }
                builder.create()
                builder.show()
            }
        }
    }

    private fun setPolicyListData(data: PolicyList?) {

        DialogUtility.dismissProgressDialog()
        if (data?.code != null && data.code == 1) {
            // Views are built only when addPolicyList accepts the response.
            if (data.data.response != null && CacheManager.addPolicyList(data)) {
                setPostResponseViews(data)
            }
        }
    }

    private fun setPostResponseViews(data: PolicyList?) {
        if (data?.code == 1 && data.data.response != null) {
            val polListEntity = ArrayList<Any>()
            val polStatusList = ArrayList<String>()
            val finaLongDate = java.util.ArrayList<Long>()
            val strDate = ArrayList<String>()
            var duration = 0
            // Reset on every call so that only the policies active in this response are sent with
            // the booking request.
            policyNumber = ArrayList()
            val tempPolicyNumber = ArrayList<String>()

            for (i in 0 until data.data.response.size) {
                polListEntity.add(data.data.response[i])
                val dateFormatData = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? = null
                try {
                    startDate = dateFormatData.parse(data.data.response[i].policyStartDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val date: Date
                val addOneMonth = Calendar.getInstance()
                try {
                    date = dateFormatData.parse(data.data.response[i].policyEndDate)!!
                    addOneMonth.time = date
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // A policy counts as current for 30 days past its end date. If the end date does
                // not parse, the calendar keeps the current time, so the window runs 30 days from
                // now.
                addOneMonth.add(Calendar.DATE, 30)
                val today = Date()
                // A policy is active only if its status is "if" (any case), it started before now,
                // it is within the end-date window, and policy_expired is "no".
                if (data.data.response[i].proposalStatus.equals("if", ignoreCase = true)) {
                    if (startDate!!.before(today)
                        && addOneMonth.time.after(today) && data.data.response[i].policy_expired.equals("no", ignoreCase = true)
                    ) {
                        polStatusList.add("Active")
                        tempPolicyNumber.add(data.data.response[i].policyNumber)
                        val dateFormatData1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        var startDate1: Date? = null
                        try {
                            startDate1 = dateFormatData1.parse(data.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        val dateCovertedToLong = startDate1!!.time
                        Utilities.showLog("DateCovertedToLong", "" + dateCovertedToLong)
                        val longVersion = java.lang.Long.valueOf(dateCovertedToLong)
                        finaLongDate.add(longVersion) // here pass finaLongDate to max function

                        strDate.add(data.data.response[i].policyEndDate)
                        // Holds the position, within the active policies only, of the latest end
                        // date seen so far; on a tie the first one wins. For example, end dates
                        // 1000, 3000, 2000 give 1.
                        duration = finaLongDate.indexOf(Collections.max(finaLongDate))

                        policyNumber!!.add(data.data.response[i].policyNumber)
                    }
                }
            }

            // With no active policy no booking request is made; the user gets a toast instead.
            if (!polStatusList.contains("Active")) {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {
                HABookingWebCall(duration)
            }

        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {
        if (data!!.data!!.size > 0) {
            startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                // Only the first entry's access URL is opened.
                putExtra("url", data.data[0].data.accessUrl + "&fromApp")
                putExtra("title", "Book Health Assessment")
            }, -1, null)
        }
    }

    private fun HABookingWebCall(index: Int) {
        if (Utilities.isOnline(this)) {
            // Sends every collected active policy number. If policyNumber is null, null is posted.
            getDashboardViewModel().haRequestParamModel.postValue(
                policyNumber?.let {
                    HABookingRequestModel(
                        "HABooking",
                        PostDATA(1, "ANDROID APP", "INSURER_ANDROID", "YOUR_APP_KEY", it)
                    )
                }
            )
            // LiveData ignores a repeat registration of the same observer with the same owner, so
            // calling this again does not add a second callback.
            getDashboardViewModel().haBookingData.observe(this,  haDataObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun showError(message: String?, renewal: String?) {
        DialogUtility.dismissProgressDialog()
        // Cached content stays visible; the offline view only replaces an empty screen.
        if (!isCachedHRAvailable) {
            binding.btnSeeLedger.visibility = View.GONE
            showOfflineView(false)
        }
    }

    private fun showHAError() {
        DialogUtility.dismissProgressDialog()
        val snackbar = Snackbar
            .make(
                binding.dataContainer, getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
    }

}
