/*
 * Shows a jump-challenge certificate built from string extras on the launching intent, and lets
 * the user share it. onCreate inflates the screen binding and, separately, the certificate layout
 * with no parent. It then logs a screen-view event to CleverTap and calls initView and setClicks
 * in that order. initView attaches the certificate layout to the section container and fills its
 * text and images. The two type labels it composes are kept in fields so the share action can
 * reuse them, while sharing re-reads the other extras and hands everything to ShareUtils.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityCertificateBinding
import com.selmevio.insurance.databinding.JumpChallengeCertificateLayoutBinding
import com.selmevio.insurance.utils.ShareUtils
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class CertificateActivity : AppCompatActivity() {
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var binding: ActivityCertificateBinding
    private lateinit var jumpChallengeCertificateLayoutBinding: JumpChallengeCertificateLayoutBinding
    /**
     * Labels composed from the certificate_type extra in setCertificateLayoutData; they stay empty
     * until that runs and are read again by shareCertificate.
     */
    private var yourTypeString: String = ""
    private var totalTypeString: String = ""
    private var certificateHeaderImageUrl: String = ""
    private var certificateAbhiLogoUrl: String = ""
    private var certificateLeftBannerUrl: String = ""
    private var certificateRightBannerUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inflated detached (null parent, attachToParent false) so initView can add it to
        // sectionContainer itself; it must exist before initView runs.
        jumpChallengeCertificateLayoutBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.jump_challenge_certificate_layout,
                null,
                false
            )

        // The instance is held as nullable, so the safe call below skips the event when none is
        // returned.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val eventProperty = HashMap<String, Any>()
        eventProperty["Screen_name"] = "Challenges Certificate Screen"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProperty)

        // Runs after both bindings are inflated, since initView attaches the certificate layout to
        // the screen binding's container.
        initView()
        setClicks()
    }

    private fun initView() {
        binding.sectionContainer.addView(jumpChallengeCertificateLayoutBinding.root)
        setCertificateLayoutData()
    }

    private fun setCertificateLayoutData() {
        jumpChallengeCertificateLayoutBinding.txtName.text =
            intent.getStringExtra("certificate_fullname").toString()
        jumpChallengeCertificateLayoutBinding.txtJumpsCount.text =
            intent.getStringExtra("certificate_jumpscount").toString()
        jumpChallengeCertificateLayoutBinding.txtTotalJumpsCount.text =
            intent.getStringExtra("certificate_totaljumpscount").toString()
        jumpChallengeCertificateLayoutBinding.txtRank.text =
            intent.getStringExtra("certificate_rank").toString()
        jumpChallengeCertificateLayoutBinding.txtDesc.text =
            intent.getStringExtra("certificate_description").toString()

        // Pluralises the type by appending "s"; e.g. a type "Jump" gives "Your Jumps" and "Total
        // Jumps:".
        yourTypeString = "Your " + intent.getStringExtra("certificate_type") + "s"
        totalTypeString = "Total " + intent.getStringExtra("certificate_type") + "s:"

        jumpChallengeCertificateLayoutBinding.txtYourType.text = yourTypeString
        jumpChallengeCertificateLayoutBinding.txtTotalType.text = totalTypeString

        // Each image is loaded only when its URL extra is non-null and non-empty; otherwise the
        // view keeps whatever the layout defines.
        if (!intent.getStringExtra("certificate_headerimage").isNullOrEmpty()) {
            Glide.with(this)
                .load(intent.getStringExtra("certificate_headerimage"))
                .into(jumpChallengeCertificateLayoutBinding.imgHeaderImage)
        }

        if (!intent.getStringExtra("certificate_abhilogo").isNullOrEmpty()) {
            Glide.with(this)
                .load(intent.getStringExtra("certificate_abhilogo"))
                .into(jumpChallengeCertificateLayoutBinding.imgAbhiLogo)
        }

        if (!intent.getStringExtra("certificate_leftbanner").isNullOrEmpty()) {
            Glide.with(this)
                .load(intent.getStringExtra("certificate_leftbanner"))
                .into(jumpChallengeCertificateLayoutBinding.imgLeftBanner)
        }

        if (!intent.getStringExtra("certificate_rightbanner").isNullOrEmpty()) {
            Glide.with(this)
                .load(intent.getStringExtra("certificate_rightbanner"))
                .into(jumpChallengeCertificateLayoutBinding.imgRightBanner)
        }
    }

    private fun setClicks() {
        // Sharing rebuilds the certificate from the intent extras and stored labels rather than
        // from the displayed views.
        binding.txtShare.setOnClickListener {
            shareCertificate()
        }
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Passes the extras plus the two composed labels positionally, so their order must match the
     * parameter order of ShareUtils.shareCertificate.
     */
    private fun shareCertificate() {
        ShareUtils.shareCertificate(
            this,
            intent.getStringExtra("certificate_fullname").toString(),
            intent.getStringExtra("certificate_jumpscount").toString(),
            intent.getStringExtra("certificate_totaljumpscount").toString(),
            intent.getStringExtra("certificate_rank").toString(),
            intent.getStringExtra("certificate_description").toString(),
            yourTypeString,
            totalTypeString,
            intent.getStringExtra("certificate_headerimage").toString(),
            intent.getStringExtra("certificate_abhilogo").toString(),
            intent.getStringExtra("certificate_leftbanner").toString(),
            intent.getStringExtra("certificate_rightbanner").toString()
        )
    }

}
