package com.selmevio.insurance.models;

public class EmotionalWellnessAssessmentRequest {
    private String memberid;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
