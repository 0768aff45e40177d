package com.selmevio.insurance.new_dashboard.my_health

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.Accelerometer.DataItem
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {
    /**
     * Must be assigned before setLSSYesterData runs, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding

    // Fills yesterday's lifestyle section (sedentary, exercise, sleep, light activity) on the UI thread.
fun setLSSYesterData(data: DataItem){
        Log.e("AKTIVO", "set data")
        Log.i("zzz","set data")
        // These two nudge views are made visible on the calling thread, before the rest is posted
        // with runOnUiThread. They are shown whether or not impactText is present.
        mWellbeingDetailNewBinding!!.lifeStyleLayout.vwAktivoNudge.visibility = View.VISIBLE
        mWellbeingDetailNewBinding!!.lifeStyleLayout.vwAktivoNudgeYesterday.visibility = View.VISIBLE
        runOnUiThread {
            // A null or empty impactText leaves the label holding whatever text it had before.
            if (!data.impactText.isNullOrEmpty()) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblAktivoNudgeYest.text =
                    data.impactText ?: ""
            }
            // Showing the lifestyle section hides the inactive-days and error layouts, so one call
            // moves the screen out of either state.
            mWellbeingDetailNewBinding!!.activDaysInactiveLayout.visibility = View.GONE
            mWellbeingDetailNewBinding!!.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding!!.lifestyleErrorlayout.visibility = View.GONE
            // Null sedentary data hides both the hour pair and the minute pair, so the row stays
            // blank rather than showing zero.
            if (data.LSSedentary == null) {
                Log.i("zzz","data sedentary is null")
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinInitialsYest.visibility =
                    View.GONE
            } else {
                Log.i("zzz","data sedentary not null")
                // All four labels are made visible first because an earlier call may have hidden
                // them. The checks below then hide only what this data needs hidden.
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinInitialsYest.visibility =
                    View.VISIBLE
                Log.d("formatHours",formatHours(data.LSSedentary!!).toString())
                // A non-positive hour count hides the hour value and its suffix. For example, if
                // formatHours gives 0 and formatMins gives 45, only the minute pair shows, reading
                // 45.
                if (formatHours(data.LSSedentary!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest!!.text =
                        (formatHours(data.LSSedentary!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryHRInitialsYest.visibility =
                        View.GONE

                }
                Log.d("formatMins",formatMins(data.LSSedentary!!).toString())
                // Unlike the hour pair, the minute pair stays visible and shows "0" when the count
                // is non-positive. A present value giving 0 hours and 0 minutes therefore still
                // displays 0 minutes instead of an empty row.
                if(formatMins(data.LSSedentary!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest!!.text =
                        (formatMins(data.LSSedentary!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSedentaryMinValueYest!!.text ="0"
                }
            }
            // Exercise follows the same rules as sedentary: null hides all four labels, a
            // non-positive hour count hides the hour pair, and a non-positive minute count shows
            // "0".
            if (data.LSExcersice == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinInitialsYest.visibility =
                    View.VISIBLE

                if((formatHours(data.LSExcersice!!)>0)        ) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest!!.text =
                        (formatHours(data.LSExcersice!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSExcersice!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest!!.text =
                        (formatMins(data.LSExcersice!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblExerciseMinValueYest!!.text ="0"
                }
            }

            // Sleep follows the same null, hour and minute rules as sedentary.
            if (data.LSSleep == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinInitialsYest.visibility =
                    View.VISIBLE
                if(formatHours(data.LSSleep!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest!!.text =
                        (formatHours(data.LSSleep!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSSleep!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest!!.text =
                        (formatMins(data.LSSleep!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblSleepMinValueYest!!.text ="0"
                }
            }
            // Light activity follows the same null, hour and minute rules as sedentary.
            if (data.LSLightActivity == null) {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest.visibility =
                    View.GONE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinInitialsYest.visibility =
                    View.GONE
            } else {
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinInitialsYest.visibility =
                    View.VISIBLE
                if(formatHours(data.LSLightActivity!!)>0) {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest!!.text =
                        (formatHours(data.LSLightActivity!!).toString())
                    }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRValueYest!!.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityHRInitialsYest.visibility =
                        View.GONE

                }
                if(formatMins(data.LSLightActivity!!)>0)
                {
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest!!.text =
                        (formatMins(data.LSLightActivity!!).toString())
                }
                else{
                    mWellbeingDetailNewBinding!!.lifeStyleLayout.lblLightActivityMinValueYest!!.text ="0"
                }
            }
        }
    }
}
