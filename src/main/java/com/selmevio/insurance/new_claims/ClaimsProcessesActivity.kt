/*
 * Sets up a read-only claims-process screen by reusing the raise-new-claim layout binding. It
 * retitles the toolbar and the two claim tiles and hides the second-opinion and cashless-anywhere
 * tiles. Tapping a remaining tile opens the matching process screen, and the toolbar back icon
 * calls onBackPressed.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ClaimsAndSupport.CashlessProcessActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementProcessActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ClaimsRaiseNewActivityBinding

class ClaimsProcessesActivity: AppCompatActivity() {
    private lateinit var binding: ClaimsRaiseNewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClaimsRaiseNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.include.toolbarTitle.text = getString(R.string.claims_processes)
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener { onBackPressed() }

        binding.lblCashlessClaim.text = getString(R.string.cashless_process)
        binding.lblReimbClaim.text = getString(R.string.reimb_process)
        // Both tiles' link labels show the same learn_more text, because this screen leads to
        // explanations of each process rather than to a claim form.
        binding.txtViewAll.text = getString(R.string.learn_more)
        binding.txtGetStarted.text = getString(R.string.learn_more)
        // The shared layout also holds these two tiles, which the raise-claim screen uses. Hiding
        // them here leaves only the cashless and reimbursement tiles, which are the two given
        // click listeners below.
        binding.vgSecondOpinion.visibility = View.GONE
        binding.cashlessAnyWhereLayout.visibility = View.GONE

        binding.vgCashlessClaim.setOnClickListener {
            startActivity(Intent(this, CashlessProcessActivity::class.java))
        }

        binding.vgReimbClaim.setOnClickListener {
            startActivity(Intent(this, ReimbursementProcessActivity::class.java))
        }
    }
}
