/*
 * Gson model for the rewards response: the "categories" list of RewardCategorySchema entries and a
 * single RewardMessageSchema, each null when its key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame.rewards;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RewardsDataSchema {

    @SerializedName("categories")
    private List<RewardCategorySchema> categories;

    @SerializedName("rewardMessage")
    private RewardMessageSchema rewardMessage;

    public List<RewardCategorySchema> getCategories() {
        return categories;
    }

    public RewardMessageSchema getRewardMessage() {
        return rewardMessage;
    }
}
