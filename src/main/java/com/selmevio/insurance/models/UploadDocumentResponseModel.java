/*
 * Holds an upload reply: a numeric code, a message, and a nested Data with local, physical and
 * virtual paths, all readable only through getters.
 */
package com.selmevio.insurance.models;

public class UploadDocumentResponseModel {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * UnderDeficiency keeps this object's physicalPath as the file name it later submits with the
     * claim.
     */
    public static class Data {
        private String localPath;
        private String physicalPath;
        private String virtualPath;

        public String getLocalPath() {
            return localPath;
        }

        public String getPhysicalPath() {
            return physicalPath;
        }

        public String getVirtualPath() {
            return virtualPath;
        }
    }
}
