/*
 * Runs one document upload per call: uploadDocument starts an AsyncTask whose background step
 * enqueues the given Retrofit call. The Retrofit callback then reports through
 * PendingDocUploaderCallback, tagged with the filename and position the upload was started with. A
 * response counts as success only when its body has code 1 and non-null data; anything else,
 * including a transport failure, goes to onError.
 */
package com.selmevio.insurance.new_claims

import android.os.AsyncTask
import com.selmevio.insurance.models.UploadDocumentResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileUploaderPendingDocument {
    /**
     * Upload document
     * @param filename
     * @param position
     * @param call: upload call
     * @param fileUploader: Callback function
     */
    fun uploadDocument(
        filename: String,
        position: Int,
        call: Call<UploadDocumentResponseModel>?,
        fileUploader: PendingDocUploaderCallback?
    ) {
        // A new task is built for each upload because an AsyncTask instance can run only once, and
        // the call passed in must not have been executed yet, since a Retrofit call can be
        // enqueued only once.
        uploadPendingDocumentTask(filename, position, fileUploader, call).execute()
    }

    /**
     * Results carry the filename and position given to uploadDocument, so one callback object can
     * serve several uploads running at the same time.
     */
    interface PendingDocUploaderCallback {
        fun onFinish(response: UploadDocumentResponseModel, filename: String, filenumber: Int)
        fun onProgressUpdate(currentpercent: Int, filenumber: Int)
        fun onError(filename: String, position: Int)
    }

    class uploadPendingDocumentTask(var filename: String, var position: Int,
                                    var pendingDocUploaderCallback: PendingDocUploaderCallback?, var call: Call<UploadDocumentResponseModel>?) : AsyncTask<UploadDocumentResponseModel, UploadDocumentResponseModel, UploadDocumentResponseModel>() {

        override fun doInBackground(vararg params: UploadDocumentResponseModel?): UploadDocumentResponseModel? {
            var data: UploadDocumentResponseModel? = null
            // enqueue returns at once and the response arrives later through the Retrofit
            // callback; with a null call nothing is sent and no callback fires.
            this.call?.enqueue(object : Callback<UploadDocumentResponseModel> {
                override fun onResponse(
                    call: Call<UploadDocumentResponseModel>,
                    response: Response<UploadDocumentResponseModel>
                ) {
                    // A null code falls back to 0, so a body whose code is null or 0 goes to
                    // onError, and so does a body with code 1 but null data.
                    if (response.body() != null && ((response.body()?.code ?: 0).equals(1) && response.body()?.data != null)) {
                        data = response.body()!!
                        pendingDocUploaderCallback?.onFinish(
                            response.body()!!,
                            filename, position
                        )
                    } else {
                        pendingDocUploaderCallback?.onError(
                            filename,
                            position
                        )
                    }
                }

                // Network and conversion failures reach the same onError as a rejected response,
                // so the caller cannot tell them apart.
                override fun onFailure(call: Call<UploadDocumentResponseModel>, t: Throwable) {
                    pendingDocUploaderCallback?.onError(
                        filename, position
                    )
                }
            })
            return data
        }

        override fun onPostExecute(result: UploadDocumentResponseModel?) {
            super.onPostExecute(result)
            if (result != null) {
                pendingDocUploaderCallback?.onFinish(result, filename, position)
            }
        }
    }
}
