package com.dravatro.aktivocore.data.models.googlefit;

/**
 * One data annotation (the JSON that describes where Google Fit data came from) under the MD5 hash
 * that the synced records carry instead of it.
 */
public class FitDataAnnotation {

    private final String hash;
    private final String annotation;

    public FitDataAnnotation(String hash, String annotation) {
        this.hash = hash;
        this.annotation = annotation;
    }

    public String getHash() {
        return hash;
    }

    public String getAnnotation() {
        return annotation;
    }
}
