package com.selmevio.insurance.models;

public class DeleteClaimDocumentRequest {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
