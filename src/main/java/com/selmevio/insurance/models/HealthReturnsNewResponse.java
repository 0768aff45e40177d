/*
 * Binds the newer health-returns reply with Gson. A status code, a message, an error and a second
 * "Message" value surround one data object for a policy. From that object the data runs down two
 * branches. hrData is a list of years; each year holds a list of month entries, and each entry
 * wraps exactly one MonthWiseData row of scores and totals. ActiveDays is a separate list of
 * per-member active-day counts. Almost every value is a string, and nothing is parsed or checked
 * on the way in.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthReturnsNewResponse implements Serializable {

    /**
     * Boxed Integer, so a missing "code" key gives null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * "msg" and "Message" are distinct keys because JSON keys are case-sensitive; each fills its
     * own field.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A single object here, not a list as in HealthReturnsResponse; a missing or null "data" key
     * leaves it null.
     */
    @SerializedName("data")
    @Expose
    private HealthReturnsNewData data = null;
    /**
     * error and message are typed Object, so they accept any JSON shape: Gson hands back a String,
     * Double, list or map, and the caller must check which before casting.
     */
    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("Message")
    @Expose
    private Object message;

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

    public HealthReturnsNewData getData() {
        return data;
    }

    public void setData(HealthReturnsNewData data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Policy-level payload holding the yearly returns and the active-day counts. It is an inner
     * class marked Serializable; an instance built with new keeps a reference to its enclosing
     * reply, so serializing it also writes that reply.
     */
    public class HealthReturnsNewData implements Serializable {

        @SerializedName("policyNumber")
        @Expose
        private String policyNumber;
        /**
         * Bound to the capitalised key "Name"; a lower-case "name" in the reply would be ignored.
         */
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * Years of monthly returns: each HrData names its year and lists YearWiseData entries, and
         * each of those holds one MonthWiseData row.
         */
        @SerializedName("hrData")
        @Expose
        private List<HrData> hrData = null;
        @SerializedName("hhsMessage")
        @Expose
        private String hhsMessage;
        @SerializedName("WebURL")
        @Expose
        private String webURL;
        /**
         * Reads the "ActiveDays" key as a list of ActiveDayzHR objects, while MonthWiseData reads
         * a key of the same name as a single string. The two keys sit at different depths of the
         * JSON, so each binding depends on where the key appears.
         */
        @SerializedName("ActiveDays")
        @Expose
        private List<ActiveDayzHR> activeDaysHR;

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<HrData> getHrData() {
            return hrData;
        }

        public void setHrData(List<HrData> hrData) {
            this.hrData = hrData;
        }

        public String getHhsMessage() {
            return hhsMessage;
        }

        public void setHhsMessage(String hhsMessage) {
            this.hhsMessage = hhsMessage;
        }

        public String getWebURL() {
            return webURL;
        }

        public void setWebURL(String webURL) {
            this.webURL = webURL;
        }

        public List<ActiveDayzHR> getActiveDaysHR() {
            return activeDaysHR;
        }

        public void setActiveDaysHR(List<ActiveDayzHR> activeDaysHR) {
            this.activeDaysHR = activeDaysHR;
        }


    }


    /**
     * One month's row of assessment results and health-returns totals; in this model it is reached
     * only through YearWiseData. The vch accessors come before their fields, and the other
     * accessors follow all the fields.
     */
    public class MonthWiseData implements Serializable {
        public String getVchpolicyNumber() {
            return vchpolicyNumber;
        }

        public void setVchpolicyNumber(String vchpolicyNumber) {
            this.vchpolicyNumber = vchpolicyNumber;
        }

        public String getVchClientCode() {
            return vchClientCode;
        }

        public void setVchClientCode(String vchClientCode) {
            this.vchClientCode = vchClientCode;
        }

        /**
         * The key is spelled "vchpolicyNumber" with a lower-case p, unlike "vchPolicyNumber" in
         * HealthReturnsResponse. Keys must match exactly, so a reply that uses the other spelling
         * leaves this field null.
         */
        @SerializedName("vchpolicyNumber")
        @Expose
        private String vchpolicyNumber;
        @SerializedName("vchClientCode")
        @Expose
        private String vchClientCode;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Year")
        @Expose
        private String year;
        /**
         * A month value appears both here and on the enclosing YearWiseData; they are filled from
         * separate keys, and nothing here checks that they agree.
         */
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
        /**
         * Here "ActiveDays" is a plain string, unlike the list of the same key on
         * HealthReturnsNewData.
         */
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
         * Earned, burnt and overall totals arrive as separate strings. No sum or difference is
         * computed here, so how they relate is whatever the reply sends, and any arithmetic needs
         * parsing first.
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

        public String getHrPercentage() {
            return hrPercentage;
        }

        public void setHrPercentage(String hrPercentage) {
            this.hrPercentage = hrPercentage;
        }

        /**
         * This newer row type has "HRPercentage"; HealthReturnsResponseData has no matching field.
         */
        @SerializedName("HRPercentage")
        @Expose
        private String hrPercentage;

        public String getOnePercentExtraHR() {
            return onePercentExtraHR;
        }

        public void setOnePercentExtraHR(String onePercentExtraHR) {
            this.onePercentExtraHR = onePercentExtraHR;
        }

        /**
         * A Java field name cannot begin with a digit, so the key "1PercentExtraHealthReturn" is
         * bound through SerializedName to onePercentExtraHR. Its accessors are named
         * getOnePercentExtraHR and setOnePercentExtraHR, not the longer names used in
         * HealthReturnsResponseData.
         */
        @SerializedName("1PercentExtraHealthReturn")
        @Expose
        private String onePercentExtraHR;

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

        public String getHealthQuestionnaire() {
            return healthQuestionnaire;
        }

        public void setHealthQuestionnaire(String healthQuestionnaire) {
            this.healthQuestionnaire = healthQuestionnaire;
        }

    }

    /**
     * Pairs a month label with exactly one MonthWiseData. That key is read as a JSON object, so a
     * reply that sends an array for it makes Gson throw instead of binding.
     */
    public class YearWiseData implements Serializable {

        @SerializedName("Month")
        @Expose
        private String month;
        @SerializedName("MonthWiseData")
        @Expose
        private MonthWiseData monthWiseData;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public MonthWiseData getMonthWiseData() {
            return monthWiseData;
        }

        public void setMonthWiseData(MonthWiseData monthWiseData) {
            this.monthWiseData = monthWiseData;
        }

    }

    /**
     * One member's total active days and two earned amounts, all kept as strings.
     */
    public class ActiveDayzHR implements Serializable {
        @SerializedName("PolicyNumber")
        @Expose
        private String policyNumber;
        @SerializedName("MemberCode")
        @Expose
        private String memberCode;
        @SerializedName("TotalActiveDays")
        @Expose
        private String totalActiveDays;
        /**
         * The JSON keys for hrEarned275 and hrEarned325 must match the annotation strings
         * character for character. Renaming either Java field does no harm, but editing an
         * annotation string breaks its binding.
         */
        @SerializedName("_x0032_75HREarned")
        @Expose
        private String hrEarned275;
        @SerializedName("_x0033_25HREarned")
        @Expose
        private String hrEarned325;

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getTotalActiveDays() {
            return totalActiveDays;
        }

        public void setTotalActiveDays(String totalActiveDays) {
            this.totalActiveDays = totalActiveDays;
        }

        public String getHrEarned275() {
            return hrEarned275;
        }

        public void setHrEarned275(String hrEarned275) {
            this.hrEarned275 = hrEarned275;
        }

        public String getHrEarned325() {
            return hrEarned325;
        }

        public void setHrEarned325(String hrEarned325) {
            this.hrEarned325 = hrEarned325;
        }


    }

    /**
     * One entry of the hrData list. yearWiseData stays null when its key is absent, so code that
     * loops over it needs a null check first.
     */
    public class HrData implements Serializable {

        @SerializedName("Year")
        @Expose
        private String year;
        @SerializedName("YearWiseData")
        @Expose
        private List<YearWiseData> yearWiseData = null;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<YearWiseData> getYearWiseData() {
            return yearWiseData;
        }

        public void setYearWiseData(List<YearWiseData> yearWiseData) {
            this.yearWiseData = yearWiseData;
        }

    }

}
