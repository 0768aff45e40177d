/*
 * Shows the entry points for raising a new claim: cashless, reimbursement, second opinion and
 * cashless anywhere. Each tile opens its own activity and then logs a GA4 event through
 * sendGA4Events. onCreate records a screen view first, then reads mapped features from PrefHelper
 * to decide whether the second-opinion tile is shown. prefHelper is assigned before any click
 * listener is attached, and sendGA4Events depends on that ordering because it reads the stored
 * member details. Back navigation from the toolbar icon and from system back both go to
 * DashboardActivity with CLEAR_TOP when the launching intent carries the "fromNotifications"
 * extra.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.CashlessActivity
import com.selmevio.insurance.ClaimsAndSupport.CashlessAnyWhereActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ClaimsRaiseNewActivityBinding
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper

class ClaimsRaiseNewActivity : AppCompatActivity() {
    private lateinit var binding: ClaimsRaiseNewActivityBinding
    private lateinit var prefHelper: PrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClaimsRaiseNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.include.toolbarTitle.text = getString(R.string.raise_new_claims)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, getString(R.string.raise_new_claims),null)

        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            // Opened from a notification: go to the dashboard instead of going back
            if (intent != null && intent.hasExtra("fromNotifications")) {
                // This reassigns the activity's own intent property to the dashboard intent, which
                // lacks the "fromNotifications" extra. A later back tap therefore takes the else
                // branch. There, onBackPressed also finds no extra and falls through to
                // super.onBackPressed.
                intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        }

        prefHelper = PrefHelper(this)
        // Visibility changes only when both mappedFeatures and its aa entry are non-null. If
        // either is null, the second-opinion tile keeps whatever visibility the layout gives it.
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.aa != null) {
                if (mappedFeatures.aa.isISACTIVE) {
                    binding.vgSecondOpinion.visibility = View.VISIBLE
                } else {
                    binding.vgSecondOpinion.visibility = View.GONE
                }
            }
        }
        val bundle = Bundle()
        bundle.putString( "member_id", prefHelper.membershipId)

        // Each listener starts the target activity first and logs the event afterwards. The three
        // strings become the event name, link_action and link_label in sendGA4Events.
        binding.vgCashlessClaim.setOnClickListener {
            startActivity(Intent(this, CashlessActivity::class.java))
            sendGA4Events("raiseclaim_new_cashless_claim","new cashless claim","get started")
        }

        binding.vgReimbClaim.setOnClickListener {
            startActivity(Intent(this, ReimbursementActivity::class.java))
            sendGA4Events("raiseclaim_new_reimbursement_claim","new reimbursement claim","get started")
        }

        binding.vgSecondOpinion.setOnClickListener {
            startActivity(Intent(this, SecondOpinionAssistAmericaActivity::class.java))
            sendGA4Events("raiseclaim_second_opinion","second e opinion","get started")
        }

        binding.cashlessAnyWhereLayout.setOnClickListener {
            startActivity(Intent(this, CashlessAnyWhereActivity::class.java))
            sendGA4Events("raiseclaim_cashless_anywhere_claim","cashless anywhere","get started")
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Mirrors the toolbar back handler, so system back also routes a notification-launched screen
     * to the dashboard instead of popping the stack.
     */
    override fun onBackPressed() {
        if (intent != null && intent.hasExtra("fromNotifications")) {
            intent = Intent(ActivHealthApplication.getInstance(), DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the event bundle with a fixed "raise new claim" category, the caller's action and
     * label, the screen title and the stored member details, then hands it to the app's analytics
     * class. For example, the cashless tile logs "raiseclaim_new_cashless_claim" with link_action
     * "new cashless claim" and link_label "get started". The mobile number passes through
     * Encryption.doEncrypt before it is stored under "userd_id".
     */
    fun sendGA4Events(eventName: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString( "link_category", "raise new claim")
        bundle.putString( "link_action", action)
        bundle.putString( "link_label", label)
        bundle.putString( "screen_name", getString(R.string.raise_new_claims))
        bundle.putString( "userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        bundle.putString( "member_id", prefHelper.membershipId)
        bundle.putString( "policy_number", prefHelper.policyNumber)
        bundle.putString( "product", prefHelper.productName)
        bundle.putString( "claim_id", "")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }
}
