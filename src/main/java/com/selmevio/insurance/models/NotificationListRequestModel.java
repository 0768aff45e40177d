/*
 * Builds the body of a notification list request as nested objects: the outer model holds a URL
 * and a PostData, PostData wraps one RTdetails, and RTdetails holds a policy id and a field3
 * value. Serialized with Gson, this gives JSON shaped like {"URL": ..., "postData": {"RTdetails":
 * {"PolicyID": ..., "field3": ...}}}. Each class has only a value-taking constructor, so instances
 * are built inside out: RTdetails first, then PostData, then the outer model.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListRequestModel {

    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("postData")
    @Expose
    private PostData postData;

    public NotificationListRequestModel(String uRL, PostData postData) {
        this.uRL = uRL;
        this.postData = postData;
    }

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public PostData getPostData() {
        return postData;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    public static class PostData {

        @SerializedName("RTdetails")
        @Expose
        private RTdetails rTdetails;

        public PostData(RTdetails providerObj) {
            this.rTdetails = providerObj;
        }

        public RTdetails getRTdetails() {
            return rTdetails;
        }

        public void setRTdetails(RTdetails rTdetails) {
            this.rTdetails = rTdetails;
        }

    }

    public static class RTdetails {

        @SerializedName("PolicyID")
        @Expose
        private String policyID;
        @SerializedName("field3")
        @Expose
        private String field3;

        /**
         * Parameter order is policy id, then field3; both are strings, so swapping them still
         * compiles.
         */
        public RTdetails(String PolicyID ,String field3) {
            this.policyID = PolicyID;
            this.field3 = field3;
        }

        public String getPolicyID() {
            return policyID;
        }

        public void setPolicyID(String policyID) {
            this.policyID = policyID;
        }

        public String getField3() {
            return field3;
        }

        public void setField3(String field3) {
            this.field3 = field3;
        }

    }
}
