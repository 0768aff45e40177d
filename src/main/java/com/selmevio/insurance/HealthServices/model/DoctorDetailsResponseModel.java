/*
 * Read-only tree for one doctor's profile, reached through getData(), which holds the name and six
 * lists. Several entries wrap their text in Named, so a qualification name is read as
 * getQualifications().get(i).getQualification().getName(). Each Relation ties one practice to its
 * fee, its weekly timings and a virtual number typed as DoctorSearchResponseModel.VnNumbers, so
 * that class is shared by both responses. No field has a setter, and missing values stay at Java
 * defaults.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * A doctor's profile: photos, qualifications, specialisations, registrations, services and the
 * practices (relations) where the doctor sees patients.
 */
public class DoctorDetailsResponseModel {

    /**
     * 0 when absent, since an int cannot be null.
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

        private String name;
        /**
         * Each list is null, not empty, when the reply leaves it out, so check before looping.
         */
        private List<Photo> photos;
        private List<Qualification> qualifications;
        private List<Specialization> specializations;
        private List<Registration> registrations;
        private List<Service> services;
        private List<Relation> relations;

        public String getName() {
            return name;
        }

        public List<Photo> getPhotos() {
            return photos;
        }

        public List<Qualification> getQualifications() {
            return qualifications;
        }

        public List<Specialization> getSpecializations() {
            return specializations;
        }

        public List<Registration> getRegistrations() {
            return registrations;
        }

        public List<Service> getServices() {
            return services;
        }

        public List<Relation> getRelations() {
            return relations;
        }
    }

    /** A named entry: a qualification, college, council or service. */
    public static class Named {

        /**
         * Only field of the shared wrapper. A null Named and a Named whose name is null are
         * separate cases to check.
         */
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Photo {

        /**
         * Defaults to false when absent. Its name differs from the isDefault field of the search
         * response's Photo, so the two types are not interchangeable.
         */
        private boolean photoDefault;
        private String photoUrl;

        public boolean getPhotoDefault() {
            return photoDefault;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }

    public static class Qualification {

        private Named qualification;
        private Named college;
        /**
         * The year is kept as text, so it is shown as sent and must be parsed before any
         * arithmetic.
         */
        private String completionYear;

        public Named getQualification() {
            return qualification;
        }

        public Named getCollege() {
            return college;
        }

        public String getCompletionYear() {
            return completionYear;
        }
    }

    public static class Specialization {

        /**
         * Nested twice, so the text is read as getSubspecialization().getSubspecialization().
         */
        private Subspecialization subspecialization;

        public Subspecialization getSubspecialization() {
            return subspecialization;
        }
    }

    public static class Subspecialization {

        private String subspecialization;

        public String getSubspecialization() {
            return subspecialization;
        }
    }

    public static class Registration {

        /**
         * The registration number is text, so it keeps any letters or leading zeros.
         */
        private String registrationNumber;
        private Named registrationCouncil;
        private String registrationYear;

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public Named getRegistrationCouncil() {
            return registrationCouncil;
        }

        public String getRegistrationYear() {
            return registrationYear;
        }
    }

    public static class Service {

        /**
         * Another Named wrapper; the service text is getService().getName().
         */
        private Named service;

        public Named getService() {
            return service;
        }
    }

    /** A practice of the doctor, with its fee, address, timings and virtual number. */
    public static class Relation {

        private Practice practice;
        /**
         * The fee is text here, while the search response's Doctor holds consultationFees as an
         * int, so values from the two must be converted before they are compared.
         */
        private String consultationFee;
        private VisitTimings visitTimings;
        /**
         * Borrowed from DoctorSearchResponseModel, so any change to that class changes this
         * response too.
         */
        private DoctorSearchResponseModel.VnNumbers vnNumbers;

        public Practice getPractice() {
            return practice;
        }

        public String getConsultationFee() {
            return consultationFee;
        }

        public VisitTimings getVisitTimings() {
            return visitTimings;
        }

        public DoctorSearchResponseModel.VnNumbers getVnNumbers() {
            return vnNumbers;
        }
    }

    public static class Practice {

        private String name;
        private String streetAddress;
        /**
         * Coordinates are strings, and Double.parseDouble throws on a null or blank value, so
         * check first.
         */
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    public static class VisitTimings {

        /**
         * There is one field per weekday, so a day the reply omits is null rather than an empty
         * Sessions.
         */
        private Sessions monday;
        private Sessions tuesday;
        private Sessions wednesday;
        private Sessions thursday;
        private Sessions friday;
        private Sessions saturday;
        private Sessions sunday;

        public Sessions getMonday() {
            return monday;
        }

        public Sessions getTuesday() {
            return tuesday;
        }

        public Sessions getWednesday() {
            return wednesday;
        }

        public Sessions getThursday() {
            return thursday;
        }

        public Sessions getFriday() {
            return friday;
        }

        public Sessions getSaturday() {
            return saturday;
        }

        public Sessions getSunday() {
            return sunday;
        }
    }

    /** A day's two visiting sessions. */
    public static class Sessions {

        /**
         * There are two fixed sessions per day. Any time not sent is null, so each of the four
         * getters needs its own null check.
         */
        private String session1StartTime;
        private String session1EndTime;
        private String session2StartTime;
        private String session2EndTime;

        public String getSession1StartTime() {
            return session1StartTime;
        }

        public String getSession1EndTime() {
            return session1EndTime;
        }

        public String getSession2StartTime() {
            return session2StartTime;
        }

        public String getSession2EndTime() {
            return session2EndTime;
        }
    }
}
