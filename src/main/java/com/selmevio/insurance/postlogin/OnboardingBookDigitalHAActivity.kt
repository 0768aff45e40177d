/*
 * Shows three disclaimer cards in a horizontal list that snaps one card per swipe, with a page
 * indicator, plus a link that opens the full disclaimer in a dialog. The start button records the
 * onboarding as seen and passes the url from the intent to the camera-permission check. It then
 * closes this screen.
 */
package com.selmevio.insurance.postlogin

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityOnboardingBookDigitalHABinding
import com.selmevio.insurance.databinding.DialogDisclaimerBinding
import com.selmevio.insurance.models.DHADisclaimerResponse
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

/**
 * Introduces the digital health assessment (a face scan) once, then hands its url on to the
 * camera-permission check.
 */
class OnboardingBookDigitalHAActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBookDigitalHABinding
    private lateinit var prefHelper: PrefHelper
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBookDigitalHABinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // An empty string when the intent has no url extra; that empty value is then what reaches
        // the permission check.
        url = intent.getStringExtra("url") ?: ""
        binding.toolbarTitle.text = getString(R.string.digital_health_assessment)

        val snapHelper = PagerSnapHelper()
        binding.rvDisclaimer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDisclaimer.adapter = DHADisclaimerAdapter(
            this, listOf(
                DHADisclaimerResponse(R.drawable.ic_choose_camera, getString(R.string.dha_disclaimer_camera)),
                DHADisclaimerResponse(R.drawable.facewithmask, getString(R.string.dha_disclaimer_face)),
                DHADisclaimerResponse(R.drawable.ic_light_activity, getString(R.string.dha_disclaimer_light))
            )
        )
        snapHelper.attachToRecyclerView(binding.rvDisclaimer)
        // The indicator is given the same snap helper that is attached to the list, so it follows
        // the card the helper snaps to.
        binding.indicatorr.attachToRecyclerView(binding.rvDisclaimer, snapHelper)

        binding.imgToolbarBack.setOnClickListener { finish() }
        binding.lblReadDisclaimer.setOnClickListener { showDisclaimer() }
        binding.btnstart.setOnClickListener {
            // The flag is stored only on start; leaving through the back arrow leaves it unset.
            prefHelper.dhaOnboardingSeenSEEN = true
            Utilities.checkCameraPermission(this, url)
            finish()
        }
    }

    private fun showDisclaimer() {
        // A new dialog is built on every tap of the link; its cancel view dismisses it.
        val dialog = Dialog(this)
        val dialogBinding = DialogDisclaimerBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.lblTitle.text = getString(R.string.digital_health_assessment)
        dialogBinding.lblDisclaimer.text = getString(R.string.dha_disclaimer_text)
        dialogBinding.cancelDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
