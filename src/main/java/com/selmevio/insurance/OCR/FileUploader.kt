/*
 * Runs an OCR document upload through a Retrofit call and reports the outcome to a
 * FileUploaderCallback along with the file name and position. uploadDocument wraps the call in an
 * UploadTask, whose background step enqueues it. Retrofit then calls onFinish when the response
 * body has code 1 and data, and onError for any other response or on failure. PRRequestBody
 * streams a file into a request in fixed-size chunks and posts progress logs to the main thread.
 */
package com.selmevio.insurance.OCR

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileUploader {

    companion object{
        var uploadIndex = -1
        var fileUploaderCallback : FileUploaderCallback? = null
    }

    fun uploadDocument(filename: String, position: Int, call: Call<UploadOCRDocumentResponse>?, fileUploader: FileUploaderCallback?){
        UploadTask(filename,position,fileUploader,call).execute()
    }
    class UploadTask(var filename: String, var position: Int,var fileUploader: FileUploaderCallback?,var call: Call<UploadOCRDocumentResponse>?) : AsyncTask<UploadOCRDocumentResponse,UploadOCRDocumentResponse, UploadOCRDocumentResponse>(){
        override fun onPostExecute(result: UploadOCRDocumentResponse?) {
            super.onPostExecute(result)
            // onFinish runs here only when doInBackground returned a non-null result.
            if (result != null) {
                fileUploader?.onFinish(result, filename, position)
            }
        }
        /**
         * enqueue returns at once, so this returns whatever result holds at that moment; the
         * callback methods carry the upload outcome.
         */
        override fun doInBackground(vararg params: UploadOCRDocumentResponse?): UploadOCRDocumentResponse? {
            var result: UploadOCRDocumentResponse? = null
            call?.enqueue(object: Callback<UploadOCRDocumentResponse> {
                override fun onResponse(
                    call: Call<UploadOCRDocumentResponse>,
                    response: Response<UploadOCRDocumentResponse>
                ) {
                    // Success needs a body whose code equals 1 and whose data is present; any
                    // other response, including one with no body, goes to onError.
                    if (response.body() != null && response.body()?.code == 1 && response.body()?.data != null) {
                        result = response.body()
                        fileUploader?.onFinish(response.body(), filename,position)
                    }
                    else {
                        fileUploader?.onError(filename,position)
                    }
                }

                override fun onFailure(call: Call<UploadOCRDocumentResponse>, t: Throwable) {
                    fileUploader?.onError(filename,position)
                }
            })
            return result

        }
    }

    class PRRequestBody(private val mFile: File) : RequestBody() {
        override fun contentType(): MediaType? {
            return "text/plain".toMediaTypeOrNull()
        }

        @Throws(IOException::class)
        override fun contentLength(): Long {
            return mFile.length()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            val fileLength: Long = mFile.length()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            val inp = FileInputStream(mFile)
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            var uploaded: Long = 0
            try {
                while (inp.read(buffer).also { read = it } != -1) {
                    // Progress is posted before the chunk is counted, so a 5000-byte file logs 0,
                    // 2048 and 4096 bytes sent. An empty file posts nothing, so ProgressUpdater
                    // never divides by zero.
                    handler.post(ProgressUpdater(uploaded, fileLength))
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                }
            } finally {
                // Closed in finally so the file handle is released even when a sink write throws.
                inp.close()
            }
        }

        companion object {
            private const val DEFAULT_BUFFER_SIZE = 2048
        }
    }

    private class ProgressUpdater(private val mUploaded: Long, private val mTotal: Long) :
        Runnable {
        override fun run() {
            // Multiplies before dividing in Long arithmetic, so 2048 of 5000 bytes logs 40 rather
            // than 0.
            Log.d("current_percent",(100 * mUploaded / mTotal).toInt().toString())
        }
    }

    interface FileUploaderCallback{
        fun onFinish(response: UploadOCRDocumentResponse?, filename: String, filenumber: Int)
        fun onError(filename: String, position: Int)
        fun onProgressUpdate(currentpercent: Int, filenumber: Int)
    }
}
