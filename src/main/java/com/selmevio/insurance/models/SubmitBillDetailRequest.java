/*
 * Describes a bill submission against a claim: one ClaimDetail names the claim, policy, cover,
 * member and proposer, and a list of BillDetail rows covers the individual bills. Every value is
 * held as a String and passed through the setters and getters unchanged, amounts and dates
 * included. No parsing, formatting or validation happens here. Each BillDetail carries its own
 * claimNumber alongside the one in ClaimDetail, and nothing in this class keeps the two in step.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class SubmitBillDetailRequest {
    /**
     * Null until setBillDetail is called. The setter keeps the caller's list, not a copy, so later
     * changes to that list show here.
     */
    private List<BillDetail> billDetail;
    /**
     * Null until setClaimDetail is called. The getter returns the same object, so changes made
     * through it change this request.
     */
    private ClaimDetail claimDetail;

    public List<BillDetail> getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(List<BillDetail> billDetail) {
        this.billDetail = billDetail;
    }

    public ClaimDetail getClaimDetail() {
        return claimDetail;
    }

    public void setClaimDetail(ClaimDetail claimDetail) {
        this.claimDetail = claimDetail;
    }

    public static class BillDetail {
        /**
         * Text, not a number: whatever the caller stores is kept as it is, including an empty or
         * non-numeric string.
         */
        private String billAmount;
        /**
         * Stored as given, with no date format imposed or checked.
         */
        private String billDate;
        private String billNumber;
        private String claimNumber;

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public String getClaimNumber() {
            return claimNumber;
        }

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }
    }

    public static class ClaimDetail {
        /**
         * Set on its own, apart from any BillDetail's claimNumber.
         */
        private String claimNumber;
        private String claimRaisedBy;
        private String coverName;
        private String memberCode;
        private String memberName;
        private String policyNumber;
        private String proposerName;

        public String getClaimNumber() {
            return claimNumber;
        }

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        public String getClaimRaisedBy() {
            return claimRaisedBy;
        }

        public void setClaimRaisedBy(String claimRaisedBy) {
            this.claimRaisedBy = claimRaisedBy;
        }

        public String getCoverName() {
            return coverName;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getProposerName() {
            return proposerName;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }
    }
}
