/*
 * Builds the Retrofit client for the logging API, with one instance exposed through the companion
 * SingletonHolder built from ::ElkApiClient. The base URL is read from LocalRepository at
 * construction and again only in resetBaseUrl. Each getApiSourceClient call builds a new Retrofit
 * from the current baseUrl, so resetBaseUrl must run first for a changed URL to apply. All of
 * those Retrofits share one lazily created OkHttpClient, whose cache, timeouts and interceptors
 * are fixed once first built.
 */
package com.dravatro.aktivoelk.network

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import com.dravatro.aktivoelk.data.repositories.LocalRepository
import com.dravatro.aktivoelk.network.interceptors.HeaderInterceptor
import com.dravatro.aktivoelk.network.sources.ApiSource
import com.dravatro.aktivoelk.utils.SingletonHolder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class ElkApiClient private constructor(private var context: Context) {

    companion object: SingletonHolder<ElkApiClient, Context>(::ElkApiClient)
    private lateinit var baseRetrofit: Retrofit
    private var localRepository = LocalRepository(context)
    /**
     * Captured once here; later changes stored in LocalRepository have no effect until
     * resetBaseUrl is called.
     */
    private var baseUrl: String = localRepository.elkBaseUrl
    private val okHttpClient: OkHttpClient by lazy { getBaseOkHttpClient() }

    fun getApiSourceClient(): ApiSource = getBaseRetrofit().create(ApiSource::class.java)

    fun resetBaseUrl() {
        baseUrl = localRepository.elkBaseUrl
    }

    private fun getBaseRetrofit(): Retrofit {

        // The fallback is written back into baseUrl, so it stays in use until resetBaseUrl reads a
        // non-empty value. It ends in "/", which Retrofit requires of a base URL with a path.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://logs.example:9243/android_client/"
        }

        // ApiSource instances created earlier keep their old Retrofit and its old base URL.
        baseRetrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return baseRetrofit
    }

    private fun getBaseOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Responses are cached up to 10 MiB in the app's cache directory; each of connect, read
        // and write may wait up to 120 seconds.
        builder.cache(provideOkHttpCache(context))
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        // Application interceptors run in the order added, so the logger sees headers
        // HeaderInterceptor has already set. Only HTTP/1.1 is offered, so HTTP/2 is never
        // negotiated.
        builder
            .addInterceptor(HeaderInterceptor(context))
            .addInterceptor(provideHttpLoggingInterceptor())
            .protocols(listOf(Protocol.HTTP_1_1))
        return builder.build()
    }

    private fun provideOkHttpCache(context: Context): Cache {
        val cacheDir = context.cacheDir
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        return Cache(cacheDir, cacheSize.toLong())
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // The next line replaces this level: debuggable builds log full bodies, and all other
        // builds log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return interceptor
    }

}
