package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.transition.TransitionManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Hosts the wellbeing score detail screen: FAQ preview, recommendation refresh and the health
 * assessment booking flow for active policies.
 */
class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityWellbeingScoreDetailBinding

    private var mRefreshRecommendation: Boolean = false
    /**
     * Refilled from scratch on each policy list load, then sent whole in the booking request.
     */
    var policyNo: ArrayList<String> = ArrayList()


    /**
     * Styles one tab as selected and the other as unselected; a null argument is skipped, so one
     * side can be restyled alone.
     */
    private fun selectedSection(selectedSection: TextView?, unselectedSection: TextView?) {

        selectedSection?.setBackgroundResource(R.drawable.bg_wellbeing_score_detail_selected)

        selectedSection?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        unselectedSection?.setBackgroundResource(R.drawable.bg_wellbeing_score_unselected)

        unselectedSection?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.cnb_default_badge_color
            )
        )
    }

    fun setFAQData(
        data: List<FAQListHTML.FAQData>,
        rv: RecyclerView,
        tv: TextView,
        textFAQ: TextView
    ) {
        // The provider keeps the full FAQ list, while the adapter below receives at most three
        // entries.
        WellbeingScoreFAQDataProvider.getInstance().setFAQ(data)
        // Started before the visibility changes so that they animate instead of appearing at once.
        TransitionManager.beginDelayedTransition(this.binding.containerParent)

        tv.visibility = View.VISIBLE
        rv.visibility = View.VISIBLE
        textFAQ.visibility = View.VISIBLE
        textFAQ.setOnClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            intent.putExtra(
                "wellbeing_score",
                "wellbeing_score"
            )
            // A negative request code makes this behave like a plain start, with no result
            // delivered.
            startActivityForResult(intent, -1, null)
        }
        // Only the first three FAQs are shown here
        if (data.size < 3) {
            rv.adapter = WellbeingScoreFAQDetailAdapter(this, data, this)
        } else {
            // Keeps indices 0 to 2 only, so five FAQs give a list of three.
            val list: ArrayList<FAQListHTML.FAQData> = ArrayList()
            for (i in data.indices) {
                if (i < 3) {
                    list.add(data[i])
                }
            }
            rv.adapter = WellbeingScoreFAQDetailAdapter(this, list, this)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing so that one request triggers one redraw.
        if (mRefreshRecommendation) {
            mRefreshRecommendation = false
            if (binding.rvRecommendationDataParent.adapter != null) {
                binding.rvRecommendationDataParent.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showNoInternetSnack() {

        val snack: Snackbar =
            Snackbar.make(
                this.binding.containerParent,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )

        snack.action(getString(R.string.ok), R.color.orangeIndicator) {
            snack.dismiss()
        }
        snack.show()

    }

    private fun setPolicyListData(model: PolicyList?) {
        val code = model?.code;
        // Only a response code of 1 counts as success; anything else, or a null model, leaves the
        // screen unchanged.
        val isSuccess = model != null && code != null && code == 1
        if (isSuccess) {
            if (model!!.data.response != null) {
                val responseData: MutableList<PolicyListResponseData?> = model.data.response!!
                var policyStatus: ArrayList<Any?> = ArrayList<Any?>()
                val activePolicy: ArrayList<String> = ArrayList<String>()
                val policyEndDate: ArrayList<Long> = ArrayList<Long>()
                val endDate: ArrayList<String?> = ArrayList<String?>()
                policyNo = ArrayList<String>()
                val policyNumberList: ArrayList<String?> = ArrayList<String?>()
                var index = 0
                var date: Date? = null
                for (i in responseData.indices) {
                    policyStatus.add(responseData.get(i))

                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    try {
                        date = sdf.parse(responseData[i]!!.policyStartDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        date = null
                    }
                    val c: Calendar = Calendar.getInstance()

                    // Setting the date to the given date
                    try {
                        // If the end date does not parse, the calendar keeps the current time, so
                        // the 30-day window then counts from today.
                        c.setTime(sdf.parse(responseData[i]!!.policyEndDate))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }


                    // Number of Days to add
                    c.add(Calendar.DAY_OF_MONTH, 30)

                    val currentDate: Date = Date()

                    // A record counts only when its status is "if", it started before now, its end
                    // date plus 30 days is after now, and policy_expired is "no".
                    if (responseData[i]!!.proposalStatus.equals("if", ignoreCase = true) == true) {
                        // Conditon : Bring Active Policy List
                        if (date!!.before(currentDate) && c.getTime()
                                .after(currentDate) && responseData[i]!!.policy_expired.equals(
                                "no",
                                ignoreCase = true
                            ) == true
                        ) {
                            activePolicy.add("Active");
                            policyNumberList.add(responseData[i]!!.policyNumber);
                            val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date2: Date? =
                                try {
                                    sdf2.parse(responseData[i]!!.policyEndDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    null
                                }
                            // Milliseconds since the epoch, so end dates compare as plain numbers.
                            val millis: Long = date2!!.getTime()
                            Utilities.showLog("DateCovertedToLong", "" + millis)
                            policyEndDate.add(millis)
                            endDate.add(responseData[i]!!.policyEndDate)
                            // Position of the latest end date among the active policies kept so
                            // far.
                            index = policyEndDate.indexOf(Collections.max(policyEndDate))
                            policyNo.add(responseData[i]!!.policyNumber)
                        }
                    }
                }

                // With no record passing every check, only a toast appears and no booking request
                // is made.
                if (!activePolicy.contains("Active")) {
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
                } else {
                    HABookingWebCall(index);
                }


            }

        }
    }

    private fun HABookingWebCall(index: Int) {

        if (Utilities.isInternetAvailable(this)) {
            // Every collected active policy number goes into one request; the index argument is
            // not part of it.
            getDashboardViewModel().haRequestParamModel.postValue(
                HABookingRequestModel(
                    request_type = "HABooking",
                    data = PostDATA(
                        mode_type = 1,
                        sourceOfTransaction = "ANDROID APP",
                        technicalPartnerId = "ABHI_ANDROID",
                        deviceId = "DEVICE_ID_PLACEHOLDER",
                        policyNo
                    )
                )
            )
            getDashboardViewModel().getHaBookingData().observe(this, haDataObserver)
        } else {
            val snack: Snackbar =
                Snackbar.make(
                    this.binding.containerParent,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )

            snack.action(getString(R.string.ok), R.color.orangeIndicator) {
                snack.dismiss()
            }
            snack.show()
        }

    }

    /**
     * Success opens the booking page; failures and exceptions show their message; loading shows
     * nothing.
     */
    private val haDataObserver: Observer<Resource<HABookingResponse>> =
        Observer<Resource<HABookingResponse>> { result ->
            when (result) {
                is Resource.Success -> {
                    setHaBookingData(result.value)
                }
                is Resource.Failure -> {
                    showSnackBar(result.error, binding.containerParent)
                }
                is Resource.Loading -> {
                }
                is Resource.Exception -> {
                    showSnackBar(result.exception.message, binding.containerParent)
                }
            }
        }

    /**
     * Only the first entry of the response supplies the access URL.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(
            "url",
            data?.data?.get(0)?.data?.accessUrl + "&fromApp"
        );
        intent.putExtra(
            "title",
            "Book Health Assessment"
        )
        startActivityForResult(intent, -1, null)
    }


}
