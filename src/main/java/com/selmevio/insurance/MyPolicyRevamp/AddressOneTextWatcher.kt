/*
 * Keeps the address form's submit button and the address field's border in step with what is typed
 * into the address field. On each change it reads both the address and pin code fields from the
 * activity's editAddressDataBinding and, when showAndHideUploadDocument is true, the activity's
 * physicalPath. It then picks one of three states: disabled with a red address border, disabled
 * with a plain border, or enabled. The flag is fixed at construction, so one rule set applies for
 * the watcher's whole life.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher

import com.selmevio.insurance.R

// Enables the submit button only when both address and pin code are filled,
// and, when a document upload is required, a document has been picked.
class AddressOneTextWatcher (var showAndHideUploadDocument: Boolean,var activity: PolicyDetailsActivityNew): TextWatcher {

    /**
     * Left empty because all checks run in onTextChanged, where the EditText already holds the new
     * text.
     */
    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Upload mode: a non-empty physicalPath counts as a picked document and is required as
        // well.
        if(showAndHideUploadDocument){
            // Assumes editAddressDataBinding is set before any text change arrives; each !! throws
            // NullPointerException otherwise.
            if (activity.editAddressDataBinding!!.addressOneValue!!.text!!.isEmpty()) {
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                // An empty address is checked first, so it gets the red border even when the pin
                // and document are also missing.
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.red_bordered_bg)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            } else if ((activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isEmpty()&&activity.editAddressDataBinding!!.addressOneValue!!.text!!.isNotEmpty())||activity.physicalPath.length==0) {
                // Example: address "12 Main St", pin "560001" and physicalPath "" land here, so
                // the button stays disabled.
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                // Only the address field's border is reset here; the pin field's border is set by
                // AddressPinTextWatcher.
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            }else {
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                // Reached only when address and pin are non-empty and, in upload mode,
                // physicalPath is non-empty.
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = true
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.refer_btn_share))
            }
        }else{
            // Without upload mode physicalPath is never read, and only the two text fields decide.
            if (activity.editAddressDataBinding!!.addressOneValue!!.text!!.isEmpty()) {
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.red_bordered_bg)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            } else if (activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isEmpty()&&activity.editAddressDataBinding!!.addressOneValue!!.text!!.isNotEmpty()) {
                // Reached when the address has text but the pin code is empty.
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            }else {
                activity.editAddressDataBinding!!.addressOneValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = true
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.refer_btn_share))
            }
        }

    }
}
