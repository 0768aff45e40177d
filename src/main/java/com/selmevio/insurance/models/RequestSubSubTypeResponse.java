/*
 * Describes, for Gson, a JSON reply that carries a status code, a message, an error value and a
 * list of entries under "data". Gson fills each field from the JSON key named in its
 * @SerializedName, and the inner SubSubTypeData class receives each element of that list. The
 * methods only read or replace one field, so callers do all checking of the reply. A key missing
 * from the JSON leaves its field null, and nothing here supplies a default.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestSubSubTypeResponse {

    /**
     * This is a boxed Integer rather than an int, so a reply without "code" leaves null here, and
     * unboxing that into an int throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the reply has no "data" key or has "data": null, so callers must check it
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<SubSubTypeData> data = null;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON itself: an object becomes a
     * map, an array a list, a string a String and a number a Double. For example, "error": 5 reads
     * back as 5.0.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in this
     * response.
     */
    public ArrayList<SubSubTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<SubSubTypeData> data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }


    /**
     * This is an inner (non-static) class, so Java code that builds one outside this class needs
     * an enclosing instance, as in response.new SubSubTypeData().
     */
    public class SubSubTypeData {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("DisplayName")
        @Expose
        private String displayName;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("RequiredDocuments")
        @Expose
        private String requiredDocuments;
        /**
         * The key is "DIY", and the field and its accessors keep the spelling dIY, getdIY and
         * setdIY; callers must use those exact names.
         */
        @SerializedName("DIY")
        @Expose
        private String dIY;
        @SerializedName("SR_A_WithLogin")
        @Expose
        private String sRAWithLogin;
        @SerializedName("SR_A_WithoutLogin")
        @Expose
        private String sRAWithoutLogin;
        @SerializedName("ServiceRequest")
        @Expose
        private String serviceRequest;
        @SerializedName("DidYouTriedThis")
        @Expose
        private String didYouTriedThis;
        @SerializedName("AssignedToUserId")
        @Expose
        private String assignedToUserId;
        @SerializedName("AssignedToTeam")
        @Expose
        private String assignedToTeam;
        /**
         * This flag and the four after it are boxed Booleans, so an absent key gives null, not
         * false, and using the unboxed value in an if then throws NullPointerException.
         */
        @SerializedName("IsProfile")
        @Expose
        private Boolean isProfile;
        @SerializedName("IsFileuploadRequired")
        @Expose
        private Boolean isFileuploadRequired;
        @SerializedName("IsFileUploadMandatory")
        @Expose
        private Boolean isFileUploadMandatory;
        @SerializedName("IsPortal")
        @Expose
        private Boolean isPortal;
        @SerializedName("IsMobile")
        @Expose
        private Boolean isMobile;
        @SerializedName("SubDisplayName")
        @Expose
        private String subDisplayName;
        /**
         * CaseTypeId and CaseSubTypeId are boxed Integers that stay null when missing, while the
         * three name strings below come from separate keys and are filled independently of these
         * ids.
         */
        @SerializedName("CaseTypeId")
        @Expose
        private Integer caseTypeId;
        @SerializedName("CaseSubTypeId")
        @Expose
        private Integer caseSubTypeId;


        @SerializedName("CaseTypeName")
        @Expose
        private String caseTypeName;
        @SerializedName("CaseSubTypeName")
        @Expose
        private String caseSubTypeName;
        @SerializedName("CaseSubSubTypeName")
        @Expose
        private String caseSubSubTypeName;


        public String getCaseTypeName() {
            return caseTypeName;
        }

        public void setCaseTypeName(String caseTypeName) {
            this.caseTypeName = caseTypeName;
        }

        public String getCaseSubTypeName() {
            return caseSubTypeName;
        }

        public void setCaseSubTypeName(String caseSubTypeName) {
            this.caseSubTypeName = caseSubTypeName;
        }

        public String getCaseSubSubTypeName() {
            return caseSubSubTypeName;
        }

        public void setCaseSubSubTypeName(String caseSubSubTypeName) {
            this.caseSubSubTypeName = caseSubSubTypeName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * The accessor names for the Boolean flags drop the "is" of the field, so getPortal reads
         * isPortal and bean-style tools see a property named portal.
         */
        public Boolean getPortal() {
            return isPortal;
        }

        public void setPortal(Boolean portal) {
            isPortal = portal;
        }

        public Boolean getMobile() {
            return isMobile;
        }

        public void setMobile(Boolean mobile) {
            isMobile = mobile;
        }

        public Integer getCaseTypeId() {
            return caseTypeId;
        }

        public void setCaseTypeId(Integer caseTypeId) {
            this.caseTypeId = caseTypeId;
        }

        public String getdIY() {
            return dIY;
        }

        public void setdIY(String dIY) {
            this.dIY = dIY;
        }

        public String getsRAWithLogin() {
            return sRAWithLogin;
        }

        public void setsRAWithLogin(String sRAWithLogin) {
            this.sRAWithLogin = sRAWithLogin;
        }

        public String getsRAWithoutLogin() {
            return sRAWithoutLogin;
        }

        public void setsRAWithoutLogin(String sRAWithoutLogin) {
            this.sRAWithoutLogin = sRAWithoutLogin;
        }

        public String getServiceRequest() {
            return serviceRequest;
        }

        public void setServiceRequest(String serviceRequest) {
            this.serviceRequest = serviceRequest;
        }

        public Integer getCaseSubTypeId() {
            return caseSubTypeId;
        }

        public void setCaseSubTypeId(Integer caseSubTypeId) {
            this.caseSubTypeId = caseSubTypeId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSubDisplayName() {
            return subDisplayName;
        }

        public void setSubDisplayName(String subDisplayName) {
            this.subDisplayName = subDisplayName;
        }

        public String getAssignedToUserId() {
            return assignedToUserId;
        }

        public void setAssignedToUserId(String assignedToUserId) {
            this.assignedToUserId = assignedToUserId;
        }

        public String getAssignedToTeam() {
            return assignedToTeam;
        }

        public void setAssignedToTeam(String assignedToTeam) {
            this.assignedToTeam = assignedToTeam;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }


        /**
         * Spelled Fileupload with a lowercase u, unlike getFileUploadMandatory below; the two
         * flags come from the distinct keys IsFileuploadRequired and IsFileUploadMandatory.
         */
        public Boolean getFileuploadRequired() {
            return isFileuploadRequired;
        }

        public void setFileuploadRequired(Boolean fileuploadRequired) {
            isFileuploadRequired = fileuploadRequired;
        }

        public String getRequiredDocuments() {
            return requiredDocuments;
        }

        public void setRequiredDocuments(String requiredDocuments) {
            this.requiredDocuments = requiredDocuments;
        }

        public Boolean getProfile() {
            return isProfile;
        }

        public void setProfile(Boolean profile) {
            isProfile = profile;
        }

        public Boolean getFileUploadMandatory() {
            return isFileUploadMandatory;
        }

        public void setFileUploadMandatory(Boolean fileUploadMandatory) {
            isFileUploadMandatory = fileUploadMandatory;
        }


        /**
         * Returns the "DidYouTriedThis" string exactly as received; nothing here parses or trims
         * it.
         */
        public String getDidYouTriedThis() {
            return didYouTriedThis;
        }

        public void setDidYouTriedThis(String didYouTriedThis) {
            this.didYouTriedThis = didYouTriedThis;
        }
    }
}
