/*
 * Heading text for the rewards screen: header and sub-header strings, plus a view type from
 * RGARewardsViewTypeEnum, where the size "header" maps to REWARD_HEADER.
 */
package com.dravatro.aktivocore.data.models.risegame.rewards;

public class RGARewardHeader {

    private String headers;

    private String subHeaders;

    private RGARewardsViewTypeEnum viewType;

    public RGARewardHeader(String headers, String subHeaders, RGARewardsViewTypeEnum viewType) {
        this.headers = headers;
        this.subHeaders = subHeaders;
        this.viewType = viewType;
    }

    public String getHeaders() {
        return headers;
    }

    public String getSubHeaders() {
        return subHeaders;
    }

    public RGARewardsViewTypeEnum getViewType() {
        return viewType;
    }
}
