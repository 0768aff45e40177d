/*
 * Rebuilds each outgoing request with fixed version headers and with the client id, language and
 * access token read from LocalRepository. The stored values are read again on every call, so a
 * token or language saved later applies from the next request on, with no need to rebuild the HTTP
 * client.
 */
package com.dravatro.aktivocore.network.interceptors;

import android.content.Context;

import com.dravatro.aktivocore.data.repositories.LocalRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the SDK headers and the member's bearer token to every authenticated call.
 */
public class HeaderInterceptor implements Interceptor {

    private final LocalRepository localRepository;

    public HeaderInterceptor(Context context) {
        this.localRepository = new LocalRepository(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The bearer value is "Bearer " followed by whatever token is stored at this moment, read
        // fresh for this request.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/vnd.dravatro.v10.1.0+json")
                .addHeader("Aktivo-App-Version", "com.dravatro.aktivocore/1.2.8")
                .addHeader("aktivo-client-id", localRepository.getClientID())
                .addHeader("Accept-Language", localRepository.getUserLanguage())
                .addHeader("Authorization", "Bearer " + localRepository.getAccessToken())
                .build();
        return chain.proceed(request);
    }
}
