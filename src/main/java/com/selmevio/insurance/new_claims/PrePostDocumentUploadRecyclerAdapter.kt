/*
 * Feeds a fixed list of upload entities into RecyclerView rows. It creates the same holder type
 * for every view type and passes the shared listener, context and added-position list to each
 * holder.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PrePostDocumentUploadRecyclerAdapter(private val context: Context, private val suggestions: List<PrePostDocumentUploadEntity>,
                                           private val mListener: DocumentUploadAdapterListener, private val arrayList: ArrayList<Int>?) :
        RecyclerView.Adapter<PrePostDocumentUploadHeaderViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): PrePostDocumentUploadHeaderViewHolder {
        return PrePostDocumentUploadHeaderViewHolder(parent,mListener,context,arrayList)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: PrePostDocumentUploadHeaderViewHolder,
                                  position: Int) {
        // The holder receives the list index as its position, which it then reports back through
        // the listener.
        holder.bindSuggestion(suggestions[position], position)
    }

}
