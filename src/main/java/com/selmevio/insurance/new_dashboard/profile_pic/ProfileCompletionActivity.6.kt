package com.selmevio.insurance.new_dashboard.profile_pic

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.utils.PrefHelper

// Holds the helpers that set the arrow and icon drawables beside the social links,
// health goals and ABHA ID rows.
class ProfileCompletionActivity : AppCompatActivity() {

    /**
     * Both lateinit fields must be assigned before any helper here runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileCompletionBinding
    private lateinit var prefHelper: PrefHelper

    // State tracking
    private var isAbhaIdExpanded = false
    /**
     * These flags are only read in the code shown. They start false, so until one is set, its row
     * shows the grey icon and, if asked for, the down arrow.
     */
    private var isHealthGoalsExpanded = false
    private var isSocialLinksExpanded = false

    /**
     * The icon numbers here move up by one when the ABHA ID feature is active, so this row shows
     * the "five" icons then and the "four" icons otherwise. A null isISACTIVE counts as inactive
     * because the test is == true.
     */
    private fun showSocialInfoWithArrow(value: Boolean) {
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE == true) {
            // When value is true, an arrow is added on the right. When false, only the left icon
            // is set, and this call clears any arrow set before.
            if (value) {
                // An expanded row gets the coloured icon and the drop-up arrow. A collapsed row
                // gets the grey icon and the down arrow. The drawables are passed as left, top,
                // right, bottom, each sized to its intrinsic bounds.
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null, null, null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null, null, null
                    )
                }
            }
        } else {
            if (value) {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isSocialLinksExpanded) {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four),
                        null, null, null
                    )
                } else {
                    binding.txtSocialLinks.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_four_grey),
                        null, null, null
                    )
                }
            }
        }
    }

    private fun showHealthInfoWithArrow(value: Boolean) {
        // Same shift as the social links row: the "six" icons when the ABHA ID feature is active,
        // the "five" icons otherwise. Both rows follow one rule, so a change to one rule needs the
        // same change in the other.
        if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.abhaId != null && prefHelper.mappedFeatures.abhaId.isISACTIVE == true) {
            if (value) {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six),
                        null, null, null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profilepic_six_grey),
                        null, null, null
                    )
                }
            }
        } else {
            if (value) {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null,
                        ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                        null
                    )
                }
            } else {
                if (isHealthGoalsExpanded) {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five),
                        null, null, null
                    )
                } else {
                    binding.txtHealthGoals.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_five_grey),
                        null, null, null
                    )
                }
            }
        }
    }

    /**
     * Unlike the other two helpers, this one also hides the whole ABHA ID card when mappedFeatures
     * or abhaId is null or the feature is not active. In that case value and isAbhaIdExpanded have
     * no effect. This method only ever sets the card to GONE.
     */
    private fun showAbhaIdWithArrow(value: Boolean) {
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            // With == true, a null isISACTIVE gets the same result as false, so the card is
            // hidden.
            if (mappedFeatures.abhaId != null && mappedFeatures.abhaId.isISACTIVE == true) {
                if (value) {
                    if (isAbhaIdExpanded) {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one_grey),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                            null
                        )
                    }
                } else {
                    if (isAbhaIdExpanded) {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one),
                            null, null, null
                        )
                    } else {
                        binding.txtAbhaId.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.ic_profile_pic_one_grey),
                            null, null, null
                        )
                    }
                }
            } else {
                // An ABHA ID entry that exists but is inactive is hidden the same way as a missing
                // one.
                binding.cardViewAbhaIdSection.visibility = View.GONE
            }
        } else {
            binding.cardViewAbhaIdSection.visibility = View.GONE
        }
    }
}
