/*
 * Builds Retrofit instances that share one set of OkHttp timeouts and differ only in base URL and
 * the interceptors added to the client. Every public factory except createActivDayzUrl goes
 * through build. createActivDayzUrl instead hands a header interceptor and a logging interceptor
 * to the RetrofitClientKt helpers and gets back an ActiveDayzApi. Each call makes a new client and
 * Retrofit, and nothing is kept between calls.
 */
package com.selmevio.insurance.Network;

import com.selmevio.insurance.Accelerometer.HeaderInterceptorAccelerometer;
import com.selmevio.insurance.BuildConfig;
import com.selmevio.insurance.networking.ActiveDayzApi;
import com.selmevio.insurance.networking.RetrofitClientKt;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit builders for API: each one names its base URL and the interceptors that add the
 * headers and encrypt or decrypt the calls it carries.
 */
public class RetrofitService {

    /**
     * These mirror BuildConfig values, but the factories below read BuildConfig directly, so
     * changing these constants does not change where any factory sends requests.
     */
    public static final String BASE_URL = BuildConfig.URL;
    public static final String BASE_URL_HHS = BuildConfig.HHSURL;

    /**
     * Interceptors are added in the order passed, so the first one sees each request first.
     * Passing none gives a client with only the timeouts: 120 s to connect, 60 s each to read and
     * write.
     */
    private static Retrofit build(String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        // The Gson converter means request and response bodies are turned to and from JSON by
        // Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit createService() {
        return build(BuildConfig.URL, new HeaderInterceptor());
    }

    /**
     * Same base URL as createService but with no interceptor, so its requests carry none of the
     * headers the other factories add.
     */
    public static Retrofit createUnencryptedService() {
        return build(BuildConfig.URL);
    }

    public static Retrofit createServiceEncryptedHeaders() {
        return build(BuildConfig.URL, new HeaderInterceptor_ED());
    }

    public static Retrofit createServiceWithParams(String memberId, String token, String wellnessId,
                                                   String ewPolicy, String productName, String policyNumber) {
        // The interceptor takes token before memberId, the reverse of this method's parameter
        // order, so keep the two orders distinct when editing either.
        return build(BuildConfig.URL, new HeaderInterceptor_EDWithParams(token, memberId, wellnessId, ewPolicy, productName, policyNumber));
    }

    public static Retrofit createServiceEncryptedHeadersHealthService() {
        // Same interceptor as createServiceEncryptedHeaders, pointed at the HSERVICES_ESB base
        // URL.
        return build(BuildConfig.HSERVICES_ESB, new HeaderInterceptor_ED());
    }

    public static Retrofit createServiceRenewPolicy() {
        return build(BuildConfig.URL, new HeaderInterceptor_RenewPolicy());
    }

    public static Retrofit createServiceGoogleWrapper() {
        return build(BuildConfig.WELLNESSURL);
    }

    public static Retrofit createAccelermeterService() {
        return build(BuildConfig.LSSURL, new HeaderInterceptorAccelerometer());
    }

    public static Retrofit createServiceClaims() {
        return build(BuildConfig.CLAIMSURL, new HeaderInterceptorFiternity());
    }

    public static Retrofit createServiceHomeUrl() {
        return build(BuildConfig.HOMEURL, new HeaderInterceptorFiternity());
    }

    public static Retrofit createJumpForHealth() {
        return build(BuildConfig.JUMPFORHEALTH, new HeaderInterceptorFiternity());
    }

    /**
     * Does not pass through build, so this client's settings come from RetrofitClientKt rather
     * than from the builder above.
     */
    public static ActiveDayzApi createActivDayzUrl() {
        return RetrofitClientKt.provideActiveDayzApi(RetrofitClientKt.provideOkHttpClient(
                new HeaderInterceptorFiternity(), RetrofitClientKt.provideLoggingInterceptor()));
    }
}
