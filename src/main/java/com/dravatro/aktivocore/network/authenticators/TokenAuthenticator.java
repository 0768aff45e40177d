/*
 * Recovers from rejected requests by getting a new bearer token and giving OkHttp a copy of the
 * failed request to retry. authenticate checks the stored access token, then, under a lock on this
 * instance, either reuses a token another call has already stored or calls
 * refreshTokenSynchronous. That method tries the refresh_token grant and, when the server rejects
 * it and a client secret is stored, falls back to authenticateUserSynchronous and the
 * client_credentials grant. Both grant paths write the new tokens to LocalRepository, which
 * authenticate then reads back to build the retry. Returning null tells OkHttp to stop and deliver
 * the failed response.
 */
package com.dravatro.aktivocore.network.authenticators;

import android.content.Context;
import android.util.Log;

import com.dravatro.aktivocore.data.models.schemas.UserSchema;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.data.repositories.TokenRepository;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Every method reads and writes tokens through LocalRepository, so that store is the only state
 * shared between concurrent authentications and the grant calls.
 */
public class TokenAuthenticator implements Authenticator {

    private final TokenRepository tokenRepository;
    private final LocalRepository localRepository;

    /**
     * Both repositories are built from the given context: the token repository issues the blocking
     * grant calls and the local one holds the tokens, client ID and client secret.
     */
    public TokenAuthenticator(Context context) {
        this.tokenRepository = new TokenRepository(context);
        this.localRepository = new LocalRepository(context);
    }

    //    This is a synchronous call
    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Early return if user is not authenticated
        String currentAccessToken = localRepository.getAccessToken();
        // No stored token means there is nothing to refresh, so returning null makes OkHttp hand
        // back the failed response instead of retrying.
        if (currentAccessToken == null) {
            return null;
        }

        // Synchronize token refresh to prevent multiple simultaneous refresh attempts
        synchronized (this) {
            // Re-read after acquiring the lock (another thread may have refreshed)
            String latestAccessToken = localRepository.getAccessToken();
            if (latestAccessToken == null) {
                return null;
            }

            // Check if the request contains an "Authorization" header
            String authHeader = response.request().header("Authorization");
            if (authHeader == null) {
                // If no Authorization header, don't attempt retry
                return null;
            }

            // If token has already been refreshed by another thread, retry with new token
            if (!authHeader.equals("Bearer " + latestAccessToken)) {
                // Example: the failed request carried Bearer abc while the store now holds xyz, so
                // the request is retried with Bearer xyz and no grant call is made.
                return getNewRequest(response, latestAccessToken);
            }

            // Reached only when the rejected request used the current token. The blocking refresh
            // runs while the lock is held, so concurrent failures wait and then take the mismatch
            // branch above.
            boolean getTokenSuccess = refreshTokenSynchronous();
            if (getTokenSuccess) {
                String updatedToken = localRepository.getAccessToken();
                // The refresh reports only success, so the new token is read back from the store
                // where the grant wrote it.
                return getNewRequest(response, updatedToken);
            }
            return null;
        }
    }

    /**
     * Builds the retry from the failed request, keeping its URL, method and body, drops the old
     * Authorization value and sets a bearer header from updatedToken next to the fixed content,
     * accept and app-version headers.
     */
    private Request getNewRequest(Response response, String updatedToken) {
        return response.request()
                .newBuilder()
                .removeHeader("Authorization")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/vnd.dravatro.v10.1.0+json")
                .addHeader("Aktivo-App-Version", "com.dravatro.aktivocore/1.2.8")
                .addHeader("Authorization", "Bearer " + updatedToken)
                .build();
    }

    /**
     * Returns true only when a grant stored a non-empty access token; a missing or empty refresh
     * token or client ID stops it before any network call.
     */
    private boolean refreshTokenSynchronous() {
        if (localRepository.getRefreshToken() == null ||
                localRepository.getRefreshToken().isEmpty() ||
                localRepository.getClientID() == null ||
                localRepository.getClientID().isEmpty()) {
            Log.e("AktivoCore", "UnAuthenticated User");
            return false;
        }
        try {
            // execute() blocks until the grant response arrives, which fits because authenticate
            // must return the retry request directly rather than through a callback.
            retrofit2.Response<UserSchema> response = tokenRepository
                    .getNewToken("refresh_token",
                            localRepository.getRefreshToken(),
                            localRepository.getClientID())
                    .execute();
            if (response.isSuccessful()) {
                UserSchema userSchema = response.body();
                // A null or empty access token in a successful reply counts as failure and leaves
                // the stored tokens as they were.
                if (userSchema.getAccessToken() != null && userSchema.getAccessToken().length() > 0) {
                    localRepository.putAccessToken(userSchema.getAccessToken());
                    // The refresh token is replaced together with the access token, so the next
                    // refresh sends the newest pair.
                    localRepository.putRefreshToken(userSchema.getRefreshToken());
                } else {
                    return false;
                }
                return true;
            } else {
                // Only an HTTP rejection of the refresh grant reaches this fallback, and only when
                // a client secret is stored; an IOException skips it and ends in the catch below.
                if (localRepository.getClientSecret() != null
                        && !localRepository.getClientSecret().isEmpty()) {
//                    Get a fresh Bearer Token
                    return authenticateUserSynchronous();
                } else {
                    Log.e("AktivoCore", "UnAuthenticated User");
                    return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AktivoCore", "UnAuthenticated User");
        }
        return false;
    }

    /**
     * Requests a token with the client_credentials grant, sending the stored user ID as the client
     * identifier; returns true only when a non-empty access token was stored.
     */
    private boolean authenticateUserSynchronous() {
        if (localRepository.getClientSecret() == null
                || localRepository.getClientSecret().isEmpty()) {
            Log.e("AktivoCore", "UnAuthenticated User");
            return false;
        }

        try {
            retrofit2.Response<UserSchema> response = tokenRepository.authenticateUserSynchronous(
                    localRepository.getUserId(),
                    localRepository.getClientSecret(),
                    "client_credentials"
            ).execute();

            if (response.isSuccessful()) {
                UserSchema userSchema = response.body();
                if (userSchema.getAccessToken() != null && userSchema.getAccessToken().length() > 0) {
                    localRepository.putAccessToken(userSchema.getAccessToken());
                    localRepository.putRefreshToken(userSchema.getRefreshToken());
                } else {
                    return false;
                }
                return true;
            } else {
                // An HTTP error here ends the chain, since no further grant is tried.
                Log.e("AktivoCore", "UnAuthenticated User");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AktivoCore", "UnAuthenticated User");
        }
        return false;
    }
}
