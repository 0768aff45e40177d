package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.FitnessAssessmentHistoryActivity
import com.selmevio.insurance.models.FAObj
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {

    var selectedMemberID: String = ""
    var selectedPolicyNumber: String = ""
    private var isViewReports = false
    private var policyNo: ArrayList<String> = ArrayList()
    private var memberIdList: ArrayList<String> = ArrayList()

    private fun setMyHealthFA(faObj: List<FAObj>) {
        binding.txtFAState.setBackgroundResource(R.drawable.bg_hhs_state)
        // The cast holds only while bg_hhs_state inflates to a GradientDrawable. Setting the
        // resource first also drops any colour tinted onto the previous background.
        val gradientDrawable = binding.txtFAState.background as GradientDrawable
        // faObj must be non-empty. Only its first entry drives this card.
        binding.txtFAState.text = faObj.get(0).subtitle
        // Levels 1–2 are red, 3 is amber and 4–5 are green. A null or any other level falls
        // through to the expired look with a retake action.
        if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 1) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_red_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_1)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 2) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_red_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_2)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 3) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_amber_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_amber_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_3)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 4) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_green_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_green_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_4)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 5) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_green_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_green_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_5)
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.fa_inactive_state))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            binding.txtFAState.text =
                activity?.getString(R.string.expired_on) + " " + getFormattedDateFA(faObj[0].expireson)
            binding.imgFAState.setImageResource(R.drawable.ic_fa_expired)
            binding.txtFARetake.visibility = View.VISIBLE
            binding.txtFARetake.setOnClickListener {
                activity?.startActivityForResult(
                    Intent(activity, FitnessAssessmentHistoryActivity::class.java).apply {
                        // The cast needs the runtime list to be Serializable, as ArrayList is.
                        putExtra("responseModel", faObj as Serializable)
                    }, -1
                )
            }
        }
        val currentDateTime = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = format.format(currentDateTime.time)

        val inputFormat = SimpleDateFormat("dd MMM yyyy")
        // Both sides are cut to day precision ("dd MMM yyyy") before comparing, so an expiry
        // earlier on the current day is not before today and still counts as valid. This check
        // runs after the level styling and overrides it for any level, 1 to 5 included.
        val compareStringDate = inputFormat.parse(getFormattedDateFA(faObj[0].expireson.replace("+05.30", "")))
        val currentStringDate = inputFormat.parse(getFormattedDateCompare(currentDate))

        if (compareStringDate.before(currentStringDate)) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.fa_inactive_state))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            binding.txtFAState.text =
                activity?.getString(R.string.expired_on) + " " + getFormattedDateFA(faObj[0].expireson)
            binding.imgFAState.setImageResource(R.drawable.ic_fa_expired)
            binding.txtFARetake.visibility = View.VISIBLE
            binding.txtFARetake.setOnClickListener {
                activity?.startActivityForResult(
                    Intent(activity, FitnessAssessmentHistoryActivity::class.java).apply {
                        putExtra("responseModel", faObj as Serializable)
                    }, -1
                )
            }
        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {
        DialogUtility.dismissProgressDialog()

        // Only the first entry of the outer data list is read.
        val url = data?.data?.get(0)?.data?.accessUrl

        activity?.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
            // The suffix is appended as a further query parameter. If any link in the chain is
            // null, the extra becomes "null&fromApp".
            putExtra("url", "$url&fromApp")
            putExtra("title", "Book Health Assessment")
        }, -1)
    }

    private fun setPolicyListData(responseModel: PolicyList?) {
        DialogUtility.dismissProgressDialog()
        // Success requires code 1 and a non-null response list. Everything else shows the booking
        // error.
        if (responseModel != null && responseModel.code != null && responseModel.code == 1 && responseModel.data.response != null) {
            val policyList: ArrayList<Any?> = ArrayList()
            val policyStatusList: ArrayList<String> = ArrayList()
            val longList: ArrayList<Long> = ArrayList()
            val stringList: ArrayList<String> = ArrayList()
            // policyNo is rebuilt on every response, so it holds only policies found active in
            // this call.
            policyNo = ArrayList()
            val activePolicyNumbers: ArrayList<String> = ArrayList()
            var posotionToShowHealthAssesment = 0

            for (i in responseModel.data.response.indices) {

                policyList.add(responseModel.data.response[i])
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? =
                    try {
                        dateFormat.parse(responseModel.data.response[i].policyStartDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }

                val calendar = Calendar.getInstance()
                // If the end date fails to parse, the calendar keeps the current time. The 30-day
                // shift then always lands after today, so only the start date and the expired flag
                // decide.
                try {
                    calendar.time = dateFormat.parse(responseModel.data.response[i].policyEndDate)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // A policy stays usable for 30 days after its end date.
                calendar.add(Calendar.DATE, 30) // 30 days past the policy end date
                val today_d = Date()
                // Only entries whose proposalStatus equals "if", ignoring case, are considered at
                // all.
                if(responseModel.data.response[i].proposalStatus.equals("if", ignoreCase = true)) {
                    // Active means three things together: started before now, inside the 30-day
                    // grace window, and policy_expired equal to "no". The start date must have
                    // parsed, because startDate is dereferenced here.
                    if (startDate!!.before(today_d) && calendar.time.after(today_d) && responseModel.data.response[i].policy_expired.equals("no", ignoreCase = true)) {
                        policyStatusList.add("Active")
                        activePolicyNumbers.add(responseModel.data.response[i].policyNumber)


                        val dateFormat1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        val endDate1 = try {
                            dateFormat1.parse(responseModel.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }
                        val DateCovertedToLong = endDate1!!.time
                        Utilities.showLog("DateCovertedToLong", "" + DateCovertedToLong)
                        longList.add(DateCovertedToLong)
                        stringList.add(responseModel.data.response[i].policyEndDate)
                        // The index is into the active-policy lists only, not into the response.
                        // With end dates [100, 300, 200] as millis it is 1. On a tie, indexOf
                        // returns the first match.
                        posotionToShowHealthAssesment = longList.indexOf(Collections.max(longList))
                        policyNo.add(responseModel.data.response[i].policyNumber)
                        memberIdList.add(responseModel.data.response[i].memberId)
                    }
                }

            }
            // The flag is one-shot. Clearing it before branching sends the next policy-list
            // response to the booking path. Exactly one active policy goes straight to the status
            // check. Zero or several open the selection dialog.
            if (isViewReports) {
                isViewReports = false
                if (policyNo != null && policyNo.size == 1) {
                    selectedPolicyNumber = policyNo[0]
                    selectedMemberID = memberIdList[0]
                    checkHAStatus(memberIdList[0], policyNo[0])
                } else {
                    showAddPolicyMemberDialog(responseModel)
                }
            } else {
                // Booking is requested only when at least one policy passed the active check.
                if (policyStatusList.contains("Active")) {
                    HABookingWebCall(posotionToShowHealthAssesment)
                } else {
                    Toast.makeText(context, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError(getString(R.string.error_login_api_fail), "dhaBooking")
        }
    }

    private fun HABookingWebCall(index: Int) {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "<HA_BOOKING_CLIENT_KEY>", policyNo)
                )
            )
            // LiveData ignores a repeat registration of the same observer with the same owner, so
            // calling this again adds no second callback. A value already posted is delivered on
            // observe.
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun showOfflineView() {
        binding.lblMyLifeStyle.visibility = View.VISIBLE
        binding.lblWellbeingScore.visibility = View.GONE
        binding.lblWellbeingScoreDesc.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE
        // The offline layout is hidden before retrying. getMyHealthData shows it again if the
        // device is still offline.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            getMyHealthData()
        }
    }

    private fun showNoDataView() {
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
    }

    private fun getMyHealthData() {
        if (Utilities.isOnline(requireActivity())) {
            // The model is built unconditionally but posted only when partyId and wellnessId are
            // both present. Otherwise the lifestyle label is hidden.
            val model = MyHealthRequestModel(
                PrefHelper(ActivHealthApplication.getInstance()).partyId,
                PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
                PrefHelper(ActivHealthApplication.getInstance()).policyStartDate
            )
            binding.lblMyLifeStyle.visibility = View.VISIBLE
            if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                dashboardViewModel.myHealthRequestModel.postValue(model)
                binding.lblMyLifeStyle.visibility = View.VISIBLE
            } else {
                binding.lblMyLifeStyle.visibility = View.GONE
            }
            if (prefHelper.getIsWellbeingScoreAvailable()) {
                binding.lblWellbeingScore.visibility = View.VISIBLE
                binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
            }
        } else {
            showOfflineView()
        }
    }

    private val haDataObserver = Observer<Resource<HABookingResponse>> {

        when (it.status) {
            Resource.Status.LOADING -> {
                // The progress dialog is shown only when isShowLoader is false.
                if (prefHelper?.isShowLoader!!.not())
                    DialogUtility.showProgressDialog(requireActivity())
            }
            Resource.Status.SUCCESS -> {
                setHaBookingData(it.data)
            }
            Resource.Status.ERROR -> {
                Utilities.showLog("API_TYPE", "haBooking")
                DialogUtility.dismissProgressDialog()
                showError(getString(R.string.error_api_fail), "haBooking")
            }
        }
    }

    /**
     * Returns "" on any failure, including null input. parse(String) reads only the leading
     * "yyyy-MM-dd'T'HH:mm:ss" part and ignores trailing text such as a zone suffix.
     */
    fun getFormattedDateFA(date_str: String?): String {
        //input date pattern
        val input_pattern = "yyyy-MM-dd'T'HH:mm:ss";
        //output date pattern
        val output_pattern = "dd MMM yyyy"
        val formatDate: SimpleDateFormat
        var str: String = "";
        try {
            formatDate = SimpleDateFormat(input_pattern)
            val formatDateOut = SimpleDateFormat(output_pattern)
            val date = formatDate.parse(date_str);
            str = formatDateOut.format(date);
        } catch (e: Exception) {
            e.printStackTrace()
            str = ""
        }
        return str
    }
}
