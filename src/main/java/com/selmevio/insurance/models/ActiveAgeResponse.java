/*
 * Gson-mapped envelope for a response carrying a status code, a message, an error text and a list
 * of age entries. Each entry pairs an actual age and a multiplied age with the date string they
 * belong to. All fields are boxed numbers or strings, so any key absent from the JSON leaves its
 * field null.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveAgeResponse {

    /**
     * Element of the data list; the numbers stay as received and the date stays an unparsed
     * string.
     */
    public class ActiveAgeResponseData {

        @SerializedName("actualAge")
        @Expose
        private Integer actualAge;
        @SerializedName("multiplyAge")
        @Expose
        private Integer multiplyAge;
        @SerializedName("calculationDate")
        @Expose
        private String calculationDate;

        public Integer getActualAge() {
            return actualAge;
        }

        public void setActualAge(Integer actualAge) {
            this.actualAge = actualAge;
        }

        public Integer getMultiplyAge() {
            return multiplyAge;
        }

        public void setMultiplyAge(Integer multiplyAge) {
            this.multiplyAge = multiplyAge;
        }

        public String getCalculationDate() {
            return calculationDate;
        }

        public void setCalculationDate(String calculationDate) {
            this.calculationDate = calculationDate;
        }

    }
    /**
     * Boxed Integer, so a missing code reads as null rather than zero and must be null-checked
     * before unboxing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Starts null and stays null when the response has no data key; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<ActiveAgeResponseData> data = null;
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

    public List<ActiveAgeResponseData> getData() {
        return data;
    }

    public void setData(List<ActiveAgeResponseData> data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
