/*
 * Holds the parsed reply of a claims-history request as plain Gson-mapped objects. The top level
 * is an envelope with a numeric code, a message, error text and a list of Data entries. Each Data
 * entry carries a list of ClaimHistory records and a string-to-string map keyed by status text,
 * while StatusMapping offers those status keys as fixed fields. Gson fills every field by
 * reflection using its @SerializedName key, callers read values back through the getters, and no
 * method validates, converts or fetches anything, so any object-typed value may be null when its
 * key is absent.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DashboardClaimsHistory {

    /**
     * Primitive int, so a reply without a "code" key reads as 0, the same as an explicit 0;
     * nothing in this class tells the two cases apart.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Stays null when the "msg" key is missing or its JSON value is null.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Starts as null and stays null when the reply has no "data" key, so callers must check before
     * iterating; an empty JSON array gives an empty list instead. Each array element becomes one
     * inner Data object.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    /**
     * Kept as raw text; nothing here ties it to code or msg, so a reply may carry any combination
     * of the three.
     */
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Reads the stored int as is; this class draws no success or failure meaning from it.
     */
    public int getCode() {
        return code;
    }

    /**
     * Only overwrites the field; it does not touch msg, error or data.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Hands back the stored list reference itself, so adding or removing entries through it
     * changes this object's contents.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; passing null restores the state of a reply that
     * had no "data" key.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    /**
     * Overwrites the text only; code keeps whatever value it had.
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * One claim record. Every field is a String, including the dates and amounts, so no date or
     * number parsing and no format check happens here. Callers that convert a value must handle
     * null, empty or non-numeric text themselves.
     */
    public class ClaimHistory {

        /**
         * Key names mix prefixed forms such as vchPolicyNumber with underscore forms such as
         * Claim_Number and capitalised forms such as Status. Each must match the reply exactly, so
         * changing a serialized name here silently empties that one field without any error.
         */
        @SerializedName("vchPolicyNumber")
        @Expose
        private String vchPolicyNumber;
        @SerializedName("Claim_Number")
        @Expose
        private String claimNumber;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Kept as text in whatever format the reply sends; comparing two of these strings orders
         * them by characters, not by calendar date.
         */
        @SerializedName("Date_Of_Admission")
        @Expose
        private String dateOfAdmission;
        @SerializedName("Hospital")
        @Expose
        private String hospital;
        @SerializedName("Product")
        @Expose
        private String product;
        @SerializedName("Diagnosis")
        @Expose
        private String diagnosis;
        @SerializedName("Policy_Start_Date")
        @Expose
        private String policyStartDate;
        @SerializedName("Policy_End_Date")
        @Expose
        private String policyEndDate;
        /**
         * Held apart from Status; nothing here links a SubStatus value to a Status value or checks
         * that they agree.
         */
        @SerializedName("SubStatus")
        @Expose
        private String subStatus;
        /**
         * Like the other dates it is plain text, and a missing key leaves null rather than an
         * empty string.
         */
        @SerializedName("Intimation_Date")
        @Expose
        private String intimationDate;
        @SerializedName("Approved_Date")
        @Expose
        private String approvedDate;
        @SerializedName("Recommend_Date")
        @Expose
        private String recommendDate;
        /**
         * Text, not a number: a value such as "12500.50" needs Double.parseDouble or new
         * BigDecimal before arithmetic, and both throw NumberFormatException on empty text.
         */
        @SerializedName("Approved_Amount")
        @Expose
        private String approvedAmount;
        @SerializedName("vchRemarks")
        @Expose
        private String vchRemarks;
        @SerializedName("Date_Of_Discharge")
        @Expose
        private String dateOfDischarge;
        /**
         * The serialized name must keep exactly the spelling written here to match the reply key;
         * the Java field name can change freely because Gson binds by the annotation.
         */
        @SerializedName("Claiment_Name")
        @Expose
        private String claimentName;
        /**
         * Same text form as Approved_Amount; the two come from separate keys, so nothing here
         * checks one against the other.
         */
        @SerializedName("Claim_Amount")
        @Expose
        private String claimAmount;
        /**
         * Kept as received; no ordering or ranking is derived from it in this class.
         */
        @SerializedName("vchPriority")
        @Expose
        private String vchPriority;
        /**
         * Text like the other amounts; a missing key leaves null rather than zero, so a sum over
         * records must treat null separately.
         */
        @SerializedName("mnyDeduction")
        @Expose
        private String mnyDeduction;
        @SerializedName("Intermediary_Code")
        @Expose
        private String intermediaryCode;
        /**
         * Separate from Claiment_Name and Client_Name; each field is filled only from its own key,
         * never copied from another.
         */
        @SerializedName("Patient_Name")
        @Expose
        private String patientName;
        @SerializedName("Client_Code")
        @Expose
        private String clientCode;
        /**
         * Distinct from the Hospital key above; both may be present, and neither is derived from
         * the other.
         */
        @SerializedName("Hospital_Name")
        @Expose
        private String hospitalName;
        @SerializedName("Policy_Type")
        @Expose
        private String policyType;
        @SerializedName("Client_Name")
        @Expose
        private String clientName;
        @SerializedName("Hospital_Address")
        @Expose
        private String hospitalAddress;
        @SerializedName("Scheme")
        @Expose
        private String scheme;
        /**
         * Hospital_Name, Hospital_Address and Hospital_City are independent keys, so any of them
         * may be null while the others are set.
         */
        @SerializedName("Hospital_City")
        @Expose
        private String hospitalCity;

        /**
         * Getters and setters in this class only read and write the matching field; none trims,
         * parses or supplies a default value.
         */
        public String getVchPolicyNumber() {
            return vchPolicyNumber;
        }

        public void setVchPolicyNumber(String vchPolicyNumber) {
            this.vchPolicyNumber = vchPolicyNumber;
        }

        public String getClaimNumber() {
            return claimNumber;
        }

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDateOfAdmission() {
            return dateOfAdmission;
        }

        public void setDateOfAdmission(String dateOfAdmission) {
            this.dateOfAdmission = dateOfAdmission;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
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

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getIntimationDate() {
            return intimationDate;
        }

        public void setIntimationDate(String intimationDate) {
            this.intimationDate = intimationDate;
        }

        public String getApprovedDate() {
            return approvedDate;
        }

        public void setApprovedDate(String approvedDate) {
            this.approvedDate = approvedDate;
        }

        public String getRecommendDate() {
            return recommendDate;
        }

        public void setRecommendDate(String recommendDate) {
            this.recommendDate = recommendDate;
        }

        public String getApprovedAmount() {
            return approvedAmount;
        }

        public void setApprovedAmount(String approvedAmount) {
            this.approvedAmount = approvedAmount;
        }

        public String getVchRemarks() {
            return vchRemarks;
        }

        public void setVchRemarks(String vchRemarks) {
            this.vchRemarks = vchRemarks;
        }

        public String getDateOfDischarge() {
            return dateOfDischarge;
        }

        public void setDateOfDischarge(String dateOfDischarge) {
            this.dateOfDischarge = dateOfDischarge;
        }

        public String getClaimentName() {
            return claimentName;
        }

        public void setClaimentName(String claimentName) {
            this.claimentName = claimentName;
        }

        public String getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(String claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getVchPriority() {
            return vchPriority;
        }

        public void setVchPriority(String vchPriority) {
            this.vchPriority = vchPriority;
        }

        public String getMnyDeduction() {
            return mnyDeduction;
        }

        public void setMnyDeduction(String mnyDeduction) {
            this.mnyDeduction = mnyDeduction;
        }

        public String getIntermediaryCode() {
            return intermediaryCode;
        }

        public void setIntermediaryCode(String intermediaryCode) {
            this.intermediaryCode = intermediaryCode;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getHospitalCity() {
            return hospitalCity;
        }

        public void setHospitalCity(String hospitalCity) {
            this.hospitalCity = hospitalCity;
        }

    }


    /**
     * One entry of the top-level data list, pairing a group of claim records with a status-label
     * map. Because the envelope holds a list of these, a reply can carry several groups, each with
     * its own map.
     */
    public class Data {
        /**
         * Null when the "ClaimHistory" key is absent; an empty array gives an empty list.
         */
        @SerializedName("ClaimHistory")
        @Expose
        private List<ClaimHistory> claimHistory = null;

        /**
         * Declared as a Map rather than the StatusMapping class, so every status key the reply
         * sends is kept, including ones with no matching field in StatusMapping. The map itself is
         * null when the "StatusMapping" key is missing.
         */
        @SerializedName("StatusMapping")
        @Expose
        private Map<String, String> statusMapping;

        /**
         * Returns the stored list reference; null must be handled before iterating.
         */
        public List<ClaimHistory> getClaimHistory() {
            return claimHistory;
        }

        /**
         * Replaces the list reference; it does not merge with entries already held.
         */
        public void setClaimHistory(List<ClaimHistory> claimHistory) {
            this.claimHistory = claimHistory;
        }

        /**
         * Returns the stored map itself; lookups match keys exactly, so "Claim Paid" and "claim
         * paid" are different keys, and get with a key absent from the reply returns null.
         */
        public Map<String, String> getStatusMapping() {
            return statusMapping;
        }

        /**
         * Replaces the whole map; nothing here keeps keys in step with any StatusMapping object.
         */
        public void setStatusMapping(Map<String, String> statusMapping) {
            this.statusMapping = statusMapping;
        }
    }

    public class StatusMapping {

        /**
         * Keys are exact text, including capitals and spacing: "Recommended for Qc" and
         * "Recommended PreAuth QC" differ in case, and a mismatch of one letter leaves the field
         * null.
         */
        @SerializedName("DRM Approved")
        @Expose
        private String dRMApproved;

        @SerializedName("Request For Payment Update")
        @Expose
        private String requestForPaymentUpdate;

        @SerializedName("Denied")
        @Expose
        private String denied;

        @SerializedName("Authorized")
        @Expose
        private String authorized;
        @SerializedName("Approved")
        @Expose
        private String approved;
        @SerializedName("Claim Approved")
        @Expose
        private String claimApproved;
        @SerializedName("Claim Intimated")
        @Expose
        private String claimIntimated;
        @SerializedName("DRM")
        @Expose
        private String dRM;
        @SerializedName("Not Assessed")
        @Expose
        private String notAssessed;
        @SerializedName("PreAuth For Approval")
        @Expose
        private String preAuthForApproval;
        @SerializedName("Query")
        @Expose
        private String query;
        @SerializedName("Claim Repudiated")
        @Expose
        private String claimRepudiated;
        @SerializedName("Claim Withdrawn")
        @Expose
        private String claimWithdrawn;
        @SerializedName("Closed Without Payment")
        @Expose
        private String closedWithoutPayment;
        @SerializedName("Denial Call")
        @Expose
        private String denialCall;
        @SerializedName("DRM Rejected")
        @Expose
        private String dRMRejected;
        @SerializedName("Duplicate")
        @Expose
        private String duplicate;
        @SerializedName("No Claim")
        @Expose
        private String noClaim;
        @SerializedName("Pre-Auth Denied")
        @Expose
        private String preAuthDenied;
        /**
         * Separate key from Claim Repudiated, Repudiated Call and Repudiated QC; each of these
         * fills only its own field.
         */
        @SerializedName("Repudiated")
        @Expose
        private String repudiated;
        @SerializedName("Withdrawn")
        @Expose
        private String withdrawn;
        @SerializedName("No Claim CRG")
        @Expose
        private String noClaimCRG;
        @SerializedName("Repudiated Call")
        @Expose
        private String repudiatedCall;
        @SerializedName("Repudiation CRG")
        @Expose
        private String repudiationCRG;
        /**
         * "Claim Paid" and "Paid" are two different keys and two fields; neither value is copied
         * into the other.
         */
        @SerializedName("Claim Paid")
        @Expose
        private String claimPaid;
        @SerializedName("Paid")
        @Expose
        private String paid;
        /**
         * The key text includes spaces and lower-case words, so it must be matched character for
         * character.
         */
        @SerializedName("Payment details sent to TPA")
        @Expose
        private String paymentDetailsSentToTPA;
        @SerializedName("Payment Batch Created")
        @Expose
        private String paymentBatchCreated;
        @SerializedName("Deficient")
        @Expose
        private String deficient;
        /**
         * The four numbered reminder keys are separate fields; a reminder key with any other
         * number would not be read into this class.
         */
        @SerializedName("Deficient 1st Reminder")
        @Expose
        private String deficient1stReminder;
        @SerializedName("Deficient 2nd Reminder")
        @Expose
        private String deficient2ndReminder;
        @SerializedName("Deficient 3rd Reminder")
        @Expose
        private String deficient3rdReminder;
        @SerializedName("Deficient 4th Reminder")
        @Expose
        private String deficient4thReminder;
        @SerializedName("DRG")
        @Expose
        private String dRG;
        @SerializedName("Under Deficiency")
        @Expose
        private String underDeficiency;
        @SerializedName("Cashless Medical")
        @Expose
        private String cashlessMedical;
        /**
         * Long keys like this one must match exactly, including the lower-case "for".
         */
        @SerializedName("Claim Recommended for Settlement")
        @Expose
        private String claimRecommendedForSettlement;
        @SerializedName("Claim under investigation")
        @Expose
        private String claimUnderInvestigation;
        @SerializedName("Closed QC")
        @Expose
        private String closedQC;
        @SerializedName("DR Reply")
        @Expose
        private String dRReply;
        @SerializedName("Expert Opinion")
        @Expose
        private String expertOpinion;
        @SerializedName("Investigation")
        @Expose
        private String investigation;
        @SerializedName("Investigation report submitted")
        @Expose
        private String investigationReportSubmitted;
        @SerializedName("Pre-Auth Requested")
        @Expose
        private String preAuthRequested;
        @SerializedName("PreAuth Denial QC")
        @Expose
        private String preAuthDenialQC;
        @SerializedName("Provider Management Team")
        @Expose
        private String providerManagementTeam;
        @SerializedName("QC")
        @Expose
        private String qC;
        @SerializedName("QC For Recommend")
        @Expose
        private String qCForRecommend;
        /**
         * The key is a full phrase with spaces and lower-case words; any change in wording from
         * the reply leaves the field null.
         */
        @SerializedName("Receipt of documents from insured")
        @Expose
        private String receiptOfDocumentsFromInsured;
        @SerializedName("Recommended for Qc")
        @Expose
        private String recommendedForQc;
        @SerializedName("Recommended PreAuth QC")
        @Expose
        private String recommendedPreAuthQC;
        @SerializedName("Reconsideration of claim")
        @Expose
        private String reconsiderationOfClaim;
        @SerializedName("Reimbursement Medical")
        @Expose
        private String reimbursementMedical;
        /**
         * Like every field here, this holds only the text the reply maps to the key; nothing in
         * this class acts on a reopen.
         */
        @SerializedName("Reopen")
        @Expose
        private String reopen;
        @SerializedName("Repudiated QC")
        @Expose
        private String repudiatedQC;
        @SerializedName("Request For Approval")
        @Expose
        private String requestForApproval;
        @SerializedName("Request for Re-Process")
        @Expose
        private String requestForReProcess;
        /**
         * Last of the fixed keys; any status added to the reply after these appears only in Data's
         * map, not here.
         */
        @SerializedName("Underwriting")
        @Expose
        private String underwriting;

        /**
         * Each getter returns its field unchanged, which is null for any status key the reply did
         * not contain.
         */
        public String getDRMApproved() {
            return dRMApproved;
        }

        public void setDRMApproved(String dRMApproved) {
            this.dRMApproved = dRMApproved;
        }

        public String getRequestForPaymentUpdate() {
            return requestForPaymentUpdate;
        }

        public void setRequestForPaymentUpdate(String requestForPaymentUpdate) {
            this.requestForPaymentUpdate = requestForPaymentUpdate;
        }

        public String getDenied() {
            return denied;
        }

        public void setDenied(String denied) {
            this.denied = denied;
        }

        public String getAuthorized() {
            return authorized;
        }

        public void setAuthorized(String authorized) {
            this.authorized = authorized;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getClaimApproved() {
            return claimApproved;
        }

        public void setClaimApproved(String claimApproved) {
            this.claimApproved = claimApproved;
        }

        public String getClaimIntimated() {
            return claimIntimated;
        }

        public void setClaimIntimated(String claimIntimated) {
            this.claimIntimated = claimIntimated;
        }

        public String getDRM() {
            return dRM;
        }

        public void setDRM(String dRM) {
            this.dRM = dRM;
        }

        public String getNotAssessed() {
            return notAssessed;
        }

        public void setNotAssessed(String notAssessed) {
            this.notAssessed = notAssessed;
        }

        public String getPreAuthForApproval() {
            return preAuthForApproval;
        }

        public void setPreAuthForApproval(String preAuthForApproval) {
            this.preAuthForApproval = preAuthForApproval;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public String getClaimRepudiated() {
            return claimRepudiated;
        }

        public void setClaimRepudiated(String claimRepudiated) {
            this.claimRepudiated = claimRepudiated;
        }

        public String getClaimWithdrawn() {
            return claimWithdrawn;
        }

        public void setClaimWithdrawn(String claimWithdrawn) {
            this.claimWithdrawn = claimWithdrawn;
        }

        public String getClosedWithoutPayment() {
            return closedWithoutPayment;
        }

        public void setClosedWithoutPayment(String closedWithoutPayment) {
            this.closedWithoutPayment = closedWithoutPayment;
        }

        public String getDenialCall() {
            return denialCall;
        }

        public void setDenialCall(String denialCall) {
            this.denialCall = denialCall;
        }

        public String getDRMRejected() {
            return dRMRejected;
        }

        public void setDRMRejected(String dRMRejected) {
            this.dRMRejected = dRMRejected;
        }

        public String getDuplicate() {
            return duplicate;
        }

        public void setDuplicate(String duplicate) {
            this.duplicate = duplicate;
        }

        public String getNoClaim() {
            return noClaim;
        }

        public void setNoClaim(String noClaim) {
            this.noClaim = noClaim;
        }

        public String getPreAuthDenied() {
            return preAuthDenied;
        }

        public void setPreAuthDenied(String preAuthDenied) {
            this.preAuthDenied = preAuthDenied;
        }

        public String getRepudiated() {
            return repudiated;
        }

        public void setRepudiated(String repudiated) {
            this.repudiated = repudiated;
        }

        public String getWithdrawn() {
            return withdrawn;
        }

        public void setWithdrawn(String withdrawn) {
            this.withdrawn = withdrawn;
        }

        public String getNoClaimCRG() {
            return noClaimCRG;
        }

        public void setNoClaimCRG(String noClaimCRG) {
            this.noClaimCRG = noClaimCRG;
        }

        public String getRepudiatedCall() {
            return repudiatedCall;
        }

        public void setRepudiatedCall(String repudiatedCall) {
            this.repudiatedCall = repudiatedCall;
        }

        public String getRepudiationCRG() {
            return repudiationCRG;
        }

        public void setRepudiationCRG(String repudiationCRG) {
            this.repudiationCRG = repudiationCRG;
        }

        public String getClaimPaid() {
            return claimPaid;
        }

        public void setClaimPaid(String claimPaid) {
            this.claimPaid = claimPaid;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getPaymentDetailsSentToTPA() {
            return paymentDetailsSentToTPA;
        }

        public void setPaymentDetailsSentToTPA(String paymentDetailsSentToTPA) {
            this.paymentDetailsSentToTPA = paymentDetailsSentToTPA;
        }

        public String getPaymentBatchCreated() {
            return paymentBatchCreated;
        }

        public void setPaymentBatchCreated(String paymentBatchCreated) {
            this.paymentBatchCreated = paymentBatchCreated;
        }

        public String getDeficient() {
            return deficient;
        }

        public void setDeficient(String deficient) {
            this.deficient = deficient;
        }

        public String getDeficient1stReminder() {
            return deficient1stReminder;
        }

        public void setDeficient1stReminder(String deficient1stReminder) {
            this.deficient1stReminder = deficient1stReminder;
        }

        public String getDeficient2ndReminder() {
            return deficient2ndReminder;
        }

        public void setDeficient2ndReminder(String deficient2ndReminder) {
            this.deficient2ndReminder = deficient2ndReminder;
        }

        public String getDeficient3rdReminder() {
            return deficient3rdReminder;
        }

        public void setDeficient3rdReminder(String deficient3rdReminder) {
            this.deficient3rdReminder = deficient3rdReminder;
        }

        public String getDeficient4thReminder() {
            return deficient4thReminder;
        }

        public void setDeficient4thReminder(String deficient4thReminder) {
            this.deficient4thReminder = deficient4thReminder;
        }

        public String getDRG() {
            return dRG;
        }

        public void setDRG(String dRG) {
            this.dRG = dRG;
        }

        public String getUnderDeficiency() {
            return underDeficiency;
        }

        public void setUnderDeficiency(String underDeficiency) {
            this.underDeficiency = underDeficiency;
        }

        public String getCashlessMedical() {
            return cashlessMedical;
        }

        public void setCashlessMedical(String cashlessMedical) {
            this.cashlessMedical = cashlessMedical;
        }

        public String getClaimRecommendedForSettlement() {
            return claimRecommendedForSettlement;
        }

        public void setClaimRecommendedForSettlement(String claimRecommendedForSettlement) {
            this.claimRecommendedForSettlement = claimRecommendedForSettlement;
        }

        public String getClaimUnderInvestigation() {
            return claimUnderInvestigation;
        }

        public void setClaimUnderInvestigation(String claimUnderInvestigation) {
            this.claimUnderInvestigation = claimUnderInvestigation;
        }

        public String getClosedQC() {
            return closedQC;
        }

        public void setClosedQC(String closedQC) {
            this.closedQC = closedQC;
        }

        public String getDRReply() {
            return dRReply;
        }

        public void setDRReply(String dRReply) {
            this.dRReply = dRReply;
        }

        public String getExpertOpinion() {
            return expertOpinion;
        }

        public void setExpertOpinion(String expertOpinion) {
            this.expertOpinion = expertOpinion;
        }

        public String getInvestigation() {
            return investigation;
        }

        public void setInvestigation(String investigation) {
            this.investigation = investigation;
        }

        public String getInvestigationReportSubmitted() {
            return investigationReportSubmitted;
        }

        public void setInvestigationReportSubmitted(String investigationReportSubmitted) {
            this.investigationReportSubmitted = investigationReportSubmitted;
        }

        public String getPreAuthRequested() {
            return preAuthRequested;
        }

        public void setPreAuthRequested(String preAuthRequested) {
            this.preAuthRequested = preAuthRequested;
        }

        public String getPreAuthDenialQC() {
            return preAuthDenialQC;
        }

        public void setPreAuthDenialQC(String preAuthDenialQC) {
            this.preAuthDenialQC = preAuthDenialQC;
        }

        public String getProviderManagementTeam() {
            return providerManagementTeam;
        }

        public void setProviderManagementTeam(String providerManagementTeam) {
            this.providerManagementTeam = providerManagementTeam;
        }

        public String getQC() {
            return qC;
        }

        public void setQC(String qC) {
            this.qC = qC;
        }

        public String getQCForRecommend() {
            return qCForRecommend;
        }

        public void setQCForRecommend(String qCForRecommend) {
            this.qCForRecommend = qCForRecommend;
        }

        public String getReceiptOfDocumentsFromInsured() {
            return receiptOfDocumentsFromInsured;
        }

        public void setReceiptOfDocumentsFromInsured(String receiptOfDocumentsFromInsured) {
            this.receiptOfDocumentsFromInsured = receiptOfDocumentsFromInsured;
        }

        public String getRecommendedForQc() {
            return recommendedForQc;
        }

        public void setRecommendedForQc(String recommendedForQc) {
            this.recommendedForQc = recommendedForQc;
        }

        public String getRecommendedPreAuthQC() {
            return recommendedPreAuthQC;
        }

        public void setRecommendedPreAuthQC(String recommendedPreAuthQC) {
            this.recommendedPreAuthQC = recommendedPreAuthQC;
        }

        public String getReconsiderationOfClaim() {
            return reconsiderationOfClaim;
        }

        public void setReconsiderationOfClaim(String reconsiderationOfClaim) {
            this.reconsiderationOfClaim = reconsiderationOfClaim;
        }

        public String getReimbursementMedical() {
            return reimbursementMedical;
        }

        public void setReimbursementMedical(String reimbursementMedical) {
            this.reimbursementMedical = reimbursementMedical;
        }

        public String getReopen() {
            return reopen;
        }

        public void setReopen(String reopen) {
            this.reopen = reopen;
        }

        public String getRepudiatedQC() {
            return repudiatedQC;
        }

        public void setRepudiatedQC(String repudiatedQC) {
            this.repudiatedQC = repudiatedQC;
        }

        public String getRequestForApproval() {
            return requestForApproval;
        }

        public void setRequestForApproval(String requestForApproval) {
            this.requestForApproval = requestForApproval;
        }

        public String getRequestForReProcess() {
            return requestForReProcess;
        }

        public void setRequestForReProcess(String requestForReProcess) {
            this.requestForReProcess = requestForReProcess;
        }

        /**
         * Returns the stored text as is, with no fallback to the map held by Data.
         */
        public String getUnderwriting() {
            return underwriting;
        }

        /**
         * Setters only overwrite their own field; setting a value here does not touch any
         * Data.statusMapping map, since the two forms are held separately.
         */
        public void setUnderwriting(String underwriting) {
            this.underwriting = underwriting;
        }


    }


}
