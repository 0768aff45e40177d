/*
 * Describes one reward on offer: its id, image and link, display name and description, an expiry
 * date as a raw string, and both the raw level text and a membership tier. Every field is set by
 * the constructor and only getters follow.
 */
package com.dravatro.aktivocore.data.models.risegame.rewards;

public class RGAReward {

    private String rewardId;

    private String imageUrl;

    private String rewardUrl;

    private String displayName;

    private String description;

    /**
     * level and membership are passed separately and not cross-checked; RGAMembershipEnum.get can
     * derive a tier from level in any case, so "gold" gives GOLD while an unknown text such as
     * "vip" falls back to BRONZE.
     */
    private String level;

    /**
     * Raw string; nothing here parses it or compares it to the current time.
     */
    private String expiryDate;

    private RGAMembershipEnum membership;

    public RGAReward(String rewardId, String imageUrl, String rewardUrl, String displayName, String description, String level, String expiryDate, RGAMembershipEnum membership) {
        this.rewardId = rewardId;
        this.imageUrl = imageUrl;
        this.rewardUrl = rewardUrl;
        this.displayName = displayName;
        this.description = description;
        this.level = level;
        this.expiryDate = expiryDate;
        this.membership = membership;
    }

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

    public RGAMembershipEnum getMembership() {
        return membership;
    }
}
