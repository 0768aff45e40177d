/*
 * Holds one url string in a mutable object; it is null until setUrl is called.
 */
package com.selmevio.insurance.models;

public class DeleteClaimDocumentRequest {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
