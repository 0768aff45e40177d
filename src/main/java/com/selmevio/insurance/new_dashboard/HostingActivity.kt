/*
 * Picks one fragment from the host extra and places it in the fragment container, finishing at
 * once for an unknown or missing value. The claims and support hosts both show
 * ClaimsLandingDashFragment and differ only in showSupport, which support sets before the fragment
 * is created. Before closing, onBackButtonClicked starts the dashboard in a fresh task when a
 * webview URL or a from_deeplink extra is present.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ClaimsAndSupport.ClaimsLandingDashFragment
import com.selmevio.insurance.ClaimsAndSupport.InteractionSupportNotificationListener
import com.selmevio.insurance.Dashboard.SupportAndClaims.FAQCategorieFragment
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.EHRLanding
import com.selmevio.insurance.databinding.ActivityHostingBinding

/**
 * Hosts one screen chosen by the "host" extra; the intent's extras become the fragment's
 * arguments.
 */
class HostingActivity : AppCompatActivity(), InteractionSupportNotificationListener {

    private lateinit var binding: ActivityHostingBinding

    // Read and cleared by ClaimsLandingDashFragment, which then opens its support tab.
    @JvmField
    var showSupport = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On re-creation the fragment manager restores the earlier fragment itself, so adding
        // another would stack a duplicate.
        if (savedInstanceState != null) return
        // A missing extras bundle becomes an empty one, so each newInstance gets a non-null
        // Bundle.
        val extras = intent.extras ?: Bundle()
        val fragment: Fragment = when (intent.getStringExtra("host")) {
            "claims" -> ClaimsLandingDashFragment.newInstance(extras)
            "support" -> {
                showSupport = true
                ClaimsLandingDashFragment.newInstance(extras)
            }
            "faqs" -> FAQCategorieFragment.newInstance(extras)
            "ehr" -> EHRLanding.newInstance(extras)
            "hospitals", "hospitals1" -> CashlessHospitalFragment.newInstance(extras)
            else -> {
                // Finishes and returns before the transaction, so an unknown host adds no
                // fragment.
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    override fun onBackButtonClicked(webviewURL: String?) {
        // Opened from a notification or a deep link: back leads to the dashboard.
        if (!TextUtils.isEmpty(webviewURL) || !TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val dashboard = Intent(this, DashboardActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the task before the dashboard starts, so
            // back from the dashboard does not return here.
            dashboard.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(dashboard)
        }
        finish()
    }
}
