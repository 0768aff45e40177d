/*
 * Write-only search criteria. The caller fills each field through its setter, and nothing here
 * reads them back.
 */
package com.selmevio.insurance.HealthServices.model;

/**
 * A doctor search by city, locality and specialisation, near the user's stored location.
 */
public class DoctorSearchRequestModel {

    private String cityName;
    private String locationName;
    private String specialisationType;
    /**
     * Coordinates travel as text, not numbers, so their format is whatever the caller passes in.
     */
    private String latitude;
    private String longitude;
    /**
     * Primitive int, so an unset search id goes out as 0.
     */
    private int searchId;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setSpecialisationType(String specialisationType) {
        this.specialisationType = specialisationType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
