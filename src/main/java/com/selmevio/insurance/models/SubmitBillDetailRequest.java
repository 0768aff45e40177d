package com.selmevio.insurance.models;

import java.util.List;

public class SubmitBillDetailRequest {
    private List<BillDetail> billDetail;
    private ClaimDetail claimDetail;

    public void setBillDetail(List<BillDetail> billDetail) {
        this.billDetail = billDetail;
    }

    public void setClaimDetail(ClaimDetail claimDetail) {
        this.claimDetail = claimDetail;
    }

    public static class BillDetail {
        private String billAmount;
        private String billDate;
        private String billNumber;
        private String claimNumber;

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }
    }

    public static class ClaimDetail {
        private String claimNumber;
        private String claimRaisedBy;
        private String coverName;
        private String memberCode;
        private String memberName;
        private String policyNumber;
        private String proposerName;

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        public void setClaimRaisedBy(String claimRaisedBy) {
            this.claimRaisedBy = claimRaisedBy;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }
    }
}
