/*
 * Wraps one city name, sent under the Gson key CityName.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSpecializationRequestModel {

    @SerializedName("CityName")
    @Expose
    private String CityName;

    /**
     * Only constructor, so every instance starts with the given name, null included.
     */
    public GetSpecializationRequestModel(String cityName) {
        CityName = cityName;
    }
    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
