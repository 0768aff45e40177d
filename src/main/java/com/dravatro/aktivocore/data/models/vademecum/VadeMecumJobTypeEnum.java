/*
 * Lists known job types plus an Unknown fallback.
 */
package com.dravatro.aktivocore.data.models.vademecum;

public enum VadeMecumJobTypeEnum {
    HistoricalDataMutation,
    Unknown;

    /**
     * Matching is case-sensitive, so "historicalDataMutation" yields Unknown. A null name throws a
     * NullPointerException that is not caught.
     */
    public static VadeMecumJobTypeEnum safeValueOf(String jobTypeName){
        try {
            return VadeMecumJobTypeEnum.valueOf(jobTypeName);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return VadeMecumJobTypeEnum.Unknown;
        }
    }
}
