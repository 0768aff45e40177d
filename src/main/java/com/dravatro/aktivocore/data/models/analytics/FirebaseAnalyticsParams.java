package com.dravatro.aktivocore.data.models.analytics;

import java.util.Map;

/**
 * Parameters that the client app asks the SDK to attach to its analytics events.
 */
public class FirebaseAnalyticsParams {

    private final Map<String, String> params;

    public FirebaseAnalyticsParams(Map<String, String> params) {
        this.params = params;
    }
}
