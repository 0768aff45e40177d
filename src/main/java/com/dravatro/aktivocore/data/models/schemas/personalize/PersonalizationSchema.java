/*
 * Top-level personalization payload that groups an Android filter block and an AktivoLite
 * configuration block, which Gson binds to the androidFilter and aktivoLite JSON keys.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite.AktivoLiteConfigSchema;
import com.google.gson.annotations.SerializedName;

public class PersonalizationSchema {
    /**
     * A key missing from the parsed JSON leaves the matching field null, so either getter may
     * return null.
     */
    @SerializedName("androidFilter")
    private AndroidFilterSchema androidFilter;
    @SerializedName("aktivoLite")
    private AktivoLiteConfigSchema aktivoLite;

    public PersonalizationSchema(AndroidFilterSchema androidFilter, AktivoLiteConfigSchema aktivoLite) {
        this.androidFilter = androidFilter;
        this.aktivoLite = aktivoLite;
    }

    public AndroidFilterSchema getAndroidFilter() {
        return androidFilter;
    }

    public void setAndroidFilter(AndroidFilterSchema androidFilter) {
        this.androidFilter = androidFilter;
    }

    public AktivoLiteConfigSchema getAktivoLite() {
        return aktivoLite;
    }

    public void setAktivoLite(AktivoLiteConfigSchema aktivoLite) {
        this.aktivoLite = aktivoLite;
    }
}
