package com.dravatro.aktivocore.data.models.vademecum;

public enum VadeMecumJobStatusEnum {
    ClientReady,
    ClientSuccess,
    ClientFailed,
    Unknown;

    /**
     * Matching is exact and case-sensitive, and any unmatched name gives Unknown.
     */
    public static VadeMecumJobStatusEnum safeValueOf(String statusName) {
        try {
            return VadeMecumJobStatusEnum.valueOf(statusName);
        } catch (IllegalArgumentException | NullPointerException e) {
            return VadeMecumJobStatusEnum.Unknown;
        }
    }
}
