/*
 * Maps a JSON response into plain Java objects through Gson annotations, which tie each field to
 * its JSON key. For example, "Number_of_Visits" fills numberOfVisits. The top level holds a code,
 * an error text, a message and a list of data entries. Each entry pairs a disease name with a list
 * of DRMConstruct rows. A row holds the category, the subcategory, the visit count, the monthly
 * and annual reimbursement, and the available balance. Utilization describes a claim, but no field
 * in this class holds one.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CMPResponseModel {

    /**
     * Integer rather than int, so a response without "code" leaves this null instead of 0. Callers
     * must check for null before unboxing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the JSON has no "data" key, so readers of getData must handle null as well
     * as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<CMPResponseModelData> data = null;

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

    public List<CMPResponseModelData> getData() {
        return data;
    }

    public void setData(List<CMPResponseModelData> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * One element of data. It is declared without static, so each instance is bound to an
     * enclosing CMPResponseModel object.
     */
    public class CMPResponseModelData {

        @SerializedName("Disease")
        @Expose
        private String disease;
        @SerializedName("DRMConstruct")
        @Expose
        private List<DRMConstruct> dRMConstruct = null;

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public List<DRMConstruct> getdRMConstruct() {
            return dRMConstruct;
        }

        public void setdRMConstruct(List<DRMConstruct> dRMConstruct) {
            this.dRMConstruct = dRMConstruct;
        }

    }

    /**
     * Unlike the other nested types this one is static, so it can be created without an outer
     * CMPResponseModel. Every value, counts and costs included, is kept as the raw JSON string,
     * and callers parse any numbers.
     */
    public static class DRMConstruct {

        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("SubCategory")
        @Expose
        private String subCategory;
        @SerializedName("Number_of_Visits")
        @Expose
        private String numberOfVisits;
        @SerializedName("Reimbursement_Cost_Monthly")
        @Expose
        private String reimbursementCostMonthly;
        /**
         * The key's spelling must match the incoming JSON exactly. Renaming the Java field alone
         * leaves the mapping unchanged.
         */
        @SerializedName("Reimbursement_Cost_Anual")
        @Expose
        private String reimbursementCostAnual;
        @SerializedName("Balance_Available")
        @Expose
        private String balanceAvailable;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public String getNumberOfVisits() {
            return numberOfVisits;
        }

        public void setNumberOfVisits(String numberOfVisits) {
            this.numberOfVisits = numberOfVisits;
        }

        public String getReimbursementCostMonthly() {
            return reimbursementCostMonthly;
        }

        public void setReimbursementCostMonthly(String reimbursementCostMonthly) {
            this.reimbursementCostMonthly = reimbursementCostMonthly;
        }

        public String getReimbursementCostAnual() {
            return reimbursementCostAnual;
        }

        public void setReimbursementCostAnual(String reimbursementCostAnual) {
            this.reimbursementCostAnual = reimbursementCostAnual;
        }

        public String getBalanceAvailable() {
            return balanceAvailable;
        }

        public void setBalanceAvailable(String balanceAvailable) {
            this.balanceAvailable = balanceAvailable;
        }

    }

    /**
     * No field in this file refers to this type. Like CMPResponseModelData it is non-static, and
     * its amounts are kept as strings.
     */
    public class Utilization {

        @SerializedName("ClaimNumber")
        @Expose
        private String claimNumber;
        @SerializedName("ClaimAmount")
        @Expose
        private String claimAmount;
        @SerializedName("Benefit_Utilized")
        @Expose
        private String benefitUtilized;

        public String getClaimNumber() {
            return claimNumber;
        }

        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        public String getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(String claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getBenefitUtilized() {
            return benefitUtilized;
        }

        public void setBenefitUtilized(String benefitUtilized) {
            this.benefitUtilized = benefitUtilized;
        }

    }
}
