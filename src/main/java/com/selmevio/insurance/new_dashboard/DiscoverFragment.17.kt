package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter
import com.selmevio.insurance.utils.PrefHelper
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private var selectedDayQuery: String? = null

    private val policyListObserver: Observer<Resource<PolicyList>>

    private lateinit var mAktivoSectionAdapter: AktivoSectionAdapter
    private var mCompositeDisposable: CompositeDisposable? = null

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int

    private var post: ArrayList<BlogPost>? = null


    fun setScoreError() {
        val todayCal = Calendar.getInstance()

        if (PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate != null) {
            val hhsDate = getFormattedDate(PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate)
            // Compares day of month, month and year only, so any HHS end date falling on the
            // current calendar day leads to the raise-request state, whatever its time of day.
            if (hhsDate != null && hhsDate.date == todayCal.time.date && hhsDate.month == todayCal.time.month && hhsDate.year == todayCal.time.year) {
                //RAISE REQ
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_raise_req)
                binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc_raise_request)

            } else if (hhsDate!!.before(todayCal.time)) {
                //HA AVAILABLE
                binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
                binding.containerScore.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)

            } else {
                //RAISE REQ
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_raise_req)
                binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc_raise_request)
            }
        } else if (prefHelper.productName.equals("freemiumwithwellnessid", true) || prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
            // Freemium User with and without WellnessId
            binding.containerScore.btnErrorAction.visibility = View.INVISIBLE
            binding.containerScore.lblErrorDescScore.text = requireActivity().getString(R.string.error_wellbeing_score_desc_new)
        } else {
            binding.containerScore.btnErrorAction.visibility = View.VISIBLE
            binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
            binding.containerScore.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
            binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
            binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)
        }

        binding.containerScore.btnErrorAction.setOnClickListener {
            // The branch is chosen by comparing the button's current label with the "book HA"
            // string, so it follows whichever text setScoreError set last. Changing either label
            // string changes which action runs.
            if (binding.containerScore.btnErrorAction.text == getString(R.string.error_wellbeing_score_book_ha)) {
                Bundle().also {
                    it.putString("member_id", prefHelper.membershipId ?: "")
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "my_health_ha", it)}
                // Observing with viewLifecycleOwner ties the observer to the view, so it is
                // removed when the view is destroyed.
                dashboardViewModel.policyListData.observe(viewLifecycleOwner, policyListObserver)
                dashboardViewModel.policyResponse.postValue(null)

            } else {
                // Call Raise Request
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "discover my health", "wellbeing score -  raise a request", null)
                activity?.let { hostActivity ->
                    Intent(hostActivity, SupportRaiseNewRequestActivity::class.java).also {
                        // A negative request code means no result is delivered. The call goes
                        // through the host activity, so this fragment's onActivityResult is not
                        // involved.
                        hostActivity.startActivityForResult(it, -1, null)
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("AKTIVO","FRAGMENT"+requestCode+resultCode)
        // Only the Google Fit permission request is handled. Other result codes leave the
        // permission view and the stored flag unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
            binding.vwLifeStyleNoPermission.visibility = View.GONE
            PrefHelper(ActivHealthApplication.getInstance()).aktivoPermissionEnabled = true
        }

        // A cancel shows the no-permission view again but does not reset aktivoPermissionEnabled.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            binding.vwLifeStyleNoPermission.visibility = View.VISIBLE

        }
    }

    private fun initAktivo(aktivoId: String) {
        mCompositeDisposable = CompositeDisposable()
        PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId = aktivoId
        // The !! throws if the fragment is not attached to an activity when this runs.
        mAktivoSectionAdapter = activity?.let {
            var AKTIVO_SCORE: List<WellnessHeaderCategoriesEntity> = listOf(
                    WellnessHeaderCategoriesEntity(R.drawable.ic_sedentary, getString(R.string.sedentary)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_exercise, getString(R.string.exercise)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_sleep, getString(R.string.sleep)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_light_activity, getString(R.string.light_activity))
            )

            AktivoSectionAdapter(it, AKTIVO_SCORE, this, 0)
        }!!
        binding.rvAktivoSection.adapter = mAktivoSectionAdapter
        selectedDayQuery = getString(R.string.today)
        setSelectedTab(getString(R.string.today))
        binding.lblToday.setOnClickListener {
            Log.e("AKTIVO", "TODAY CLICKED")
            // selectedDayQuery holds the localized tab label, and this check keeps a repeated tap
            // on the active tab from redrawing it.
            if (selectedDayQuery != getString(R.string.today)) {
                setSelectedTab(getString(R.string.today))
                selectedDayQuery = getString(R.string.today)
            }
        }

        binding.lblYesterday.setOnClickListener {
            Log.e("AKTIVO", "YESTERDAY CLICKED")
            if (selectedDayQuery != getString(R.string.yesterday)) {
                setSelectedTab(getString(R.string.yesterday))
                selectedDayQuery = getString(R.string.yesterday)
            }
        }
    }

    /**
     * Bands are >=80, >=75, >=70, >60 and the rest. For example, 61 gets the "greater than sixty"
     * text and 60 the "sixty or below" text.
     */
    fun updateAktivoScore(aktivoScore: Int) {

        if (aktivoScore >= 80) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_eighty) }
        } else if (aktivoScore >= 75) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_seventy_five) }
        } else if (aktivoScore >= 70) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_seventy) }
        } else if (aktivoScore > 60) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_sixty) }
        } else {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_below_equal_sixty) }
        }
        //animating the progress bar
        binding.pbAktivoScore.post { animateProgress(binding.pbAktivoScore, 0, 70) }
        //animating the text view
        binding.lblAktivoScore.post { animateTextView(binding.lblAktivoScore, 0, aktivoScore) }
    }

    fun getYesterdayDate(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        // Calendar.add carries across month and year ends, so on the first of a month this yields
        // the last day of the previous month.
        instance.add(Calendar.DAY_OF_MONTH, -1)
        val yesterdayDate = sdf.format(instance.time)
        return yesterdayDate
    }

    fun getTodayDate(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todaysDate = sdf.format(Calendar.getInstance().time)
        return todaysDate
    }

    /**
     * Returns the date one day back, not the current date.
     */
    fun todayAktivoScore(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -1)

        return sdf.format(instance.time)
    }

    /**
     * Returns the date two days back.
     */
    fun yesterdayAktivoScore(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -2)

        return sdf.format(instance.time)
    }

    /**
     * Returns "MM:SS", or "H:MM:SS" from one hour up. For example, 125 gives "02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Leftover seconds are dropped. For example, 3725 gives 1 hour, 125 seconds left and 2
     * minutes, so "1hrs 2mins".
     */
    fun formatSeconds(timeInSeconds: Int): String {
        val hours: Int = timeInSeconds / 3600
        val secondsLeft: Int = timeInSeconds - hours * 3600
        val minutes: Int = secondsLeft / 60
        var formattedTime = ""
        formattedTime += "${hours}hrs"
        formattedTime += if (minutes < 10) "" else ""
        formattedTime += " $minutes" + "mins"
        return formattedTime
    }

    private fun setAktivoSection(state: String?) {
        binding.lblAktivoSectionImpact.setBackgroundResource(R.drawable.bg_hhs_state)
        var drawable: Drawable = binding.txtHHSState.background
        // Throws ClassCastException if txtHHSState's background is not a GradientDrawable.
        drawable = drawable as GradientDrawable
        // A null state matches neither comparison and ends in the "NA" branch. The color goes on
        // txtHHSState's background, while the text and its color go on lblAktivoSectionImpact.
        if (state.equals("positive", ignoreCase = true)) {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_green_bg) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_green_txt) }!!)
            binding.lblAktivoSectionImpact.text = state
        } else if (state.equals("negative", ignoreCase = true)) {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_red_bg) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_red_txt) }!!)
            binding.lblAktivoSectionImpact.text = state
        } else {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.ehr_default_state) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.black) }!!)
            binding.lblAktivoSectionImpact.text ="NA"
        }
    }
}
