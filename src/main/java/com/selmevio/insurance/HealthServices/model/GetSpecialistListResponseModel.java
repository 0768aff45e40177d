/*
 * Read-only reply whose specialities sit three levels down, at
 * getData().getHcmresponse().getSpecialities(). Any level can be null, so callers check every
 * step.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * The specialities that the wellness coaching server offers for questions.
 */
public class GetSpecialistListResponseModel {

    /**
     * 0 when absent, since an int has no null.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HcmresponseBean hcmresponse;

        public HcmresponseBean getHcmresponse() {
            return hcmresponse;
        }
    }

    public static class HcmresponseBean {

        private List<Speciality> specialities;

        public List<Speciality> getSpecialities() {
            return specialities;
        }
    }

    public static class Speciality {

        /**
         * All four fields are plain strings. Synonyms is one string, not a list, so any splitting
         * is left to the reader.
         */
        private String id;
        private String displayName;
        private String speciality;
        private String synonyms;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getSynonyms() {
            return synonyms;
        }
    }
}
