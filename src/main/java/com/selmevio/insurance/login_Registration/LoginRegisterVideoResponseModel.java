/*
 * Gson-mapped answer: a code, then a list of data entries, each holding a list of videos with an
 * id, a YouTube id and a language id. Fields have getters only.
 */
package com.selmevio.insurance.login_Registration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRegisterVideoResponseModel {

    /**
     * Boxed Integer, so it stays null when the JSON has no code, and unboxing it then throws.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<LoginRegisterVideoResponseData> data;

    public Integer getCode() {
        return code;
    }

    public List<LoginRegisterVideoResponseData> getData() {
        return data;
    }

    public static class LoginRegisterVideoResponseData {
        @SerializedName("videoList")
        private List<LoginRegisterVideoList> videoList;

        public List<LoginRegisterVideoList> getVideoList() {
            return videoList;
        }
    }

    public static class LoginRegisterVideoList {
        @SerializedName("videoID")
        private String videoID;
        @SerializedName("youtubeID")
        private String youtubeID;
        /**
         * A primitive, so a missing language_ID reads as 0.
         */
        @SerializedName("language_ID")
        private int language_ID;

        public String getVideoID() {
            return videoID;
        }

        public String getYoutubeID() {
            return youtubeID;
        }

        public int getLanguage_ID() {
            return language_ID;
        }
    }
}
