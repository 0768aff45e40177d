/*
 * Builds three Retrofit clients on one base URL chosen from a stored type number: the general API,
 * the token endpoints and the GraphQL endpoint. Each Retrofit and its OkHttp client is created on
 * first use and reused by the instance. All OkHttp clients share one static disk cache.
 * `newInstance` hands out the first instance it created. The URL is resolved in the constructor
 * and resolved again on first client use if it came back empty.
 */
package com.dravatro.aktivocore.network;

import android.content.Context;
import android.text.TextUtils;

import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.network.authenticators.TokenAuthenticator;
import com.dravatro.aktivocore.network.interceptors.CompressionInterceptor;
import com.dravatro.aktivocore.network.interceptors.HeaderInterceptor;
import com.dravatro.aktivocore.network.interceptors.LogInterceptor;
import com.dravatro.aktivocore.network.interceptors.LoginHeaderInterceptor;
import com.dravatro.aktivocore.network.interceptors.NetworkConnectionInterceptor;
import com.dravatro.aktivocore.network.sources.ApiSource;
import com.dravatro.aktivocore.network.sources.GraphQLSource;
import com.dravatro.aktivocore.network.sources.TokenSource;
import com.dravatro.aktivocore.utils.ConfigurationHelper;
import com.dravatro.aktivocore.utils.graphqlconverter.GraphQLConverter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AktivoApiClient {
    /**
     * Set by the first `newInstance` call; the context passed to any later call is ignored.
     */
    private static AktivoApiClient mInstance;
    /**
     * Static so every client and instance uses a single `Cache` on the cache directory, as OkHttp
     * expects one cache per directory at a time.
     */
    private static Cache sharedCache;

    /**
     * Each stays null until its getter first builds it, then it is reused.
     */
    private Retrofit baseRetrofit = null,
            tokenRetrofit = null,
            graphQLRetrofit = null;

    private Context context;
    /**
     * Can be "" when the stored type matches no case in `getBaseURL`.
     */
    private String BASE_URL;
    private LocalRepository localRepository;

    public AktivoApiClient(Context context) {
        this.context = context;
        localRepository = new LocalRepository(context);
        this.BASE_URL = getBaseURL();
    }

    public static AktivoApiClient newInstance(Context context) {
        if (mInstance == null)
            mInstance = new AktivoApiClient(context);
        return mInstance;
    }

    public ApiSource getApiSourceClient() {
        // `create` makes a new service proxy on every call; only the `Retrofit` behind it is
        // cached.
        return getBaseRetrofit().create(ApiSource.class);
    }

    public TokenSource getTokenSourceClient() {
        return getTokenRetrofit().create(TokenSource.class);
    }

    public GraphQLSource getGraphQLSourceClient() {
        return getGraphQLRetrofit().create(GraphQLSource.class);
    }

    private Retrofit getBaseRetrofit() {
        if (baseRetrofit == null) {
            // Retries resolution for an empty URL. If it is still empty, `baseUrl` rejects it with
            // `IllegalArgumentException`.
            if(TextUtils.isEmpty(this.BASE_URL)){
                BASE_URL = getBaseURL();
            }
            baseRetrofit = new Retrofit.Builder()
                    .client(getBaseOkHttpClient())
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return baseRetrofit;
    }

    private Retrofit getTokenRetrofit() {
        if (tokenRetrofit == null) {
            if(TextUtils.isEmpty(this.BASE_URL)){
                BASE_URL = getBaseURL();
            }
            // Unlike the other two clients, this one is built on an OkHttp client that has no
            // `TokenAuthenticator`.
            tokenRetrofit = new Retrofit.Builder()
                    .client(getTokenHttpClient())
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return tokenRetrofit;
    }

    private Retrofit getGraphQLRetrofit() {
        if (graphQLRetrofit == null) {
            if(TextUtils.isEmpty(this.BASE_URL)){
                BASE_URL = getBaseURL();
            }
            // Retrofit asks converter factories in the order added, so `GraphQLConverter` gets
            // first refusal and Gson handles whatever it declines.
            graphQLRetrofit = new Retrofit.Builder()
                    .client(getGraphQLHttpClient())
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GraphQLConverter.create(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return graphQLRetrofit;
    }

    private OkHttpClient getBaseOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // All clients share one cache in the app cache directory.
        Cache cache = provideOkHttpCache(context);
        // Connect, read and write each time out after 120 seconds.
        int DEFAULT_TIME_IN_SECONDS = 120;
        httpClient.cache(cache)
                .connectTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS);
        // Interceptors run in the order added. The authenticator is consulted when a response
        // demands authentication. Only HTTP/1.1 is negotiated.
        httpClient.addInterceptor(new LogInterceptor(context))
                .addInterceptor(new HeaderInterceptor(context))
                .authenticator(new TokenAuthenticator(context))
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(provideHttpLoggingInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return httpClient.build();
    }

    private OkHttpClient getTokenHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Cache cache = provideOkHttpCache(context);
        int DEFAULT_TIME_IN_SECONDS = 120;
        httpClient.cache(cache)
                .connectTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS);
        // Uses `LoginHeaderInterceptor` instead of `HeaderInterceptor` and sets no authenticator,
        // so an auth challenge on token calls is returned to the caller rather than retried.
        httpClient.addInterceptor(new LogInterceptor(context))
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(new LoginHeaderInterceptor(context))
                .addInterceptor(provideHttpLoggingInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return httpClient.build();
    }

    private OkHttpClient getGraphQLHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Cache cache = provideOkHttpCache(context);
        int DEFAULT_TIME_IN_SECONDS = 120;
        httpClient.cache(cache)
                .connectTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_IN_SECONDS, TimeUnit.SECONDS);
        httpClient.addInterceptor(new LogInterceptor(context))
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(new CompressionInterceptor())
                .authenticator(new TokenAuthenticator(context))
                .addInterceptor(provideHttpLoggingInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return httpClient.build();
    }

    private Cache provideOkHttpCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        synchronized (AktivoApiClient.class) {
            // Created under the class lock so concurrent first callers share one instance.
            if (sharedCache == null)
                sharedCache = new Cache(context.getCacheDir(), cacheSize);
            return sharedCache;
        }
    }

    private HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At `NONE` this interceptor logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    private String getBaseURL() {
        // The asset configuration is loaded again on every call, before the stored type is read.
        ConfigurationHelper.getInstance(context).loadConfigFileFromAssets();
        int type = localRepository.getBaseUrlType();
        String baseURL = "";
        // Types 1 to 5 each select a host; any other value, for example 0, leaves the URL as "".
        switch (type) {
            case 1:
                baseURL = "https://api.service-a.example/";
                break;
            case 2:
                baseURL = "https://api.service-b.example/";
                break;
            case 3:
                baseURL = "https://api.service-c.example/";
                break;
            case 4:
                baseURL = "https://api.service-d.example/";
                break;
            case 5:
                baseURL = "https://api.service-e.example/";
                break;
        }
        return baseURL;
    }
}
