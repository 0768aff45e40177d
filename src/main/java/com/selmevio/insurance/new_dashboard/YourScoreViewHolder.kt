/*
 * Renders one dashboard card showing either the Wellbeing Score or Active Dayz, and switches it
 * between loading, no-data, success, failure and raise-request views according to the entity's
 * displayState. bindYourScore hides all six containers except the one for the current state, fills
 * that view's labels, and wires click listeners. Each listener opens another activity through ctx,
 * logs a Firebase analytics event, or calls back into the adapter's YourScoreListener to book or
 * reload data. In states 1 to 3 the card is treated as Wellbeing only when the title equals the
 * literal "Wellbeing Score™", and any other title gets the Active Dayz content. For Active Dayz
 * success, setSpan and getNumberofDaysInThisMonth turn the earned count into a styled
 * "earned/total" label and a month caption.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.activdayz.rewamp.ActivDayzInfoActivity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.RowYourScoreItemBinding
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.utils.Utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * ctx sets the card width and starts every activity; mListener carries booking, navigation and
 * retry actions back to the adapter.
 */
class YourScoreViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val mListener: YourScoreDashboardAdapter.YourScoreListener
) : BaseDataBindingViewHolder<RowYourScoreItemBinding, YourScoreEntity>(
    parent,
    R.layout.row_your_score_item,
    4
) {

    /**
     * position is captured only by the Book Now lambda, so callBookHAAPI learns which row was
     * tapped. Each bind reassigns the listeners on the views its branch touches, replacing lambdas
     * that held an earlier entity.
     */
    fun bindYourScore(scoreEntity: YourScoreEntity, position: Int) {
        // Width is the screen width divided by 1.2 and truncated, e.g. 1080 gives 900, so the card
        // is about five sixths of that width.
        binding.cardWellbeingAndDayz.layoutParams.width =
            (Utilities.getScreenWidth(ctx) / 1.2).toInt()
        // 0 loading, 1 no data, 2 success, 3 failure, 4 raise request
        when (scoreEntity.displayState) {

            // Only the loading state writes lblHeader from topHeader; the other states leave
            // whatever text it already held.
            0 -> {
                binding.containerLoading.visibility = View.VISIBLE
                binding.containerNoData.visibility = View.GONE
                binding.containerSuccess.visibility = View.GONE
                binding.containerActivdayzSuccess.visibility = View.GONE
                binding.containerFailure.visibility = View.GONE
                binding.containerRaiseRequest.visibility = View.GONE
                binding.lblHeader.text = scoreEntity.topHeader
            }

            1 -> {
                binding.containerLoading.visibility = View.GONE
                binding.containerNoData.visibility = View.VISIBLE
                binding.containerSuccess.visibility = View.GONE
                binding.containerActivdayzSuccess.visibility = View.GONE
                binding.containerFailure.visibility = View.GONE
                binding.containerRaiseRequest.visibility = View.GONE

                // The comparison is exact and case-sensitive, including the ™ sign, so a title
                // that differs by any character gets the Active Dayz image and actions.
                if (scoreEntity.title.equals("Wellbeing Score\u2122")) {
                    binding.imgWellbeingScore.setImageResource(R.drawable.ic_wellbeing_score_dashboard_default)
                } else {
                    binding.imgWellbeingScore.setImageResource(R.drawable.ic_activ_dayz_dashboard_new)
                }

                // For Wellbeing this triggers the booking call for this row; otherwise it
                // navigates to Active Dayz. In both cases an analytics event is logged after the
                // action.
                binding.btnBookNow.setOnClickListener {
                    if (scoreEntity.title.equals("Wellbeing Score\u2122")) {
                        mListener.callBookHAAPI(position)
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "wellbeing score - book now", null)
                    } else {
                        mListener.navigateToActiveDayz()
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "active days - connect to fitness tracker", null)
                    }
                }

                // Learn more opens the Wellbeing detail screen or the Active Dayz info screen,
                // depending on the same title check.
                binding.txtLearnMoreNoData.setOnClickListener {
                    if (scoreEntity.title.equals("Wellbeing Score\u2122")) {
                        ctx.startActivity(
                            Intent(
                                ctx,
                                WellBeingScoreDetailNewAcitivity::class.java
                            )
                        )
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "wellbeing score -  learn more", null)
                    } else {
                        ctx.startActivity(
                            Intent(
                                ctx,
                                ActivDayzInfoActivity::class.java
                            )
                        )
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "active  days - learn more", null)
                    }
                }

                // All four texts come from the entity, so the no-data wording and button label are
                // chosen by whoever builds the entity.
                binding.lblWellbeingScore.text = scoreEntity.title
                binding.lblGenerateScore.text = scoreEntity.subTitle
                binding.lblHADesc.text = scoreEntity.desc
                binding.btnBookNow.text = scoreEntity.btnText
            }

            // All six containers are hidden first, then exactly one of the two success containers
            // is shown according to the title.
            2 -> {
                binding.containerLoading.visibility = View.GONE
                binding.containerNoData.visibility = View.GONE
                binding.containerFailure.visibility = View.GONE
                binding.containerRaiseRequest.visibility = View.GONE
                binding.containerSuccess.visibility = View.GONE
                binding.containerActivdayzSuccess.visibility = View.GONE
                if (scoreEntity.title.equals("Wellbeing Score\u2122")) {
                    binding.containerSuccess.visibility = View.VISIBLE
                    binding.lblWellbeingScoreHeader.text =
                        "Wellbeing Score\u2122"
                    // The same count is shown as text and passed to the semicircle progress view
                    // below.
                    binding.txtWellbeingScore.text = scoreEntity.count.toString()
                    binding.txtWellbeingScoreRate.text = "Your Score"
                    binding.txtLearnMoreSuccess.setOnClickListener {
                        ctx.startActivity(
                            Intent(
                                ctx,
                                WellBeingScoreDetailNewAcitivity::class.java
                            )
                        )
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "wellbeing score -  learn more", null)
                    }
                    binding.semicirclePV.updateProgress(scoreEntity.count)
                } else {
                    binding.containerActivdayzSuccess.visibility = View.VISIBLE
                    binding.lblActiveDayzHeader.text =
                        "Active Dayz\u2122"

                    // The count is passed as a string so setSpan can enlarge and tint only its
                    // digits. The denominator is the length of the current month, e.g. 12 earned
                    // in a 31-day month reads "12/31".
                    setSpan(
                        scoreEntity.count.toString(),
                        getNumberofDaysInThisMonth().toString()
                    )

                    // This bar's maximum is the month length and its current value is the count,
                    // so 12 of 30 fills 40 percent.
                    binding.prgActivDayz.setMaxProgress(
                        getNumberofDaysInThisMonth().toDouble()
                    )

                    binding.prgActivDayz.setCurrentProgress(scoreEntity.count.toDouble())

                    binding.prgDefaultActivDayz.setMaxProgress(
                        getNumberofDaysInThisMonth().toDouble()
                    )

                    // The second bar's maximum is also the month length, but its current value is
                    // fixed at 13 and does not depend on the entity.
                    binding.prgDefaultActivDayz.setCurrentProgress(13.0)

                    // A zero count gets a separate message instead of "0 active dayz this month".
                    if (scoreEntity.count != 0) {
                        binding.txtEarnActivDay.text = "Awesome job!! You’ve achieved\n" + scoreEntity.count + " active dayz this month"
                    } else {
                        binding.txtEarnActivDay.setText("No Active Dayz\u2122 earned yet! ")
                    }

                    binding.txtLearnMoreSuccess.setOnClickListener {
                        ctx.startActivity(
                            Intent(
                                ctx,
                                WellBeingScoreDetailNewAcitivity::class.java
                            )
                        )
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "wellbeing score -  learn more", null)
                    }

                    // Tapping anywhere on the Active Dayz success container opens
                    // ActivDayzActivityNew.
                    binding.containerActivdayzSuccess.setOnClickListener {
                        ctx.startActivity(
                            Intent(
                                ctx,
                                ActivDayzActivityNew::class.java
                            )
                        )
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "home", "active days -  learn more", null)
                    }
                }
            }

            // Failure reuses one set of views for both scores; only the texts, the image and the
            // retry target change with the title.
            3 -> {
                binding.containerLoading.visibility = View.GONE
                binding.containerNoData.visibility = View.GONE
                binding.containerSuccess.visibility = View.GONE
                binding.containerActivdayzSuccess.visibility = View.GONE
                binding.containerFailure.visibility = View.VISIBLE
                binding.containerRaiseRequest.visibility = View.GONE
                if (scoreEntity.title.equals("Wellbeing Score\u2122")) {
                    binding.lblFailureHeader.text = "Wellbeing Score\u2122"
                    binding.imgFail.setImageResource(R.drawable.ic_wellbeing_dash_failure)
                    binding.lblSomethingWrong.text =
                        ctx.getString(R.string.something_went_wrong)
                    binding.lblUnableSync.text = ctx.getString(R.string.unable_to_sync_results)
                    // The retry link asks the listener to refetch the Wellbeing score; it starts
                    // no activity.
                    binding.txtLearnMoreFailure.setOnClickListener {
                        mListener.callWellbeingScoreAPIListener()
                    }
                } else {
                    binding.lblFailureHeader.text = "Active Dayz\u2122"
                    binding.imgFail.setImageResource(R.drawable.ic_active_dayz_dash_fail)
                    binding.lblSomethingWrong.text =
                        ctx.getString(R.string.unable_to_sync_your_activ_dayz)
                    binding.lblUnableSync.text = ctx.getString(R.string.please_try_syncing_again)
                    // For Active Dayz, the retry link asks the listener to reload the device list.
                    binding.txtLearnMoreFailure.setOnClickListener {
                        mListener.callDeviceListAPI()
                    }
                }
            }

            // The raise-request state does not check the title and logs no analytics event; its
            // link opens the new support request screen.
            4 -> {
                binding.containerFailure.visibility = View.GONE
                binding.containerNoData.visibility = View.GONE
                binding.containerSuccess.visibility = View.GONE
                binding.containerLoading.visibility = View.GONE
                binding.containerActivdayzSuccess.visibility = View.GONE
                binding.containerRaiseRequest.visibility = View.VISIBLE
                binding.txtRaiseReq.setOnClickListener {
                    ctx.startActivity(
                        Intent(
                            ctx,
                            SupportRaiseNewRequestActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds "count/total" where only the count is drawn 1.4 times larger and in
     * speedometer_color; the slash and total keep the TextView's own style. The two try blocks are
     * independent, so a failure while styling the count still lets the month caption be set.
     */
    fun setSpan(earnDayz: String?, totalDays: String) {
        try {
            val builder = SpannableStringBuilder()
            val sparkSpan = SpannableString(earnDayz)
            sparkSpan.setSpan(
                RelativeSizeSpan(1.4f), 0, sparkSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val iconSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    ctx,
                    R.color.speedometer_color
                )
            )
            // The color span covers the same range as the size span, the whole count, e.g. indices
            // 0 to 2 for "12".
            sparkSpan.setSpan(iconSpan, 0, earnDayz!!.length, 0)
            builder.append(sparkSpan)
            builder.append("/$totalDays")
            binding.lblActiveDayzEarn.setText(builder)
        } catch (e: Exception) {
            // The fallback writes the same text without any spans, so the number stays visible
            // even if styling fails.
            binding.lblActiveDayzEarn.setText(earnDayz + "/" + totalDays)
            e.printStackTrace()
        }

        try {
            val cal = Calendar.getInstance()
            // The month abbreviation is always formatted in English, whatever the device locale,
            // then uppercased, e.g. "MAR".
            val df = SimpleDateFormat("MMM", Locale.ENGLISH)
            val formattedDate: String = df.format(cal.time)
            binding.lblActiveDayz.setText(formattedDate.uppercase())
        } catch (e: Exception) {
            // If formatting fails, the caption is cleared so it shows no month.
            binding.lblActiveDayz.setText("")
            e.printStackTrace()
        }
    }

    /**
     * getActualMaximum works from the current date: it returns 28 or 29 for February depending on
     * the year, and 30 or 31 for the other months. A new Calendar is created on every call, so
     * each call reflects the date at that moment.
     */
    fun getNumberofDaysInThisMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
