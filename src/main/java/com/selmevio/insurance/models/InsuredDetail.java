/*
 * Holds one insured person's details parsed from JSON, with Gson filling each field from the key
 * named in its @SerializedName. Every value is a String except Covers, which is a list of strings,
 * so ages, dates and amounts stay as raw text for callers to parse. Implementing Serializable lets
 * an instance be written with Java object serialization. toString returns the full name, so string
 * conversion shows the person.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the covers list, so any List implementation assigned through
 * setCovers must itself be serializable. Otherwise, writing the object throws
 * NotSerializableException.
 */
public class InsuredDetail implements Serializable {

    /**
     * Returns the stored list itself, not a copy. It is null when "Covers" was absent or null in
     * the payload, and empty when it was an empty array.
     */
    public List<String> getCovers() {
        return covers;
    }

    public void setCovers(List<String> covers) {
        this.covers = covers;
    }

    /**
     * This field is declared after its accessors, but declaration order has no effect on parsing,
     * since Gson matches by key.
     */
    @Expose
    @SerializedName("Covers")
    private List<String> covers;

    @Expose
    @SerializedName("MemberId")
    private String memberId;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("vchRelation")
    private String vchRelation;
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    /**
     * Age is a String kept alongside DateOfBirth, and neither value is derived from the other
     * here, so the two can disagree. Any arithmetic on either needs parsing first, for example
     * Integer.parseInt on the age.
     */
    @Expose
    @SerializedName("Age")
    private String age;
    @Expose
    @SerializedName("Gender")
    private String gender;
    /**
     * The sum insured is kept as text, and parsing it to a number is left to callers, who must
     * handle null, empty or non-numeric values.
     */
    @Expose
    @SerializedName("SumInsuredPerUnit")
    private String sumInsuredPerUnit;
    @Expose
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @Expose
    @SerializedName("WellnessPartyId")
    private String wellnessPartyId;
    @Expose
    @SerializedName("Applicable_Options")
    private String applicableOptions;
    @Expose
    @SerializedName("PreExistingDiseasesApplicable")
    private String preExistingDiseasesApplicable;
    @Expose
    @SerializedName("ChronicManagementApplicable")
    private String chronicManagementApplicable;
    @Expose
    @SerializedName("Policy_Type")
    private String policyType;
    @Expose
    @SerializedName("HealthReturn")
    private String healthReturn;
    @Expose
    @SerializedName("FitnessAssessment")
    private String fitnessAssessment;
    @Expose
    @SerializedName("WellnesCoach")
    private String wellnesCoach;
    /**
     * The key "DRM" maps to dRM, whose accessors are getdRM and setdRM with a lowercase d after
     * get and set.
     */
    @Expose
    @SerializedName("DRM")
    private String dRM;
    @Expose
    @SerializedName("HealthAssessment")
    private String healthAssessment;

    /**
     * The JSON key is "AadharCradNo", while the field is aadharCardNo. The annotation must keep
     * the payload's spelling, or the value stays null.
     */
    @Expose
    @SerializedName("AadharCradNo")
    private String aadharCardNo;

    @Expose
    @SerializedName("PanNo")
    private String panNo;

    @Expose
    @SerializedName("AlternateMobile")
    private String alternateMobile;

    @Expose
    @SerializedName("Email")
    private String email;


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getVchRelation() {
        return vchRelation;
    }

    public void setVchRelation(String vchRelation) {
        this.vchRelation = vchRelation;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSumInsuredPerUnit() {
        return sumInsuredPerUnit;
    }

    public void setSumInsuredPerUnit(String sumInsuredPerUnit) {
        this.sumInsuredPerUnit = sumInsuredPerUnit;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getWellnessPartyId() {
        return wellnessPartyId;
    }

    public void setWellnessPartyId(String wellnessPartyId) {
        this.wellnessPartyId = wellnessPartyId;
    }

    public String getPreExistingDiseasesApplicable() {
        return preExistingDiseasesApplicable;
    }

    public void setPreExistingDiseasesApplicable(String preExistingDiseasesApplicable) {
        this.preExistingDiseasesApplicable = preExistingDiseasesApplicable;
    }

    public String getChronicManagementApplicable() {
        return chronicManagementApplicable;
    }

    public void setChronicManagementApplicable(String chronicManagementApplicable) {
        this.chronicManagementApplicable = chronicManagementApplicable;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getHealthReturn() {
        return healthReturn;
    }

    public void setHealthReturn(String healthReturn) {
        this.healthReturn = healthReturn;
    }

    public String getFitnessAssessment() {
        return fitnessAssessment;
    }

    public void setFitnessAssessment(String fitnessAssessment) {
        this.fitnessAssessment = fitnessAssessment;
    }

    public String getWellnesCoach() {
        return wellnesCoach;
    }

    public void setWellnesCoach(String wellnesCoach) {
        this.wellnesCoach = wellnesCoach;
    }

    public String getdRM() {
        return dRM;
    }

    public void setdRM(String dRM) {
        this.dRM = dRM;
    }

    public String getHealthAssessment() {
        return healthAssessment;
    }

    public void setHealthAssessment(String healthAssessment) {
        this.healthAssessment = healthAssessment;
    }

    public String getAadharCardNo() {
        return aadharCardNo;
    }

    public void setAadharCardNo(String aadharCardNo) {
        this.aadharCardNo = aadharCardNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    /**
     * Returns fullName, so showing a list of members as text shows their names. It returns null
     * when the FullName key was missing.
     */
    @Override
    public String toString() {
        return fullName;
    }

    /**
     * Applicable_Options is read and written as a single String, unlike Covers, which is a list.
     */
    public String getApplicableOptions() {
        return applicableOptions;
    }

    public void setApplicableOptions(String applicableOptions) {
        this.applicableOptions = applicableOptions;
    }
}
