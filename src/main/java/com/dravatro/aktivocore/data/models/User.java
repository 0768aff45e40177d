package com.dravatro.aktivocore.data.models;

/**
 * The member that the SDK works for, named by the user id that the client app holds.
 */
public class User {

    private final String userId;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
