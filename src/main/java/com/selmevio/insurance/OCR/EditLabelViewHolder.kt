/*
 * Binds one document entry to a checkable card. Check changes go to the AddLabel listener, a check
 * also logs an analytics event, and the card tint follows the check state.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.EditLabelCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class EditLabelViewHolder(parent: ViewGroup, val context: Context) :
    BaseDataBindingViewHolder<EditLabelCardBinding, DocNameMapping>(parent, R.layout.edit_label_card, 4) {

    fun onBind(data: MandatoryDocumentList, addLabel: EditLabelAdapter.AddLabel, position: Int) {
        // Drops the last character of documentName; an empty name makes substring throw, because
        // the end index becomes -1.
        binding.documentLabel.text = data.documentName.substring(0,data.documentName.length-1)
        // The listener is detached first so that resetting a recycled card's check state does not
        // report a false uncheck to addLabelName.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = false
        binding.mainLayout.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.main_bg_color))
        // The listener gets the untrimmed documentName and the adapter-wide position, so callers
        // key labels by the full name.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            addLabel.addLabelName(data.documentName, b, position)
            if (b) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_claims_document",
                    "screen_add_label_upload_claims_document",
                    "check_" + data.documentName,
                    null
                )
                binding.mainLayout.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.wellbeing_bg))
            } else
                binding.mainLayout.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.main_bg_color))
        }
    }
}
