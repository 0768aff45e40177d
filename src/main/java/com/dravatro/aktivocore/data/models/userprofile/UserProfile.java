/*
 * Typed user profile: names, birth date as LocalDate, Gender, bed and wake times as LocalTime,
 * Height, Weight, smoking and drinking answers and a photo link. Two constructors fill either the
 * four core fields or all but the photo link, which only setPhotoUrl sets; every other field is
 * fixed after construction.
 */
package com.dravatro.aktivocore.data.models.userprofile;

import com.dravatro.aktivocore.data.models.userprofile.height.Height;
import com.dravatro.aktivocore.data.models.userprofile.weight.Weight;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public class UserProfile {

    /**
     * Only two values; a profile built with the short constructor has a null gender.
     */
    public enum Gender {
        Male, Female
    }

    private String firstName;
    private String lastName;
    private String nickName;
    private LocalDate dateOfBirth;
    private Gender gender;
    private LocalTime bedTime;
    private LocalTime wakeTime;
    private Height height;
    private Weight weight;
    private String smokes;
    private String drinks;
    private String photoUrl;

    /**
     * Sets names and sleep times only; every other field, including gender, height and weight,
     * stays null.
     */
    public UserProfile(String firstName, String lastName, LocalTime bedTime, LocalTime wakeTime) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.bedTime = bedTime;
        this.wakeTime = wakeTime;
    }

    /**
     * Delegates to the short constructor first, so names and times are set the same way in both,
     * then fills the rest; photoUrl still stays null.
     */
    public UserProfile(String firstName, String lastName, String nickName, LocalDate dateOfBirth,
                       Gender gender, LocalTime bedTime, LocalTime wakeTime, Height height,
                       Weight weight, String smokes, String drinks) {
        this(firstName, lastName, bedTime, wakeTime);
        this.nickName = nickName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.smokes = smokes;
        this.drinks = drinks;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    public Gender getGender() {
        return gender;
    }

    public LocalTime getBedTime() {
        return bedTime;
    }

    public LocalTime getWakeTime() {
        return wakeTime;
    }

    public Height getHeight() {
        return height;
    }

    public Weight getWeight() {
        return weight;
    }

    public String getSmokes() {
        return smokes;
    }

    public String getDrinks() {
        return drinks;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * The only setter, so the photo link can be added or replaced after construction on an
     * otherwise fixed profile.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
