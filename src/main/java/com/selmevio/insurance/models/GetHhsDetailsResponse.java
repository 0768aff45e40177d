/*
 * Read-only response holding a code, an HHSObj payload and a status flag, plus a nested
 * ResponseMap tree. In that tree, ResultsList carries a list of Activities, an expiry date, a
 * gender and tier name and message strings. Each Activities entry holds code, name and value, all
 * as strings. The nested classes are static, so each can be created and read without an outer
 * instance. Lists and strings read as null, not empty, when unset.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class GetHhsDetailsResponse {
    private int code;
    private HHSObj data;
    private boolean checkHHSStatus;

    public int getCode() {
        return code;
    }

    public HHSObj getData() {
        return data;
    }

    /**
     * Uses a get prefix rather than is for the boolean; it returns false when the field was never
     * assigned.
     */
    public boolean getCheckHHSStatus() {
        return checkHHSStatus;
    }

    public static class ResponseMap {
        private ResultsList resultsList;

        public ResultsList getResultsList() {
            return resultsList;
        }

        public static class ResultsList {
            private List<Activities> activities;
            private String expiryDate;
            private String gender;
            private String tierLevelName;
            private String tierLevelMsg;

            public List<Activities> getActivities() {
                return activities;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public String getGender() {
                return gender;
            }

            public String getTierLevelName() {
                return tierLevelName;
            }

            public String getTierLevelMsg() {
                return tierLevelMsg;
            }

            public static class Activities {
                private String code;
                private String name;
                private String value;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
