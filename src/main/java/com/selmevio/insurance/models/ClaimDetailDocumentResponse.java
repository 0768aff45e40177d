/*
 * Maps a response envelope of a numeric code, a message, an error and a list of claim documents,
 * each with a file name, display name, image index and URL.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimDetailDocumentResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Typed as Object so any JSON value fits; Gson yields a String, Double, Boolean, list or map
     * depending on what arrives, so readers must check the type before casting.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Stays null, not empty, when the key is missing or null in the JSON, so readers must
     * null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ClaimDetailDocument> data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<ClaimDetailDocument> getData() {
        return data;
    }

    public void setData(List<ClaimDetailDocument> data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public class ClaimDetailDocument {
        private String FileName;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String displayName) {
            DisplayName = displayName;
        }

        public String getOmniDocImageIndex() {
            return OmniDocImageIndex;
        }

        public void setOmniDocImageIndex(String omniDocImageIndex) {
            OmniDocImageIndex = omniDocImageIndex;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String DisplayName;
        private String OmniDocImageIndex;
        private String url;
    }

}
