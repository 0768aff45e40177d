package com.selmevio.insurance.new_dashboard.profile_pic

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper

/**
 * Each profile section header toggles its own panel between VISIBLE and GONE. Sections are
 * independent, so opening one never closes another.
 */
class ProfileCompletionActivity : AppCompatActivity() {
    private val mGAUtils = GAUtils()
    private lateinit var binding:ActivityProfileCompletionBinding
    private lateinit var prefHelper:PrefHelper
    /**
     * Every section starts collapsed. Each flag is changed only by its own expandOrExtract method,
     * and the matching show...WithArrow method reads it back, so the two must stay in step.
     */
    private var isPersonalInfoExpanded:Boolean = false
    private var isContactInfoExpanded:Boolean = false
    private var isSocialLinksExpanded:Boolean = false
    private var isHealthGoalsExpanded:Boolean = false
    private var isProfAcadInfoExpanded:Boolean = false
    private var isAbhaIdExpanded:Boolean = false

    private fun expandOrExtractPersonalInfo(){
        // The flag is flipped before the redraw because showPersonalInfoWithArrow picks the arrow
        // and colour from the new value. Redrawing first would show the previous state.
        isPersonalInfoExpanded = !isPersonalInfoExpanded
        if(isPersonalInfoExpanded) {
            // The analytics event fires only on expand, so collapsing a section sends nothing.
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO,"na")
            binding.layoutPersonalInfo.visibility = View.VISIBLE
        }else binding.layoutPersonalInfo.visibility = View.GONE

        // Always passes true, so a header toggled here always shows its arrow. The arrowless
        // variants come only from callers passing false.
        showPersonalInfoWithArrow(true)
    }
    private fun expandOrExtractContactInfo(){
        isContactInfoExpanded = !isContactInfoExpanded
        if(isContactInfoExpanded) {
            profileGAEvent(mGAUtils.Action().CONTACT_INFO,"na")
            binding.layoutContactInfo.visibility = View.VISIBLE
        }else binding.layoutContactInfo.visibility = View.GONE

        showContactInfoWithArrow(true)
    }
    private fun expandOrExtractSocialInfo(){
        isSocialLinksExpanded = !isSocialLinksExpanded
        if(isSocialLinksExpanded) {
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS,"na")
            binding.layoutSocial.visibility = View.VISIBLE
        }else binding.layoutSocial.visibility = View.GONE

        showSocialInfoWithArrow(true)
    }
    private fun expandOrExtractHealthInfo(){
        isHealthGoalsExpanded = !isHealthGoalsExpanded
        if(isHealthGoalsExpanded) {
            profileGAEvent(mGAUtils.Action().HEALTH_GOALS,"na")
            binding.layoutHealthGoals.visibility = View.VISIBLE
        }else binding.layoutHealthGoals.visibility = View.GONE

        showHealthInfoWithArrow(true)
    }
    private fun expandOrExtractProfAcadInfo(){
        isProfAcadInfoExpanded = !isProfAcadInfoExpanded
        if(isProfAcadInfoExpanded) {
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO,"na")
            binding.layoutProfAcadInfo.visibility = View.VISIBLE
        }else binding.layoutProfAcadInfo.visibility = View.GONE

        showProfAcaInfoWithArrow(true)
    }
    private fun expandOrExtractAbhaCardInfo(){
        isAbhaIdExpanded = !isAbhaIdExpanded
        // Unlike the other sections, expanding the ABHA block sends no analytics event.
        if(isAbhaIdExpanded) binding.linearLayoutAbhaId.visibility = View.VISIBLE
        else binding.linearLayoutAbhaId.visibility = View.GONE

        showAbhaIdWithArrow(true)
    }
    /**
     * Redraws the Personal Info header from isPersonalInfoExpanded and never changes that flag.
     * value true adds a right-side arrow: up when expanded, down when collapsed. value false
     * leaves only the left icon. Expanded uses the black icon and collapsed uses the grey one.
     */
    private fun showPersonalInfoWithArrow(value:Boolean) {
        // The checks short-circuit left to right, so mappedFeatures must stay ahead of abhaId. If
        // either is null or the flag is off, the else branch draws the lower-numbered icon set.
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE) {  // abha linked
            if(value){
                if(isPersonalInfoExpanded) {
                    //up arrow
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else {
                // With no arrow, the only cue left is the colour: black when expanded, grey when
                // collapsed.
                if(isPersonalInfoExpanded){
                    //don't show arrow , black
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two), null, null, null
                    )
                }
                else{
                    //don't show arrow , gray
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey), null, null, null
                    )
                }
            }
        }
        else{
            if(value){ //show arrow
                if(isPersonalInfoExpanded) {
                    //up arrow
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else { //don't show arrow
                if(isPersonalInfoExpanded){
                    // black
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one), null, null, null
                    )
                }
                else{
                    // gray
                    binding.txtPersonalInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_one_grey), null, null, null
                    )
                }
            }
        }
    }
    /**
     * Same rules as showPersonalInfoWithArrow, read from isContactInfoExpanded. Each header's icon
     * number is one higher when the ABHA check passes.
     */
    private fun showContactInfoWithArrow(value:Boolean) {
        // The same active-ABHA test as the Personal Info header, so both headers switch icon sets
        // together. That keeps their numbers consistent: two and three when active, one and two
        // otherwise.
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE) {  // abha linked
            if(value){
                if(isContactInfoExpanded) {
                    //up arrow
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else {
                if(isContactInfoExpanded){
                    //don't show arrow , black
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three), null, null, null
                    )
                }
                else{
                    //don't show arrow , gray
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_three_grey), null, null, null
                    )
                }
            }
        }
        else{
            if(value){ //show arrow
                if(isContactInfoExpanded) {
                    //up arrow
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two),
                        null,
                        ContextCompat.getDrawable(this,R.drawable.ic_pp_drop_up_black),
                        null
                    )
                }
                else{
                    //show arrow - not filled
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey),
                        null,ContextCompat.getDrawable(this,R.drawable.ic_pf_arrow_down),null

                    )
                }
            }
            else { //don't show arrow
                if(isContactInfoExpanded){
                    // black
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two), null, null, null
                    )
                }
                else{
                    // gray
                    binding.txtContactInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this,R.drawable.ic_profile_pic_two_grey), null, null, null
                    )
                }
            }
        }
    }
}
