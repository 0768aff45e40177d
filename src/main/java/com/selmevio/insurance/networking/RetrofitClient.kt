/*
 * Wires the app's networking into Koin. Each service interface comes from a provider function that
 * wraps an OkHttpClient in a Retrofit instance set to that service's base path, with Gson
 * converting JSON. Resolving a service calls its provider, which pulls an OkHttpClient from this
 * module; that client in turn pulls the header interceptor and the logging interceptor. Since
 * every binding is a factory, nothing is cached: each resolution builds new interceptors, a new
 * client with its own connection pool and a new Retrofit proxy.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.CorporateUser.CorporateUserAPI
import com.selmevio.insurance.MyPolicyRevamp.ProfileDetailsApi
import com.selmevio.insurance.Network.HeaderInterceptorFiternity
import com.selmevio.insurance.Network.HeaderInterceptor_ED
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthAPI
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin factory bindings create a new object on every get(); changing a line to single would share
 * that object among all callers.
 */
val networkModule = module {
    factory { HeaderInterceptorFiternity() }
    factory { HeaderInterceptor_ED() }
    // get() resolves by type, so these two arguments come from the HeaderInterceptorFiternity
    // binding above and the HttpLoggingInterceptor binding below.
    factory { provideOkHttpClient(get(),get()) }
    factory { provideDashboardApi(get()) }
    factory { provideBlogApi(get()) }
    factory { provideApi(get()) }
    factory { provideActiveDayzApi(get()) }
    factory { provideClaimsApi(get()) }
    factory { provideLeaderboardApi(get()) }
    factory { provideHomeURLApi(get()) }
    factory { provideJumpForHealthApi(get()) }
    factory { provideCorporateUserURLApi(get()) }
    factory { provideProfileDetailsApi(get()) }
    factory { priovideProcessGetService(get()) }
    // SummaryApi and PartnerIntegrationApi use the same base path, so their endpoints resolve
    // under one prefix even though each is built on its own client.
    factory { priovideSummaryApiService(get()) }
    factory { providePartnerIntegrationApi(get()) }
    factory { provideWellnessURLApi(get()) }
    factory { provideLoggingInterceptor() }
    factory { ResponseHandler() }
}



/**
 * Retrofit requires the base URL to end with a slash. Relative paths declared on the interface are
 * appended after it, while paths starting with "/" replace its whole path part. The providers
 * below follow the same pattern and differ only in base path and interface.
 */
fun provideActiveDayzApi(okHttpClient: OkHttpClient): ActiveDayzApi = Retrofit.Builder()
    .baseUrl("https://rewards.example/activedays/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ActiveDayzApi::class.java)

fun priovideProcessGetService(okHttpClient: OkHttpClient): ProcessGetService = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/userService/api/user/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ProcessGetService::class.java)

fun priovideSummaryApiService(okHttpClient: OkHttpClient): SummaryApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/PartnerIntegration/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(SummaryApi::class.java)

fun provideDashboardApi(okHttpClient: OkHttpClient): DashboardApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/dashboardService/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(DashboardApi::class.java)

fun provideBlogApi(okHttpClient: OkHttpClient): BlogApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/miscellaneousService/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(BlogApi::class.java)

fun provideApi(okHttpClient: OkHttpClient): Api = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/hServices_v2/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(Api::class.java)

fun provideLeaderboardApi(okHttpClient: OkHttpClient): LeaderboardApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/LeaderboardService/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(LeaderboardApi::class.java)

fun provideClaimsApi(okHttpClient: OkHttpClient): ClaimsApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/ClaimServices/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ClaimsApi::class.java)

fun providePartnerIntegrationApi(okHttpClient: OkHttpClient): PartnerIntegrationApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/PartnerIntegration/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(PartnerIntegrationApi::class.java)

/**
 * Unlike most providers here, this base path sits directly under the host rather than under the
 * healthinsurance segment, so WellnessUrlApi's relative endpoints resolve there.
 */
fun provideWellnessURLApi(okHttpClient: OkHttpClient): WellnessUrlApi = Retrofit.Builder()
    .baseUrl("https://api.example/WrappersWellness/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(WellnessUrlApi::class.java)

fun provideHomeURLApi(okHttpClient: OkHttpClient): HomeRevampApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/activhealth/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(HomeRevampApi::class.java)

/**
 * Like the wellness provider, this base path is outside the healthinsurance segment.
 */
fun provideJumpForHealthApi(okHttpClient: OkHttpClient): JumpForHealthAPI = Retrofit.Builder()
    .baseUrl("https://api.example/JumpForHealth/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(JumpForHealthAPI::class.java)

fun provideCorporateUserURLApi(okHttpClient: OkHttpClient): CorporateUserAPI = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/CorporateUserServices/api/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(CorporateUserAPI::class.java)

fun provideProfileDetailsApi(okHttpClient: OkHttpClient): ProfileDetailsApi = Retrofit.Builder()
    .baseUrl("https://api.example/healthinsurance/UserServices_v2/")
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ProfileDetailsApi::class.java)

/**
 * Application interceptors run in the order they are added. Chucker records the request before
 * authInterceptor adds its headers, so those headers are missing from Chucker's stored request,
 * while loggingInterceptor runs last and sees them. Chucker takes its Context from
 * ActivHealthApplication.getInstance() each time a client is built. A connection attempt may wait
 * up to 120 seconds, and each read or write may wait up to 60.
 */
fun provideOkHttpClient(
    authInterceptor: HeaderInterceptorFiternity,
    loggingInterceptor: HttpLoggingInterceptor
): OkHttpClient = OkHttpClient().newBuilder()
    .addInterceptor(ChuckerInterceptor(ActivHealthApplication.getInstance()))
    .addInterceptor(authInterceptor)
    .addInterceptor(loggingInterceptor)
    .connectTimeout(120L, TimeUnit.SECONDS)
    .readTimeout(60L, TimeUnit.SECONDS)
    .writeTimeout(60L, TimeUnit.SECONDS)
    .build()

fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    // BASIC logs only the request line and the response status line with size and duration, never
    // headers or bodies.
    level = HttpLoggingInterceptor.Level.BASIC
}
