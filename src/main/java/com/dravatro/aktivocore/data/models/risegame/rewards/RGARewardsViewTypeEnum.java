package com.dravatro.aktivocore.data.models.risegame.rewards;

public enum RGARewardsViewTypeEnum {
    REWARD_HEADER("header"),
    REWARD_CATEGORY_BIG_CARD("big"),
    REWARD_CATEGORY_SMALL_CARD("small");

    private final String displaySize;

    RGARewardsViewTypeEnum(String displaySize) {
        this.displaySize = displaySize;
    }

    /**
     * The view type for a category's display size; an unknown size gives the big card.
     */
    public static RGARewardsViewTypeEnum get(String displaySize) {
        for (RGARewardsViewTypeEnum viewType : values()) {
            if (viewType.displaySize.equalsIgnoreCase(displaySize)) {
                return viewType;
            }
        }
        return REWARD_CATEGORY_BIG_CARD;
    }
}
