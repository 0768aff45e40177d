package com.selmevio.insurance.new_dashboard.profile_pic

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion1
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper

/**
 * Screen that shows the customer's profile details and marks profile and academic fields that
 * still need to be filled in.
 */
class ProfileCompletionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileCompletionBinding

    private var LOCAL_POLICY_NUMBER: String? = null
    private var LOCAL_MEMBER_NAME: String? = null
    private var LOCAL_DOB: String? = null
    private var LOCAL_GENDER: String? = null
    private var LOCAL_EMAIL: String? = null
    private var LOCAL_ADDRESS: String? = null
    private var localCustomerDetailsResponse: CustomerDetailsResponse? = null
    /**
     * Chooses the icon on txtProfAcadInfo: coloured with an up arrow when true, grey with a down
     * arrow when false.
     */
    private var isProfAcadInfoExpanded = false
    private var LOCAL_MEMBER_ID: String? = null
    private var LOCAL_MOBILE: String? = null
    private lateinit var prefHelper: PrefHelper




    /**
     * Sets the icon on txtProfAcadInfo. The "four" icon is used only when mappedFeatures is
     * present and its abhaId is active; every other case, including null mappedFeatures, uses the
     * "three" icon. The right-hand arrow is drawn only when isGetTextViewSetDrawable is true.
     */
    private fun showProfAcaInfoWithArrow(isGetTextViewSetDrawable: Boolean) {
        // When mappedFeatures is null, this falls back to the same "three" icons as an inactive
        // abhaId.
        if (prefHelper!!.mappedFeatures != null) {
            if (prefHelper.mappedFeatures!!.abhaId != null && prefHelper.mappedFeatures!!.abhaId.isISACTIVE) {
                if (isGetTextViewSetDrawable) {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_four
                            ),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_four_grey
                            ),
                            null,
                            ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down),
                            null
                        )
                    }
                } else {
                    // With no arrow requested, only the left icon is set and the right slot is
                    // cleared.
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_four
                            ), null, null, null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_four_grey
                            ), null, null, null
                        )
                    }
                }
            } else {
                if (isGetTextViewSetDrawable) {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_three
                            ),
                            null, ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                            null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_three_grey
                            ),
                            null, ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down), null
                        )
                    }
                } else {
                    if (isProfAcadInfoExpanded) {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_profile_pic_three
                            ), null, null, null
                        )
                    } else {
                        binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_profile_pic_three_grey
                            ), null, null, null
                        )
                    }
                }
            }
        } else {
            if (isGetTextViewSetDrawable) {
                if (isProfAcadInfoExpanded) {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_profile_pic_three
                        ),
                        null, ContextCompat.getDrawable(this, R.drawable.ic_pp_drop_up_black),
                        null
                    )
                } else {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_profile_pic_three_grey
                        ),
                        null, ContextCompat.getDrawable(this, R.drawable.ic_pf_arrow_down), null
                    )
                }
            } else {
                if (isProfAcadInfoExpanded) {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_profile_pic_three
                        ), null, null, null
                    )
                } else {
                    binding.txtProfAcadInfo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_profile_pic_three_grey
                        ), null, null, null
                    )
                }
            }
        }
    }


    /**
     * Loads the first customer record into the cache, the binding and the local fields. It expects
     * the response list to hold at least one entry, and any later entries are ignored.
     */
    private fun setCustomerDetails(responseProfileCompletion: ResponseProfileCompletion1<CustomerDetailsResponse>?) {
        CacheManager.addCustomerDetails(responseProfileCompletion?.data?.response?.get(0))
        binding.customerdetails = responseProfileCompletion?.data?.response?.get(0)
        localCustomerDetailsResponse = responseProfileCompletion?.data?.response?.get(0)
        // The three address lines are joined with single spaces, so "A", "B", "C" gives "A B C".
        LOCAL_ADDRESS =
            localCustomerDetailsResponse?.addressLine1 + " " + localCustomerDetailsResponse?.addressLine2 + " " + localCustomerDetailsResponse?.addressLine3
        // Both sections start collapsed every time new details arrive.
        binding.layoutContactInfo.visibility = View.GONE
        binding.layoutProfAcadInfo.visibility = View.GONE
        LOCAL_POLICY_NUMBER = responseProfileCompletion?.data?.response?.get(0)?.policyNumber
        LOCAL_MEMBER_NAME = responseProfileCompletion?.data?.response?.get(0)?.fullName
        LOCAL_DOB = responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth
        LOCAL_GENDER = responseProfileCompletion?.data?.response?.get(0)?.gender
        LOCAL_EMAIL = responseProfileCompletion?.data?.response?.get(0)?.email
        LOCAL_MEMBER_ID = responseProfileCompletion?.data?.response?.get(0)?.memberId
        LOCAL_MOBILE = responseProfileCompletion?.data?.response?.get(0)?.mobilePhone
        // The flag match ignores case, so "y" also counts. A null flag does not match, so the
        // record is treated as not editable.
        if (responseProfileCompletion?.data?.response?.get(0)?.editableFlag
                .equals("Y", ignoreCase = true)
        ) {
            // A marker is shown beside each field that is still empty, but only when the record is
            // editable.
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.occupationType)) {
                binding.imgProfAcadEnd.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd.visibility = View.GONE
            }
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.highestEducation)) {
                binding.imgProfAcadEnd1.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd1.visibility = View.GONE
            }
            // An income of "0" is treated the same as a missing income.
            if (TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.income) || "0" == responseProfileCompletion?.data?.response?.get(0)?.income) {
                binding.imgProfAcadEnd2.visibility = View.VISIBLE
            } else {
                binding.imgProfAcadEnd2.visibility = View.GONE
            }
        } else {
            // For records that are not editable, all three markers are hidden whatever the field
            // values are.
            binding.imgProfAcadEnd.visibility = View.GONE
            binding.imgProfAcadEnd1.visibility = View.GONE
            binding.imgProfAcadEnd2.visibility = View.GONE
        }
        // If the date conversion throws, txtDob keeps whatever text it already had and the rest of
        // the setup is not affected.
        try {
            // An empty date of birth is skipped, which leaves txtDob unchanged.
            if (!TextUtils.isEmpty(responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth)) {
                binding.txtDob.text = DateUtil.convertYYYY_MM_DD_TO_DD_MMM_YYYY(
                    responseProfileCompletion?.data?.response?.get(0)?.dateOfBirth
                )
            }
        } catch (e: Exception) {
        }
    }

}
