/*
 * Declares a Retrofit call that downloads a PDF as an unparsed response body from a
 * caller-supplied URL.
 */
package com.ixbelio.google_fit.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface RetroServiceInterface {

    @GET
    fun downloadPdfFile(@Url pdfUrl:String): Call<ResponseBody>


}
