/*
 * Mutable request holder of a city and a state string, both null until set. The setters accept any
 * value unchecked, including null or empty.
 */
package com.selmevio.insurance.models;

public class HospitalRequest {
    private String hospitalCity;
    private String hospitalState;

    public String getHospitalCity() {
        return hospitalCity;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public String getHospitalState() {
        return hospitalState;
    }

    public void setHospitalState(String hospitalState) {
        this.hospitalState = hospitalState;
    }
}
