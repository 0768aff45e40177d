/*
 * Retrofit form-encoded calls to one token path: getNewToken trades a refresh token for a new
 * UserSchema, and authenticateUser signs in with client credentials.
 */
package com.dravatro.aktivocore.network.sources;

import com.dravatro.aktivocore.data.models.schemas.UserSchema;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenSource {

    @FormUrlEncoded
    @POST("oath/token")
    Call<UserSchema> getNewToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") String clientId
    );

    /**
     * The userId argument is sent as the client_id field.
     */
    @FormUrlEncoded
    @POST("oath/token")
    Call<UserSchema> authenticateUser(
            @Field("client_id") String userId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );
}
