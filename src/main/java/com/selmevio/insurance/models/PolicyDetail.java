/*
 * Models one policy's full details as Gson reads them from JSON. Each private field is bound to
 * its JSON key through @SerializedName, and a plain getter and setter read or store it with no
 * logic in between. Amounts, counts, ages and dates all arrive as strings, so any arithmetic or
 * date comparison needs parsing by the caller. Home and mailing addresses are nested objects of
 * their own types. Any field whose key is absent from the payload stays null.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance walks every non-transient field. A non-null homeAddress or
 * mailingAddress whose class is not Serializable therefore makes it throw
 * NotSerializableException. No serialVersionUID is declared, so the JVM computes one from the
 * class shape, and adding or removing a field changes it and makes earlier serialized forms
 * unreadable.
 */
public class PolicyDetail implements Serializable {

    @SerializedName("AnnualPremium")
    @Expose
    private String annualPremium;
    @SerializedName("ApplicationDate")
    @Expose
    private String applicationDate;
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    @SerializedName("BasicPremium")
    @Expose
    private String basicPremium;
    @SerializedName("BusinessType")
    @Expose
    private String businessType;
    @SerializedName("CustomerCode")
    @Expose
    private String customerCode;
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("Discounts")
    @Expose
    private String discounts;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("FamilyDefinition")
    @Expose
    private String familyDefinition;
    /**
     * The key is "Gson"-bound as "Gender1" with its digit. Renaming the Java field is harmless,
     * but editing the annotation string breaks the mapping.
     */
    @SerializedName("Gender1")
    @Expose
    private String gender1;
    /**
     * The nested JSON object becomes a HomeAddress instance. A missing key or a JSON null leaves
     * this field null, so callers check before reading address parts.
     */
    @SerializedName("HomeAddress")
    @Expose
    private HomeAddress homeAddress;
    @SerializedName("MailingAddress")
    @Expose
    private MailingAddress mailingAddress;
    @SerializedName("MaritalStatus")
    @Expose
    private String maritalStatus;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    @SerializedName("NetPremium")
    @Expose
    private String netPremium;
    @SerializedName("NomineeContactNumber")
    @Expose
    private String nomineeContactNumber;
    /**
     * Counts come as text. For "2", Integer.parseInt gives 2, while an empty or non-numeric value
     * throws NumberFormatException, which callers must handle.
     */
    @SerializedName("NumberofAdults")
    @Expose
    private String numberofAdults;
    @SerializedName("NumberofChildren")
    @Expose
    private String numberofChildren;
    @SerializedName("Plan")
    @Expose
    private String plan;
    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("PolicyOwnerName")
    @Expose
    private String policyOwnerName;
    @SerializedName("PolicyStatus")
    @Expose
    private String policyStatus;
    @SerializedName("Product")
    @Expose
    private String product;
    /**
     * The annotation string must match the payload key letter for letter, so it stays
     * "ProposarAge" whatever the field is called.
     */
    @SerializedName("ProposarAge")
    @Expose
    private String proposarAge;
    @SerializedName("Relationship")
    @Expose
    private String relationship;
    @SerializedName("SumInsured")
    @Expose
    private String sumInsured;
    /**
     * The getter and setter, gettAXDetails and settAXDetails, keep the field's lowercase leading
     * t.
     */
    @SerializedName("TAXDetails")
    @Expose
    private String tAXDetails;
    @SerializedName("Tenure")
    @Expose
    private String tenure;
    @SerializedName("UWDependentEntitlement")
    @Expose
    private String uWDependentEntitlement;
    @SerializedName("UWLoading")
    @Expose
    private String uWLoading;
    @SerializedName("ValidFrom")
    @Expose
    private String validFrom;
    @SerializedName("ValidTo")
    @Expose
    private String validTo;
    /**
     * This is the only key here that starts in lowercase. Because matching is case-sensitive, a
     * payload key "VchNominee" would not bind.
     */
    @SerializedName("vchNominee")
    @Expose
    private String vchNominee;

    /**
     * No accessor validates or converts. A setter accepts null, and a getter returns null for any
     * field never set or absent from the JSON.
     */
    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getFamilyDefinition() {
        return familyDefinition;
    }

    public void setFamilyDefinition(String familyDefinition) {
        this.familyDefinition = familyDefinition;
    }

    public String getuWDependentEntitlement() {
        return uWDependentEntitlement;
    }

    public void setuWDependentEntitlement(String uWDependentEntitlement) {
        this.uWDependentEntitlement = uWDependentEntitlement;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getNumberofAdults() {
        return numberofAdults;
    }

    public void setNumberofAdults(String numberofAdults) {
        this.numberofAdults = numberofAdults;
    }

    public String getNumberofChildren() {
        return numberofChildren;
    }

    public void setNumberofChildren(String numberofChildren) {
        this.numberofChildren = numberofChildren;
    }

    public String getPolicyOwnerName() {
        return policyOwnerName;
    }

    public void setPolicyOwnerName(String policyOwnerName) {
        this.policyOwnerName = policyOwnerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getProposarAge() {
        return proposarAge;
    }

    public void setProposarAge(String proposarAge) {
        this.proposarAge = proposarAge;
    }

    public String getGender1() {
        return gender1;
    }

    public void setGender1(String gender1) {
        this.gender1 = gender1;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public HomeAddress getHomeAddress() {
        return homeAddress;
    }

    /**
     * Stores the caller's reference as is, so later changes to that HomeAddress object show
     * through this getter too.
     */
    public void setHomeAddress(HomeAddress homeAddress) {
        this.homeAddress = homeAddress;
    }

    public MailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(MailingAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVchNominee() {
        return vchNominee;
    }

    public void setVchNominee(String vchNominee) {
        this.vchNominee = vchNominee;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getNomineeContactNumber() {
        return nomineeContactNumber;
    }

    public void setNomineeContactNumber(String nomineeContactNumber) {
        this.nomineeContactNumber = nomineeContactNumber;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    /**
     * The class computes no relation among basic premium, loading, discounts, net, tax and annual
     * premium. Each is exactly the text the JSON held.
     */
    public String getBasicPremium() {
        return basicPremium;
    }

    public void setBasicPremium(String basicPremium) {
        this.basicPremium = basicPremium;
    }

    public String getuWLoading() {
        return uWLoading;
    }

    public void setuWLoading(String uWLoading) {
        this.uWLoading = uWLoading;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getNetPremium() {
        return netPremium;
    }

    public void setNetPremium(String netPremium) {
        this.netPremium = netPremium;
    }

    public String gettAXDetails() {
        return tAXDetails;
    }

    public void settAXDetails(String tAXDetails) {
        this.tAXDetails = tAXDetails;
    }

    public String getAnnualPremium() {
        return annualPremium;
    }

    public void setAnnualPremium(String annualPremium) {
        this.annualPremium = annualPremium;
    }

}
