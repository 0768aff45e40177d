/*
 * Holds an int code, a message and a list of search hits. Each hit has an int sub-type id, a
 * display name and a type string.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class FAQSearchResponse {
    private int code;
    private List<FAQSearchResponseData> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<FAQSearchResponseData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class FAQSearchResponseData {
        /**
         * Primitive int, so a missing value reads as 0 rather than null, and 0 cannot be told
         * apart from a real zero id.
         */
        private int caseSub_typeId;
        private String display_name;
        private String type;

        public int getCaseSub_typeId() {
            return caseSub_typeId;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getType() {
            return type;
        }
    }
}
