/*
 * Groups, for one FitnessTracker.Platform, an authorisation URL with a success URL and an error
 * URL. The constructor sets all four, and only the getters read them.
 */
package com.dravatro.aktivocore.data.models.fitnesstrackers;

public class FitnessTrackerAuthUrlInfo {

    private FitnessTracker.Platform platform;

    private String authUrl;

    private String successUrl;

    private String errorUrl;

    /**
     * The three URL arguments are all Strings, so they must be passed in the order authUrl,
     * successUrl, errorUrl.
     */
    public FitnessTrackerAuthUrlInfo(FitnessTracker.Platform platform, String authUrl, String successUrl, String errorUrl) {
        this.platform = platform;
        this.authUrl = authUrl;
        this.successUrl = successUrl;
        this.errorUrl = errorUrl;
    }

    public FitnessTracker.Platform getPlatform() {
        return platform;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getErrorUrl() {
        return errorUrl;
    }
}
