/*
 * Feeds a list of required documents into a RecyclerView, creating one view holder per row and
 * binding each position's entry through bindSuggestion.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MandatoryDocumentListAdapter(
    var ctx: Context,
    var documentList: ArrayList<MandatoryDocumentList>
) : RecyclerView.Adapter<MandatoryDocumentListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MandatoryDocumentListViewHolder {
        return MandatoryDocumentListViewHolder(parent, ctx)
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    override fun onBindViewHolder(holder: MandatoryDocumentListViewHolder, position: Int) {
        // Reads documentList directly, so the caller must notify the adapter after changing that
        // list.
        holder.bindSuggestion(documentList[position])
    }
}
