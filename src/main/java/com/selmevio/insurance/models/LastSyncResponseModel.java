/*
 * Holds a last-sync response as a plain bean: an int code, a message and a nested data object
 * carrying three time strings, each stored and returned unchanged with no checks.
 */
package com.selmevio.insurance.models;

public class LastSyncResponseModel {

    /**
     * The code defaults to 0 and the other fields to null until their setters run.
     */
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Declared static, so it can be created without an enclosing response instance.
     */
    public static class DataBean {

        private String LastSyncTime;
        private String NextSyncFrom;

        public String getServerTime() {
            return ServerTime;
        }

        public void setServerTime(String serverTime) {
            ServerTime = serverTime;
        }

        /**
         * Declared below its accessors, which Java allows; it stays null until set.
         */
        private String ServerTime;


        public String getLastSyncTime() {
            return LastSyncTime;
        }

        public void setLastSyncTime(String LastSyncTime) {
            this.LastSyncTime = LastSyncTime;
        }

        public String getNextSyncFrom() {
            return NextSyncFrom;
        }

        public void setNextSyncFrom(String NextSyncFrom) {
            this.NextSyncFrom = NextSyncFrom;
        }
    }
}
