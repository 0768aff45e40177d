/*
 * RecyclerView adapter that shows one card per MandatoryDocumentList entry. It creates
 * EditLabelViewHolder cards and hands each one the AddLabel listener, so check changes flow back
 * to the caller through addLabelName.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class EditLabelAdapter(
    var ctx: Context,
    var documentList: ArrayList<MandatoryDocumentList>,
    var addLabel: AddLabel,
    var positionVal: Int
) : RecyclerView.Adapter<EditLabelViewHolder>() {

    interface AddLabel {
        fun addLabelName(data: String, checked: Boolean, position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditLabelViewHolder  =
        EditLabelViewHolder(parent, ctx)

    override fun getItemCount(): Int {
        return documentList.size
    }

    override fun onBindViewHolder(holder: EditLabelViewHolder, position: Int) {
        // Every row gets the same positionVal given at construction, not its own adapter position.
        holder.onBind(documentList.get(position), addLabel, positionVal)
    }

}
