/*
 * Gson-mapped response describing activity scoring over a period, nested several levels deep. The
 * envelope's data holds an operation status and a response map; the map's results list holds
 * period totals and a list of dated scores, and each score lists the activities behind it. Callers
 * reach activities by walking getData(), getResponseMap(), getResultsList() and getScores(), then
 * each score's activities, checking for null at every step because any missing key leaves its
 * field null. The msg, error and Message fields are typed as Object, so any JSON value shape is
 * accepted for them.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveDayOrNotResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Typed as Object, so Gson accepts a string, number, object or null here; a JSON object
     * arrives as a map and a number as a Double, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    @SerializedName("data")
    @Expose
    private ActiveDayOrNotResponseData data;
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Bound to the capitalized key Message, which Gson treats as separate from msg, so both can be
     * filled from the same response.
     */
    @SerializedName("Message")
    @Expose
    private Object message;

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

    public ActiveDayOrNotResponseData getData() {
        return data;
    }

    public void setData(ActiveDayOrNotResponseData data) {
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
     * Payload under the data key: a status string plus the map that holds the results, either of
     * which is null when its key is absent.
     */
    public class ActiveDayOrNotResponseData {

        @SerializedName("operationStatus")
        @Expose
        private String operationStatus;
        @SerializedName("responseMap")
        @Expose
        private ActiveDayResponseMap responseMap;

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public ActiveDayResponseMap getResponseMap() {
            return responseMap;
        }

        public void setResponseMap(ActiveDayResponseMap responseMap) {
            this.responseMap = responseMap;
        }

    }

    /**
     * Single-field level that mirrors the responseMap nesting of the JSON; its only content is the
     * results list.
     */
    public class ActiveDayResponseMap {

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
     * Period totals are boxed Integers, so an absent total reads as null rather than zero; a
     * fractional number such as 12.5 makes Gson fail the whole parse, because it cannot fit an
     * Integer.
     */
    public class ResultsList {

        @SerializedName("transformedEntityId")
        @Expose
        private String transformedEntityId;
        @SerializedName("totalScoreForPeriod")
        @Expose
        private Integer totalScoreForPeriod;
        @SerializedName("totalScoreForGym")
        @Expose
        private Integer totalScoreForGym;
        @SerializedName("totalScoreForSteps")
        @Expose
        private Integer totalScoreForSteps;
        @SerializedName("totalScoreForCalories")
        @Expose
        private Integer totalScoreForCalories;
        @SerializedName("totalScoreForEvents")
        @Expose
        private Integer totalScoreForEvents;
        /**
         * Replaced only when the scores key is present; otherwise it keeps this null start value.
         */
        @SerializedName("scores")
        @Expose
        private List<Score> scores = null;

        public String getTransformedEntityId() {
            return transformedEntityId;
        }

        public void setTransformedEntityId(String transformedEntityId) {
            this.transformedEntityId = transformedEntityId;
        }

        public Integer getTotalScoreForPeriod() {
            return totalScoreForPeriod;
        }

        public void setTotalScoreForPeriod(Integer totalScoreForPeriod) {
            this.totalScoreForPeriod = totalScoreForPeriod;
        }

        public Integer getTotalScoreForGym() {
            return totalScoreForGym;
        }

        public void setTotalScoreForGym(Integer totalScoreForGym) {
            this.totalScoreForGym = totalScoreForGym;
        }

        public Integer getTotalScoreForSteps() {
            return totalScoreForSteps;
        }

        public void setTotalScoreForSteps(Integer totalScoreForSteps) {
            this.totalScoreForSteps = totalScoreForSteps;
        }

        public Integer getTotalScoreForCalories() {
            return totalScoreForCalories;
        }

        public void setTotalScoreForCalories(Integer totalScoreForCalories) {
            this.totalScoreForCalories = totalScoreForCalories;
        }

        public Integer getTotalScoreForEvents() {
            return totalScoreForEvents;
        }

        public void setTotalScoreForEvents(Integer totalScoreForEvents) {
            this.totalScoreForEvents = totalScoreForEvents;
        }

        public List<Score> getScores() {
            return scores;
        }

        public void setScores(List<Score> scores) {
            this.scores = scores;
        }

    }

    /**
     * One entry per date, together with the activities that went into it.
     */
    public class Score {

        @SerializedName("activeDate")
        @Expose
        private String activeDate;
        /**
         * Kept as the string read from JSON; a JSON boolean true would arrive as the text true, so
         * callers compare text.
         */
        @SerializedName("isScored")
        @Expose
        private String isScored;
        @SerializedName("activities")
        @Expose
        private List<Activity> activities = null;

        public String getActiveDate() {
            return activeDate;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public String getIsScored() {
            return isScored;
        }

        public void setIsScored(String isScored) {
            this.isScored = isScored;
        }

        public List<Activity> getActivities() {
            return activities;
        }

        public void setActivities(List<Activity> activities) {
            this.activities = activities;
        }

    }

    /**
     * Declared private, so outside ActiveDayOrNotResponse this type cannot be named, and elements
     * of a score's activities list can only be handled there as Object.
     */
    private class Activity {

        @SerializedName("score")
        @Expose
        private Integer score;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Held as text even when the value is numeric, unlike score, which is an Integer.
         */
        @SerializedName("value")
        @Expose
        private String value;
        /**
         * Dates here and in Score stay unparsed strings, so a caller must parse them before
         * ordering or comparing.
         */
        @SerializedName("eventDate")
        @Expose
        private String eventDate;
        @SerializedName("sourceName")
        @Expose
        private String sourceName;
        @SerializedName("deviceName")
        @Expose
        private String deviceName;
        @SerializedName("originalDeviceName")
        @Expose
        private String originalDeviceName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getOriginalDeviceName() {
            return originalDeviceName;
        }

        public void setOriginalDeviceName(String originalDeviceName) {
            this.originalDeviceName = originalDeviceName;
        }


    }
}
