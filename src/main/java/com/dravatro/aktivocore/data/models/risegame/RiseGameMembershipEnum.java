/*
 * Membership tiers, with NONE as the no-tier value; ordinals follow declared order.
 */
package com.dravatro.aktivocore.data.models.risegame;

public enum RiseGameMembershipEnum {
    NONE, BRONZE, SILVER, GOLD, PLATINUM
}
