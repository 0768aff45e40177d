/*
 * Carries one member id, set through the one-argument constructor or later through setMemberid.
 */
package com.selmevio.insurance.models;

public class EmotionalWellnessAssessmentRequest {
    private String memberid;

    /**
     * Leaves memberid null until setMemberid is called.
     */
    public EmotionalWellnessAssessmentRequest() {
    }

    public EmotionalWellnessAssessmentRequest(String memberid) {
        this.memberid = memberid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
