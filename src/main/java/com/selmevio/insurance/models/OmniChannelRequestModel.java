/*
 * Carries one endorsement event for a customer across channels: asset, client and event
 * identifiers, proposer name and mobile number, endorsement type and dates, and outcome and status
 * details. It is a plain holder in which each setter stores its value and each getter returns it,
 * with no checks or conversion. Fields carry no mapping annotations, so a serializer that works
 * from field names sees them under their Java names, and renaming a field changes that name.
 */
package com.selmevio.insurance.models;

public class OmniChannelRequestModel {

    private String assetId;
    private String clientId;
    private String proposerName;
    /**
     * nbaLink, outcomeId, outcomeGenerated, recordStatus and endorsementSuccessDate are Object, so
     * they accept a value of any type and callers must cast what the getters return.
     */
    private Object nbaLink;
    private String eventId;
    private Object outcomeId;
    private Object outcomeGenerated;
    private Object recordStatus;
    /**
     * The success date is Object while the request date is String; neither is parsed here, so any
     * date format is the caller's to keep consistent.
     */
    private Object endorsementSuccessDate;
    private String endorsementRequestDate;
    private String endorsementType;
    private String mobileNumber;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public Object getNbaLink() {
        return nbaLink;
    }

    public void setNbaLink(Object nbaLink) {
        this.nbaLink = nbaLink;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Object getOutcomeGenerated() {
        return outcomeGenerated;
    }

    public void setOutcomeGenerated(Object outcomeGenerated) {
        this.outcomeGenerated = outcomeGenerated;
    }

    public Object getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(Object outcomeId) {
        this.outcomeId = outcomeId;
    }

    public Object getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Object recordStatus) {
        this.recordStatus = recordStatus;
    }

    public Object getEndorsementSuccessDate() {
        return endorsementSuccessDate;
    }

    public void setEndorsementSuccessDate(Object endorsementSuccessDate) {
        this.endorsementSuccessDate = endorsementSuccessDate;
    }

    public String getEndorsementRequestDate() {
        return endorsementRequestDate;
    }

    public void setEndorsementRequestDate(String endorsementRequestDate) {
        this.endorsementRequestDate = endorsementRequestDate;
    }

    public String getEndorsementType() {
        return endorsementType;
    }

    public void setEndorsementType(String endorsementType) {
        this.endorsementType = endorsementType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
