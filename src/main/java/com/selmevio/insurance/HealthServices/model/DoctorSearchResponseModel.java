/*
 * Read-only result of a doctor search. getData() gives a DataBean holding the searchId and the
 * list of Doctor entries. Qualification, Photo and VnNumbers implement Serializable, but Doctor
 * and DataBean do not, so a whole Doctor cannot be written by Java serialization. VnNumbers is
 * also reused by DoctorDetailsResponseModel.
 */
package com.selmevio.insurance.HealthServices.model;

import java.io.Serializable;
import java.util.List;

/**
 * Doctors found by a search, with the search id that the next page is asked with.
 */
public class DoctorSearchResponseModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int both here and in DoctorSearchRequestModel, so it passes between them without
         * conversion. It reads 0 when absent.
         */
        private int searchId;
        /**
         * Named data like the outer field, so the list is reached as getData().getData(). It is
         * null when absent.
         */
        private List<Doctor> data;

        public int getSearchId() {
            return searchId;
        }

        public List<Doctor> getData() {
            return data;
        }
    }

    public static class Doctor {

        /**
         * Numeric here, while DoctorDetailsRequestModel takes doctorId as a String, so it must be
         * converted before a detail request, for example 42 to "42".
         */
        private int doctorId;
        private String doctorName;
        private String city;
        private String country;
        private String locality;
        /**
         * A whole-number fee. A missing fee reads as 0, the same as a free consultation.
         */
        private int consultationFees;
        private List<Qualification> qualifications;
        private List<Photo> photos;
        private String latitude;
        private String longitude;
        private VnNumbers vnNumbers;

        public int getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getLocality() {
            return locality;
        }

        public int getConsultationFees() {
            return consultationFees;
        }

        public List<Qualification> getQualifications() {
            return qualifications;
        }

        public List<Photo> getPhotos() {
            return photos;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public VnNumbers getVnNumbers() {
            return vnNumbers;
        }
    }

    public static class Qualification implements Serializable {

        private String qualification;

        public String getQualification() {
            return qualification;
        }
    }

    public static class Photo implements Serializable {

        /**
         * False when absent; it is read through getIsDefault().
         */
        private boolean isDefault;
        private String url;

        public boolean getIsDefault() {
            return isDefault;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The doctor's virtual number; the extension is dialled after a pause. */
    public static class VnNumbers implements Serializable {

        /**
         * Number and extension are separate strings, so either can be null without the other.
         */
        private String number;
        private String extension;

        public String getNumber() {
            return number;
        }

        public String getExtension() {
            return extension;
        }
    }
}
