package com.selmevio.insurance.new_dashboard.profile_pic

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import coil.clear
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.bumptech.glide.Glide

class ProfileCompletionActivity : AppCompatActivity() {

    private var isSocialLinksExpanded = false
    private lateinit var prefHelper: PrefHelper
    private lateinit var binding: ActivityProfileCompletionBinding


    //dashboard-profile percentage
    private fun setProfilePercentData(data: ProfileCompletionPercentageResp?) {
        // Caching happens before the null check, so a null response is still cached.
        CacheManager.addProfilePercentDetails(data)
        binding.profilepercent = data

        // Throws if data or its data field is null. The label below reads the percent back from
        // prefs, not from data.
        prefHelper.setProfilePercent(data?.data!!.toString())
        binding.circularProgressbar.progress = data?.data!!

        binding.profilePictureLoader.visibility = View.GONE

        if (binding.lblPercent1 != null) {
            binding.lblPercent1.text = "Your profile is " + prefHelper.getProfilePercent() + "% complete!"

            val nText = "Your profile is " + prefHelper.getProfilePercent() + "% complete!"

            // Highlight the percentage value that follows "Your profile is "
            var nTextSpannable = SpannableString(nText)
            val color = ContextCompat.getColor(
                applicationContext,
                R.color.color_ad_50_percent_active
            )
            // "Your profile is " is 16 characters, so the span always covers the 4 characters
            // after it. For 75 that is "75% " and for 100 it is "100%". The string is always
            // longer than 20, so setSpan never goes out of range.
            nTextSpannable.setSpan(ForegroundColorSpan(color), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            binding.lblPercent1.text = nTextSpannable
        }
    }

    private fun setHealthIntentData(healCatData: GetHealthIntentResponse?) {
        // get(0) throws on an empty list. A null list caches and binds null.
        CacheManager.addHealthDetails(healCatData?.data?.categoryDetails?.get(0))
        // Plain let runs even when healCatData is null, so the binding is then set to null.
        healCatData.let {
            binding.healthdetails = healCatData?.data?.categoryDetails?.get(0)
        }
        binding.progressBar.visibility = GONE
    }

    private fun setSocialData(socialData: SocialProfileResponse?){
        binding.socialdetails = socialData?.data
        binding.progressBar.visibility = GONE
        binding.layoutSocial.visibility = GONE



        CacheManager.addSocialDetails(socialData)

        // With an empty URL the previous image and the stored picture stay as they were.
        if(!TextUtils.isEmpty(socialData?.data?.profilePicture)){
            val profilePicture = Uri.parse(socialData?.data?.profilePicture)
            binding.roundedimage.clearColorFilter();
            // Cancels any Coil request on this view so it cannot overwrite the Glide image loaded
            // below.
            binding.roundedimage.clear()
            prefHelper.setSocialProfilePicture(socialData?.data?.profilePicture)

            Glide.with(ActivHealthApplication.getInstance())
                .load(socialData?.data?.profilePicture)
                .into(binding.roundedimage);
        }
    }

    /**
     * Unknown keys and "profile_percent" change nothing.
     */
    private fun showLoading(value:String) {
        when(value){
            "profile_percent" -> {
            }
            "health_details" -> {
                binding.progressHealthGoals.visibility = View.VISIBLE
                binding.txtHealthGoalsRetry.visibility = View.GONE
                showHealthInfoWithArrow(false)
            }
            "social_details" -> {
                binding.progressSocialLinks.visibility = View.VISIBLE
                binding.txtSocialLinksRetry.visibility = View.GONE
                binding.profilePictureLoader.visibility = View.VISIBLE
                // The social section is collapsed while it reloads.
                isSocialLinksExpanded = false
                showSocialInfoWithArrow(false)
            }
            "abha_details" ->{
                binding.progressAbhaId.visibility = View.VISIBLE
                binding.txtAbhaIdRetry.visibility = View.GONE
            }
            "customer_details" ->{
                binding.progressPersonalInfo.visibility = View.VISIBLE
                binding.progressContactInfo.visibility = View.VISIBLE
                binding.progressProfAcadInfo.visibility = View.VISIBLE
                binding.txtPersonalInfoRetry.visibility = View.GONE
                binding.txtContactInfoRetry.visibility = View.GONE
                binding.txtProfAcadInfoRetry.visibility = View.GONE
                showPersonalInfoWithArrow(false)
                showContactInfoWithArrow(false)
                showProfAcaInfoWithArrow(false)
            }
        }
    }



}
