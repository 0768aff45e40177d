/*
 * Pairs a target URL with a body object; Gson writes the body's download type and its list of
 * key/value pairs under "downloadType" and "downloadFor".
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchDocumentRequestModel {

    private String URL;
    private SearchDocumentRequestData postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public SearchDocumentRequestData getPostData() {
        return postData;
    }

    public void setPostData(SearchDocumentRequestData postData) {
        this.postData = postData;
    }

    /**
     * Both nested classes are static, so either can be created with new without an outer instance.
     */
    public static class DownloadFor {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class SearchDocumentRequestData {

        @SerializedName("downloadType")
        @Expose
        private String downloadType;
        /**
         * Stays null until it is set, and by default Gson leaves out null fields, so the body then
         * has no "downloadFor" key at all.
         */
        @SerializedName("downloadFor")
        @Expose
        private List<DownloadFor> downloadFor = null;

        public String getDownloadType() {
            return downloadType;
        }

        public void setDownloadType(String downloadType) {
            this.downloadType = downloadType;
        }

        public List<DownloadFor> getDownloadFor() {
            return downloadFor;
        }

        public void setDownloadFor(List<DownloadFor> downloadFor) {
            this.downloadFor = downloadFor;
        }

    }
}
