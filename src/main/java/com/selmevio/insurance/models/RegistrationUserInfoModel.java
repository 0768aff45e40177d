/*
 * Read-only holder of a user's date of birth, email, full name, gender and mobile number, all
 * strings. No setters exist, so these values cannot be changed through this class.
 */
package com.selmevio.insurance.models;

public class RegistrationUserInfoModel {
    private String dateOfBirth;
    private String email;
    private String fullName;
    private String gender;
    private String mobileNo;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
