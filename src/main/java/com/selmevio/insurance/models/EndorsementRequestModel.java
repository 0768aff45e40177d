/*
 * Builds a request to change a member's details on a policy: a policy number, an isProposer string
 * and an Endorsement. The Endorsement holds contact, identity and profile fields plus an optional
 * Nominee. A caller fills a Nominee and sets it on an Endorsement together with the member's
 * fields. It then sets that Endorsement and the two top-level strings here. Each class changes
 * only through plain setters that store values as given, with no validation or defaults, so unset
 * fields stay null.
 */
package com.selmevio.insurance.models;

public class EndorsementRequestModel {
    private Endorsement endorsement;
    /**
     * A String rather than a boolean, so whatever text the caller sets is carried unchanged.
     */
    private String isProposer;
    private String policyNumber;

    public Endorsement getEndorsement() {
        return endorsement;
    }

    public void setEndorsement(Endorsement endorsement) {
        this.endorsement = endorsement;
    }

    public String getIsProposer() {
        return isProposer;
    }

    public void setIsProposer(String isProposer) {
        this.isProposer = isProposer;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    /**
     * Groups the member's email, mobile, alternate contact, name, pancard, income, education and
     * occupation, all as strings. Number-like values such as income or phone numbers are therefore
     * not parsed or checked here.
     */
    public static class Endorsement {
        private String alternatecontactno;
        private String email;
        /**
         * Identifies which member the change is for; it is set separately from the outer
         * policyNumber, and nothing checks that the two match.
         */
        private String memberId;
        private String mobileNo;
        private String name;
        /**
         * Held by reference, so changing the Nominee object after setNominee also changes this
         * endorsement.
         */
        private Nominee nominee;
        private String pancard;
        private String memberAnnualIncome;
        private String memberEducation;
        private String memberOccupation;

        public String getAlternatecontactno() {
            return alternatecontactno;
        }

        public void setAlternatecontactno(String alternatecontactno) {
            this.alternatecontactno = alternatecontactno;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Nominee getNominee() {
            return nominee;
        }

        public void setNominee(Nominee nominee) {
            this.nominee = nominee;
        }

        public String getPancard() {
            return pancard;
        }

        public void setPancard(String pancard) {
            this.pancard = pancard;
        }

        public String getMemberAnnualIncome() {
            return memberAnnualIncome;
        }

        public void setMemberAnnualIncome(String memberAnnualIncome) {
            this.memberAnnualIncome = memberAnnualIncome;
        }

        public String getMemberEducation() {
            return memberEducation;
        }

        public void setMemberEducation(String memberEducation) {
            this.memberEducation = memberEducation;
        }

        public String getMemberOccupation() {
            return memberOccupation;
        }

        public void setMemberOccupation(String memberOccupation) {
            this.memberOccupation = memberOccupation;
        }
    }

    /**
     * Holds name, mobile and relationship strings; nothing requires all three to be set together.
     */
    public static class Nominee {
        private String mobile;
        private String name;
        private String relationship;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
