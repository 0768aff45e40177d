/*
 * Read-only reply in which data is a list of Item, each wrapping one Centre in its own data field,
 * so a centre is read as getData().get(0).getData(). A Centre holds text fields, the Partnertype,
 * and a Fitnesstypes object with one fixed field per fitness type. No field has a setter.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * A wellness centre's page: name, address, location, partnership and, for each fitness type it
 * offers, its gallery, equipment, amenities and virtual tour.
 */
public class WellnessCenterDetailResponseModel {

    private int code;
    /**
     * A list even for one centre's page. Whether it is empty or null, there is no centre to show,
     * so get(0) must be guarded.
     */
    private List<Item> data;

    public int getCode() {
        return code;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        /**
         * Named data like the outer list, so getData() appears twice on the path to a centre.
         */
        private Centre data;

        public Centre getData() {
            return data;
        }
    }

    public static class Centre {

        private String gtCentername;
        private String gtAddress;
        /**
         * Coordinates are strings and must be parsed before use. Double.parseDouble throws on a
         * null or blank value.
         */
        private String gtLatitude;
        private String gtLongitude;
        private Partnertype gtPartnertype;
        private Fitnesstypes gtFitnesstypes;

        public String getGtCentername() {
            return gtCentername;
        }

        public String getGtAddress() {
            return gtAddress;
        }

        public String getGtLatitude() {
            return gtLatitude;
        }

        public String getGtLongitude() {
            return gtLongitude;
        }

        public Partnertype getGtPartnertype() {
            return gtPartnertype;
        }

        public Fitnesstypes getGtFitnesstypes() {
            return gtFitnesstypes;
        }
    }

    /** "1" in gtAffiliated marks an affiliated centre, anything else a preferred one. */
    public static class Partnertype {

        private String gtAffiliated;

        public String getGtAffiliated() {
            return gtAffiliated;
        }
    }

    public static class Fitnesstypes {

        /**
         * There is one field per type instead of a map. A type the centre lacks is null, and a new
         * type needs a new field and getter here.
         */
        private FitnessType gym;
        private FitnessType yoga;
        private FitnessType dance;
        private FitnessType pilates;
        private FitnessType kickboxing;
        private FitnessType aerobics;
        private FitnessType zumba;
        private FitnessType crossfit;

        public FitnessType getGym() {
            return gym;
        }

        public FitnessType getYoga() {
            return yoga;
        }

        public FitnessType getDance() {
            return dance;
        }

        public FitnessType getPilates() {
            return pilates;
        }

        public FitnessType getKickboxing() {
            return kickboxing;
        }

        public FitnessType getAerobics() {
            return aerobics;
        }

        public FitnessType getZumba() {
            return zumba;
        }

        public FitnessType getCrossfit() {
            return crossfit;
        }
    }

    public static class FitnessType {

        /**
         * Each list is null, not empty, when absent. gtVirtualtoururl is a single string that is
         * also null when absent.
         */
        private List<String> gtGallery;
        private List<String> gtEquipments;
        private List<String> gtAmenities;
        private String gtVirtualtoururl;

        public List<String> getGtGallery() {
            return gtGallery;
        }

        public List<String> getGtEquipments() {
            return gtEquipments;
        }

        public List<String> getGtAmenities() {
            return gtAmenities;
        }

        public String getGtVirtualtoururl() {
            return gtVirtualtoururl;
        }
    }
}
