/*
 * Holds a code and cover entries that can be reached in two places: directly via getResponse and
 * nested via getData().getResponse(). Each entry has cover code, cover name, document name and
 * limit strings.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class CoverNameResponseModel {
    private int code;
    private Data data;
    /**
     * This list and the one inside Data are separate fields, so filling one leaves the other null;
     * callers must read whichever one was populated.
     */
    private List<CoverNameResponseData> response;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public List<CoverNameResponseData> getResponse() {
        return response;
    }

    public static class CoverNameResponseData {
        private String coverCode;
        private String coverName;
        private String docName;
        /**
         * A String, not a number, so the caller must parse it before comparing amounts.
         */
        private String limit;

        public String getCoverCode() {
            return coverCode;
        }

        public String getCoverName() {
            return coverName;
        }

        public String getDocName() {
            return docName;
        }

        public String getLimit() {
            return limit;
        }
    }

    public static class Data {
        private List<CoverNameResponseData> response;

        public List<CoverNameResponseData> getResponse() {
            return response;
        }
    }
}
