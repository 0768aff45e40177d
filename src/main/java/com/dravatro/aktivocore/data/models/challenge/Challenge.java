/*
 * A challenge record that can be read but not changed: the constructor takes all thirteen values
 * in one fixed order, the getters return them unchanged, and there are no setters. Dates, days and
 * target stay as strings, so any parsing or formatting is left to the caller.
 */
package com.dravatro.aktivocore.data.models.challenge;

public class Challenge {

    private String id;

    private String title;

    private String challengeType;

    private String description;

    private String startDate;

    private String endDate;

    /**
     * enrolled is a boxed Boolean, so it may be null as well as true or false, and unboxing a null
     * into a boolean throws a NullPointerException.
     */
    private Boolean enrolled;

    /**
     * The count is a boxed Integer for the same reason and may be null.
     */
    private Integer numberOfParticipants;

    private String imageUrl;

    private String days;

    private String scoredBy;

    private String categoryName;

    private String target;

    /**
     * The arguments are positional and most are Strings, so swapping two of them, for example
     * startDate and endDate, still compiles; callers must keep this exact order.
     */
    public Challenge(String id, String title, String challengeType, String description, String startDate, String endDate, Boolean enrolled, Integer numberOfParticipants, String imageUrl, String days, String scoredBy, String categoryName, String target) {
        this.id = id;
        this.title = title;
        this.challengeType = challengeType;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.enrolled = enrolled;
        this.numberOfParticipants = numberOfParticipants;
        this.imageUrl = imageUrl;
        this.days = days;
        this.scoredBy = scoredBy;
        this.categoryName = categoryName;
        this.target = target;
    }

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

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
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
