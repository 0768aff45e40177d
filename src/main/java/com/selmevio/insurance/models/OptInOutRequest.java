/*
 * Holds the target URL of an opt-in or opt-out call together with the member data to post there.
 * The nested bean carries only the member ID and source and is attached through setPostData.
 */
package com.selmevio.insurance.models;

public class OptInOutRequest{

    private String URL;
    private OptInOutDataBean postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public OptInOutDataBean getPostData() {
        return postData;
    }

    public void setPostData(OptInOutDataBean postData) {
        this.postData = postData;
    }

    /**
     * Static, so it can be built on its own and then attached; each setter assigns its capitalized
     * field directly.
     */
    public static class OptInOutDataBean {
        private String MemberID;
        private String Source;

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }
    }
}
