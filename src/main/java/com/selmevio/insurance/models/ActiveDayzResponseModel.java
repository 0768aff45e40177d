/*
 * Gson-mapped response carrying activity figures tied to a policy period. The envelope holds a
 * code, a message, an error and a list of data entries. Each entry holds a policy number with
 * start, end and current dates as strings, an operation status, service messages and a response
 * map. The map's results list holds assessment details. A caller reads the figures by walking
 * getData(), then an entry's getResponseMap(), getResultsList() and getAssessmentDetails(),
 * checking each step for null. Unlike the boxed envelope fields, the assessment figures are
 * primitive doubles.
 */
package com.selmevio.insurance.models;

import com.selmevio.insurance.utils.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveDayzResponseModel extends BaseModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null until Gson sees a data key; check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ActiveDayzResponseData> data = null;
    @SerializedName("error")
    @Expose
    private String error;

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

    public List<ActiveDayzResponseData> getData() {
        return data;
    }

    public void setData(List<ActiveDayzResponseData> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public class ActiveDayzResponseData {

        /**
         * These fields keep the capitalized spelling of the JSON keys, but it is the
         * SerializedName annotations that bind the keys, so renaming a field would not change
         * parsing.
         */
        @SerializedName("Policynumber")
        @Expose
        private String Policynumber;
        @SerializedName("PolicyStartDate")
        @Expose
        private String PolicyStartDate;
        @SerializedName("PolicyEndDate")
        @Expose
        private String PolicyEndDate;
        @SerializedName("CurrentDate")
        @Expose
        private String CurrentDate;
        @SerializedName("operationStatus")
        @Expose
        private String operationStatus;
        /**
         * Null when the key is missing; otherwise a list of the ServiceMessage entries defined
         * below.
         */
        @SerializedName("serviceMessages")
        @Expose
        private List<ServiceMessage> serviceMessages = null;
        @SerializedName("responseMap")
        @Expose
        private ResponseMap responseMap;

        public String getPolicynumber() {
            return Policynumber;
        }

        /**
         * No this prefix is needed, because the lowercase parameter name differs from the
         * capitalized field name.
         */
        public void setPolicynumber(String policynumber) {
            Policynumber = policynumber;
        }

        public String getPolicyStartDate() {
            return PolicyStartDate;
        }

        public void setPolicyStartDate(String policyStartDate) {
            PolicyStartDate = policyStartDate;
        }

        public String getPolicyEndDate() {
            return PolicyEndDate;
        }

        public void setPolicyEndDate(String policyEndDate) {
            PolicyEndDate = policyEndDate;
        }

        public String getCurrentDate() {
            return CurrentDate;
        }

        public void setCurrentDate(String currentDate) {
            CurrentDate = currentDate;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public List<ServiceMessage> getServiceMessages() {
            return serviceMessages;
        }

        public void setServiceMessages(List<ServiceMessage> serviceMessages) {
            this.serviceMessages = serviceMessages;
        }

        public ResponseMap getResponseMap() {
            return responseMap;
        }

        public void setResponseMap(ResponseMap responseMap) {
            this.responseMap = responseMap;
        }

    }

    /**
     * Single-field level that mirrors the responseMap nesting of the JSON; its only content is the
     * results list.
     */
    public class ResponseMap {

        @SerializedName("resultsList")
        @Expose
        private ResultsList resultsList;

        public ResultsList getResultsList() {
            return resultsList;
        }

        public void setResultsList(ResultsList resultsList) {
            this.resultsList = resultsList;
        }

    }

    /**
     * Another single-field level; the assessment list inside it is null when its key is absent.
     */
    public class ResultsList {

        @SerializedName("assessmentDetails")
        @Expose
        private List<AssessmentDetail> assessmentDetails = null;

        public List<AssessmentDetail> getAssessmentDetails() {
            return assessmentDetails;
        }

        public void setAssessmentDetails(List<AssessmentDetail> assessmentDetails) {
            this.assessmentDetails = assessmentDetails;
        }

    }

    /**
     * All figures are primitive doubles, so a missing key leaves 0.0, which cannot be told apart
     * from a real zero: if totalSteps is absent, getTotalSteps() returns 0.0. A JSON integer such
     * as 7 is read as 7.0.
     */
    public class AssessmentDetail {

        @SerializedName("avgCal")
        @Expose
        private double avgCal;
        @SerializedName("avgSteps")
        @Expose
        private double avgSteps;
        @SerializedName("avgGymVisits")
        @Expose
        private double avgGymVisits;
        @SerializedName("totalCal")
        @Expose
        private double totalCal;
        @SerializedName("totalSteps")
        @Expose
        private double totalSteps;
        @SerializedName("totalGymVisits")
        @Expose
        private double totalGymVisits;
        @SerializedName("totalActiveDayz")
        @Expose
        private double totalActiveDayz;
        /**
         * Kept as the string read from JSON; a JSON boolean true would arrive as the text true, so
         * callers compare strings.
         */
        @SerializedName("isActiveToday")
        @Expose
        private String isActiveToday;
        /**
         * Like the other figures, this defaults to 0.0 when the key is missing.
         */
        @SerializedName("totalADForPolicyDates")
        @Expose
        private double totalADForPolicyDates;

        public double getTotalADForPolicyDates() {
            return totalADForPolicyDates;
        }

        public void setTotalADForPolicyDates(double totalADForPolicyDates) {
            this.totalADForPolicyDates = totalADForPolicyDates;
        }


        public double getAvgCal() {
            return avgCal;
        }

        public void setAvgCal(double avgCal) {
            this.avgCal = avgCal;
        }

        public double getAvgSteps() {
            return avgSteps;
        }

        public void setAvgSteps(double avgSteps) {
            this.avgSteps = avgSteps;
        }

        public double getAvgGymVisits() {
            return avgGymVisits;
        }

        public void setAvgGymVisits(double avgGymVisits) {
            this.avgGymVisits = avgGymVisits;
        }

        public double getTotalCal() {
            return totalCal;
        }

        public void setTotalCal(double totalCal) {
            this.totalCal = totalCal;
        }

        public double getTotalSteps() {
            return totalSteps;
        }

        public void setTotalSteps(double totalSteps) {
            this.totalSteps = totalSteps;
        }

        public double getTotalGymVisits() {
            return totalGymVisits;
        }

        public void setTotalGymVisits(double totalGymVisits) {
            this.totalGymVisits = totalGymVisits;
        }

        public double getTotalActiveDayz() {
            return totalActiveDayz;
        }

        public void setTotalActiveDayz(double totalActiveDayz) {
            this.totalActiveDayz = totalActiveDayz;
        }

        public String getIsActiveToday() {
            return isActiveToday;
        }

        public void setIsActiveToday(String isActiveToday) {
            this.isActiveToday = isActiveToday;
        }

    }


    /**
     * Each message keeps its codes, description, type and time as strings exactly as received;
     * messageTime is not parsed into a date.
     */
    public class ServiceMessage {

        @SerializedName("systemCode")
        @Expose
        private String systemCode;
        @SerializedName("businessCode")
        @Expose
        private String businessCode;
        @SerializedName("businessDesc")
        @Expose
        private String businessDesc;
        @SerializedName("serviceMessageType")
        @Expose
        private String serviceMessageType;
        @SerializedName("messageTime")
        @Expose
        private String messageTime;

        public String getSystemCode() {
            return systemCode;
        }

        public void setSystemCode(String systemCode) {
            this.systemCode = systemCode;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getBusinessDesc() {
            return businessDesc;
        }

        public void setBusinessDesc(String businessDesc) {
            this.businessDesc = businessDesc;
        }

        public String getServiceMessageType() {
            return serviceMessageType;
        }

        public void setServiceMessageType(String serviceMessageType) {
            this.serviceMessageType = serviceMessageType;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }

    }

}
