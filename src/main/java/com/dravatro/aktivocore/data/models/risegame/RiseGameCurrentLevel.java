/*
 * Describes the member's current level: the membership value, point total, level text, display
 * name and level list, all set in the constructor with no setters.
 */
package com.dravatro.aktivocore.data.models.risegame;

import java.util.List;

public class RiseGameCurrentLevel {

    private RiseGameMembershipEnum membership;

    private int totalPoints;

    private String levelDescription;

    private String userDisplayName;

    /**
     * Like RiseGame, this holds its own membership and level list; the list is kept by reference,
     * so both objects share one list when built from the same list.
     */
    private List<RiseGameLevelInfo> levelInfoList;

    public RiseGameCurrentLevel(RiseGameMembershipEnum membership, int totalPoints, String levelDescription, String userDisplayName, List<RiseGameLevelInfo> levelInfoList) {
        this.membership = membership;
        this.totalPoints = totalPoints;
        this.levelDescription = levelDescription;
        this.userDisplayName = userDisplayName;
        this.levelInfoList = levelInfoList;
    }

    public RiseGameMembershipEnum getMembership() {
        return membership;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public List<RiseGameLevelInfo> getLevelInfoList() {
        return levelInfoList;
    }
}
