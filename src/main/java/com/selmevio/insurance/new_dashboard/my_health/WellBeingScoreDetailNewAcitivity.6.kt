package com.selmevio.insurance.new_dashboard.my_health

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.google.gson.Gson
import java.util.HashMap

/**
 * Detail screen for the wellbeing score. It fills the lifestyle rows (sedentary, exercise, sleep,
 * light activity) from the Aktivo data of the chosen day.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding

    /**
     * Data for the "yesterday" selection; read only when selectedDayQuery equals that string.
     */
    private var mAktivoYesterdayData: AktivoData? = null
    /**
     * Data for the "today" selection.
     */
    private var mAktivoData: AktivoData? = null
    /**
     * Holds the day label picked on screen and chooses which AktivoData setAktivoData shows.
     */
    private var selectedDayQuery: String? = ""

    private var isLifestyleScoreGenerated = false
    /**
     * Stored with the lifestyle flag under "LifeStyleScore" each time the section is filled.
     */
    private var mAktivoScore = 0


    /**
     * Fills the lifestyle section (sedentary, exercise, sleep and light activity)
     * from the Aktivo data of the selected day.
     */
    fun setAktivoData() {

        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        // Matches against the localized "today" and "yesterday" strings, so selectedDayQuery must
        // hold the text from those same resources. Any other value, including the initial empty
        // string, gives null, and every row then shows "--".
        val data: AktivoData? = when (selectedDayQuery) {
            getString(R.string.today) -> {
                mAktivoData
            }
            getString(R.string.yesterday) -> {
                mAktivoYesterdayData
            }
            else -> {
                null
            }
        }
        // Gson writes a null data as "null", so this log also records the case where no day
        // matched.
        Log.i("zzz", "data : ${Gson().toJson(data)}")
        // Views may only be touched on the main thread, so all label and layout changes go through
        // runOnUiThread.
        runOnUiThread {
            // Every call hides the inactive and error layouts and shows the lifestyle layout,
            // whatever data turns out to be.
            mWellbeingDetailNewBinding.activDaysInactiveLayout.visibility = View.GONE
            mWellbeingDetailNewBinding.yourLifeStyleLayout.visibility = View.VISIBLE
            mWellbeingDetailNewBinding.lifestyleErrorlayout.visibility = View.GONE
            // This is set even when data is null, because the lifestyle section is still shown,
            // just with "--" placeholders.
            isLifestyleScoreGenerated = true
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["LifeStyleScoreGenerated"] = "Yes";
            map["LifeStyleScore"] = mAktivoScore;
            // Each row sets every label's visibility on every call, because an earlier call for
            // another day may have hidden them in the "--" branch.
            if (data?.sedentaryTime != null) {
                Log.i("zzz", "data sedentary not null")
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.text =
                    data?.sedentaryTime?.let { it1 -> formatHours(it1) }.toString()
                // A minute part that is not above zero shows as "0", so the label is never blank
                // or negative.
                if (data?.sedentaryTime?.let { it1 -> formatMins(it1) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.text =
                        data?.sedentaryTime?.let { it1 -> formatMins(it1) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.text = "0"
                }
            } else {
                Log.i("zzz", "data sedentary null")
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSedentaryMinInitials.visibility =
                    View.GONE
            }
            // Same rules as the sedentary row: values are split into hours and minutes, and "--"
            // is shown when there is no value.
            if (data?.exerciseTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.text =
                    data?.exerciseTime?.let { it1 -> formatHours(it1) }.toString()
                if (data?.exerciseTime?.let { it1 -> formatMins(it1) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.text =
                        data?.exerciseTime?.let { it1 -> formatMins(it1) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblExerciseMinInitials.visibility =
                    View.GONE
            }


            if (data?.sleepTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.text =
                    data?.sleepTime?.let { it1 -> formatHours(it1) }.toString()
                if (data?.sleepTime?.let { it1 -> formatMins(it1) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.text =
                        data?.sleepTime?.let { it1 -> formatMins(it1) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinValue.visibility = View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblSleepMinInitials.visibility =
                    View.GONE
            }

            if (data?.lightActivityTime != null) {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.text =
                    data?.lightActivityTime?.let { it1 -> formatHours(it1) }.toString()
                if (data?.lightActivityTime?.let { it1 -> formatMins(it1) }!! > 0) {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.text =
                        data?.lightActivityTime?.let { it1 -> formatMins(it1) }.toString()
                } else {
                    mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.text = "0"
                }
            } else {
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.visibility =
                    View.VISIBLE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRValue.text = "--"
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityHRInitials.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinValue.visibility =
                    View.GONE
                mWellbeingDetailNewBinding.lifeStyleLayout.lblLightActivityMinInitials.visibility =
                    View.GONE
            }
        }
    }
}
