package com.selmevio.insurance.models;

public class HospitalRequest {
    private String hospitalCity;
    private String hospitalState;

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public void setHospitalState(String hospitalState) {
        this.hospitalState = hospitalState;
    }
}
