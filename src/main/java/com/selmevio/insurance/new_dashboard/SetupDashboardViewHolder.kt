/*
 * Binds one setup card on the dashboard: the wellbeing score card offers to book an assessment,
 * and any other card opens the smart watch connection screen. The main button and the skip link
 * both report the row position to the shared listener and log an analytics event. The card's title
 * decides which text, action and event name apply. The onboarding skip preference is read again at
 * each bind and picks the wellbeing card's description and button label.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.databinding.RowSetupDashboardBinding
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class SetupDashboardViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val mListener: YourScoreDashboardAdapter.YourScoreListener,
) :
    BaseDataBindingViewHolder<RowSetupDashboardBinding, YourScoreEntity>(
        parent, R.layout.row_setup_dashboard, 4
    ) {
    fun bindYourScore(scoreEntity: YourScoreEntity, position: Int) {
        // Card width is the screen width divided by 1.2 and truncated, so 1080 px gives 900.
        binding.cardWellbeingAndDayz.layoutParams.width =
            (Utilities.getScreenWidth(ctx) / 1.2).toInt()
        // The title match is exact, trademark sign included, and any other title uses the entity's
        // own button text.
        if (scoreEntity.title.equals("Wellbeing Score™")) {
            if (PrefHelper(ActivHealthApplication.getInstance()).onboardingJourneySkip) {
                binding.lblHADesc.text = ctx.getString(R.string.wellbeing_dashboard_your_score_desc_1)
                binding.btnBookNow.text = ctx.getString(R.string.book_assessment)
            } else {
                binding.lblHADesc.text = ctx.getString(R.string.wellbeing_dashboard_your_score_desc)
                binding.btnBookNow.text = ctx.getString(R.string.book_now)
            }
        } else {
            binding.btnBookNow.text = scoreEntity.btnText
        }


        // Booking calls the booking API first and then skips the card at the same position.
        binding.btnBookNow.setOnClickListener {
            if (scoreEntity.title.equals("Wellbeing Score™")) {
                mListener.callBookHAAPI(position)
                mListener.skipItNow(position)
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","home","Book Health Assessment", null)
            } else {
                ctx.startActivity(
                    Intent(ctx, SmartWatchConnectActivity::class.java).apply {
                        // A boolean extra keyed from_where is set to true for the opened screen to
                        // read.
                        putExtra("from_where", true)
                    })
                mListener.skipItNow(position)
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","home","Connect Fitness Tracker", null)
            }
        }
        binding.txtSkipNow.setOnClickListener {
            mListener.skipItNow(position)
            if (scoreEntity.title.equals("Wellbeing Score™")) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","home","skip it for now - ha", null)
            } else {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","home","skip it for now - fitness tracker", null)
            }
        }
        // Image, subtitle and description are taken straight from the entity on each bind.
        binding.imgWellbeingScore.setImageResource(scoreEntity.displayState)
        binding.lblGenerateScore.text = scoreEntity.subTitle
        binding.lblHADesc.text = scoreEntity.desc
    }

}
