package com.selmevio.insurance.wellnessDayzAndAge.model;

/**
 * Asks for the gyms' beacons changed since the last sync, or all of them on the first one.
 */
public class GetBeaconListRequestModel {
    private final String coreId;
    private final String lastSyncTimeStamp;
    private final boolean isFirstSync;

    public GetBeaconListRequestModel(String coreId, String lastSyncTimeStamp, boolean isFirstSync) {
        this.coreId = coreId;
        this.lastSyncTimeStamp = lastSyncTimeStamp;
        this.isFirstSync = isFirstSync;
    }
}
