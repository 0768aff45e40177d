/*
 * Pairs a URL with a post body for a download request; the body holds a list of Key/Value pairs
 * that Gson reads and writes.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadDocumentModel {

    var URL: String? = null
    var postData: SearchDocumentData? = null

    class SearchDocumentData {

        @SerializedName("downloadFor")
        @Expose
        var downloadFor: ArrayList<DownloadFor>? = null


    }

    class DownloadFor {

        @SerializedName("Key")
        @Expose
        var key: String? = null
        @SerializedName("Value")
        @Expose
        var value: String? = null

    }
}
