package com.selmevio.insurance.HealthServices.model;

/**
 * A search for wellness centres of one fitness type in a city and locality, near the user's stored
 * location.
 */
public class WellnessCentersSearchRequestModel {

    private String cityName;
    private String locationName;
    private String fitnessType;
    private String latitude;
    private String longitude;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setFitnessType(String fitnessType) {
        this.fitnessType = fitnessType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
