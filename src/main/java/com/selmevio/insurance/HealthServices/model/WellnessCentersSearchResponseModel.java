/*
 * Holds a parsed centre-search reply, nested three levels deep. The top level has a code and a
 * DataBean. The DataBean has a searchId and a Centres wrapper, whose own data field is the list of
 * Centre rows. None of these classes has setters or constructors with arguments, so their private
 * fields can only be filled from outside by reflection. Until then each object field is null.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * Centres found by a search, with the search id they came under.
 */
public class WellnessCentersSearchResponseModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int searchId;
        private Centres data;

        public int getSearchId() {
            return searchId;
        }

        public Centres getData() {
            return data;
        }
    }

    public static class Centres {

        private List<Centre> data;

        /**
         * Null if the reply had no list, so callers must check before iterating.
         */
        public List<Centre> getData() {
            return data;
        }
    }

    public static class Centre {

        private String gtCentername;
        private String gtAddress1;
        private String gtLatitude;
        private String gtLongitude;
        private String gtVendorid;

        public String getGtCentername() {
            return gtCentername;
        }

        public String getGtAddress1() {
            return gtAddress1;
        }

        public String getGtLatitude() {
            return gtLatitude;
        }

        public String getGtLongitude() {
            return gtLongitude;
        }

        public String getGtVendorid() {
            return gtVendorid;
        }
    }
}
