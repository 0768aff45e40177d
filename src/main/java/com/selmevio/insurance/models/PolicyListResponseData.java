/*
 * Carries one entry of a policy list as Gson reads it: each field is tied to its JSON key by
 * @SerializedName, and accessors only read or store values. Dates, flags such as RenewableFlag and
 * the sum insured are all strings, so callers parse or compare them as text. Three booleans tell
 * the caller whether to offer renewal, claim status and document download, and they stay false
 * when their keys are missing. toString yields the policy number, so any widget that renders items
 * through toString shows that number. Unlike PolicyDetail, this class is not Serializable.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists. Every String field starts null and every
 * boolean false until JSON or a setter fills it.
 */
public class PolicyListResponseData {

    /**
     * JSON keys match case-sensitively. A payload key spelled differently from the annotation
     * leaves the field at its default.
     */
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("Plan")
    @Expose
    private String plan;
    /**
     * The getter getdCNNumber keeps the field's lowercase d. The same pattern holds for getsMCode,
     * getsMName, gettPACode, gettPAName and getdRM.
     */
    @SerializedName("DCNNumber")
    @Expose
    private String dCNNumber;
    @SerializedName("QuotationNumber")
    @Expose
    private String quotationNumber;
    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("BusinessType")
    @Expose
    private String businessType;
    @SerializedName("PolicyTenure")
    @Expose
    private String policyTenure;
    @SerializedName("IntermediaryCode")
    @Expose
    private String intermediaryCode;
    @SerializedName("SMCode")
    @Expose
    private String sMCode;
    @SerializedName("SMName")
    @Expose
    private String sMName;
    @SerializedName("vchProposalType")
    @Expose
    private String vchProposalType;
    @SerializedName("ProposalDate")
    @Expose
    private String proposalDate;
    /**
     * "ProposalReciveDate" must equal the payload key letter for letter, or the value never binds.
     */
    @SerializedName("ProposalReciveDate")
    @Expose
    private String proposalReciveDate;
    @SerializedName("ProposalNumber")
    @Expose
    private String proposalNumber;
    @SerializedName("AlternateMobile")
    @Expose
    private String alternateMobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("MobilePhone")
    @Expose
    private String mobilePhone;
    /**
     * The keys "lName" and "mName" start in lowercase, unlike most keys here. Their accessors are
     * spelled getLName and getMName, with capitals.
     */
    @SerializedName("lName")
    @Expose
    private String lName;
    @SerializedName("mName")
    @Expose
    private String mName;
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("PolicyStartDate")
    @Expose
    private String policyStartDate;
    @SerializedName("PolicyEndDate")
    @Expose
    private String policyEndDate;
    /**
     * This field is public, so code can read or write it directly, past the accessors. Its getter
     * is isSumInsured, which returns the String. The JSON key comes from the annotation, so the
     * field's capital S has no effect on binding.
     */
    @SerializedName("SumInsured")
    @Expose
    public String SumInsured;
    @SerializedName("SumInsuredType")
    @Expose
    private String sumInsuredType;
    @SerializedName("MemberTypeDesc")
    @Expose
    private String memberTypeDesc;
    @SerializedName("OfficeName")
    @Expose
    private String officeName;
    @SerializedName("ProposalMobileNo")
    @Expose
    private String proposalMobileNo;
    @SerializedName("MemberId")
    @Expose
    private String memberId;
    @SerializedName("TPAName")
    @Expose
    private String tPAName;
    @SerializedName("TPACode")
    @Expose
    private String tPACode;
    @SerializedName("ProposalCreatedDate")
    @Expose
    private String proposalCreatedDate;
    @SerializedName("ProposalStatus")
    @Expose
    private String proposalStatus;
    @SerializedName("ProposerDOB")
    @Expose
    private String proposerDOB;
    /**
     * Underscored keys bind through the annotation: "Policy_Type" goes into policyType, and
     * "Policy_Expired" into policy_expired.
     */
    @SerializedName("Policy_Type")
    @Expose
    private String policyType;
    @SerializedName("WellnesCoach")
    @Expose
    private String wellnesCoach;
    @SerializedName("DRM")
    @Expose
    private String dRM;
    @SerializedName("HealthAssessment")
    @Expose
    private String healthAssessment;
    @SerializedName("FitnessAssessment")
    @Expose
    private String fitnessAssessment;
    @SerializedName("HealthReturn")
    @Expose
    private String healthReturn;
    /**
     * These flags are strings, not booleans. Testing them needs String.equals against whatever
     * text the payload uses, and a null check first, since an absent key leaves them null.
     */
    @SerializedName("RenewableFlag")
    @Expose
    private String renewableFlag;
    @SerializedName("RenewedFlag")
    @Expose
    private String renewedFlag;
    @SerializedName("LapsedFlag")
    @Expose
    private String lapsedFlag;
    @SerializedName("Policy_Expired")
    @Expose
    private String policy_expired;

    /**
     * This key starts in lowercase, unlike "ShowClaimStatus" and "ShowDownloadDocument". A payload
     * key "ShowRenewButton" would not bind, and the value would stay false.
     */
    @SerializedName("showRenewButton")
    @Expose
    private boolean showRenewButton;

