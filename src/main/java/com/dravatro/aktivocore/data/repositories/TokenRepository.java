/*
 * Thin repository over the TokenSource that AktivoApiClient.newInstance(context) supplies in the
 * constructor. Both methods forward their arguments unchanged and return an unexecuted Retrofit
 * Call, so nothing is sent until the caller runs execute() or enqueue().
 */
package com.dravatro.aktivocore.data.repositories;

import android.content.Context;

import com.dravatro.aktivocore.data.models.schemas.UserSchema;
import com.dravatro.aktivocore.network.AktivoApiClient;
import com.dravatro.aktivocore.network.sources.TokenSource;

import retrofit2.Call;

public class TokenRepository {

    private final TokenSource tokenSource;

    public TokenRepository(Context context) {
        this.tokenSource = AktivoApiClient.newInstance(context).getTokenSourceClient();
    }

    public Call<UserSchema> getNewToken(String grantType, String refreshToken, String clientId) {
        return tokenSource.getNewToken(grantType, refreshToken, clientId);
    }

    /**
     * Only builds the Call; the request is synchronous only when the caller runs execute().
     */
    public Call<UserSchema> authenticateUserSynchronous(String userId, String clientSecret, String grantType) {
        return tokenSource.authenticateUser(userId, clientSecret, grantType);
    }
}
