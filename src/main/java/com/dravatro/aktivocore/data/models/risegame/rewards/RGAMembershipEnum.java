package com.dravatro.aktivocore.data.models.risegame.rewards;

public enum RGAMembershipEnum {
    BRONZE, SILVER, GOLD, PLATINUM;

    /**
     * The membership named by a reward's level, in any case; an unknown level gives BRONZE.
     */
    public static RGAMembershipEnum get(String level) {
        for (RGAMembershipEnum membership : values()) {
            if (membership.name().equalsIgnoreCase(level)) {
                return membership;
            }
        }
        return BRONZE;
    }
}
