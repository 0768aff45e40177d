/*
 * Gson model for the user's own standing in a game: member level with its display name, level and
 * its description, display name, total points and rank. The level fields are strings, unlike the
 * int point bounds in LevelInfoSchema, and nothing here links the two.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;

public class UserInfoSchema {

    @SerializedName("memberLevel")
    private String memberLevel;

    @SerializedName("memberLevelDisplayName")
    private String memberLevelDisplayName;

    @SerializedName("level")
    private String level;

    @SerializedName("levelDescription")
    private String levelDescription;

    @SerializedName("userDisplayName")
    private String userDisplayName;

    /**
     * Both counts are primitives, so a missing total or rank reads as 0.
     */
    @SerializedName("totalPoints")
    private int totalPoints;

    @SerializedName("rank")
    private int rank;

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelDisplayName() {
        return memberLevelDisplayName;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getRank() {
        return rank;
    }
}
