/*
 * Holds a list of result entries. Each entry has a response message and a ResponseData carrying a
 * file URL.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class EcardDownloadResponseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * May be null, so check it before calling getFileURL. This response has no code field to
         * test first.
         */
        private ResponseData responseData;
        private String responseMessage;

        public ResponseData getResponseData() {
            return responseData;
        }

        public String getResponseMessage() {
            return responseMessage;
        }
    }

    public static class ResponseData {
        private String fileURL;

        public String getFileURL() {
            return fileURL;
        }
    }
}
