/*
 * Gson model for the user profile as the server sends it: names, photo link, wake and bed times,
 * sex, birth date, units, height in two forms, weight in two forms, and smoking and drinking
 * answers. Every field is a String or boxed Integer, left null when its key is absent; UserProfile
 * is the typed form, with LocalDate, LocalTime, Gender, Height and Weight in their place.
 */
package com.dravatro.aktivocore.data.models.schemas.userprofile;

import com.google.gson.annotations.SerializedName;

public class UserProfileSchema {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Times and the birth date are unparsed strings; this class does not parse or check their
     * format.
     */
    @SerializedName("wakeup")
    private String wakeup;

    @SerializedName("bedTime")
    private String bedTime;

    @SerializedName("sex")
    private String sex;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * The unit strings sit beside both heightFtIn and heightCm and both weight fields; nothing
     * here forces only the matching one to be filled.
     */
    @SerializedName("heightUnit")
    private String heightUnit;

    @SerializedName("weightUnit")
    private String weightUnit;

    @SerializedName("heightFtIn")
    private UserHeightFtInSchema heightFtIn;

    @SerializedName("heightCm")
    private Integer heightCm;

    @SerializedName("weightKg")
    private Integer weightKg;

    @SerializedName("weightLbs")
    private Integer weightLbs;

    @SerializedName("smokes")
    private String smokes;

    @SerializedName("drinks")
    private String drinks;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getWakeup() {
        return wakeup;
    }

    public String getBedTime() {
        return bedTime;
    }

    public String getSex() {
        return sex;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getHeightUnit() {
        return heightUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public UserHeightFtInSchema getHeightFtIn() {
        return heightFtIn;
    }

    public Integer getHeightCm() {
        return heightCm;
    }

    public Integer getWeightKg() {
        return weightKg;
    }

    public Integer getWeightLbs() {
        return weightLbs;
    }

    public String getSmokes() {
        return smokes;
    }

    public String getDrinks() {
        return drinks;
    }
}
