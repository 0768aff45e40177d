/*
 * Keeps one GoogleFitData in a single shared instance, created when the class loads.
 */
package com.selmevio.insurance.provider;

public class GoogleFitDataProvider {
    private static final GoogleFitDataProvider GOOGLE_FIT_DATA_PROVIDER = new GoogleFitDataProvider();
    private GoogleFitData googleFitData;

    private GoogleFitDataProvider() {}

    public static GoogleFitDataProvider getInstance() {
        return GOOGLE_FIT_DATA_PROVIDER;
    }

    /**
     * Returns null until setGoogleFitData runs; each later set replaces it for all callers.
     */
    public GoogleFitData getGoogleFitData() {
        return googleFitData;
    }

    public void setGoogleFitData(GoogleFitData googleFitData) {
        this.googleFitData = googleFitData;
    }
}
