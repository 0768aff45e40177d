/*
 * Turns the pending document names passed in the intent into rows. For each row the member picks a
 * file, which is copied into the cache and uploaded at once as a multipart form. All row state
 * lives in the shared documents list: startUpload, onFinish, onError and resetRow each change one
 * row's flags and then redraw that position. The last three then recheck the submit button.
 * pickPosition links a picker result back to the row that asked for it, so uploadDocument must run
 * before onActivityResult. Submitting posts a ClaimFinalSubmitRequest built from the first claim
 * request and every row's physicalPath, and the success screen opens only on reply code 1.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityUnderDeficiencyBinding
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.UploadDocumentResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.UnderDeficiencyDocumentData
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

/**
 * Uploads the documents a claim under deficiency still lacks, one row each, then submits them
 * against the claim.
 */
class UnderDeficiency : AppCompatActivity(), UnderDeficiencyDocumentAdapter.UploadPendingDocumentListener,
    FileUploaderPendingDocument.PendingDocUploaderCallback {

    private lateinit var binding: ActivityUnderDeficiencyBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * One entry per pending document, in intent order. Positions that the adapter and the uploader
     * pass back are used as indices into this list.
     */
    private val documents = ArrayList<ClaimsDeficiencyDocumentList>()
    /**
     * Only the first entry is ever read, by submitDocuments and the success screen. An empty list
     * makes submit do nothing.
     */
    private var claimRequests = ArrayList<DeficiencyClaimSubmitRequest>()
    /**
     * The row waiting for a picker result, and also the name of that row's cache folder. It is -1
     * until uploadDocument sets it, and onActivityResult ignores results while it is negative.
     */
    private var pickPosition = -1
    /**
     * Request code that onActivityResult checks to recognise this screen's document picker.
     */
    private val PICK_DOCUMENT = 104

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnderDeficiencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtTitle.text = "Upload Documents"
        binding.backArrow.setOnClickListener { onBackPressed() }

        // A null RequirementType or DocumentName becomes an empty string, so each entry in the
        // extra gives exactly one row.
        intent.getParcelableArrayListExtra<UnderDeficiencyDocumentData>("pending_document_name")?.forEach {
            documents.add(ClaimsDeficiencyDocumentList(it.RequirementType ?: "", it.DocumentName ?: "", false, false,
                false, true, null, "", File(""), "", ""))
        }
        // A missing extra gives an empty list, which later makes submitDocuments return without
        // sending.
        claimRequests = intent.getParcelableArrayListExtra("deficiency_claim_submit_request") ?: ArrayList()

        binding.pendingDocumentList.layoutManager = LinearLayoutManager(this)
        binding.pendingDocumentList.adapter = UnderDeficiencyDocumentAdapter(this, documents, this)
        binding.submitDocument.setOnClickListener { submitDocuments() }
        // Runs once at start so the submit button begins disabled. With no rows it stays disabled.
        setSubmitState()
    }

    override fun uploadDocument(position: Int) {
        pickPosition = position
        // Allows every type through setType, then narrows the choice to PDF, JPEG and PNG with
        // EXTRA_MIME_TYPES.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/jpeg", "image/png")), PICK_DOCUMENT)
    }

    /**
     * Sends the row's already copied file again. startUpload always builds a fresh call, because a
     * Retrofit Call can be executed only once.
     */
    override fun retryFileUploading(position: Int) = startUpload(position)

    override fun stopFileUploading(position: Int) {
        // Cancels before resetting, because resetRow drops the row's reference to the call.
        documents[position].call?.cancel()
        resetRow(position)
    }

    override fun deleteFile(position: Int) = resetRow(position)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, a different request code, a missing URI or no chosen row leaves every
        // row unchanged.
        if (requestCode != PICK_DOCUMENT || resultCode != RESULT_OK || uri == null || pickPosition < 0) return
        val file = copyToCache(uri)
        // Files above 10 MB are refused before any upload starts.
        if (file.length() > 10L * 1024 * 1024) {
            Utilities.showToastMessage("File is greater than 10MB", this)
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, so a file one byte larger is
            // refused here and the row keeps its earlier state.
            return
        }
        // The row is filled before startUpload, which reads fileName, finalFile and filePath from
        // it.
        documents[pickPosition].apply {
            fileName = file.name
            finalFile = file
            filePath = file.absolutePath
        }
        startUpload(pickPosition)
    }

    private fun copyToCache(uri: Uri): File {
        // Fallback name for when the provider returns no cursor or no first row.
        var name = "document"
        // use closes the cursor even when reading throws. getColumnIndexOrThrow throws if the
        // provider has no DISPLAY_NAME column.
        contentResolver.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        }
        // Each row copies into a folder of its own, under the last part of the name only, so a
        // name with folders stays in the cache and a name picked for another row overwrites nothing.
        val file = File(File(cacheDir, "deficiency_$pickPosition").apply { mkdirs() }, File(name).name)
        // Both streams are closed by use, even when copying throws.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun startUpload(position: Int) {
        val row = documents[position]
        // The part is named Files, and its file name joins the document name and the file name
        // with an underscore: Invoice and bill.pdf give Invoice_bill.pdf. When getMimeType gives
        // null, the body is sent with no media type.
        val part = MultipartBody.Part.createFormData("Files", "${row.documentName}_${row.fileName}",
            row.finalFile.asRequestBody(Utilities.getMimeType(Uri.fromFile(row.finalFile))?.toMediaTypeOrNull()))
        // filePath goes as a plain-text part beside the file. The call is kept on the row so
        // stopFileUploading can cancel it.
        row.call = RetrofitService.createUnencryptedService().create(API::class.java)
            .postUploadClaimDocumentUsingFormData(row.filePath.toRequestBody("text/plain".toMediaTypeOrNull()), part)
        // The flags change before the upload starts, so the redrawn row shows it as uploading, and
        // a retry clears an earlier failure.
        row.isUploading = true
        row.docIsNotUploaded = false
        row.docUploadingFailed = false
        binding.pendingDocumentList.adapter?.notifyItemChanged(position)
        // The row's position goes to the uploader, and onFinish and onError treat the number they
        // get back as the row index.
        FileUploaderPendingDocument().uploadDocument(row.fileName, position, row.call, this)
    }

    override fun onFinish(response: UploadDocumentResponseModel, filename: String, filenumber: Int) {
        documents[filenumber].apply {
            isUploading = false
            docUploadedSuccessfully = true
            // submitDocuments later sends this path as the row's file name.
            physicalPath = response.data.physicalPath
        }
        binding.pendingDocumentList.adapter?.notifyItemChanged(filenumber)
        setSubmitState()
    }

    /**
     * Progress is ignored; a row only moves between uploading and finished or failed.
     */
    override fun onProgressUpdate(currentpercent: Int, filenumber: Int) {
    }

    /**
     * Leaves the file, path and call on the row, so retryFileUploading can send the same file
     * again.
     */
    override fun onError(filename: String, position: Int) {
        documents[position].isUploading = false
        documents[position].docUploadingFailed = true
        binding.pendingDocumentList.adapter?.notifyItemChanged(position)
        setSubmitState()
    }

    /**
     * Serves both stop and delete. It clears the status flags and physicalPath so the row no
     * longer counts as uploaded, but keeps fileName and finalFile.
     */
    private fun resetRow(position: Int) {
        documents[position].apply {
            isUploading = false
            docUploadedSuccessfully = false
            docUploadingFailed = false
            docIsNotUploaded = true
            call = null
            physicalPath = ""
        }
        binding.pendingDocumentList.adapter?.notifyItemChanged(position)
        setSubmitState()
    }

    // Submitting needs every pending document uploaded.
    private fun setSubmitState() {
        // isNotEmpty is needed because all returns true on an empty list. For example, three rows
        // with two uploaded give false.
        val ready = documents.isNotEmpty() && documents.all { it.docUploadedSuccessfully }
        binding.submitDocument.isEnabled = ready
        // Shown as soon as any one row has uploaded, such as one row out of three.
        binding.afterOneDocUpload.visibility = if (documents.any { it.docUploadedSuccessfully }) View.VISIBLE else View.GONE
    }

    private fun submitDocuments() {
        // Only the first claim request is used; with none, nothing is sent.
        val claim = claimRequests.firstOrNull() ?: return
        val request = ClaimFinalSubmitRequest()
        request.setClaimNumber(claim.claimNumber)
        request.setFamilyID(PrefHelper(this).membershipId)
        request.setIntimationType("Reimbursement")
        request.setPolicyNumber(claim.vchPolicyNumber ?: "")
        // One entry per row, in list order. Submit is only enabled once every row has a
        // physicalPath set by onFinish.
        request.setFilesName(documents.map { it.physicalPath })
        request.setSourcesystem("UnderDeficiency")
        // The observer is registered before the request is posted so the reply is caught. Each tap
        // passes the same observer with the same owner, which LiveData ignores rather than adding
        // it twice.
        dashboardViewModel.finalClaimSubmitData.observe(this, submitObserver)
        dashboardViewModel.finalClaimSubmitRequest.postValue(request)
    }

    private val submitObserver = Observer<Resource<ClaimFinalSubmitResponse>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 counts as success. Any other code shows the reply's msg, or the
                // generic error text when msg is null.
                if (it.data?.code == 1) {
                    startActivity(Intent(this, PrePostClaimSuccessActivity::class.java)
                        .putExtra("CLAIM_NUMBER", claimRequests.first().claimNumber))
                    finish()
                } else {
                    Utilities.showToastMessage(it.data?.msg ?: getString(R.string.api_failed_error_msg), this)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
            }
        }
    }
}