    /**
     * showClaimStatus and showDownloadDocument have no setters. Only Gson's reflective write to
     * the private fields changes them from false.
     */
    @SerializedName("ShowClaimStatus")
    @Expose
    private boolean showClaimStatus;

    @SerializedName("ShowDownloadDocument")
    @Expose
    private boolean showDownloadDocument;

    public boolean isShowDownloadDocument() {
        return showDownloadDocument;
    }

    public boolean isShowClaimStatus() {
        return showClaimStatus;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getdCNNumber() {
        return dCNNumber;
    }

    public void setdCNNumber(String dCNNumber) {
        this.dCNNumber = dCNNumber;
    }

    public String getQuotationNumber() {
        return quotationNumber;
    }

    public void setQuotationNumber(String quotationNumber) {
        this.quotationNumber = quotationNumber;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getIntermediaryCode() {
        return intermediaryCode;
    }

    public void setIntermediaryCode(String intermediaryCode) {
        this.intermediaryCode = intermediaryCode;
    }

    public String getsMCode() {
        return sMCode;
    }

    public void setsMCode(String sMCode) {
        this.sMCode = sMCode;
    }

    public String getsMName() {
        return sMName;
    }

    public void setsMName(String sMName) {
        this.sMName = sMName;
    }

    public String getVchProposalType() {
        return vchProposalType;
    }

    public void setVchProposalType(String vchProposalType) {
        this.vchProposalType = vchProposalType;
    }

    public String getProposalDate() {
        return proposalDate;
    }

    public void setProposalDate(String proposalDate) {
        this.proposalDate = proposalDate;
    }

    public String getProposalReciveDate() {
        return proposalReciveDate;
    }

    public void setProposalReciveDate(String proposalReciveDate) {
        this.proposalReciveDate = proposalReciveDate;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLName() {
        return lName;
    }

    public String getMName() {
        return mName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPolicyTenure() {
        return policyTenure;
    }

    public void setPolicyTenure(String policyTenure) {
        this.policyTenure = policyTenure;
    }

    public String getPolicyStartDate() {
        return policyStartDate;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public String getPolicyEndDate() {
        return policyEndDate;
    }

    public void setPolicyEndDate(String policyEndDate) {
        this.policyEndDate = policyEndDate;
    }

    public String getSumInsuredType() {
        return sumInsuredType;
    }

    public void setSumInsuredType(String sumInsuredType) {
        this.sumInsuredType = sumInsuredType;
    }

    public String getMemberTypeDesc() {
        return memberTypeDesc;
    }

    public void setMemberTypeDesc(String memberTypeDesc) {
        this.memberTypeDesc = memberTypeDesc;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getProposalCreatedDate() {
        return proposalCreatedDate;
    }

    public void setProposalCreatedDate(String proposalCreatedDate) {
        this.proposalCreatedDate = proposalCreatedDate;
    }

    public String gettPACode() {
        return tPACode;
    }

    public void settPACode(String tPACode) {
        this.tPACode = tPACode;
    }

    public String gettPAName() {
        return tPAName;
    }

    public void settPAName(String tPAName) {
        this.tPAName = tPAName;
    }

    public String getProposalStatus() {
        return proposalStatus;
    }

    public void setProposalStatus(String proposalStatus) {
        this.proposalStatus = proposalStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getProposalMobileNo() {
        return proposalMobileNo;
    }

    public void setProposalMobileNo(String proposalMobileNo) {
        this.proposalMobileNo = proposalMobileNo;
    }

    public String getProposerDOB() {
        return proposerDOB;
    }

    public void setProposerDOB(String proposerDOB) {
        this.proposerDOB = proposerDOB;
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

    public String getRenewableFlag() {
        return renewableFlag;
    }

    public void setRenewableFlag(String renewableFlag) {
        this.renewableFlag = renewableFlag;
    }

    public String getRenewedFlag() {
        return renewedFlag;
    }

    public void setRenewedFlag(String renewedFlag) {
        this.renewedFlag = renewedFlag;
    }

    public String getLapsedFlag() {
        return lapsedFlag;
    }

    public void setLapsedFlag(String lapsedFlag) {
        this.lapsedFlag = lapsedFlag;
    }

    public String getPolicy_expired() {
        return policy_expired;
    }

    public void setPolicy_expired(String policy_expired) {
        this.policy_expired = policy_expired;
    }

    public boolean isShowRenewButton() {
        return showRenewButton;
    }

    public void setShowRenewButton(boolean showRenewButton) {
        this.showRenewButton = showRenewButton;
    }

    /**
     * Returns the raw policy number with no formatting, and null when the key was absent or the
     * field never set.
     */
    @Override
    public String toString() {
        return policyNumber;
    }

    /**
     * Despite the is prefix, this returns the SumInsured string unchanged, possibly null.
     */
    public String isSumInsured() {
        return SumInsured;
    }

    /**
     * The parameter sumInsured differs from the field SumInsured only in case, so the assignment
     * reaches the field without this. Naming the parameter SumInsured would shadow the field and
     * make the assignment store nothing.
     */
    public void setSumInsured(String sumInsured) {
        SumInsured = sumInsured;
    }
}
