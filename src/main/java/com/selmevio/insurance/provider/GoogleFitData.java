/*
 * Holds one account's profile strings (ID, names, email, photo URL, ID token, server auth code),
 * each filled through its own setter; every field stays null until it is set.
 */
package com.selmevio.insurance.provider;

public class GoogleFitData {
    private String ID;
    private String Display_Name;
    private String Given_Name;
    private String Family_Name;
    private String Email;
    private String Photo_URL;
    private String ID_Token;
    private String Server_Auth_Code;

    public void setDisplay_Name(String display_Name) {
        Display_Name = display_Name;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Email is the only field with a getter, so the other seven values can be stored here but not
     * read back through this class.
     */
    public String getEmail() {
        return Email;
    }

    public void setFamily_Name(String family_Name) {
        Family_Name = family_Name;
    }

    public void setGiven_Name(String given_Name) {
        Given_Name = given_Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setID_Token(String ID_Token) {
        this.ID_Token = ID_Token;
    }

    public void setServer_Auth_Code(String server_Auth_Code) {
        Server_Auth_Code = server_Auth_Code;
    }

    public void setPhoto_URL(String photo_URL) {
        Photo_URL = photo_URL;
    }
}
