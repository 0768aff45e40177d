/*
 * Collects the fields of a final claim submission in a mutable object: claim and policy numbers,
 * family ID, hospital name and address, city, state, intimation type, source system, uploaded file
 * names and who assisted. Each field has a plain getter and setter with no validation. Callers
 * therefore fill it field by field, and whatever they set, null included, is what the object
 * carries.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ClaimFinalSubmitRequest {
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Unboxing a null
     * into a boolean throws a NullPointerException.
     */
    private Boolean assistedBy;
    /**
     * Plain string kept apart from assistedBy; nothing here requires it to be set when assistedBy
     * is true.
     */
    private String assistedBy_empId;
    private String city;
    private String claimNumber;
    private String familyID;
    /**
     * setFilesName stores the caller's list reference and getFilesName returns that same list.
     * Later edits to the list therefore show up in this request.
     */
    private List<String> filesName;
    private String hospital_Address;
    private String hospital_Name;
    private String intimationType;
    private String policyNumber;
    private String sourcesystem;
    private String state;

    public Boolean getAssistedBy() {
        return assistedBy;
    }

    public void setAssistedBy(Boolean assistedBy) {
        this.assistedBy = assistedBy;
    }

    public String getAssistedBy_empId() {
        return assistedBy_empId;
    }

    public void setAssistedBy_empId(String assistedBy_empId) {
        this.assistedBy_empId = assistedBy_empId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public String getFamilyID() {
        return familyID;
    }

    public void setFamilyID(String familyID) {
        this.familyID = familyID;
    }

    public List<String> getFilesName() {
        return filesName;
    }

    public void setFilesName(List<String> filesName) {
        this.filesName = filesName;
    }

    public String getHospital_Address() {
        return hospital_Address;
    }

    public void setHospital_Address(String hospital_Address) {
        this.hospital_Address = hospital_Address;
    }

    public String getHospital_Name() {
        return hospital_Name;
    }

    public void setHospital_Name(String hospital_Name) {
        this.hospital_Name = hospital_Name;
    }

    public String getIntimationType() {
        return intimationType;
    }

    public void setIntimationType(String intimationType) {
        this.intimationType = intimationType;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getSourcesystem() {
        return sourcesystem;
    }

    public void setSourcesystem(String sourcesystem) {
        this.sourcesystem = sourcesystem;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
