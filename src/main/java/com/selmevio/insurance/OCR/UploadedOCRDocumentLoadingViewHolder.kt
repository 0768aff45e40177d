/*
 * Binds one row of the uploaded-document list by showing one of three panels: the failed panel,
 * the uploading loader, or the verified-document details. The failed state is checked first, so it
 * wins over uploading. Retry, cancel, edit, view and delete taps are passed to uploadOCRListener,
 * which changes the list; this class only reads the item. The times shown are taken when the row
 * is bound, not from the item.
 */
package com.selmevio.insurance.OCR

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.UploadDocumentLoadingLayoutBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.editLabel
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * ctx inflates the label chips and reads colours, drawables and dimensions; uploadOCRListener
 * receives every action taken in the row.
 */
class UploadedOCRDocumentLoadingViewHolder(
    parent: ViewGroup,
    private val ctx: Context, val uploadOCRListener: UploadedOCRDocumentAdapter.uploadOCRListener
) :
    BaseDataBindingViewHolder<UploadDocumentLoadingLayoutBinding, OCRArrayList>(
        parent,
        R.layout.upload_document_loading_layout, 4
    ) {
    /**
     * Each branch sets all three panel visibilities because a reused row may still show the
     * previous item's panel.
     */
    fun bindData(data: OCRArrayList) {
        if (data.isAPIFailed) {
            binding.loaderMainLayout.visibility = View.GONE
            binding.mainContainerVerifiedDoc.visibility = View.GONE
            binding.failedLayoutMainContainer.visibility = View.VISIBLE

            binding.retryUploading.setOnClickListener {
                // This event is logged on the retry tap.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_claims_document",
                    "screen_error_reupload_upload_claims_document",
                    "select_retry_uploading",
                    null
                )
                // The retry passes the item's own stored position, not a position taken from the
                // holder.
                uploadOCRListener.retryFileUploading(data.position)
            }

            //date time
            val currentTime = Calendar.getInstance().time
            println("Current time => $currentTime")
            // The date part uses the device locale, but the time part below uses the default
            // SimpleDateFormat locale and a 12-hour clock with an AM/PM marker.
            val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val formattedDate = df.format(currentTime)
            Log.d("formattedDate",formattedDate)
            val currentTimetime = Calendar.getInstance().time
            val sdf = SimpleDateFormat("hh:mm a")
            val formattedTime = sdf.format(currentTimetime)
            // Date and time are joined by a comma with no space, and each comes from its own clock
            // read.
            val formattedDatetime = formattedDate + "," + formattedTime
            binding.dateTimeFailed.text = formattedDatetime
            } else if (data.isUploading) {
            binding.uploadingFileName.text = data.fileName
            binding.loaderMainLayout.visibility = View.VISIBLE
            binding.mainContainerVerifiedDoc.visibility = View.GONE
            binding.failedLayoutMainContainer.visibility = View.GONE

            binding.cancelIcon.setOnClickListener {
                // If no call is attached, the cancel is skipped, but the listener is still told to
                // stop the upload.
                data.call?.cancel()
                uploadOCRListener.stopFileUploading(data.position)
            }
        } else {
            binding.loaderMainLayout.visibility = View.GONE
            binding.mainContainerVerifiedDoc.visibility = View.VISIBLE
            binding.failedLayoutMainContainer.visibility = View.GONE

            //document type
            binding.documentType.removeAllViews()
            // If verifiedDocData is null or empty, the file name and view/delete listeners are
            // cleared and no chips or timestamps are bound.
            if (data.verifiedDocData != null && data.verifiedDocData.size > 0) {
                // Only the first verified entry is shown, even when verifiedDocData holds more.
                binding.fileName.setText(data.verifiedDocData.get(0).fileName)
                if (data.verifiedDocData.get(0).labelList != null && data.verifiedDocData.get(0).labelList.size > 0) {
                    for (label in data.verifiedDocData.get(0).labelList) {
                        // A label equal to editLabel gets a bold, blue, icon-bearing chip that
                        // opens editing; every other label gets a plain chip with no click
                        // handler.
                        if (label == editLabel) {
                            val chip = LayoutInflater.from(ctx).inflate(
                                R.layout.document_chip,
                                binding.documentType,
                                false
                            ) as Chip
                            chip.setText(label)
                            chip.chipBackgroundColor =
                                ColorStateList.valueOf(ctx.resources.getColor(R.color.activDayz_dashboard_bg))
                            chip.chipIcon = ctx.resources.getDrawable(R.drawable.edit_icon)
                            chip.chipIconTint =
                                ColorStateList.valueOf(ctx.resources.getColor(R.color.blue1))
                            chip.chipIconSize = ctx.resources.getDimension(R.dimen.dimen_12dp)
                            chip.iconStartPadding = ctx.resources.getDimension(R.dimen.dimen_8dp)
                            chip.typeface = Typeface.DEFAULT_BOLD
                            chip.setTextColor(ColorStateList.valueOf(ctx.resources.getColor(R.color.blue1)))
                            binding.documentType.addView(chip)
                            chip.setOnClickListener {
                                // This handler passes the holder's position and the item's
                                // physicalPath, unlike the delete and retry handlers, which pass
                                // data.position.
                                uploadOCRListener.editDoc(position, data.physicalPath)
                            }
                        } else {
                            val chip = LayoutInflater.from(ctx).inflate(
                                R.layout.document_chip,
                                binding.documentType,
                                false
                            ) as Chip
                            // labels containing "*" are shown without their last character
                            if (label.contains("*")) {
                                // This drops whatever the last character is, so "Bill*" becomes
                                // "Bill" but "A*B" becomes "A*".
                                val string = label.substring(0, label.length - 1)
                                chip.setText(string)
                            } else {
                                // A substring over the full length is the whole label unchanged.
                                val string = label.substring(0, label.length)
                                chip.setText(string)
                            }
                            binding.documentType.addView(chip)
                        }
                    }
                }

                //date time
                val currentTime = Calendar.getInstance().time
                println("Current time => $currentTime")
                val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val formattedDate = df.format(currentTime)
                Log.d("formattedDate",formattedDate)
                val currentTimetime = Calendar.getInstance().time
                val sdf = SimpleDateFormat("hh:mm a")
                val formattedTime = sdf.format(currentTimetime)
                val formattedDatetime = formattedDate + "," + formattedTime
                binding.dateTime.text = formattedDatetime
                // The failed panel's time label gets the same value even though that panel is
                // hidden here.
                binding.dateTimeFailed.text = formattedDatetime

                binding.viewDocument.setOnClickListener {
                    // A null fileUrl or fileName is sent to the listener as an empty string.
                    uploadOCRListener.viewPdf(
                        data.fileUrl ?: "",
                        data.verifiedDocData.get(0).fileName ?: ""
                    )
                }
                binding.deleteDocument.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_claims_document",
                        "screen_deletefile_upload_claims_document",
                        "select_deletefile",
                        null
                    )
                    // Only the listener removes the file; this row keeps showing it until it is
                    // rebound.
                    uploadOCRListener.deleteFile(data.position)
                }
            } else {
                binding.fileName.setText("")
                // Removing the handlers keeps a reused row from opening or deleting the previous
                // item's document.
                binding.viewDocument.setOnClickListener(null)
                binding.deleteDocument.setOnClickListener(null)
            }
        }

    }

}
