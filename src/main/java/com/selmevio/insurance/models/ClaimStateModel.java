/*
 * Holds an int code and a list of state entries, each with a boxed Integer id and a name.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ClaimStateModel {
    private int code;
    private List<ClaimStateModelData> data;

    public int getCode() {
        return code;
    }

    public List<ClaimStateModelData> getData() {
        return data;
    }

    public static class ClaimStateModelData {
        private Integer stateId;
        private String stateName;

        public Integer getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        /**
         * Returns only stateName, so anything built from toString shows the name. The id has to be
         * read through getStateId, and it may be null.
         */
        @Override
        public String toString() {
            return stateName;
        }
    }
}
