/*
 * Gson model for one game: id, name, rules link and date strings, the user's standing as
 * UserInfoSchema, level bands as LevelInfoSchema entries and today's points as TodayPointsSchema.
 * Only Gson sets the fields, and the getters return them unchanged.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CurrentGameSchema {

    /**
     * The JSON key "_id" lands in gameId; the field can be renamed, but changing the annotation
     * stops it reading "_id".
     */
    @SerializedName("_id")
    private String gameId;

    @SerializedName("name")
    private String name;

    @SerializedName("gameRulesUrl")
    private String gameRulesUrl;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * Primitive, so a missing key reads as 0, the same as a real count of zero.
     */
    @SerializedName("totalParticipants")
    private int totalParticipants;

    @SerializedName("rankDescription")
    private String rankDescription;

    @SerializedName("userInfo")
    private UserInfoSchema userInfo;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; the list is null when "levelInfo"
     * is absent.
     */
    @SerializedName("levelInfo")
    private ArrayList<LevelInfoSchema> levelInfoList;

    @SerializedName("todayPoints")
    private TodayPointsSchema todayPointsSchema;

    /**
     * These flags and expectedDelay below are primitives, so missing keys read as false and 0.
     */
    @SerializedName("rewardsActive")
    private boolean rewardsActive;

    @SerializedName("delayed")
    private boolean delayed;

    @SerializedName("expectedDelay")
    private long expectedDelay;

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getGameRulesUrl() {
        return gameRulesUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getTotalParticipants() {
        return totalParticipants;
    }

    public String getRankDescription() {
        return rankDescription;
    }

    public UserInfoSchema getUserInfo() {
        return userInfo;
    }

    public ArrayList<LevelInfoSchema> getLevelInfoList() {
        return levelInfoList;
    }

    public TodayPointsSchema getTodayPointsSchema() {
        return todayPointsSchema;
    }

    public boolean isRewardsActive() {
        return rewardsActive;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public long getExpectedDelay() {
        return expectedDelay;
    }
}
