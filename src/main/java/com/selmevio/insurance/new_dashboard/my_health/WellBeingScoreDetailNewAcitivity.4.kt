package com.selmevio.insurance.new_dashboard.my_health

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.Accelerometer.TodayScoreData
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.google.gson.Gson
import java.util.HashMap

/**
 * Screen showing the well-being score details; it also receives navigation, policy drop-down and
 * checked-change callbacks.
 */
public class WellBeingScoreDetailNewAcitivity
    : AppCompatActivity(),
      WellbeingScoreNavigation,
        PolicytListAdapter.PolicyDropDownEventListener,
      CompoundButton.OnCheckedChangeListener {

    private lateinit var mWellbeingDetailNewBinding : ActivityWellBeingScoreDetailNewBinding
    private var mAktivoScore = 0
    private var isLifestyleScoreGenerated = false;

    // Shows the lifestyle section and fills in today's sedentary, exercise, sleep and
    // light-activity durations as hours and minutes.
    public override fun setLSSTodayData(data: TodayScoreData) {
        mWellbeingDetailNewBinding!!.lifeStyleLayout.todaysActivityLayout.visibility = LinearLayout.VISIBLE
        Log.i("zzz","data : "+ Gson().toJson(data))
        runOnUiThread(Runnable {
            // The inactive-days and error layouts are hidden whenever lifestyle data arrives, so
            // only the lifestyle section stays visible.
            mWellbeingDetailNewBinding!!.activDaysInactiveLayout.visibility =
                LinearLayout.GONE
            mWellbeingDetailNewBinding!!.yourLifeStyleLayout.visibility =
                LinearLayout.VISIBLE
            mWellbeingDetailNewBinding!!.lifestyleErrorlayout.visibility =
                LinearLayout.GONE
            // Becomes true when this block runs: at once if already on the UI thread, otherwise
            // after this method has returned.
            isLifestyleScoreGenerated = true

            val screenEvent: HashMap<String, Any> = HashMap()
            screenEvent["LifeStyleScoreGenerated"] = "Yes"
            // Stays 0 until something else in this activity assigns the score.
            screenEvent["LifeStyleScore"] = mAktivoScore
            // A null duration leaves that row's views exactly as an earlier call left them; they
            // are not cleared or hidden.
            if (data.lSSedentary != null) {
                Log.i("zzz", "data sedentary not null")
                // All four views are made visible first because an earlier call may have hidden
                // the hour pair; the branch below may hide it again.
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.VISIBLE
                // When formatHours gives 0 or less, the hour value and its label are both hidden,
                // so the row shows only minutes.
                if (formatHours(data.lSSedentary) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.setText(formatHours(data.lSSedentary).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                        View.GONE
                }
                // The minute pair is never hidden. When formatMins gives 0 or less, "0" is written
                // so an old value does not linger. A row with 0 hours and 0 minutes reads "0" plus
                // the minute label.
                if (formatMins(data.lSSedentary) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.setText(
                        formatMins(data.lSSedentary).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.setText("0")
                }
            }
            // Same visibility and fallback rules as the sedentary row.
            if (data.lSExcersice != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSExcersice) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.setText(
                        formatHours(data.lSExcersice).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSExcersice) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.setText(
                        formatMins(data.lSExcersice).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.setText("0")
                }
            }
            // Same visibility and fallback rules as the sedentary row.
            if (data.lSSleep != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSSleep) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.setText(formatHours(data.lSSleep).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSSleep) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.setText(formatMins(data.lSSleep).toString())
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.setText("0")
                }
            }
            // Same visibility and fallback rules as the sedentary row.
            if (data.lSLightActivity != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.VISIBLE
                if (formatHours(data.lSLightActivity) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.setText(
                        formatHours(data.lSLightActivity).toString()
                    )
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                        View.GONE
                }
                if (formatMins(data.lSLightActivity) > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.setText(
                        formatMins(data.lSLightActivity).toString()
                    )
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.setText("0")
                }
            }
        })
    }

}
