/*
 * Pairs a target URL with a list of ClaimDetailData entries, both set and read through plain
 * accessors with no checks.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ClaimDetailDocumentResquest {

    private String URL;
    private List<ClaimDetailData> postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public List<ClaimDetailData> getPostData() {
        return postData;
    }

    public void setPostData(List<ClaimDetailData> postData) {
        this.postData = postData;
    }

    public class ClaimDetailData {

    }
}
