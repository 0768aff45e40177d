/*
 * Maps a JSON payload whose "Response" key holds an array of provider records into a list of
 * HospitalResponseData objects, alongside a message string and an integer code. Gson fills the
 * fields by reflection, using each @SerializedName string as the JSON key, so parsing uses neither
 * a constructor nor the setters; the setters let code build or change instances directly. Every
 * provider value except the rating arrives as a String. Any caller that needs numbers, flags or
 * coordinates must parse them itself and handle null when a key is absent.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HospitalDetailResponse {

    /**
     * The payload key is "Response", not the field name. If the annotation string stops matching
     * the payload, Gson finds no value and leaves the list null instead of failing. An empty JSON
     * array gives an empty list, while a JSON null or a missing key gives null, so callers should
     * check for both before iterating.
     */
    @Expose
    @SerializedName("Response")
    private List<HospitalResponseData> responseData;
    private String msg;
    /**
     * As a primitive int it defaults to 0 when the key is absent or skipped, so a 0 cannot be told
     * apart from a missing code.
     */
    private int code;

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this
     * response. It is null until Gson or setResponseData fills it.
     */
    public List<HospitalResponseData> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<HospitalResponseData> responseData) {
        this.responseData = responseData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * One provider record from the "Response" array. Because this is a non-static inner class,
     * code that creates one with new needs an enclosing HospitalDetailResponse, written as
     * outer.new HospitalResponseData(). All but the rating are held as raw text, so a value such
     * as "12" for a bed count stays a string until a caller parses it.
     */
    public class HospitalResponseData {


        @Expose
        @SerializedName("Provider_Id")
        private String provider_id;

        @Expose
        @SerializedName("Provider_Code")
        private String provider_code;

        @Expose
        @SerializedName("Provider_Name")
        private String provider_name;

        @Expose
        @SerializedName("Provider_Address")
        private String provider_address;

        @Expose
        @SerializedName("Provider_City")
        private String provider_city;

        @Expose
        @SerializedName("Provider_State")
        private String provider_state;

        @Expose
        @SerializedName("Network_Status")
        private String network_status;

        @Expose
        @SerializedName("Provider_Mobile")
        private String provider_mobile;

        @Expose
        @SerializedName("Provider_Std_Code")
        private String provider_stdCode;

        @Expose
        @SerializedName("Provider_Land_Line")
        private String provider_landLine;

        /**
         * Kept as the raw text from the payload with no boolean conversion, so any check against a
         * flag value must compare against the exact text the server sends.
         */
        @Expose
        @SerializedName("BlackListed")
        private String blacklisted;

        /**
         * The JSON key is spelled "PrefferedType", while the field and accessors use
         * preferredType. The annotation must keep the payload's spelling for the value to be read.
         */
        @Expose
        @SerializedName("PrefferedType")
        private String preferredType;

        /**
         * Latitude and longitude stay strings, so building a coordinate needs Double.parseDouble
         * on each. That call throws NumberFormatException on an empty or non-numeric string and
         * NullPointerException on null.
         */
        @Expose
        @SerializedName("Latitude")
        private String latitude;

        @Expose
        @SerializedName("Longitude")
        private String longitude;

        @Expose
        @SerializedName("ProviderType")
        private String providerType;

        @Expose
        @SerializedName("Fwa")
        private String fwa;

        /**
         * The keys starting with "dec" and the waiver key keep the server's exact casing,
         * including the lowercase segments. Gson matches keys case-sensitively, so these
         * annotation strings cannot be normalized.
         */
        @Expose
        @SerializedName("decOPDConsultationdiscount")
        private String decOPDConsultationdiscount;

        @Expose
        @SerializedName("decOPDInvestigationdiscount")
        private String decOPDInvestigationdiscount;

        @Expose
        @SerializedName("decOPDPharmacydiscount")
        private String decOPDPharmacydiscount;

        @Expose
        @SerializedName("decIPDNMEAmount")
        private String decIPDNMEAmount;

        @Expose
        @SerializedName("IsIPDNMEWaiver")
        private String isIPDNMEWaiver;

        /**
         * The counts and ratios from here on are kept as Strings, so a non-numeric value from the
         * server is read without error. Switching any of them to a numeric type would make Gson
         * throw on such text.
         */
        @Expose
        @SerializedName("noOfDoctors")
        private String noOfDoctors;

        @Expose
        @SerializedName("drQualifiedbyMCI")
        private String drQualifiedbyMCI;

        @Expose
        @SerializedName("noOfConsultant")
        private String noOfConsultant;

        @Expose
        @SerializedName("noOfsurgeons")
        private String noOfsurgeons;

        @Expose
        @SerializedName("noofqualifiednurses")
        private String noofqualifiednurses;

        @Expose
        @SerializedName("noofICUbeds")
        private String noofICUbeds;

        @Expose
        @SerializedName("noofdrcwithMBBS")
        private String noofdrcwithMBBS;

        @Expose
        @SerializedName("noofqualifiedNursesInIcu")
        private String noofqualifiedNursesInIcu;

        @Expose
        @SerializedName("AccreditationreceivedbytheHospital")
        private String accreditationreceivedbytheHospital;

        @Expose
        @SerializedName("doctorbedratio")
        private String doctorbedratio;

        @Expose
        @SerializedName("nursebedratio")
        private String nursebedratio;

        @Expose
        @SerializedName("doctorICUratio")
        private String doctorICUratio;

        @Expose
        @SerializedName("nurseICUratio")
        private String nurseICUratio;

        @Expose
        @SerializedName("averageadmissionTime")
        private String averageadmissionTime;

        /**
         * The key is spelled "averegedischargeTime" as in the payload, and the field and its
         * accessors copy that spelling.
         */
        @Expose
        @SerializedName("averegedischargeTime")
        private String averegedischargeTime;

        @Expose
        @SerializedName("averagelengthofstayformedical")
        private String averagelengthofstayformedical;

        @Expose
        @SerializedName("averagelengthofstayforsurgical")
        private String averagelengthofstayforsurgical;

        /**
         * The key "C_SECTIONRATE" maps to cSectionrate. Its accessors are getcSectionrate and
         * setcSectionrate, with a lowercase c after get and set.
         */
        @Expose
        @SerializedName("C_SECTIONRATE")
        private String cSectionrate;

        /**
         * This total bed count is separate from noofICUbeds. Both are strings, so summing or
         * comparing them needs parsing first.
         */
        @Expose
        @SerializedName("NoofBeds")
        private String noofBeds;

        /**
         * This is the only non-String value: a boxed Float. Gson fills it from a JSON number or a
         * numeric string and leaves it null when the key is missing or null. Auto-unboxing it into
         * a float then throws NullPointerException, so callers should check for null first.
         */
        @Expose
        @SerializedName("Provider_Rating")
        private Float provider_rating;

        /**
         * The key is lowercase "website", unlike the capitalized keys at the top of the record.
         */
        @Expose
        @SerializedName("website")
        private String website;


        /**
         * These accessors read and write fields directly, with no checks or conversion, so a null
         * or empty value from the payload passes through unchanged.
         */
        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getProvider_code() {
            return provider_code;
        }

        public void setProvider_code(String provider_code) {
            this.provider_code = provider_code;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getProvider_address() {
            return provider_address;
        }

        public void setProvider_address(String provider_address) {
            this.provider_address = provider_address;
        }

        public String getProvider_city() {
            return provider_city;
        }

        public void setProvider_city(String provider_city) {
            this.provider_city = provider_city;
        }

        public String getProvider_state() {
            return provider_state;
        }

        public void setProvider_state(String provider_state) {
            this.provider_state = provider_state;
        }

        public String getNetwork_status() {
            return network_status;
        }

        public void setNetwork_status(String network_status) {
            this.network_status = network_status;
        }

        public String getProvider_mobile() {
            return provider_mobile;
        }

        public void setProvider_mobile(String provider_mobile) {
            this.provider_mobile = provider_mobile;
        }

        public String getProvider_stdCode() {
            return provider_stdCode;
        }

        public void setProvider_stdCode(String provider_stdCode) {
            this.provider_stdCode = provider_stdCode;
        }

        public String getProvider_landLine() {
            return provider_landLine;
        }

        public void setProvider_landLine(String provider_landLine) {
            this.provider_landLine = provider_landLine;
        }

        public String getBlacklisted() {
            return blacklisted;
        }

        public void setBlacklisted(String blacklisted) {
            this.blacklisted = blacklisted;
        }

        public String getPreferredType() {
            return preferredType;
        }

        public void setPreferredType(String preferredType) {
            this.preferredType = preferredType;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public String getFwa() {
            return fwa;
        }

        public void setFwa(String fwa) {
            this.fwa = fwa;
        }

        public String getDecOPDConsultationdiscount() {
            return decOPDConsultationdiscount;
        }

        public void setDecOPDConsultationdiscount(String decOPDConsultationdiscount) {
            this.decOPDConsultationdiscount = decOPDConsultationdiscount;
        }

        public String getDecOPDInvestigationdiscount() {
            return decOPDInvestigationdiscount;
        }

        public void setDecOPDInvestigationdiscount(String decOPDInvestigationdiscount) {
            this.decOPDInvestigationdiscount = decOPDInvestigationdiscount;
        }

        public String getDecOPDPharmacydiscount() {
            return decOPDPharmacydiscount;
        }

        public void setDecOPDPharmacydiscount(String decOPDPharmacydiscount) {
            this.decOPDPharmacydiscount = decOPDPharmacydiscount;
        }

        public String getDecIPDNMEAmount() {
            return decIPDNMEAmount;
        }

        public void setDecIPDNMEAmount(String decIPDNMEAmount) {
            this.decIPDNMEAmount = decIPDNMEAmount;
        }

        public String getIsIPDNMEWaiver() {
            return isIPDNMEWaiver;
        }

        public void setIsIPDNMEWaiver(String isIPDNMEWaiver) {
            this.isIPDNMEWaiver = isIPDNMEWaiver;
        }

        public String getNoOfDoctors() {
            return noOfDoctors;
        }

        public void setNoOfDoctors(String noOfDoctors) {
            this.noOfDoctors = noOfDoctors;
        }

        public String getDrQualifiedbyMCI() {
            return drQualifiedbyMCI;
        }

        public void setDrQualifiedbyMCI(String drQualifiedbyMCI) {
            this.drQualifiedbyMCI = drQualifiedbyMCI;
        }

        public String getNoOfConsultant() {
            return noOfConsultant;
        }

        public void setNoOfConsultant(String noOfConsultant) {
            this.noOfConsultant = noOfConsultant;
        }

        public String getNoOfsurgeons() {
            return noOfsurgeons;
        }

        public void setNoOfsurgeons(String noOfsurgeons) {
            this.noOfsurgeons = noOfsurgeons;
        }

        public String getNoofqualifiednurses() {
            return noofqualifiednurses;
        }

        public void setNoofqualifiednurses(String noofqualifiednurses) {
            this.noofqualifiednurses = noofqualifiednurses;
        }

        public String getNoofICUbeds() {
            return noofICUbeds;
        }

        public void setNoofICUbeds(String noofICUbeds) {
            this.noofICUbeds = noofICUbeds;
        }

        public String getNoofdrcwithMBBS() {
            return noofdrcwithMBBS;
        }

        public void setNoofdrcwithMBBS(String noofdrcwithMBBS) {
            this.noofdrcwithMBBS = noofdrcwithMBBS;
        }

        public String getNoofqualifiedNursesInIcu() {
            return noofqualifiedNursesInIcu;
        }

        public void setNoofqualifiedNursesInIcu(String noofqualifiedNursesInIcu) {
            this.noofqualifiedNursesInIcu = noofqualifiedNursesInIcu;
        }

        public String getAccreditationreceivedbytheHospital() {
            return accreditationreceivedbytheHospital;
        }

        public void setAccreditationreceivedbytheHospital(String accreditationreceivedbytheHospital) {
            this.accreditationreceivedbytheHospital = accreditationreceivedbytheHospital;
        }

        public String getDoctorbedratio() {
            return doctorbedratio;
        }

        public void setDoctorbedratio(String doctorbedratio) {
            this.doctorbedratio = doctorbedratio;
        }

        public String getNursebedratio() {
            return nursebedratio;
        }

        public void setNursebedratio(String nursebedratio) {
            this.nursebedratio = nursebedratio;
        }

        public String getDoctorICUratio() {
            return doctorICUratio;
        }

        public void setDoctorICUratio(String doctorICUratio) {
            this.doctorICUratio = doctorICUratio;
        }

        public String getNurseICUratio() {
            return nurseICUratio;
        }

        public void setNurseICUratio(String nurseICUratio) {
            this.nurseICUratio = nurseICUratio;
        }

        public String getAverageadmissionTime() {
            return averageadmissionTime;
        }

        public void setAverageadmissionTime(String averageadmissionTime) {
            this.averageadmissionTime = averageadmissionTime;
        }

        public String getAveregedischargeTime() {
            return averegedischargeTime;
        }

        public void setAveregedischargeTime(String averegedischargeTime) {
            this.averegedischargeTime = averegedischargeTime;
        }

        public String getAveragelengthofstayformedical() {
            return averagelengthofstayformedical;
        }

        public void setAveragelengthofstayformedical(String averagelengthofstayformedical) {
            this.averagelengthofstayformedical = averagelengthofstayformedical;
        }

        public String getAveragelengthofstayforsurgical() {
            return averagelengthofstayforsurgical;
        }

        public void setAveragelengthofstayforsurgical(String averagelengthofstayforsurgical) {
            this.averagelengthofstayforsurgical = averagelengthofstayforsurgical;
        }

        public String getcSectionrate() {
            return cSectionrate;
        }

        public void setcSectionrate(String cSectionrate) {
            this.cSectionrate = cSectionrate;
        }

        public String getNoofBeds() {
            return noofBeds;
        }

        public void setNoofBeds(String noofBeds) {
            this.noofBeds = noofBeds;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        /**
         * Returns the provider name, so string conversion of a record, for example when a list of
         * records is shown as text, yields the name. It returns null when Provider_Name was
         * missing.
         */
        @Override
        public String toString() {
            return provider_name;
        }

        /**
         * Returns the boxed value as stored, null included, so unboxing is left to the caller.
         */
        public Float getProvider_rating() {
            return provider_rating;
        }

        public void setProvider_rating(Float provider_rating) {
            this.provider_rating = provider_rating;
        }
    }
}
