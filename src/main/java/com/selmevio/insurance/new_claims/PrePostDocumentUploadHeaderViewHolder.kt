/*
 * Binds one document-upload row. It shows the title and sends browse and remove taps back to
 * DocumentUploadAdapterListener with the row position. It switches between the empty file chooser
 * and a preview of the uploaded file. Positions listed in arrayList count as added documents and
 * are never flagged as required. When the imported btnSubmit flag is true, the other rows whose
 * titles contain an asterisk get a red border and a required marker.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RaisePrepostRecyclerRowItemBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.btnSubmit
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide

class PrePostDocumentUploadHeaderViewHolder(
    parent: ViewGroup,
    private val mListener: DocumentUploadAdapterListener,
    private val ctx: Context,
    private val arrayList: ArrayList<Int>?
) :
    BaseDataBindingViewHolder<RaisePrepostRecyclerRowItemBinding, PrePostDocumentUploadEntity>(
        parent,
        R.layout.raise_prepost_recycler_row_item,
        4
    ) {

    fun bindSuggestion(suggestion: PrePostDocumentUploadEntity, position: Int) {
        Utilities.showLog("ViewHolderPrePost", suggestion.headerTitle + "------" + position)
        binding.txtDocumentName.text = suggestion.headerTitle
        binding.txtBrowse.setOnClickListener {
            mListener.showUploadChooserDialog(position)
        }


        binding.imgRemoveImage.setOnClickListener {
            mListener.removeImageFromPositionListener(position)
        }

        if (suggestion.isUploaded) {
            // Any filename containing ".pdf" in any letter case gets the generic PDF icon; other
            // uploads load the local image through Glide.
            if (suggestion.filename.toString().contains(".pdf", ignoreCase = true)) {
                binding.imgUploadedImage.setImageResource(R.drawable.pdf)
            } else {
                Glide.with(ctx).load(suggestion.localFileImage).into(binding.imgUploadedImage)
            }
            binding.txtBrowse.visibility = View.GONE
            binding.lblChooseFile.visibility = View.GONE
            binding.containerFileUpload.visibility = View.VISIBLE
            binding.txtImageName.setText(suggestion.filename)

        } else {
            binding.txtBrowse.visibility = View.VISIBLE
            binding.lblChooseFile.visibility = View.VISIBLE
            binding.containerFileUpload.visibility = View.GONE
        }


        // This is set when the position appears in arrayList; for example, arrayList [2, 5] marks
        // rows 2 and 5. A null or empty list leaves every row unmarked.
        var isAddTypeDoc = false
        if (arrayList != null && arrayList!!.size > 0) {
            for (addedPosition in arrayList) {
                if (addedPosition == position) {
                    isAddTypeDoc = true
                }
            }
        }
        // When the flag is false or the title is null, the border and marker keep whatever state
        // the recycled view already had.
        if (btnSubmit && suggestion.headerTitle != null) {
            Log.d("headerTitle", suggestion.headerTitle ?: "")
            // For example, the title "ID proof*" at position 0 with arrayList [2] shows the red
            // border, while the same title at position 2 resets to the normal background.
            if (!isAddTypeDoc && (suggestion.headerTitle ?: "").contains("*")) {
                binding.lblChooseFile.setBackgroundResource(R.drawable.red_bordered_bg)
                binding.isRequired.visibility = View.VISIBLE
            } else {
                binding.lblChooseFile.setBackgroundResource(R.drawable.raise_prepost_claim_text_bg)
                binding.isRequired.visibility = View.GONE
            }
        }
    }
}
