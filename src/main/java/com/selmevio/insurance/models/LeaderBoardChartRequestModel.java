/*
 * Holds three strings with no Gson annotations, so Gson keys them by their exact field names
 * WellnessId, DateRange and KeyValue. Gson skips them entirely if it is set to exclude fields
 * without @Expose.
 */
package com.selmevio.insurance.models;

public class LeaderBoardChartRequestModel {

    private String WellnessId, DateRange;

    private String KeyValue;

    public String getDateRange() {
        return DateRange;
    }

    public void setDateRange(String dateRange) {
        DateRange = dateRange;
    }

    public String getKeyValue() {
        return KeyValue;
    }

    public void setKeyValue(String keyValue) {
        KeyValue = keyValue;
    }

    public String getWellnessId() {
        return WellnessId;
    }

    public void setWellnessId(String wellnessId) {
        WellnessId = wellnessId;
    }
}
