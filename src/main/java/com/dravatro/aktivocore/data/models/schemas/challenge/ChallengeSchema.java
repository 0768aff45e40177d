/*
 * Gson target for one challenge record, keyed by the JSON names in the annotations, with the id
 * read from _id. Most values stay raw strings; only the two dates become Joda-Time LocalDate
 * values, and only when their getters run. days is the one field with a setter, so it can be
 * replaced after parsing.
 */
package com.dravatro.aktivocore.data.models.schemas.challenge;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class ChallengeSchema {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("challengeType")
    private String challengeType;

    @SerializedName("description")
    private String description;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * Boxed so an absent key stays null instead of becoming false.
     */
    @SerializedName("enrolled")
    private Boolean enrolled;

    /**
     * Boxed so an absent key stays null instead of becoming zero.
     */
    @SerializedName("numberOfParticipants")
    private Integer numberOfParticipants;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("days")
    private String days;

    @SerializedName("scoredBy")
    private String scoredBy;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("target")
    private String target;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChallengeType() {
        return challengeType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The server sends ISO date-times; the challenge runs by calendar day.
     */
    public LocalDate getStartDate() {
        // Keeps only the first ten characters, the yyyy-MM-dd part, so any time and offset are
        // dropped and the day written in the string is used unshifted. A null startDate throws
        // NullPointerException, a string under ten characters throws
        // StringIndexOutOfBoundsException, and a malformed date throws from LocalDate.parse.
        return LocalDate.parse(startDate.substring(0, 10));
    }

    public LocalDate getEndDate() {
        // Same ten-character rule and failures as getStartDate; each call parses again, with no
        // cached result.
        return LocalDate.parse(endDate.substring(0, 10));
    }

    public Boolean getEnrolled() {
        return enrolled;
    }

    public Integer getNumberOfParticipants() {
        return numberOfParticipants;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getScoredBy() {
        return scoredBy;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTarget() {
        return target;
    }
}
