/*
 * Holds a member's rise game state: the membership value with its display name, the level list,
 * the game account, and rewards and delay flags with an expected delay. It is built once through
 * the constructor and only read afterwards, since the class has no setters.
 */
package com.dravatro.aktivocore.data.models.risegame;

import java.util.List;

public class RiseGame {

    private RiseGameMembershipEnum membership;

    private String membershipDisplayName;

    /**
     * The list is stored by reference and returned as is, so a caller that changes it also changes
     * this object.
     */
    private List<RiseGameLevelInfo> levelInfoList;

    private RiseGameAccount account;

    private boolean rewardsActive;

    private boolean delayed;

    /**
     * Kept as a raw long; no unit is applied here.
     */
    private long expectedDelay;

    public RiseGame(RiseGameMembershipEnum membership, String membershipDisplayName, List<RiseGameLevelInfo> levelInfoList, RiseGameAccount account, boolean rewardsActive, boolean delayed, long expectedDelay) {
        this.membership = membership;
        this.membershipDisplayName = membershipDisplayName;
        this.levelInfoList = levelInfoList;
        this.account = account;
        this.rewardsActive = rewardsActive;
        this.delayed = delayed;
        this.expectedDelay = expectedDelay;
    }

    public RiseGameMembershipEnum getMembership() {
        return membership;
    }

    public String getMembershipDisplayName() {
        return membershipDisplayName;
    }

    public List<RiseGameLevelInfo> getLevelInfoList() {
        return levelInfoList;
    }

    public RiseGameAccount getAccount() {
        return account;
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
