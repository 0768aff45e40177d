/*
 * Holds the data for a new service request as a plain Gson-mapped object. Each field is bound by
 * @SerializedName to a capitalised JSON key such as "CaseTitle" or "AttachmentContent". @Expose
 * marks each field for inclusion when Gson is set to handle only exposed fields. Callers fill the
 * object through setters and hand it to Gson, or get it from Gson and read it through getters; no
 * method checks or changes a value. Every value is a string except the attachment content list and
 * the nested endorsement details object.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson and callers use the implicit no-argument one, and
 * every field stays null until it is set or read from JSON.
 */
public class NewServiceRequestRequest {

    @SerializedName("CaseTitle")
    @Expose
    private String caseTitle;
    @SerializedName("Policy")
    @Expose
    private String policy;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("CaseType")
    @Expose
    private String caseType;
    @SerializedName("CaseSubType")
    @Expose
    private String caseSubType;
    /**
     * Third level under CaseType and CaseSubType; the three are separate keys, and nothing here
     * requires one to be set when another is.
     */
    @SerializedName("CaseSubSubType")
    @Expose
    private String caseSubSubType;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("Priority")
    @Expose
    private String priority;
    @SerializedName("Comments")
    @Expose
    private String comments;
    @SerializedName("UpdatedValue")
    @Expose
    private String updatedValue;
    @SerializedName("OldMobile")
    @Expose
    private String oldMobile;
    @SerializedName("AlternateMobile")
    @Expose
    private String alternateMobile;
    @SerializedName("ActivityDescription")
    @Expose
    private String activityDescription;
    @SerializedName("ActivitySubject")
    @Expose
    private String activitySubject;
    @SerializedName("NotesTitle")
    @Expose
    private String notesTitle;
    @SerializedName("NotesDescription")
    @Expose
    private String notesDescription;
    @SerializedName("AssignedTeam")
    @Expose
    private String assignedTeam;
    @SerializedName("AssignedUser")
    @Expose
    private String assignedUser;
    /**
     * Carried as text rather than a boolean, so Gson writes whatever string is set (setting "true"
     * yields the JSON string "true", not the literal true), and a JSON boolean read into it
     * becomes its text form.
     */
    @SerializedName("IsClosed")
    @Expose
    private String isClosed;
    @SerializedName("AttachmentName")
    @Expose
    private String attachmentName;
    @SerializedName("AttachmentType")
    @Expose
    private String attachmentType;
    /**
     * The explicit null initializer is the same as the default, so a missing key leaves this null
     * rather than empty, and Gson omits null fields on output unless serializeNulls is enabled.
     */
    @SerializedName("AttachmentContent")
    @Expose
    private List<String> attachmentContent = null;
    @SerializedName("PolicyStatus")
    @Expose
    private String policyStatus;
    /**
     * Unlike the string fields, this maps to a nested JSON object under EndorsementDetails, shaped
     * by its own class.
     */
    @SerializedName("EndorsementDetails")
    @Expose
    private EndorsementDetails endorsementDetails;
    @SerializedName("Customer")
    @Expose
    private String customer;
    @SerializedName("CustomerType")
    @Expose
    private String customerType;
    @SerializedName("Origin")
    @Expose
    private String origin;

    /**
     * Returns the stored reference, so changes made to the returned object show up in this
     * request.
     */
    public EndorsementDetails getEndorsementDetails() {
        return endorsementDetails;
    }

    public void setEndorsementDetails(EndorsementDetails endorsementDetails) {
        this.endorsementDetails = endorsementDetails;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseSubType() {
        return caseSubType;
    }

    public void setCaseSubType(String caseSubType) {
        this.caseSubType = caseSubType;
    }

    public String getCaseSubSubType() {
        return caseSubSubType;
    }

    public void setCaseSubSubType(String caseSubSubType) {
        this.caseSubSubType = caseSubSubType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAssignedTeam() {
        return assignedTeam;
    }

    public void setAssignedTeam(String assignedTeam) {
        this.assignedTeam = assignedTeam;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivitySubject() {
        return activitySubject;
    }

    public void setActivitySubject(String activitySubject) {
        this.activitySubject = activitySubject;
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

    public String getAssignedUser() {
        return assignedUser;
    }

    public void setAssignedUser(String assignedUser) {
        this.assignedUser = assignedUser;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /**
     * Returns the list itself, not a copy, so adding to or clearing the result changes what is
     * later serialized; it is null if never set or absent from the JSON.
     */
    public List<String> getAttachmentContent() {
        return attachmentContent;
    }

    /**
     * Stores the caller's list by reference, so later edits the caller makes to that list are seen
     * here.
     */
    public void setAttachmentContent(List<String> attachmentContent) {
        this.attachmentContent = attachmentContent;
    }

    /**
     * Named getIsClosed rather than isClosed because the value is a String, not a boolean.
     */
    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getUpdatedValue() {
        return updatedValue;
    }

    public void setUpdatedValue(String updatedValue) {
        this.updatedValue = updatedValue;
    }
}
