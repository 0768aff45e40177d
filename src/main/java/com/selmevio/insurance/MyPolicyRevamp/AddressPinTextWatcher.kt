/*
 * Keeps the submit button and the pin code field's border in step with what is typed into the pin
 * code field, using the same three outcomes as AddressOneTextWatcher. Each change rereads both
 * text fields from editAddressDataBinding and, when showAndHideUploadDocument is true,
 * physicalPath. Only pinCodeValue's background is changed here, so each field's border is owned by
 * its own watcher. Both watchers write the same submit button, and whichever field changed last
 * sets its state.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher

import com.selmevio.insurance.R

// Same validation as AddressOneTextWatcher, driven by the pin code field.
class AddressPinTextWatcher(var showAndHideUploadDocument: Boolean, var activity: PolicyDetailsActivityNew) : TextWatcher {
    /**
     * Nothing happens here; the new text is already readable when onTextChanged runs.
     */
    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // In upload mode, an empty physicalPath keeps the button disabled even when both fields
        // have text.
        if(showAndHideUploadDocument){
            // An empty pin is tested first and alone gets the red border, whatever the address or
            // document state.
            if (activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isEmpty()) {
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.red_bordered_bg)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            } else if ((activity.editAddressDataBinding!!.addressOneValue!!.text!!.isEmpty()&&activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isNotEmpty())||activity.physicalPath.length==0) {
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            }else {
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                // Enabled only when pin and address are non-empty and, in upload mode,
                // physicalPath is non-empty.
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = true
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.refer_btn_share))
            }
        }else{
            // Without upload mode physicalPath is never consulted.
            if (activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isEmpty()) {
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.red_bordered_bg)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            } else if (activity.editAddressDataBinding!!.addressOneValue!!.text!!.isEmpty()&&activity.editAddressDataBinding!!.pinCodeValue!!.text!!.isNotEmpty()) {
                // Reached when the pin has text but the address field is empty.
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = false
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.onboarding_skip_activ_dayz))
            }else {
                activity.editAddressDataBinding!!.pinCodeValue!!.background =  activity.applicationContext!!.resources!!.getDrawable(R.drawable.box_stroke)
                activity.editAddressDataBinding!!.submitButton!!.isEnabled = true
                activity.editAddressDataBinding!!.submitButton!!.backgroundTintList =  ColorStateList.valueOf( activity.applicationContext!!.resources!!.getColor(R.color.refer_btn_share))
            }
        }

    }
}
