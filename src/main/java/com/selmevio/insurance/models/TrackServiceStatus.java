/*
 * Describes, for Gson, a reply with a status code, a message, an error value and a data object
 * that holds a list of case records. Gson fills ServiceStatusData from "data" and builds each
 * CaseDetail from one element of its "CaseDetails" array, matching every field by its
 * @SerializedName. The methods only read or replace single fields; no value is parsed, checked or
 * derived.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackServiceStatus {

    /**
     * A boxed Integer, so a reply without "code" leaves null here, and unboxing that to an int
     * throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Typed Object, unlike the String msg in RequestSubSubTypeResponse, so Gson gives a String for
     * a JSON string, a map for an object and a Double for a number; callers must check the type
     * before casting.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    /**
     * Null when "data" is absent or null in the JSON, so getData().getCaseDetails() needs a null
     * check at each step.
     */
    @SerializedName("data")
    @Expose
    private ServiceStatusData data;
    /**
     * Handled like msg: the runtime type follows the JSON, and numbers arrive as Double, so 404
     * reads back as 404.0.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public ServiceStatusData getData() {
        return data;
    }

    public void setData(ServiceStatusData data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * This is an inner (non-static) class, so Java code that creates one directly needs an
     * enclosing TrackServiceStatus, as in status.new CaseDetail().
     */
    public class CaseDetail {

        /**
         * Every CaseDetail field is a String, including AccountNumber and CaseId. A JSON number
         * such as 12 is still accepted and read as the text "12", and string values are kept
         * exactly as sent.
         */
        @SerializedName("AccountNumber")
        @Expose
        private String accountNumber;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("CaseId")
        @Expose
        private String caseId;
        @SerializedName("CaseOwner")
        @Expose
        private String caseOwner;
        @SerializedName("CaseTitle")
        @Expose
        private String caseTitle;
        /**
         * CreatedOn and ExpectedResolutionDate stay as raw text; nothing here parses them, so
         * their format is whatever the JSON sends.
         */
        @SerializedName("CreatedOn")
        @Expose
        private String createdOn;
        @SerializedName("NotesTitle")
        @Expose
        private String notesTitle;
        @SerializedName("NotesDescription")
        @Expose
        private String notesDescription;
        @SerializedName("CaseCategory")
        @Expose
        private String caseCategory;
        @SerializedName("ResolutionComments")
        @Expose
        private String resolutionComments;
        /**
         * The key is "IRDATokenNumber" and the accessors are getIRDATokenNumber and
         * setIRDATokenNumber, while the field name starts with a lowercase i.
         */
        @SerializedName("IRDATokenNumber")
        @Expose
        private String iRDATokenNumber;
        @SerializedName("ExpectedResolutionDate")
        @Expose
        private String expectedResolutionDate;
        @SerializedName("ActivityType")
        @Expose
        private String activityType;
        @SerializedName("ActivitySubject")
        @Expose
        private String activitySubject;
        @SerializedName("ActivityDescription")
        @Expose
        private String activityDescription;
        @SerializedName("CaseStatus")
        @Expose
        private String caseStatus;
        @SerializedName("CaseSubSubType")
        @Expose
        private String caseSubSubType;
        @SerializedName("CaseSubType")
        @Expose
        private String caseSubType;
        @SerializedName("Comment")
        @Expose
        private String comment;
        @SerializedName("ClosureComments")
        @Expose
        private String closureComments;

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseOwner() {
            return caseOwner;
        }

        public void setCaseOwner(String caseOwner) {
            this.caseOwner = caseOwner;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public void setCaseTitle(String caseTitle) {
            this.caseTitle = caseTitle;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getResolutionComments() {
            return resolutionComments;
        }

        public void setResolutionComments(String resolutionComments) {
            this.resolutionComments = resolutionComments;
        }

        public String getCaseCategory() {
            return caseCategory;
        }

        public void setCaseCategory(String caseCategory) {
            this.caseCategory = caseCategory;
        }

        public String getIRDATokenNumber() {
            return iRDATokenNumber;
        }

        public void setIRDATokenNumber(String iRDATokenNumber) {
            this.iRDATokenNumber = iRDATokenNumber;
        }

        public String getExpectedResolutionDate() {
            return expectedResolutionDate;
        }

        public void setExpectedResolutionDate(String expectedResolutionDate) {
            this.expectedResolutionDate = expectedResolutionDate;
        }

        public String getNotesTitle() {
            return notesTitle;
        }

        public void setNotesTitle(String notesTitle) {
            this.notesTitle = notesTitle;
        }

        public String getNotesDescription() {
            return notesDescription;
        }

        public void setNotesDescription(String notesDescription) {
            this.notesDescription = notesDescription;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivitySubject() {
            return activitySubject;
        }

        public void setActivitySubject(String activitySubject) {
            this.activitySubject = activitySubject;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public String getCaseSubSubType() {
            return caseSubSubType;
        }

        public void setCaseSubSubType(String caseSubSubType) {
            this.caseSubSubType = caseSubSubType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCaseSubType() {
            return caseSubType;
        }

        public void setCaseSubType(String caseSubType) {
            this.caseSubType = caseSubType;
        }

        /**
         * Returns "ClosureComments" as sent; it is separate from "ResolutionComments" and
         * "Comment", which are read from their own keys.
         */
        public String getClosureComments() {
            return closureComments;
        }

        public void setClosureComments(String closureComments) {
            this.closureComments = closureComments;
        }
    }

    /**
     * Wraps the "data" object, which holds a list of CaseDetail records under "CaseDetails" and an
     * untyped "CaseResponse" value. This is also an inner class, so creating one directly needs an
     * enclosing TrackServiceStatus.
     */
    public class ServiceStatusData {

        /**
         * Null when "CaseDetails" is missing or null; an empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("CaseDetails")
        @Expose
        private List<CaseDetail> caseDetails = null;
        /**
         * Typed Object, so a JSON object arrives as a map and an array as a list; only the runtime
         * type tells which one it is.
         */
        @SerializedName("CaseResponse")
        @Expose
        private Object caseResponse;

        public List<CaseDetail> getCaseDetails() {
            return caseDetails;
        }

        public void setCaseDetails(List<CaseDetail> caseDetails) {
            this.caseDetails = caseDetails;
        }

        public Object getCaseResponse() {
            return caseResponse;
        }

        /**
         * Accepts any value, and when the model is serialized Gson writes whatever is stored here
         * using that value's own runtime type.
         */
        public void setCaseResponse(Object caseResponse) {
            this.caseResponse = caseResponse;
        }

    }
}
