/*
 * Renders one deficiency document row in one of four states: awaiting upload, uploading, uploaded
 * or failed. It shows one of four layout containers and wires that state's buttons. Button taps
 * log an analytics event and pass the row position to the adapter's listener. Requirement text
 * over 70 characters starts truncated with a styled label and toggles between its short and full
 * forms through updateTextView and getTruncatedText.
 */
package com.selmevio.insurance.new_claims

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.UnderDeficiencyDocumentCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.min

class UnderDeficiencyDocumentViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<UnderDeficiencyDocumentCardBinding, ClaimsDeficiencyDocumentList>(
        parent,
        R.layout.under_deficiency_document_card,
        4
    ) {

    fun onBind(data: ClaimsDeficiencyDocumentList, uploadPendingDocumentListener:
    UnderDeficiencyDocumentAdapter.UploadPendingDocumentListener, position: Int) {
        // One-based row number appended to analytics event names; for example, position 0 logs
        // select_close1.
        val totalPositon = position + 1
        // The flags are checked in this order, so when several are true the earliest wins. When
        // none is true no branch runs, and the recycled view keeps the visibility and listeners of
        // the entry it showed before.
        if(data.docIsNotUploaded){
            binding.uploadDocumentLayout.visibility = View.VISIBLE
            binding.loaderMainLayout.visibility = View.GONE
            binding.docUploadedSucessfullyLayout.visibility = View.GONE
            binding.failedLayoutMainContainer.visibility = View.GONE
            binding.afterUploadedUpdateDocument.setText("Upload ${data.documentName}")
            binding.uploadDocument.setOnClickListener {
                uploadPendingDocumentListener.uploadDocument(position)
            }
            val fullText = data.requirementType
            if (fullText.length>70){
                updateTextView(fullText, false)

                binding.docDescription.setOnClickListener(object : View.OnClickListener{
                    // The expanded state lives in this listener. Each bind installs a new one that
                    // starts collapsed, which matches the collapsed text set just above.
                    var isExpanded = false

                    override fun onClick(v: View) {
                        isExpanded = !isExpanded
                        updateTextView(fullText,isExpanded)
                    }
                })
            }else{
                // Removes any toggle listener left on this recycled holder by a long description
                // bound earlier.
                binding.docDescription.setOnClickListener(null)
                binding.docDescription.setText(data.requirementType)
            }
        }else if(data.isUploading){
            binding.uploadDocumentLayout.visibility = View.GONE
            binding.loaderMainLayout.visibility = View.VISIBLE
            binding.docUploadedSucessfullyLayout.visibility = View.GONE
            binding.failedLayoutMainContainer.visibility = View.GONE
            binding.uploadingFileName.setText(data.documentName)
            binding.cancelIcon.setOnClickListener {
                ActivHealthApplication.getInstance().getAnalyticsClass().
                setFirebaseLogEvent("module_claims","screen_upload_documents","select_close${totalPositon}",null)
                uploadPendingDocumentListener.stopFileUploading(position)
            }
        }else if(data.docUploadedSuccessfully){
            binding.uploadDocumentLayout.visibility = View.GONE
            binding.loaderMainLayout.visibility = View.GONE
            binding.docUploadedSucessfullyLayout.visibility = View.VISIBLE
            binding.failedLayoutMainContainer.visibility = View.GONE
            binding.documentType.setText(data.documentName)
            binding.fileName.setText(data.fileName)
            // The date and time are taken from the device clock at bind time. The date is
            // formatted as "dd MMM yyyy" in the default locale, followed by a comma and a 12-hour
            // time with an AM/PM marker.
            val c = Calendar.getInstance().getTime()
            println("Current time => $c")

            val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val formattedDate = df.format(c)
            Log.d("formattedDate", formattedDate)

            val currentTime: Date = Calendar.getInstance().getTime()
            val df2 = SimpleDateFormat("hh:mm a")
            val formatedTime = df2.format(currentTime)
            binding.dateTime.setText(formattedDate+","+formatedTime)
            binding.viewDocument.setOnClickListener {
                try {
                    var fileName = data.fileName
                    var filepath = data.finalFile
                    // Viewing needs a non-empty file name and an existing local file; otherwise
                    // the tap does nothing.
                    if (fileName != null && fileName.length != 0
                        && filepath != null && filepath.exists()
                    ) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_claims_document", "screen_viewfile_upload_claims_document",
                            "select_view_files", null)
                        // The extension runs from the last dot and includes it; for example,
                        // scan.PDF gives .PDF, which the lowercase check below matches.
                        val extension: String = fileName.substring(fileName.lastIndexOf("."))
                        // The authority string must match a FileProvider declared for the app, or
                        // getUriForFile throws and the generic catch absorbs the exception.
                        val contentUri = FileProvider.getUriForFile(
                            ctx, "com.selmevio.insurance.provider",
                            filepath
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        if (extension.lowercase().equals(".pdf")) intent.setDataAndType(contentUri, "application/pdf") else intent.setDataAndType(contentUri, "image/*")
                        // Without this flag the receiving app cannot read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        ctx.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            binding.deleteDocument.setOnClickListener {
                ActivHealthApplication.getInstance().getAnalyticsClass().
                setFirebaseLogEvent("module_claims","screen_upload_documents","select_delete_document${totalPositon}",null)
                uploadPendingDocumentListener.deleteFile(position)
            }
        }else if(data.docUploadingFailed){
            binding.uploadDocumentLayout.visibility = View.GONE
            binding.loaderMainLayout.visibility = View.GONE
            binding.docUploadedSucessfullyLayout.visibility = View.GONE
            binding.failedLayoutMainContainer.visibility = View.VISIBLE
            binding.retryUploading.setOnClickListener {
                ActivHealthApplication.getInstance().getAnalyticsClass().
                setFirebaseLogEvent("module_claims","screen_upload_documents","select_retry_uploading",null)
                uploadPendingDocumentListener.retryFileUploading(position)
            }
        }
    }

    /**
     * Builds the description with a trailing Read More or Read Less label, styles that label in
     * the primary color and italics, and installs the result in docDescription.
     */
    private fun updateTextView(fullText: String, isExpanded: Boolean) {

        var spannableString: SpannableString

        if (isExpanded) {
            spannableString = SpannableString(fullText + " Read Less")

        } else {
            // Get a substring of the full text
            var updatedText = getTruncatedText(fullText)
            spannableString = SpannableString(updatedText +" Read More")
        }
        var textColor = ctx.resources.getColor(R.color.colorPrimary)
        // The span's onClick is empty, and updateDrawState does not call the superclass, so the
        // span adds no link color or underline. The label's color comes from the
        // ForegroundColorSpan.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  // Disable underline for the clickable span
            }
        }


        // Each span covers the last 9 characters, which are exactly "Read More" or "Read Less"
        // without the leading space. For example, 73 truncated characters plus " Read More" give
        // 83 characters, so the spans run from 74 to 83.
        val italicStyle = StyleSpan(Typeface.ITALIC)
        // Style the trailing "Read More" / "Read Less" label
        spannableString.setSpan(
            clickableSpan, spannableString.length - 9, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(textColor), spannableString.length - 9, spannableString.length, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            italicStyle, spannableString.length - 9, spannableString.length, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Set the modified text in the TextView
        binding.docDescription.text = spannableString
        // LinkMovementMethod is what makes the TextView pass touches on to the ClickableSpan.
        binding.docDescription.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Keeps at most the first 70 characters and always appends "...", even to shorter text. onBind
     * calls it only for text over 70 characters, so there the cut always happens.
     */
    private fun getTruncatedText(fullText: String): String {
        val maxLength = 70
        val truncatedText = fullText.substring(0, min(fullText.length, maxLength))

        return "$truncatedText..."
    }

}
