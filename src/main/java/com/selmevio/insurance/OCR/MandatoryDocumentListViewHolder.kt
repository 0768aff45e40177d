/*
 * Renders one required-document row: the name, optionally minus its last character, and an icon
 * that shows a fixed verified image once uploaded, else the entry's own icon.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.MandatoryDocumentLayoutBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class MandatoryDocumentListViewHolder(
    parent: ViewGroup,
    var context: Context
) : BaseDataBindingViewHolder<MandatoryDocumentLayoutBinding, ArrayList<String>>(
    parent, R.layout.mandatory_document_layout, 4
) {

    fun bindSuggestion(documentName: MandatoryDocumentList) {
        // Drops the final character, so "Passport*" is shown as "Passport"; the name must not be
        // empty here.
        if (documentName.trimDocName) {
            binding.documentText.text = documentName.documentName.substring(
                0,
                documentName.documentName.length - 1
            )
        } else
            binding.documentText.text = documentName.documentName

        // Upload state takes precedence over the icon supplied with the entry.
        if (documentName.isUploaded) {
            binding.documentIcon.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.
                    verified_otp
                )
            )
        } else {
            binding.documentIcon.setImageDrawable(documentName.icon)
        }

    }
}
