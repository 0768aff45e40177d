/*
 * Holds the parsed JSON reply of a claims lookup: an envelope with a numeric code, a message,
 * error text and a list of data blocks, each carrying a status-mapping object and a list of
 * per-claim records. Gson fills the fields by reflection, matching each JSON key to the
 * @SerializedName on a field, so the Java names may differ from the keys but the annotation
 * strings must match the payload exactly. Data flows one way: the envelope's data list leads to
 * ClaimsDetailsData entries, and each entry leads to its ClaimsDetailsList records and its
 * StatusMapping. Nothing here validates or converts values, every claim value stays a String, and
 * a key missing from the JSON leaves its field null. The classes share no state beyond their own
 * fields and need no call order.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nothing here ties code, msg, error and data together or checks that they agree, so a reply
 * carrying both an error and data is stored exactly as received and the caller decides which to
 * trust.
 */
public class ClaimsDetails {

    /**
     * Boxed Integer rather than int, so an absent "code" key stays null instead of 0; comparing it
     * with an int literal using == unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Filled from the "msg" key and kept apart from error; a reply may carry either, both or
     * neither.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The explicit null matches the default, so a reply without a "data" key, or with "data":
     * null, makes getData return null rather than an empty list, while an empty JSON array gives
     * an empty list; callers must tell these apart before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ClaimsDetailsData> data = null;
    /**
     * Read from the "error" key as plain text; no code here parses it or reacts to it.
     */
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Returns the boxed value as stored, which may be null as described on the field.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Accepts null, which getCode then returns unchanged.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes what later calls on this object see.
     */
    public List<ClaimsDetailsData> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; null is accepted and later returned by getData.
     */
    public void setData(List<ClaimsDetailsData> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * One element of the data array. As a non-static inner class, creating it from Java code needs
     * an enclosing instance, as in envelope.new ClaimsDetailsData(), and the same holds for the
     * other two nested classes.
     */
    public class ClaimsDetailsData{

        @SerializedName("StatusMapping")
        private StatusMapping statusMapping;

        /**
         * The key "ClaimDetails" binds this list; an absent key leaves it null and an empty array
         * gives an empty list.
         */
        @SerializedName("ClaimDetails")
        @Expose
        private List<ClaimsDetailsList> claimsDetails = null;

        /**
         * Returns the live list reference, so changes made through it show up on this entry.
         */
        public List<ClaimsDetailsList> getClaimsDetails() {
            return claimsDetails;
        }

        public void setClaimsDetails(List<ClaimsDetailsList> claimsDetails) {
            this.claimsDetails = claimsDetails;
        }

        /**
         * May return null depending on how the Gson instance was configured; see the field.
         */
        public StatusMapping getStatusMapping() {
            return statusMapping;
        }

        public void setStatusMapping(StatusMapping statusMapping) {
            this.statusMapping = statusMapping;
        }
    }

    /**
     * One claim record from the ClaimDetails array. Every field is a String copied verbatim from
     * its JSON key, so amounts, dates and statuses arrive unparsed, and any arithmetic, date
     * handling or comparison must convert them first and handle null for keys the record omits.
     */
    public class ClaimsDetailsList{

        /**
         * Each annotation's text must equal the server's key exactly, including underscores and
         * case; the Java names can be changed freely as long as these strings stay the same.
         */
        @SerializedName("Checklist_of_Denial_Clauses")
        @Expose
        private String checklistOfDenialClauses;
        @SerializedName("Document_Received_Date")
        @Expose
        private String documentReceivedDate;
        /**
         * Amount fields such as this one are Strings, so a value like "1500.50" must go through a
         * parser such as new BigDecimal before sums or differences are taken; null makes that
         * constructor throw NullPointerException and blank text makes it throw
         * NumberFormatException.
         */
        @SerializedName("Claim_Amount")
        @Expose
        private String claimAmount;
        @SerializedName("Deducted_Amount")
        @Expose
        private String deductedAmount;
        @SerializedName("Provider_Discount")
        @Expose
        private String providerDiscount;
        /**
         * Date fields are text in whatever format the reply uses; nothing here parses them, so
         * sorting them as strings gives date order only when that format sorts lexically.
         */
        @SerializedName("Recommend_Date")
        @Expose
        private String recommendDate;
        @SerializedName("Reason")
        @Expose
        private String reason;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * The field and its accessors follow the key's spelling exactly; only a JSON key with this
         * exact text binds here.
         */
        @SerializedName("Intial_Approval")
        @Expose
        private String intialApproval;
        @SerializedName("Policy_No")
        @Expose
        private String policyNo;
        /**
         * Mapped from "Member_ID"; its accessors are getMemberid and setMemberid, with a
         * lower-case i, so a search for getMemberId will not find them.
         */
        @SerializedName("Member_ID")
        @Expose
        private String memberid;
        @SerializedName("Compulsory_Deduction")
        @Expose
        private String compulsoryDeduction;
        @SerializedName("Co_payment")
        @Expose
        private String coPayment;
        @SerializedName("Copay_reason")
        @Expose
        private String copayReason;
        @SerializedName("SumInsured_Exhausted_Amount")
        @Expose
        private String sumInsuredExhaustedAmount;
        @SerializedName("Raise_Date")
        @Expose
        private String raiseDate;
        @SerializedName("Approved_Amount_INR")
        @Expose
        private String approvedAmountINR;
        @SerializedName("Approval_Remark")
        @Expose
        private String approvalRemark;
        @SerializedName("Cover_Type")
        @Expose
        private String coverType;
        /**
         * Interim and final approved amounts come from separate keys; neither is computed here
         * from claimAmount, deductions or co-payment, so any total a caller derives rests on its
         * own parsing.
         */
        @SerializedName("Interim_Approval_Amount")
        @Expose
        private String interimApprovalAmount;
        @SerializedName("Final_Approved_Amount")
        @Expose
        private String finalApprovedAmount;
        @SerializedName("Deficiency_Raise_To")
        @Expose
        private String deficiencyRaiseTo;
        @SerializedName("Close_Date")
        @Expose
        private String closeDate;
        @SerializedName("Claim_Status")
        @Expose
        private String claimStatus;
        /**
         * First, second and third reminder dates sit in three separate fields rather than a list,
         * so code that needs all reminders must read each getter, and a record may carry any
         * subset of them.
         */
        @SerializedName("First_Reminder_Date")
        @Expose
        private String firstReminderDate;
        @SerializedName("Second_Reminder_Date")
        @Expose
        private String secondReminderDate;
        @SerializedName("Third_Reminder_Date")
        @Expose
        private String thirdReminderDate;
        @SerializedName("Final_Closure_Date")
        @Expose
        private String finalClosureDate;
        @SerializedName("Opted_Room")
        @Expose
        private String optedRoom;
        /**
         * The key "DiscrepancyRemark" has no underscores, unlike keys such as "Approval_Remark",
         * so it must keep that form when the annotation is edited.
         */
        @SerializedName("DiscrepancyRemark")
        @Expose
        private String discrepancyRemark;

        /**
         * Each field has exactly one getter and one setter, listed in a different order from the
         * fields; a new field needs its own pair added by hand.
         */
        public String getOptedRoom() {
            return optedRoom;
        }

        public void setOptedRoom(String optedRoom) {
            this.optedRoom = optedRoom;
        }

        /**
         * Returns the raw text of "Claim_Amount", or null when the record had no such key.
         */
        public String getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(String claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getDeductedAmount() {
            return deductedAmount;
        }

        public void setDeductedAmount(String deductedAmount) {
            this.deductedAmount = deductedAmount;
        }

        public String getProviderDiscount() {
            return providerDiscount;
        }

        public void setProviderDiscount(String providerDiscount) {
            this.providerDiscount = providerDiscount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns the "Status" key; "Claim_Status" is a separate key held by claimStatus, and the
         * two are read and stored independently.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompulsoryDeduction() {
            return compulsoryDeduction;
        }

        public void setCompulsoryDeduction(String compulsoryDeduction) {
            this.compulsoryDeduction = compulsoryDeduction;
        }

        public String getCoPayment() {
            return coPayment;
        }

        public void setCoPayment(String coPayment) {
            this.coPayment = coPayment;
        }

        public String getCopayReason() {
            return copayReason;
        }

        public void setCopayReason(String copayReason) {
            this.copayReason = copayReason;
        }

        public String getSumInsuredExhaustedAmount() {
            return sumInsuredExhaustedAmount;
        }

        public void setSumInsuredExhaustedAmount(String sumInsuredExhaustedAmount) {
            this.sumInsuredExhaustedAmount = sumInsuredExhaustedAmount;
        }

        /**
         * Like the other amount getters, returns unparsed text or null.
         */
        public String getApprovedAmountINR() {
            return approvedAmountINR;
        }

        public void setApprovedAmountINR(String approvedAmountINR) {
            this.approvedAmountINR = approvedAmountINR;
        }

        public String getRecommendDate() {
            return recommendDate;
        }

        public void setRecommendDate(String recommendDate) {
            this.recommendDate = recommendDate;
        }

        public String getChecklistOfDenialClauses() {
            return checklistOfDenialClauses;
        }

        public void setChecklistOfDenialClauses(String checklistOfDenialClauses) {
            this.checklistOfDenialClauses = checklistOfDenialClauses;
        }

        /**
         * Returns the text under "Intial_Approval"; interimApprovalAmount and finalApprovedAmount
         * come from different keys and are not derived from it.
         */
        public String getIntialApproval() {
            return intialApproval;
        }

        public void setIntialApproval(String intialApproval) {
            this.intialApproval = intialApproval;
        }

        public String getInterimApprovalAmount() {
            return interimApprovalAmount;
        }

        public void setInterimApprovalAmount(String interimApprovalAmount) {
            this.interimApprovalAmount = interimApprovalAmount;
        }

        public String getFinalApprovedAmount() {
            return finalApprovedAmount;
        }

        public void setFinalApprovedAmount(String finalApprovedAmount) {
            this.finalApprovedAmount = finalApprovedAmount;
        }

        public String getApprovalRemark() {
            return approvalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            this.approvalRemark = approvalRemark;
        }

        public String getDeficiencyRaiseTo() {
            return deficiencyRaiseTo;
        }

        public void setDeficiencyRaiseTo(String deficiencyRaiseTo) {
            this.deficiencyRaiseTo = deficiencyRaiseTo;
        }

        public String getRaiseDate() {
            return raiseDate;
        }

        public void setRaiseDate(String raiseDate) {
            this.raiseDate = raiseDate;
        }

        public String getDocumentReceivedDate() {
            return documentReceivedDate;
        }

        public void setDocumentReceivedDate(String documentReceivedDate) {
            this.documentReceivedDate = documentReceivedDate;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        /**
         * See getStatus: this value comes from "Claim_Status", and no code here relates the two.
         */
        public String getClaimStatus() {
            return claimStatus;
        }

        public void setClaimStatus(String claimStatus) {
            this.claimStatus = claimStatus;
        }

        public String getFirstReminderDate() {
            return firstReminderDate;
        }

        public void setFirstReminderDate(String firstReminderDate) {
            this.firstReminderDate = firstReminderDate;
        }

        public String getSecondReminderDate() {
            return secondReminderDate;
        }

        public void setSecondReminderDate(String secondReminderDate) {
            this.secondReminderDate = secondReminderDate;
        }

        public String getThirdReminderDate() {
            return thirdReminderDate;
        }

        public void setThirdReminderDate(String thirdReminderDate) {
            this.thirdReminderDate = thirdReminderDate;
        }

        public String getFinalClosureDate() {
            return finalClosureDate;
        }

        public void setFinalClosureDate(String finalClosureDate) {
            this.finalClosureDate = finalClosureDate;
        }

        public String getDiscrepancyRemark() {
            return discrepancyRemark;
        }

        public void setDiscrepancyRemark(String discrepancyRemark) {
            this.discrepancyRemark = discrepancyRemark;
        }

        /**
         * Accessor names keep the field's lower-case i, so callers must use getMemberid exactly.
         */
        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        /**
         * Last accessor pair of the record; like the rest it stores whatever reference it is
         * given, null included.
         */
        public String getCoverType() {
            return coverType;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
        }
    }

    public class StatusMapping{
        /**
         * Keys are matched case-sensitively and as whole strings, so "Approved" and "Claim
         * Approved", or "Repudiated" and "Claim Repudiated", bind to distinct fields.
         */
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
        @SerializedName("Not Assessed")
        @Expose
        private String notAssessed;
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
        @SerializedName("Duplicate")
        @Expose
        private String duplicate;
        @SerializedName("No Claim")
        @Expose
        private String noClaim;
        @SerializedName("Pre-Auth Denied")
        @Expose
        private String preAuthDenied;
        @SerializedName("Repudiated")
        @Expose
        private String repudiated;
        @SerializedName("Withdrawn")
        @Expose
        private String withdrawn;
        /**
         * Suffixes such as CRG are part of the key and are kept exactly as written.
         */
        @SerializedName("No Claim CRG")
        @Expose
        private String noClaimCRG;
        @SerializedName("Repudiated Call")
        @Expose
        private String repudiatedCall;
        @SerializedName("Repudiation CRG")
        @Expose
        private String repudiationCRG;
        @SerializedName("Claim Paid")
        @Expose
        private String claimPaid;
        @SerializedName("Paid")
        @Expose
        private String paid;
        /**
         * The whole phrase "Payment details sent to TPA" is the key, so any change of wording in
         * the reply stops this field from filling.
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
         * Four numbered reminder keys map to four fields; a key such as "Deficient 5th Reminder"
         * has no field and would be ignored.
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
        /**
         * The field is named dRG, so its accessors are getdRG and setdRG, with a lower-case d
         * after get and set; qC, qCForRecommend and dRReply follow the same pattern.
         */
        @SerializedName("DRG")
        @Expose
        private String dRG;
        @SerializedName("Under Deficiency")
        @Expose
        private String underDeficiency;
        @SerializedName("Cashless Medical")
        @Expose
        private String cashlessMedical;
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
        /**
         * The key "QC" alone; "QC For Recommend", "Closed QC" and the other QC keys each map to
         * their own field.
         */
        @SerializedName("QC")
        @Expose
        private String qC;
        @SerializedName("QC For Recommend")
        @Expose
        private String qCForRecommend;
        @SerializedName("Receipt of documents from insured")
        @Expose
        private String receiptOfDocumentsFromInsured;
        /**
         * This key ends in "Qc" with a lower-case c, unlike "Recommended PreAuth QC" below; only
         * that exact text binds here.
         */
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
        @SerializedName("Underwriting")
        @Expose
        private String underwriting;

        /**
         * Each status has one plain getter and setter in field order; none transforms the value,
         * so a null from a missing key passes straight through.
         */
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

        public String getNotAssessed() {
            return notAssessed;
        }

        public void setNotAssessed(String notAssessed) {
            this.notAssessed = notAssessed;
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

        /**
         * Named getdRG to match the field dRG; see the field for the pattern shared by the QC and
         * DR accessors.
         */
        public String getdRG() {
            return dRG;
        }

        public void setdRG(String dRG) {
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

        public String getdRReply() {
            return dRReply;
        }

        public void setdRReply(String dRReply) {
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

        /**
         * Returns the value under the bare "QC" key only, not any of the longer QC labels.
         */
        public String getqC() {
            return qC;
        }

        public void setqC(String qC) {
            this.qC = qC;
        }

        public String getqCForRecommend() {
            return qCForRecommend;
        }

        public void setqCForRecommend(String qCForRecommend) {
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
         * Last pair; the class offers no lookup by label, so code holding a status string must
         * pick the matching getter itself, for example getDenied for "Denied".
         */
        public String getUnderwriting() {
            return underwriting;
        }

        public void setUnderwriting(String underwriting) {
            this.underwriting = underwriting;
        }
    }

}
