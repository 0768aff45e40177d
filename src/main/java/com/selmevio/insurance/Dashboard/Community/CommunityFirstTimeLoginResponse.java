package com.selmevio.insurance.Dashboard.Community;

/**
 * Whether the member has set up a community profile; data carries the profile picture path once set.
 */
public class CommunityFirstTimeLoginResponse {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String imagepath;

        public String getImagepath() {
            return imagepath;
        }
    }
}
