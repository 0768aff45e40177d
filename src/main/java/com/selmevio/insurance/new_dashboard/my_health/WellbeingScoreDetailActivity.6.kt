package com.selmevio.insurance.new_dashboard.my_health

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData

class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    private var mAktivoData: AktivoData? = null
    private var mAktivoYesterdayData: AktivoData? = null
    private var selectedDayQuery: String? = null

    // Fills the sedentary, exercise, sleep and light activity readings and their indicator
    // images from the Aktivo data for the selected day, on the UI thread.
    fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        // Only the localized "today" and "yesterday" strings match. A null or any other selection
        // leaves aktivoData null, so all four sections fall back to "--".
        val aktivoData = when (selectedDayQuery) {
            getString(R.string.today) -> mAktivoData
            getString(R.string.yesterday) -> mAktivoYesterdayData
            else -> null
        }
        // aktivoData is chosen before this block. The block uses the selection made at call time,
        // even if selectedDayQuery changes before it runs.
        runOnUiThread {
            if (null != aktivoData?.sedentaryTime) {
                // Each branch sets every label's visibility, because an earlier call may have
                // hidden them for a day with no reading.
                binding.lblSedentaryHRValue.visibility = View.VISIBLE
                binding.lblSedentaryHRInitials.visibility = View.VISIBLE
                binding.lblSedentaryMinValue.visibility = View.VISIBLE
                binding.lblSedentaryMinInitials.visibility = View.VISIBLE
                binding.lblSedentaryHRValue.text = aktivoData?.sedentaryTime?.let { formatHours(it) }.toString()
                if (aktivoData?.sedentaryTime?.let { formatMins(it) }!! > 0) {
                    binding.lblSedentaryMinValue.text =
                        aktivoData?.sedentaryTime?.let { formatMins(it) }.toString()
                } else {
                    // A formatMins value of zero or below is shown as "0".
                    binding.lblSedentaryMinValue.text = 0.toString()
                }
                // Only the formatHours value decides this indicator: 8 or more is poor, whatever
                // formatMins gives.
                if (aktivoData?.sedentaryTime?.let { formatHours(it) }!! >= 8) {
                    binding.imgSedentaryIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                } else {
                    binding.imgSedentaryIndicator.setImageResource(R.drawable.ic_aktivo_done)
                }
            } else {
                // Without a reading, only the hours label stays, showing "--". The minutes and
                // unit labels are hidden.
                binding.lblSedentaryHRValue.visibility = View.VISIBLE
                binding.lblSedentaryHRValue.text = "--"
                binding.lblSedentaryHRInitials.visibility = View.GONE
                binding.lblSedentaryMinValue.visibility = View.GONE
                binding.lblSedentaryMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.exerciseTime) {
                binding.lblExerciseHRValue.visibility = View.VISIBLE
                binding.lblExerciseHRInitials.visibility = View.VISIBLE
                binding.lblExerciseMinValue.visibility = View.VISIBLE
                binding.lblExerciseMinInitials.visibility = View.VISIBLE
                binding.lblExerciseHRValue.text = aktivoData?.exerciseTime?.let { formatHours(it) }.toString()
                if (aktivoData?.exerciseTime?.let { formatMins(it) }!! > 0) {
                    binding.lblExerciseMinValue.text =
                        aktivoData?.exerciseTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblExerciseMinValue.text = 0.toString()
                }
                // A formatHours value above 0 counts as done. Otherwise formatMins must exceed 30,
                // so exactly 30 is poor.
                if (aktivoData?.exerciseTime?.let { formatHours(it) }!! > 0) {
                    binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    if (aktivoData?.exerciseTime?.let { formatMins(it) }!! > 30) {
                        binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_done)
                    } else {
                        binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                    }
                }
            } else {
                binding.lblExerciseHRValue.visibility = View.VISIBLE
                binding.lblExerciseHRValue.text = "--"
                binding.lblExerciseHRInitials.visibility = View.GONE
                binding.lblExerciseMinValue.visibility = View.GONE
                binding.lblExerciseMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.sleepTime) {
                binding.lblSleepHRValue.visibility = View.VISIBLE
                binding.lblSleepHRInitials.visibility = View.VISIBLE
                binding.lblSleepMinValue.visibility = View.VISIBLE
                binding.lblSleepMinInitials.visibility = View.VISIBLE
                binding.lblSleepHRValue.text = aktivoData?.sleepTime?.let { formatHours(it) }.toString()
                if (aktivoData?.sleepTime?.let { formatMins(it) }!! > 0) {
                    binding.lblSleepMinValue.text =
                        aktivoData?.sleepTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblSleepMinValue.text = 0.toString()
                }

                // Done only for a formatHours value of 7 through 9 inclusive: 7 and 9 are done,
                // while 6 and 10 are poor, whatever the minutes.
                if (aktivoData?.sleepTime?.let { formatHours(it) }!! in 7..9) {
                    binding.imgSleepIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    binding.imgSleepIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                }
            } else {
                binding.lblSleepHRValue.visibility = View.VISIBLE
                binding.lblSleepHRValue.text = "--"
                binding.lblSleepHRInitials.visibility = View.GONE
                binding.lblSleepMinValue.visibility = View.GONE
                binding.lblSleepMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.lightActivityTime) {
                binding.lblLightActivityHRValue.visibility = View.VISIBLE
                binding.lblLightActivityHRInitials.visibility = View.VISIBLE
                binding.lblLightActivityMinValue.visibility = View.VISIBLE
                binding.lblLightActivityMinInitials.visibility = View.VISIBLE
                binding.lblLightActivityHRValue.text =
                    aktivoData?.lightActivityTime?.let { formatHours(it) }.toString()
                if (aktivoData?.lightActivityTime?.let { formatMins(it) }!! > 0) {
                    binding.lblLightActivityMinValue.text =
                        aktivoData?.lightActivityTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblLightActivityMinValue.text = 0.toString()
                }

                // There are three levels here. A formatHours value above 2 is done, below 1 is
                // poor, and exactly 1 or 2 shows the yellow indicator.
                if (aktivoData?.lightActivityTime?.let { formatHours(it) }!! > 2) {
                    binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    if (aktivoData?.lightActivityTime?.let { formatHours(it) }!! < 1) {
                        binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                    } else {
                        binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_yellow)
                    }
                }
            } else {
                binding.lblLightActivityHRValue.visibility = View.VISIBLE
                binding.lblLightActivityHRValue.text = "--"
                binding.lblLightActivityHRInitials.visibility = View.GONE
                binding.lblLightActivityMinValue.visibility = View.GONE
                binding.lblLightActivityMinInitials.visibility = View.GONE
            }

        }
    }
}
