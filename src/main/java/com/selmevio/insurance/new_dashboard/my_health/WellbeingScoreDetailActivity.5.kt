package com.selmevio.insurance.new_dashboard.my_health

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the wellbeing detail screen: the score progress bar, the Google Fit permission prompt and
 * the heart-score card or a booking prompt.
 */
class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityWellbeingScoreDetailBinding

    private var mAktivoScore: Int = 0

    private lateinit var prefHelper: PrefHelper
    private lateinit var wsNavigator: WellbeingScoreNavigator

    private var improveScoreData = ArrayList<WellbeingImproveScoreData>()

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1

    fun callHss() {
        val serviceHSS: API
        serviceHSS = RetrofitService.createService().create(API::class.java)
        serviceHSS.getHHS(RetrofitService.BASE_URL_HHS, prefHelper.token)
            .enqueue(GenericCallBack<GetHhsDetailsResponse?>(this, false) { isSuccess, response ->
                if (isSuccess) {
                    try {
                        // Only code 1 counts as success. Any other code, or a null response, puts
                        // the booking entry at the top of the list.
                        if (response != null && response.code == 1) {
                            val calender = Calendar.getInstance()
                            val formattedDate = getFormattedDate(response.data.responseMap.resultsList.expiryDate)
                            // A null from getFormattedDate throws here and is caught below, so an
                            // unparsable expiry date shows neither the card nor the booking entry.
                            if (formattedDate!!.before(calender.time)) {
                                //Not Assessed or date expired
                                improveScoreData.add(
                                    0,
                                    WellbeingImproveScoreData(
                                        getString(R.string.book_your_health_assessment),
                                        getString(R.string.book_your_health_assess_desc),
                                        getString(R.string.book_now), true
                                    )
                                )
                                // The entry is added even if no adapter is attached yet. The
                                // notify call is skipped then, and the entry shows once an adapter
                                // binds the list.
                                binding.rvImproveScore.adapter?.notifyDataSetChanged()
                            } else {
                                // The tier name is compared ignoring case. Only green, red and
                                // amber show the card; any other name falls through to the booking
                                // entry.
                                if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "green",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_green_txt
                                        )
                                    )
                                } else if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "red",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_red_txt
                                        )
                                    )
                                } else if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "amber",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_amber_txt
                                        )
                                    )
                                } else {
                                    //Not Assessed or date expired
                                    improveScoreData.add(
                                        0,
                                        WellbeingImproveScoreData(
                                            getString(R.string.book_your_health_assessment),
                                            getString(R.string.book_your_health_assess_desc),
                                            getString(R.string.book_now), true
                                        )
                                    )
                                    binding.rvImproveScore.adapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            //Not Assessed or date expired
                            improveScoreData.add(
                                0,
                                WellbeingImproveScoreData(
                                    getString(R.string.book_your_health_assessment),
                                    getString(R.string.book_your_health_assess_desc),
                                    getString(R.string.book_now), true
                                )
                            )
                            binding.rvImproveScore.adapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun getFormattedDate(date_str: String): Date? {
        val input_SDF =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val output_SDF =
            SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
        var date: Date? = null
        try {
            // Removes the literal "+05:30" suffix. The rest is read in the device's default time
            // zone.
            date = input_SDF.parse(date_str.replace("+05:30", ""))!!
            // Formats and re-parses through a pattern with seconds and zone, so the result is the
            // same instant with no milliseconds.
            val output = output_SDF.format(date)
            date = output_SDF.parse(output)
        } catch (e: Exception) {
            e.printStackTrace()
            date = null
        }
        return date
    }

    fun showHHSCard() {
        // Animates the two cards becoming visible inside the parent container.
        TransitionManager.beginDelayedTransition(binding.containerParent)
        binding.cardParameterImpact.visibility = View.VISIBLE
        binding.cardHHSImpact.visibility = View.VISIBLE
        binding.cardHHSImpact.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@WellbeingScoreDetailActivity,
                    HealthyHeartScoreActivity::class.java
                ), RESULT_OK
            )
        }
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by all instances and lasts as long as the
         * process.
         */
        var isDeeplink: Boolean = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("AKTIVO", "FRAGMENT" + requestCode + resultCode)

        // Handle Google Fit Permission
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")

            binding.vwLifestyleScorePermission.visibility = View.GONE

            // Saves the grant so it is remembered after this screen closes.
            PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
        }

        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            binding.vwLifestyleScorePermission.visibility = View.VISIBLE
        }
    }

    fun updateAktivoScore(aktivoScore: Int) {
        // Posted so the update runs on the main thread, even when called from a background
        // callback.
        binding.lblAktivoScore.post {
            binding.lblAktivoScore.text = aktivoScore.toString()
        }
        mAktivoScore = aktivoScore
        binding.vwProgress.post {
            val prms = binding.vwProgress.layoutParams as ConstraintLayout.LayoutParams
            // The width fraction is score/100 minus 0.01, so a score of 75 gives 0.74 of the
            // parent's width.
            prms.matchConstraintPercentWidth = (aktivoScore / 100.0 - .01).toFloat()
            binding.vwProgress.requestLayout()
        }
        Log.e(
            "WIDTH",
            "" + aktivoScore + (aktivoScore / 100.0 - .00).toFloat() + "- " + (aktivoScore / 100.0 - .01).toFloat()
        )
    }

    fun getYesterdayDate(): String {
        val pattern = "yyyy-MM-dd";
        // Uses yyyy-MM-dd in the device's default locale and time zone.
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        val date = cal.time;
        return dateFormat.format(date);
    }

    fun getTodayDate(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        val date = cal.time;
        return dateFormat.format(date);
    }

    fun todayAktivoScore(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        val date = cal.time;
        return dateFormat.format(date);
    }

    fun yesterdayAktivoScore(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        // Two days before today.
        cal.add(Calendar.DATE, -2);
        val date = cal.time;
        return dateFormat.format(date);
    }

    fun convertSecondToMinutes(seconds: Int): String {
        // Gives "MM:SS" under an hour and "H:MM:SS" from an hour up, so 125 gives "02:05".
        return DateUtils.formatElapsedTime(seconds.toLong())
    }
    fun formatHours(timeInSeconds: Int): Int {
        val hours: Int
        val minutes: Int
        // Whole hours only, so 3725 seconds gives 1.
        hours = timeInSeconds / 3600
        minutes = (timeInSeconds - hours * 3600) / 60
        return hours
    }
    fun formatMins(timeInSeconds: Int): Int {
        val minutes: Int
        // Minutes left over after whole hours, so 3725 seconds gives 2.
        minutes = (timeInSeconds - timeInSeconds / 3600 * 3600) / 60
        return minutes
    }
    fun onlyMins(timeInSeconds: Int): Int {
        var minutes = 0
        val hours = timeInSeconds / 3600
        minutes = timeInSeconds * 3600 / 60
        return minutes
    }
}
