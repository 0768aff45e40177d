/*
 * Whole rewards payload: one header and the list of reward categories, each holding its own
 * rewards.
 */
package com.dravatro.aktivocore.data.models.risegame.rewards;

import java.util.List;

public class RiseGameReward {

    private RGARewardHeader header;

    private List<RGARewardCategory> categories;

    public RiseGameReward(RGARewardHeader header, List<RGARewardCategory> categories) {
        this.header = header;
        this.categories = categories;
    }

    public RGARewardHeader getHeader() {
        return header;
    }

    public List<RGARewardCategory> getCategories() {
        return categories;
    }
}
