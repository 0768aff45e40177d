package com.selmevio.insurance.models;

import java.util.List;

public class ClaimFinalSubmitRequest {
    private Boolean assistedBy;
    private String assistedBy_empId;
    private String city;
    private String claimNumber;
    private String familyID;
    private List<String> filesName;
    private String hospital_Address;
    private String hospital_Name;
    private String intimationType;
    private String policyNumber;
    private String sourcesystem;
    private String state;

    public void setAssistedBy(Boolean assistedBy) {
        this.assistedBy = assistedBy;
    }

    public void setAssistedBy_empId(String assistedBy_empId) {
        this.assistedBy_empId = assistedBy_empId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public void setFamilyID(String familyID) {
        this.familyID = familyID;
    }

    public void setFilesName(List<String> filesName) {
        this.filesName = filesName;
    }

    public void setHospital_Address(String hospital_Address) {
        this.hospital_Address = hospital_Address;
    }

    public void setHospital_Name(String hospital_Name) {
        this.hospital_Name = hospital_Name;
    }

    public void setIntimationType(String intimationType) {
        this.intimationType = intimationType;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setSourcesystem(String sourcesystem) {
        this.sourcesystem = sourcesystem;
    }

    public void setState(String state) {
        this.state = state;
    }
}
