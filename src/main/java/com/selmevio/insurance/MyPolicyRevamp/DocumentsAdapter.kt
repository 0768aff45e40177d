/*
 * Lists DocumentsModelClass entries, building each row as a DocumentsViewHolder that shares the
 * adapter's context and download callback.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DocumentsAdapter(
    var context: Context, var modelClass: ArrayList<DocumentsModelClass>,
    var downloadDocument: DownloadDocument
) :
    RecyclerView.Adapter<DocumentsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {

        return DocumentsViewHolder(parent, context, downloadDocument)
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        // The holder is told whether it holds the final item, so the last row can be drawn
        // differently.
        if (position == modelClass.size - 1) {
            holder.bindSuggestion(modelClass[position], true)
        } else {
            holder.bindSuggestion(modelClass[position], false)
        }
    }

    override fun getItemCount(): Int {
        // The count follows the current list, which can be swapped because the field is a var.
        return modelClass.size
    }

}
