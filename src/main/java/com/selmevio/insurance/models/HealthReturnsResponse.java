/*
 * Binds the older health-returns reply with Gson. A status code, a message and an error string sit
 * beside a data list, and each element of that list wraps a "Response" list of flat monthly rows.
 * A caller reaches a row through two list levels, first data and then response. Every row value is
 * text, and nothing is parsed or validated here. The nested types are inner classes marked
 * Serializable, like the outer class.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthReturnsResponse implements Serializable {

    /**
     * Boxed so a missing "code" yields null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when "data" is absent, and an empty list when it is an empty array, so check both
     * before taking the first element.
     */
    @SerializedName("data")
    @Expose
    private List<HealthResponse> data = null;
    /**
     * Unlike the newer reply, error is typed String here, so a reply that sends an object or array
     * under "error" makes Gson throw instead of keeping it as a map or list.
     */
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

    public List<HealthResponse> getData() {
        return data;
    }

    public void setData(List<HealthResponse> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * A wrapper around the capitalised "Response" key; a lower-case "response" would not bind, and
     * response would stay null.
     */
    public class HealthResponse implements Serializable {

        @SerializedName("Response")
        @Expose
        private List<HealthReturnsResponseData> response = null;

        public List<HealthReturnsResponseData> getResponse() {
            return response;
        }

        public void setResponse(List<HealthReturnsResponseData> response) {
            this.response = response;
        }

    }


    /**
     * One flat row per month, carrying policy, client, year and month alongside the scores and
     * totals. There is no year-to-month nesting as in the newer model, so any grouping by period
     * is left to the caller.
     */
    public class HealthReturnsResponseData implements Serializable {

        /**
         * Capital P in "vchPolicyNumber", unlike MonthWiseData's "vchpolicyNumber"; each model
         * binds only its own spelling.
         */
        @SerializedName("vchPolicyNumber")
        @Expose
        private String vchPolicyNumber;
        @SerializedName("vchClientCode")
        @Expose
        private String vchClientCode;
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * Year and month are strings, so sorting them as text compares character by character: if
         * months arrive as numbers, "10" sorts before "9" unless they are parsed first.
         */
        @SerializedName("Year")
        @Expose
        private String year;
        @SerializedName("Month")
        @Expose
        private String month;
        @SerializedName("HealthAssessment")
        @Expose
        private String healthAssessment;
        @SerializedName("HealthyHeartScore")
        @Expose
        private String healthyHeartScore;
        @SerializedName("FitnessAssessment")
        @Expose
        private String fitnessAssessment;
        @SerializedName("ActiveDays")
        @Expose
        private String activeDays;
        @SerializedName("HealthReturnsforrespectivemonth")
        @Expose
        private String healthReturnsforrespectivemonth;
        @SerializedName("ChronicMgmtProgramCompliance")
        @Expose
        private String chronicMgmtProgramCompliance;
        @SerializedName("HealthReturnsTMthroughBenefitforHospitalRoomchoice")
        @Expose
        private String healthReturnsTMthroughBenefitforHospitalRoomchoice;
        @SerializedName("HealthReturnsTMthroughCarriedforwardOPDexpensesandBonus")
        @Expose
        private String healthReturnsTMthroughCarriedforwardOPDexpensesandBonus;
        /**
         * The earned, burnt and overall totals are independent strings; nothing here derives one
         * from the others.
         */
        @SerializedName("TotalHealthReturnsTMEarned")
        @Expose
        private String totalHealthReturnsTMEarned;
        @SerializedName("TotalHealthReturnsTMBurnt")
        @Expose
        private String totalHealthReturnsTMBurnt;
        @SerializedName("TotalHealthReturnsTM")
        @Expose
        private String totalHealthReturnsTM;
        @SerializedName("HealthQuestionnaire")
        @Expose
        private String healthQuestionnaire;
        /**
         * The key starts with a digit, which a Java identifier cannot, so SerializedName maps it
         * onto onePercentExtraHealthReturn.
         */
        @SerializedName("1PercentExtraHealthReturn")
        @Expose
        private String onePercentExtraHealthReturn;

        /**
         * The full-length accessor names here differ from getOnePercentExtraHR in MonthWiseData,
         * so code that handles both row types cannot share one method name.
         */
        public String getOnePercentExtraHealthReturn() {
            return onePercentExtraHealthReturn;
        }

        public void setOnePercentExtraHealthReturn(String onePercentExtraHealthReturn) {
            this.onePercentExtraHealthReturn = onePercentExtraHealthReturn;
        }

        public String getVchPolicyNumber() {
            return vchPolicyNumber;
        }

        public void setVchPolicyNumber(String vchPolicyNumber) {
            this.vchPolicyNumber = vchPolicyNumber;
        }

        public String getVchClientCode() {
            return vchClientCode;
        }

        public void setVchClientCode(String vchClientCode) {
            this.vchClientCode = vchClientCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getHealthAssessment() {
            return healthAssessment;
        }

        public void setHealthAssessment(String healthAssessment) {
            this.healthAssessment = healthAssessment;
        }

        public String getHealthyHeartScore() {
            return healthyHeartScore;
        }

        public void setHealthyHeartScore(String healthyHeartScore) {
            this.healthyHeartScore = healthyHeartScore;
        }

        public String getFitnessAssessment() {
            return fitnessAssessment;
        }

        public void setFitnessAssessment(String fitnessAssessment) {
            this.fitnessAssessment = fitnessAssessment;
        }

        public String getActiveDays() {
            return activeDays;
        }

        public void setActiveDays(String activeDays) {
            this.activeDays = activeDays;
        }

        public String getHealthReturnsforrespectivemonth() {
            return healthReturnsforrespectivemonth;
        }

        public void setHealthReturnsforrespectivemonth(String healthReturnsforrespectivemonth) {
            this.healthReturnsforrespectivemonth = healthReturnsforrespectivemonth;
        }

        public String getChronicMgmtProgramCompliance() {
            return chronicMgmtProgramCompliance;
        }

        public void setChronicMgmtProgramCompliance(String chronicMgmtProgramCompliance) {
            this.chronicMgmtProgramCompliance = chronicMgmtProgramCompliance;
        }

        public String getHealthReturnsTMthroughBenefitforHospitalRoomchoice() {
            return healthReturnsTMthroughBenefitforHospitalRoomchoice;
        }

        public void setHealthReturnsTMthroughBenefitforHospitalRoomchoice(String healthReturnsTMthroughBenefitforHospitalRoomchoice) {
            this.healthReturnsTMthroughBenefitforHospitalRoomchoice = healthReturnsTMthroughBenefitforHospitalRoomchoice;
        }

        public String getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus() {
            return healthReturnsTMthroughCarriedforwardOPDexpensesandBonus;
        }

        public void setHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus(String healthReturnsTMthroughCarriedforwardOPDexpensesandBonus) {
            this.healthReturnsTMthroughCarriedforwardOPDexpensesandBonus = healthReturnsTMthroughCarriedforwardOPDexpensesandBonus;
        }

        public String getTotalHealthReturnsTMEarned() {
            return totalHealthReturnsTMEarned;
        }

        public void setTotalHealthReturnsTMEarned(String totalHealthReturnsTMEarned) {
            this.totalHealthReturnsTMEarned = totalHealthReturnsTMEarned;
        }

        public String getTotalHealthReturnsTMBurnt() {
            return totalHealthReturnsTMBurnt;
        }

        public void setTotalHealthReturnsTMBurnt(String totalHealthReturnsTMBurnt) {
            this.totalHealthReturnsTMBurnt = totalHealthReturnsTMBurnt;
        }

        public String getTotalHealthReturnsTM() {
            return totalHealthReturnsTM;
        }

        public void setTotalHealthReturnsTM(String totalHealthReturnsTM) {
            this.totalHealthReturnsTM = totalHealthReturnsTM;
        }

        /**
         * Like every other row field, this holds the raw text of its key, or null when the key is
         * missing.
         */
        public String getHealthQuestionnaire() {
            return healthQuestionnaire;
        }

        public void setHealthQuestionnaire(String healthQuestionnaire) {
            this.healthQuestionnaire = healthQuestionnaire;
        }

    }

}
