/*
 * Binds one document row of a policy. On tap, the row either hands medical reports back to the
 * host through DownloadDocument or asks the server for the document's download link. The lookup is
 * a static companion function, so it can be called without a row. It shows a progress dialog and
 * posts a SearchDocumentPortal request keyed by policy number. On success it passes the first
 * returned link to downloadPdf.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.DocumentsCardBinding
import com.selmevio.insurance.models.SearchDocumentRequestModel
import com.selmevio.insurance.models.SearchDocumentResponseModel
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.medicalReports
import com.selmevio.insurance.new_dashboard.renewalNotice
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack

class DocumentsViewHolder(parent: ViewGroup, private val ctx: Context, private val downloadDocument: DownloadDocument) :
    BaseDataBindingViewHolder<DocumentsCardBinding, DocumentsModelClass>(parent, R.layout.documents_card, 4) {

    fun bindSuggestion(modelClass: DocumentsModelClass, isLast: Boolean) {
        binding.policyDocumentIcon.setImageDrawable(modelClass.icon)
        binding.documentName.text = modelClass.documentName
        // The last row hides its divider stroke so the list doesn't end on a line.
        binding.strokeView.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.mainContainer.setOnClickListener {
            // A row named medicalReports goes to the host by policy number; every other name takes
            // the server lookup.
            if (modelClass.documentName == medicalReports) downloadDocument.navigateMedicalReports(modelClass.policyNumber)
            else searchDocument(ctx, modelClass.documentName, modelClass.policyNumber, downloadDocument)
        }
    }

    companion object {
        /** Asks for the link of a policy's document (the renewal notice under its type Renewal) and hands it to [downloadDocument]. */
        @JvmStatic
        fun searchDocument(ctx: Context, documentName: String, policyNumber: String, downloadDocument: DownloadDocument) {
            val searchDocument = SearchDocumentRequestModel()
            searchDocument.url = "SearchDocumentPortal"
            val postData = SearchDocumentRequestModel.SearchDocumentRequestData()
            // Every name except renewalNotice is sent unchanged as its own download type.
            postData.downloadType = if (documentName == renewalNotice) "Renewal" else documentName
            val downloadFor = SearchDocumentRequestModel.DownloadFor()
            downloadFor.key = "PolicyNumber"
            downloadFor.value = policyNumber
            postData.downloadFor = arrayListOf(downloadFor)
            searchDocument.postData = postData
            DialogUtility.showProgressDialog(ctx, ctx.getString(R.string.progressdialog_text))
            // ctx must be an Activity, because the callback receives it cast to one.
            RetrofitService.createService().create(API::class.java).postSearchDocument(searchDocument).enqueue(
                GenericCallBack<SearchDocumentResponseModel>(ctx as Activity, true,
                    GenericCallBack.OriginalResponse<SearchDocumentResponseModel> { isSuccess, response ->
                        DialogUtility.dismissProgressDialog()
                        // Only the first link is used. A null response, null data or an empty list
                        // gives null and nothing opens, but the progress dialog has already been
                        // dismissed.
                        val url = response?.data?.firstOrNull()
                        if (isSuccess && url != null) downloadDocument.downloadPdf(url)
                    })
            )
        }
    }
}
