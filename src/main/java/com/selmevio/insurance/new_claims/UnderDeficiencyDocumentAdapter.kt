/*
 * Adapts a list of ClaimsDeficiencyDocumentList entries to RecyclerView rows. Each row's holder is
 * created with the shared context, and each bind passes it the entry, the shared listener and the
 * adapter position.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UnderDeficiencyDocumentAdapter(val context: Context, private val claimsDeficiencyDocumentList: ArrayList<ClaimsDeficiencyDocumentList>,
    val uploadPendingDocumentListener: UploadPendingDocumentListener) : RecyclerView.Adapter<UnderDeficiencyDocumentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnderDeficiencyDocumentViewHolder {
        return UnderDeficiencyDocumentViewHolder(parent,context)
    }

    override fun getItemCount(): Int {
        return claimsDeficiencyDocumentList.size
    }

    override fun onBindViewHolder(holder: UnderDeficiencyDocumentViewHolder, position: Int) {
        holder.onBind(claimsDeficiencyDocumentList.get(position), uploadPendingDocumentListener, position)
    }

    /**
     * Row buttons call these with the row's adapter position, so the implementer looks up the
     * entry by index in the same list.
     */
    interface UploadPendingDocumentListener {
        fun uploadDocument(position: Int)
        fun deleteFile(position: Int)
        fun retryFileUploading(position: Int)
        fun stopFileUploading(position: Int)
    }

}
