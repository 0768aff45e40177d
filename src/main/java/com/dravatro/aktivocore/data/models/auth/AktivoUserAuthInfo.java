/*
 * Holds a member id with its access and refresh tokens as one immutable value: the constructor
 * sets all three fields once, and only the getters read them.
 */
package com.dravatro.aktivocore.data.models.auth;

/**
 * The signed-in member and the tokens that the SDK holds for them.
 */
public class AktivoUserAuthInfo {

    private final String userId;
    private final String accessToken;
    private final String refreshToken;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public AktivoUserAuthInfo(String userId, String accessToken, String refreshToken) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
