/*
 * Gson model for one reward: id, image and reward links, display name, description, a level and an
 * expiry date, all strings filled only by Gson.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.rewards;

import com.google.gson.annotations.SerializedName;

public class RewardSchema {

    @SerializedName("rewardId")
    private String rewardId;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("rewardUrl")
    private String rewardUrl;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("description")
    private String description;

    @SerializedName("level")
    private String level;

    /**
     * The expiry date stays an unparsed string, so any date check needs the caller to parse it
     * first.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    public String getRewardId() {
        return rewardId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getLevel() {
        return level;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
