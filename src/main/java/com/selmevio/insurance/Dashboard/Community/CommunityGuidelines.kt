/*
 * Shows the community guidelines screen locked to portrait and hides one of its two exit controls
 * depending on which intent flag the caller set. Both the close icon and the agree button finish
 * the activity, but only the close icon also logs an analytics event.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.CommunityGuidelineActivityBinding

class CommunityGuidelines : AppCompatActivity() {
    private var fromGuidelineMenu: Boolean = false
    private var fromGuidelineActivity: Boolean = false
    private lateinit var binding: CommunityGuidelineActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityGuidelineActivityBinding.inflate(layoutInflater)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setContentView(binding.root)
        if (intent != null) {
            fromGuidelineMenu = intent.getBooleanExtra("fromGuidelineMenu", false)
            fromGuidelineActivity = intent.getBooleanExtra("fromGuidelineActivity", false)
        }
        // If both flags are true, fromGuidelineMenu wins and only the agree button is hidden; with
        // neither flag set, both controls stay visible.
        if (fromGuidelineMenu) {
            binding.btnAgree.visibility = View.GONE
        } else if (fromGuidelineActivity) {
            binding.imgCloseGuideline.visibility = View.GONE
        }
        binding.imgCloseGuideline.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button",
                "close community guideline",
                null
            )
            finish()
        }
        // Tapping agree only closes the screen; nothing here records the agreement.
        binding.btnAgree.setOnClickListener { finish() }
    }
}
