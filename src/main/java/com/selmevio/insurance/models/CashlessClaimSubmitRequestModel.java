/*
 * Holds the fields of a cashless claim submission as a flat bean that Gson turns into JSON, each
 * field under the key named in its @SerializedName. Callers fill it through the setters and pass
 * it to a serializer. Nothing here validates or links fields, so dates, times and codes go out
 * exactly as the caller set them.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashlessClaimSubmitRequestModel {
    @SerializedName("Intimation_Type")
    @Expose
    private String intimationType;

    @SerializedName("Policy_Number")
    @Expose
    private String policyNumber;
    @SerializedName("Patient_Name")
    @Expose
    private String patientName;

    @SerializedName("Cover_Name")
    @Expose
    private String coverName;
    @SerializedName("FamilyId")
    @Expose
    private String familyId;
    @SerializedName("Cover_code")
    @Expose
    private String coverCode;

    @SerializedName("Hospital_Name")
    @Expose
    private String hospitalName;
    @SerializedName("Hospital_Code")
    @Expose
    private String hospitalCode;

    @SerializedName("Date_of_Admission")
    @Expose
    private String dateOfAdmission;
    @SerializedName("Time_of_Admission")
    @Expose
    private String timeOfAdmission;
    @SerializedName("Date_of_Discharge")
    @Expose
    private String dateOfDischarge;
    @SerializedName("Time_of_Discharge")
    @Expose
    private String timeOfDischarge;
    /**
     * Integer rather than int, so an unset amount stays null and Gson, under its default settings,
     * omits it instead of sending 0; only whole amounts fit.
     */
    @SerializedName("Claim_Amount")
    @Expose
    private Integer claimAmount;
    @SerializedName("Claim_Intimation_Source")
    @Expose
    private String claimIntimationSource;
    @SerializedName("Diagnosis")
    @Expose
    private String diagnosis;
    /**
     * Primitive boolean, so it is always written, as false when never set.
     */
    @SerializedName("IsFileUploaded")
    @Expose
    private boolean isFileUploaded;

    /**
     * Boxed Boolean, unlike IsFileUploaded, so it can be left null and then left out of the JSON
     * by default Gson.
     */
    @SerializedName("IsAssistedBy")
    @Expose
    private Boolean IsAssistedBy;

    /**
     * Key diagnosis differs from Diagnosis above only by case; Gson treats them as two separate
     * keys, so the object can carry both values at once, set through setDiag and setDiagnosis
     * respectively.
     */
    @SerializedName("diagnosis")
    @Expose
    private String diag;

    @SerializedName("AssistedBy_empId")
    @Expose
    private String AssistedBy_empId;




    /**
     * Accessors drop the Is prefix, so bean tools see the property as assistedBy while the JSON
     * key stays IsAssistedBy.
     */
    public void setAssistedBy(Boolean assistedBy) {
        IsAssistedBy = assistedBy;
    }




    public Boolean getAssistedBy() {
        return IsAssistedBy;
    }


    public String getAssistedBy_empId() {
        return AssistedBy_empId;
    }

    public void setAssistedBy_empId(String assistedBy_empId) {
        AssistedBy_empId = assistedBy_empId;
    }




    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getIntimationType() {
        return intimationType;
    }

    public void setIntimationType(String intimationType) {
        this.intimationType = intimationType;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getCoverCode() {
        return coverCode;
    }

    public void setCoverCode(String coverCode) {
        this.coverCode = coverCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getDateOfAdmission() {
        return dateOfAdmission;
    }

    public void setDateOfAdmission(String dateOfAdmission) {
        this.dateOfAdmission = dateOfAdmission;
    }

    public String getTimeOfAdmission() {
        return timeOfAdmission;
    }

    public void setTimeOfAdmission(String timeOfAdmission) {
        this.timeOfAdmission = timeOfAdmission;
    }

    public String getDateOfDischarge() {
        return dateOfDischarge;
    }

    public void setDateOfDischarge(String dateOfDischarge) {
        this.dateOfDischarge = dateOfDischarge;
    }

    public String getTimeOfDischarge() {
        return timeOfDischarge;
    }

    public void setTimeOfDischarge(String timeOfDischarge) {
        this.timeOfDischarge = timeOfDischarge;
    }

    public Integer getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(Integer claimAmount) {
        this.claimAmount = claimAmount;
    }

    public String getClaimIntimationSource() {
        return claimIntimationSource;
    }

    public void setClaimIntimationSource(String claimIntimationSource) {
        this.claimIntimationSource = claimIntimationSource;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiag() {
        return diag;
    }

    public void setDiag(String diag) {
        this.diag = diag;
    }

    /**
     * The boolean getter uses the is form, so the bean property is fileUploaded, while the field
     * name isFileUploaded only matters to the serializer through its annotation.
     */
    public boolean isFileUploaded() {
        return isFileUploaded;
    }

    public void setFileUploaded(boolean fileUploaded) {
        isFileUploaded = fileUploaded;
    }
}
