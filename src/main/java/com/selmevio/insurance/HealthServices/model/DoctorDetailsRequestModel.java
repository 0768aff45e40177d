/*
 * Carries the one doctorId whose profile is asked for; it is write-only.
 */
package com.selmevio.insurance.HealthServices.model;

public class DoctorDetailsRequestModel {

    private String doctorId;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
