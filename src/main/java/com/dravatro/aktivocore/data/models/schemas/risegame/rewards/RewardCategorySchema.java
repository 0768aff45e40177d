/*
 * Gson model for one reward category: id, link, description, name, display name and a display-size
 * string, plus the "rewards" list of RewardSchema entries, all filled only by Gson.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.rewards;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RewardCategorySchema {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("categoryUrl")
    private String categoryUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("displayName")
    private String displayName;

    /**
     * Kept as a raw string; this class does not map it to any fixed set of sizes.
     */
    @SerializedName("categoryDisplaySize")
    private String categoryDisplaySize;

    /**
     * Null when "rewards" is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("rewards")
    private List<RewardSchema> rewards;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCategoryDisplaySize() {
        return categoryDisplaySize;
    }

    public List<RewardSchema> getRewards() {
        return rewards;
    }
}
