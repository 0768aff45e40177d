package com.selmevio.insurance.new_dashboard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import kotlin.math.roundToInt

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {

    private var mAktivoData: AktivoData? = null

    lateinit var binding: FragmentHomeNewBinding

    // Refreshes the Aktivo activity tiles (exercise, light activity, sedentary time and sleep)
    // from the loaded data.
    private fun updateAktivoViews(fragment: HomeNewFragment) {
        // Only the header and container visibility is gated on isVisible. The exercise, sedentary
        // and sleep tiles below are written whether or not the fragment is visible, and the
        // light-activity tile only when it is.
        if (fragment.isVisible) {
            fragment.binding.vwLifestyleScore.visibility = View.VISIBLE
            fragment.binding.vwLifestyleScoreStats.visibility = View.VISIBLE
            fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
            fragment.binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
            fragment.binding.vwLifestyleScoreConnect.visibility = View.GONE
            fragment.binding.vwLifestyleScoreLoading.visibility = View.GONE
        }

        // A null exerciseTime shows "0m", while zero or a negative value shows "-". The other
        // tiles map these cases differently.
        if (fragment.mAktivoData?.exerciseTime != null) {

            if (fragment.mAktivoData!!.exerciseTime!! > 0) {

                fragment.binding.lblExerciseValue.text = "${fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!)}m"
                if (fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!) <30) {
                    // Progress is scaled against 30 on the onlyMins value. For example, 15 gives
                    // (15 / 30) * 100 = 50. At 30 or above the bar is pinned at 100 and switches
                    // colour.
                    fragment.binding.prgExercise.progress = ((fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!).toDouble() / 30) * 100).roundToInt()
                    // activity!! throws if the fragment is detached. The same holds for every
                    // later ContextCompat.getColor call in this method.
                    fragment.binding.prgExercise.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    setSvgColor(fragment.binding.imgExercise, R.color.aktivo_selected_section)
                }  else {
                    fragment.binding.prgExercise.progress = 100
                    fragment.binding.prgExercise.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    setSvgColor(fragment.binding.imgExercise, R.color.lifestylescore_80_100)
                }
            } else {
                // The empty-state branches reset the label, progress and icon colour but leave
                // indicatorColor unchanged.
                fragment.binding.lblExerciseValue.text = "-"
                fragment.binding.prgExercise.progress = 0
                setSvgColor(fragment.binding.imgExercise, R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblExerciseValue.text = "0m"
            fragment.binding.prgExercise.progress = 0
            setSvgColor(fragment.binding.imgExercise, R.color.aktivo_not_selected)
        }


        if (fragment.mAktivoData?.lightActivityTime != null) {
            if (fragment.isVisible) {
                if (fragment.mAktivoData!!.lightActivityTime!! > 0) {
                    fragment.binding.lblLightActivtyValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.lightActivityTime!!)
                    if (fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!)<=60) {
                        // Both bands up to 120 use the same 120 scale and differ only in colour.
                        // For example, 45 gives 37.5, which rounds to 38, and 90 gives 75.
                        fragment.binding.prgLightActivity.progress = ((fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!).toDouble() / 120) * 100).roundToInt()
                        fragment.binding.prgLightActivity.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                        setSvgColor(fragment.binding.imgLightActivity, R.color.aktivo_selected_section)
                    } else if (fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!)<=120) {
                        fragment.binding.prgLightActivity.progress = ((fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!).toDouble() / 120) * 100).roundToInt()
                        fragment.binding.prgLightActivity.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_70_80))
                        setSvgColor(fragment.binding.imgLightActivity, R.color.lifestylescore_70_80)
                    } else {
                        fragment.binding.prgLightActivity.progress = 100
                        fragment.binding.prgLightActivity.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                        setSvgColor(fragment.binding.imgLightActivity, R.color.lifestylescore_80_100)
                    }
                } else {
                    // Light activity shows "0m" when the value is zero or negative and "-" when it
                    // is null.
                    fragment.binding.lblLightActivtyValue.text = "0m"
                    fragment.binding.prgLightActivity.progress = 0
                    setSvgColor(fragment.binding.imgLightActivity, R.color.aktivo_not_selected)
                }
            }
        }else {
            if (fragment.isVisible) {
                fragment.binding.lblLightActivtyValue.text = "-"
                fragment.binding.prgLightActivity.progress = 0
                setSvgColor(fragment.binding.imgLightActivity, R.color.aktivo_not_selected)
            }
        }

        if (fragment.mAktivoData?.sedentaryTime != null) {
            if (fragment.mAktivoData!!.sedentaryTime!! > 0) {
                fragment.binding.lblSedentaryValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.sedentaryTime!!)
                // Any positive sedentary time fills the bar to 100. Only the colour depends on
                // whether the value reaches 480.
                if (fragment.onlyMins(fragment.mAktivoData!!.sedentaryTime!!)>=480) {
                    fragment.binding.prgSedentary.progress = 100
                    fragment.binding.prgSedentary.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    setSvgColor(fragment.binding.imgSedentary, R.color.aktivo_selected_section)
                } else {
                    fragment.binding.prgSedentary.progress = 100
                    fragment.binding.prgSedentary.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    setSvgColor(fragment.binding.imgSedentary, R.color.lifestylescore_80_100)
                }
            } else {
                fragment.binding.lblSedentaryValue.text = "-"
                fragment.binding.prgSedentary.progress = 0
                setSvgColor(fragment.binding.imgSedentary, R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblSedentaryValue.text = "-"
            fragment.binding.prgSedentary.progress = 0
            setSvgColor(fragment.binding.imgSedentary, R.color.aktivo_not_selected)
        }



        if (fragment.mAktivoData?.sleepTime != null) {
            if (fragment.mAktivoData!!.sleepTime!! > 0) {
                fragment.binding.lblSleepValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.sleepTime!!)
                // The 80–100 colour applies only within the inclusive band of 420 to 540. Values
                // both below and above that band get the selected-section colour.
                if (fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)>=420 && fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)<=540) {
                    fragment.binding.prgSleep.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    setSvgColor(fragment.binding.imgSleep, R.color.lifestylescore_80_100)
                } else {
                    fragment.binding.prgSleep.indicatorColor = intArrayOf(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    setSvgColor(fragment.binding.imgSleep, R.color.aktivo_selected_section)
                }

                if (fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)>540) {
                    fragment.binding.prgSleep.progress = 100
                } else {
                    // Sleep is scaled against 540. For example, 420 gives 77.8, which rounds to
                    // 78. Above 540 the bar is capped at 100.
                    fragment.binding.prgSleep.progress = ((fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!).toDouble() / 540) * 100).roundToInt()
                }
            } else {
                // Zero or negative sleep shows "0m", and null shows "-". Neither branch resets
                // indicatorColor, so the bar keeps whatever colour it last had.
                fragment.binding.lblSleepValue.text = "0m"
                fragment.binding.prgSleep.progress = 0
                setSvgColor(fragment.binding.imgSleep, R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblSleepValue.text = "-"
            fragment.binding.prgSleep.progress = 0
            setSvgColor(fragment.binding.imgSleep, R.color.aktivo_not_selected)
        }
    }

}
