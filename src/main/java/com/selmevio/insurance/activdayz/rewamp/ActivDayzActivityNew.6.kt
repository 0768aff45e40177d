package com.selmevio.insurance.activdayz.rewamp

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import java.util.Calendar

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {
    lateinit var binding: ActivityActivDayzNewBinding
    private var localBroadcastManager: LocalBroadcastManager? = null
    var prefHelper: PrefHelper? = null
    private var activDayz: String? = null
    private var tempStepsValue: String? = null
    private var tempCaloriesValue: String? = null
    private var fitActivePoints = false
    private var isSyncingGoingOn = false
    private var isRegistered = false

    /**
     * The card is hidden only for the two freemium product names or an empty name. A null product
     * name matches none of them, so the card is shown.
     */
    override fun updateActiveDayz(value: String) {
        if (!prefHelper?.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)
            && !prefHelper?.productName.equals("freemiumwithwellnessid", ignoreCase = true)
            && !prefHelper?.productName.equals("", ignoreCase = true)
        ) {
                binding.cardAdInfo.visibility = View.VISIBLE
                // Parsing as Float first lets values like "7.0" or "7.6" through, truncated to 7.
                // Non-numeric input throws NumberFormatException.
                val days = value.toFloat()
                val daysInteger: Int = days.toInt()
                activDayz = daysInteger.toString()
                val daysint = activDayz!!.toInt()
                prefHelper?.activeDayzCount = daysInteger
                prefHelper?.activeDayzCountCached = true
                ResourcesCompat.getFont(
                    this, R.font.pf_handbook_pro_regular
                )

                // Today is not counted: on day 20 of a 31-day month this is 11, and on the last
                // day it is 0.
                val daysLeft = numberofDaysLeftInThisMonth
                // 13 days is the goal, so any count from 13 up shows the goal-reached message.
                if (daysint > 12) {

                    binding.txtDescription.text = getString(R.string.activdayz_on_13_activ_dayz_msg)
                } else {
                    // With fewer than 13 days left, the goal may no longer be reachable. This
                    // decides between a days-to-go prompt and a count-so-far message.
                    if (daysLeft < 13) {
                        val daysToGo = 13 - daysint
                        if (daysToGo <= daysLeft) {
                            val daysToGotext = daysToGo.toString()
                            // The bold range starts at a fixed offset and ends one character later
                            // for a two-digit number. It assumes the text before the number never
                            // changes length, so editing activdayz_awsm moves the bold range.
                            if (daysToGotext.toCharArray().size == 1) {
                                val myText =
                                    (getString(R.string.activdayz_awsm).toString() + " "
                                            + daysToGo + " "
                                            + getString(R.string.activdayz_more_30).toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 25
                                )
                            } else if (daysToGo.toString().toCharArray().size == 2) {
                                val myText =
                                    (getString(R.string.activdayz_awsm).toString() + " "
                                            + daysToGo + " "
                                            + getString(R.string.activdayz_more_30).toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 26
                                )

                            }
                        } else if (daysToGo > daysLeft) {
                            // The 18..31 and 18..32 ranges depend on how text_ad_info_new4 lays
                            // out its argument. A one-digit count ends the span one character
                            // earlier.
                            if (daysint.toString().toCharArray().size == 1) {
                                val myText =
                                    getString(R.string.text_ad_info_new4, daysint.toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 18, 31
                                )

                            } else if (daysint.toString().toCharArray().size == 2) {
                                val myText =
                                    getString(R.string.text_ad_info_new4, daysint.toString())
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 18, 32
                                )

                            }
                        }
                    } else {
                        if (daysLeft >= 13) {
                            if (daysint == 0) {
                                val myText = getString(R.string.text_ad_info_new)
                                binding.txtDescription.text = setBoldSpannable(
                                    myText, 19, 32
                                )
                            } else if (daysint > 0 && daysint < 13) {
                                // daysint is 1..12 here, so daysToGo is 1..12. Only 10, 11 and 12
                                // take the two-digit range.
                                val daysToGo = 13 - daysint
                                if (daysToGo.toString().toCharArray().size == 1) {
                                    val myText =
                                        (getString(R.string.activdayz_awsm).toString() + " "
                                                + daysToGo + " "
                                                + getString(R.string.activdayz_more_30).toString())
                                    binding.txtDescription.text = setBoldSpannable(
                                        myText, 19, 25
                                    )

                                } else if (daysToGo.toString().toCharArray().size == 2) {
                                    val myText =
                                        (getString(R.string.activdayz_awsm).toString() + " "
                                                + daysToGo + " "
                                                + getString(R.string.activdayz_more_30).toString())
                                    binding.txtDescription.text = setBoldSpannable(
                                        myText, 19, 26
                                    )

                                }
                            }
                        }
                    }

                }
        }
        else{
            binding.cardAdInfo.visibility=View.GONE
        }
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
        // yearValue must be a whole number. "12.5" or an empty string throws.
        val value = yearValue.toInt()
        val progressBarAnimation =
            ObjectAnimator.ofInt(binding.progressBarAdYearly1, "progress", value)
        // Animates from the bar's current progress to the new value over 3 seconds.
        progressBarAnimation.duration = 3000
        progressBarAnimation.start()
        val text = value.toString() + getString(R.string.activdayz_done)
        binding.txtAdAchieved.text = text
        // Below 40 the weights are left as they were. Above 325 the weight stays at 325 so this
        // block does not grow further.
        if (value >= 40) {
            if (value >= 325) {
                val params50 = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 325f
                )
                binding.llGirlWeight.layoutParams = params50
            } else {
                val params50 = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, value.toFloat()
                )
                binding.llGirlWeight.layoutParams = params50
            }
        }
        binding.seekbar.progress = value
        // Unlike llGirlWeight, the marker's weight has no upper cap.
        if (value >= 40) {
            val params50 = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, value.toFloat()
            )
            binding.layoutBottomMarker.layoutParams = params50
        }
        binding.txtHrDescription.text = msg
        if (!is50) {
            binding.imgArrow2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_51
                )
            )
            binding.imgArrow50.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_51
                )
            )
        } else {
            binding.imgArrow2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_50
                )
            )
            binding.imgArrow50.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_50
                )
            )
        }

        if (!is100) {
            binding.imgArrow3.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_51
                )
            )
            binding.imgArrow100.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_51
                )
            )
        } else {
            binding.imgArrow100.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_group_1876_50
                )
            )
            binding.imgArrow3.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ellipse_50
                )
            )
        }

    }


    /**
     * start and end must lie within myText, or setSpan throws IndexOutOfBoundsException.
     * INCLUSIVE_INCLUSIVE also bolds text later inserted at either edge of the span.
     */
    fun setBoldSpannable(myText: String, start: Int, end: Int): SpannableString {
        val myBoldString = SpannableString(myText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        myBoldString.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return myBoldString
    }


    val numberofDaysLeftInThisMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            val actualMaximum =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            return actualMaximum - dayOfMonth
        }


    val numberofDaysInThisMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

    override fun updateSyncUI(value: Boolean) {
        isSyncingGoingOn = value
        startStopRefresh()
    }

    override fun showFailureText() {
        showSomethingWentWrong()
    }

    override fun registerReceiverForFitSync() {
        if (localBroadcastManager == null) localBroadcastManager = LocalBroadcastManager.getInstance(
            this
        )
        // The flag keeps repeated calls from registering the receiver a second time, which would
        // make each broadcast run onReceive twice.
        if (!isRegistered) {
            localBroadcastManager!!.registerReceiver(
                listener, IntentFilter("GOOGLE_FIT_ACTION")
            )
            isRegistered = true
        }
    }

    override fun unRegisterReceiverForFitSync() {
        if (isRegistered) {
            if (localBroadcastManager != null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            // The flag is cleared even if no manager was ever created, so a later register call
            // can proceed.
            isRegistered = false
        }
    }

    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isSaved = intent.getBooleanExtra("is_updated", false)
            val point =
                intent.getIntExtra(GoogleFitUtilities.googleFitSyncCount, 0)
            val updateView =
                intent.getBooleanExtra(GoogleFitUtilities.googleFitStepCalorieUpdate, false)
            val otherDataRequest =
                intent.getBooleanExtra(GoogleFitUtilities.googleFitOtherRequest, false)

            // A step/calorie update never reaches the fetch branches below, even when it also
            // carries is_updated or a sync count.
            if (updateView) {
                fitActivePoints = false
                isSyncingGoingOn = false
                val stepValue = intent.getStringExtra(GoogleFitUtilities.googleFitSteps) ?: "0"
                val caloriesValue =
                    intent.getStringExtra(GoogleFitUtilities.googleFitCalories) ?: "0"

                // When both values are "0", only the step text is stored. Calories keep their
                // previous value and the label is not refreshed here.
                if (stepValue == "0" && caloriesValue == "0") {
                    tempStepsValue = "0"
                } else {
                    // A step value of exactly "1" is ignored and leaves the stored values and
                    // label as they were.
                    if (stepValue != "1") {
                        // Truncated to whole numbers: "1234.8" becomes "1234". Non-numeric strings
                        // throw.
                        tempStepsValue = stepValue.toFloat().toInt().toString()
                        tempCaloriesValue = caloriesValue.toFloat().toInt().toString()
                        updateStepCaloriesText()
                    }
                }

            } else {
                // The four branches cover every combination of isSaved and whether any sync points
                // arrived.
                if (isSaved && point > 0) {
                    fitActivePoints = false
                    isSyncingGoingOn = false
                    updateLastSyncTime()
                    getDashboardViewModel().fetchActiveDayzData("Google", true, true)
                } else if (isSaved && point == 0) {
                    fitActivePoints = false
                    isSyncingGoingOn = false
                    updateLastSyncTime()
                    // This branch stores "0 " with a trailing space, while the unsaved branch
                    // below stores "0". Anything comparing these prefs sees different strings.
                    prefHelper!!.lastSyncSteps = "0 "
                    prefHelper!!.lastSyncCalories = "0 "
                    if (otherDataRequest) {
                        getDashboardViewModel().fetchActiveDayzData("Google", false, true)
                    }
                } else if (!isSaved && point > 0) {
                    // Points arrived but nothing was saved. The fetch runs without clearing the
                    // syncing flags.
                    getDashboardViewModel().fetchActiveDayzData("Google", false, false)

                } else if (!isSaved && point == 0) {
                    prefHelper!!.lastSyncSteps = "0"
                    prefHelper!!.lastSyncCalories = "0"

                    fitActivePoints = false
                    isSyncingGoingOn = false
                    updateLastSyncTime()
                }
            }
        }
    }

    override fun callPushApiWithNoData() {
        // Sends a push request with null data and the flag set to true, carrying only the wellness
        // id.
        val request = PushDataRequestBody("ES-DIGITAL", prefHelper!!.wellnessId, null, true)

        getDashboardViewModel().pushDataRequestModel.postValue(request)
    }

    override fun updateLastSyncTime() {
        binding.txtLastSyncTime.text =
            getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz
    }

    private fun updateStepCaloriesText() {
        // Nothing is written while the sync-time label is hidden, so the values show only on a
        // later call.
        if (binding.txtLastSyncTime.visibility == View.VISIBLE) {
            // With zero steps the calorie figure is shown as 0, whatever tempCaloriesValue holds.
            // Singular labels are used for 0 and 1, plural for everything else.
            if (tempStepsValue == "0") {
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nStep: 0 Calorie: 0"
            }else if(tempStepsValue=="1"){
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nStep: $tempStepsValue Calorie: $tempCaloriesValue"
            }else {
                binding.txtLastSyncTime.text = getString(R.string.activdayz_last_synched_on) + prefHelper!!.lastSyncActivDayz + "\nSteps: $tempStepsValue Calories: $tempCaloriesValue"

            }
        }
    }

}
