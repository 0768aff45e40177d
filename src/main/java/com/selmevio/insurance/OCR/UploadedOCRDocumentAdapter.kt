/*
 * Shows a concurrent list of OCRArrayList items in a RecyclerView, with every row drawn by the
 * same loading view holder type. Each holder gets the shared listener, so row actions such as
 * retry, delete, stop, view and edit reach whoever supplied it.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.CopyOnWriteArrayList

class UploadedOCRDocumentAdapter(
    val context: Context,
    val arrayList: CopyOnWriteArrayList<OCRArrayList>,
    val uploadOCREventListener: uploadOCRListener,
) : RecyclerView.Adapter<UploadedOCRDocumentLoadingViewHolder>() {

    interface uploadOCRListener {
        fun retryFileUploading(actual_position : Int)
        fun deleteFile(actual_position : Int)
        fun stopFileUploading(actual_position : Int)
        fun viewPdf(url: String, fileName: String)
        fun editDoc(position : Int, fileName: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UploadedOCRDocumentLoadingViewHolder {
        return UploadedOCRDocumentLoadingViewHolder(
            parent,
            context,
            uploadOCREventListener
        )
    }

    /**
     * The count is read from the live list on each call.
     */
    override fun getItemCount(): Int = arrayList.size

    /**
     * Binding only hands the item to the holder; all view setup happens in bindData.
     */
    override fun onBindViewHolder(holder: UploadedOCRDocumentLoadingViewHolder, position: Int) {
        holder.bindData(
            data = arrayList[position],
        )
    }

}
