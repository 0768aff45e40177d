/*
 * Groups rewards under one category with its id and link, a name plus a separate display name, a
 * description, and the view type that selects the card style. All values are fixed by the
 * constructor.
 */
package com.dravatro.aktivocore.data.models.risegame.rewards;

import java.util.List;

public class RGARewardCategory {

    private String categoryId;

    private String categoryUrl;

    private String description;

    private String name;

    private String displayName;

    private List<RGAReward> rewards;

    /**
     * RGARewardsViewTypeEnum.get maps a size string to this, so "small" gives the small card and
     * any unknown size gives the big card.
     */
    private RGARewardsViewTypeEnum viewType;

    public RGARewardCategory(String categoryId, String categoryUrl, String description, String name, String displayName, List<RGAReward> rewards, RGARewardsViewTypeEnum viewType) {
        this.categoryId = categoryId;
        this.categoryUrl = categoryUrl;
        this.description = description;
        this.name = name;
        this.displayName = displayName;
        this.rewards = rewards;
        this.viewType = viewType;
    }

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

    /**
     * Returns the list passed in, not a copy.
     */
    public List<RGAReward> getRewards() {
        return rewards;
    }

    public RGARewardsViewTypeEnum getViewType() {
        return viewType;
    }
}
