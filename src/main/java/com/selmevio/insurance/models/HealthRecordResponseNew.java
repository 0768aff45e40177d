/*
 * Models a health-record reply so Gson can bind it from JSON. A status code and message sit beside
 * a list of titled groups. Each group holds sub-cards, one per test result, and each sub-card
 * carries the ranges its value is shown against. Data flows one way, from the parser into these
 * nested objects, which the caller then walks top-down through the getters. Nothing here checks or
 * converts a value, so any list or string may be null when its key is missing from the reply.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthRecordResponseNew {


    /**
     * Boxed Integer rather than int, so a reply without a "code" key leaves it null instead of 0;
     * unbox it only after a null check.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Typed as Object so any JSON shape parses: Gson gives a String for text, a Double for a
     * number, and a list or map for arrays and objects, so callers must test the type before
     * casting.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    /**
     * The initializer is null too, so a missing or null "data" key leaves no list at all; an empty
     * JSON array gives an empty list instead, and callers need to handle both cases.
     */
    @SerializedName("data")
    @Expose
    private List<HealthRecordResponseNewData> data = null;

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

    public List<HealthRecordResponseNewData> getData() {
        return data;
    }

    public void setData(List<HealthRecordResponseNewData> data) {
        this.data = data;
    }


    /**
     * One titled group of results. Like the other nested types it is a non-static inner class, so
     * code outside the parser needs an instance of the outer class to create one with new.
     */
    public class HealthRecordResponseNewData {

        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Each element is one test result, kept in the order of the JSON array.
         */
        @SerializedName("subCard")
        @Expose
        private List<SubCard> subCard;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SubCard> getSubCard() {
            return subCard;
        }

        public void setSubCard(List<SubCard> subCard) {
            this.subCard = subCard;
        }

    }

    /**
     * One test result. Fields and their accessors are interleaved rather than grouped, so look
     * through the whole class for an existing field before adding a key.
     */
    public class SubCard {

        @SerializedName("assessmentTestId")
        @Expose
        private String assessmentTestId;
        @SerializedName("externalId")
        @Expose
        private String externalId;
        /**
         * Reference bands for this result; nothing here compares them with resultValue, so that
         * matching is left to the caller.
         */
        @SerializedName("ranges")
        @Expose
        private List<Range> ranges = null;
        /**
         * The result is kept as text, not a number, so comparing it with a Range bound means
         * parsing both sides first and coping with values that do not parse.
         */
        @SerializedName("resultValue")
        @Expose
        private String resultValue;
        @SerializedName("color")
        @Expose
        private String color;

        public String getLoincDescription() {
            return loincDescription;
        }

        public void setLoincDescription(String loincDescription) {
            this.loincDescription = loincDescription;
        }

        @SerializedName("loincDescription")
        @Expose
        private String loincDescription;
        @SerializedName("placeOfService")
        @Expose
        private String placeOfService;
        /**
         * "testPerformedDate" and "dttestPerformedDate" are two separate keys, each bound to its
         * own field; neither is parsed into a date here, so each holds whatever text the reply
         * sends.
         */
        @SerializedName("testPerformedDate")
        @Expose
        private String testPerformedDate;
        @SerializedName("dttestPerformedDate")
        @Expose
        private String dttestPerformedDate;

        public String getUnitOfMeasurement() {
            return unitOfMeasurement;
        }

        public void setUnitOfMeasurement(String unitOfMeasurement) {
            this.unitOfMeasurement = unitOfMeasurement;
        }

        @SerializedName("unitOfMeasurement")
        @Expose
        private String unitOfMeasurement;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        @SerializedName("comment")
        @Expose
        private String comment;

        public String getAssessmentTestId() {
            return assessmentTestId;
        }

        public void setAssessmentTestId(String assessmentTestId) {
            this.assessmentTestId = assessmentTestId;
        }

        public String getExternalId() {
            return externalId;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public List<Range> getRanges() {
            return ranges;
        }

        public void setRanges(List<Range> ranges) {
            this.ranges = ranges;
        }

        public String getResultValue() {
            return resultValue;
        }

        public void setResultValue(String resultValue) {
            this.resultValue = resultValue;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPlaceOfService() {
            return placeOfService;
        }

        public void setPlaceOfService(String placeOfService) {
            this.placeOfService = placeOfService;
        }

        public String getTestPerformedDate() {
            return testPerformedDate;
        }

        public void setTestPerformedDate(String testPerformedDate) {
            this.testPerformedDate = testPerformedDate;
        }

        public String getDttestPerformedDate() {
            return dttestPerformedDate;
        }

        public void setDttestPerformedDate(String dttestPerformedDate) {
            this.dttestPerformedDate = dttestPerformedDate;
        }

        public String getTestComponent() {
            return testComponent;
        }

        public void setTestComponent(String testComponent) {
            this.testComponent = testComponent;
        }

        @SerializedName("testComponent")
        @Expose
        private String testComponent;

    }


    /**
     * One reference band. min and max are kept as text and either may be null if its key is
     * absent, so code that builds a numeric interval has to handle a one-sided or empty band.
     */
    public class Range {

        @SerializedName("min")
        @Expose
        private String min;
        @SerializedName("max")
        @Expose
        private String max;
        /**
         * Free text; nothing here limits it to a known set of operators, so code that switches on
         * it needs a default case.
         */
        @SerializedName("operator")
        @Expose
        private String operator;
        /**
         * Range has its own "comment" and "color" keys, separate from those on SubCard; Gson fills
         * each from the JSON object it appears in, so the two never overwrite each other.
         */
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("color")
        @Expose
        private String color;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }

}
