package com.selmevio.insurance.models;

public class EndorsementRequestModel {
    private Endorsement endorsement;
    private String isProposer;
    private String policyNumber;

    public void setEndorsement(Endorsement endorsement) {
        this.endorsement = endorsement;
    }

    public void setIsProposer(String isProposer) {
        this.isProposer = isProposer;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public static class Endorsement {
        private String alternatecontactno;
        private String email;
        private String memberId;
        private String mobileNo;
        private String name;
        private Nominee nominee;
        private String pancard;

        public void setAlternatecontactno(String alternatecontactno) {
            this.alternatecontactno = alternatecontactno;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNominee(Nominee nominee) {
            this.nominee = nominee;
        }

        public void setPancard(String pancard) {
            this.pancard = pancard;
        }
    }

    public static class Nominee {
        private String mobile;
        private String name;
        private String relationship;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
