/*
 * Declares Retrofit suspend calls that load the revamped home screen: health data, tools, blogs,
 * benefits, recommendations, partners, banners, actions, sequence and persona data. Only the two
 * recommendation calls and the persona update take arguments. Each call returns its decoded body
 * directly and throws on HTTP errors.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.HomeRevamp.AccessPartnerResponse
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.GetProductRecommendationResponse
import com.selmevio.insurance.HomeRevamp.HealthDataResponse
import com.selmevio.insurance.HomeRevamp.HealthToolsResponse
import com.selmevio.insurance.HomeRevamp.HomeBannerResponse
import com.selmevio.insurance.HomeRevamp.TopActionResponse
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaRequestModel
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaResponse
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.dashboard_revamp.models.GetProductRecommentationResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRevampApi {

    /**
     * Health data and health detail come from separate endpoints but share HealthDataResponse.
     */
    @GET("api/Dashboard_v2/GetHealthData")
    suspend fun getHealthData(): HealthDataResponse

    @GET("api/Dashboard_v2/GetHealthDetail")
    suspend fun GetHealthDetail(): HealthDataResponse

    @GET("api/Dashboard_v2/GetHealthTools")
    suspend fun getHealthTools(): HealthToolsResponse

    @GET("api/Dashboard_v2/GetBlogs")
    suspend fun getBlogs(): BlogsResponse

    /**
     * The current and the full wellness benefit lists share WellnessBenefitResponse.
     */
    @GET("api/Dashboard_v2/GetWellnessBenefits")
    suspend fun getWellnessBenefit(): WellnessBenefitResponse

    @GET("api/Dashboard_v2/GetAllWellnessBenefits")
    suspend fun getAllWellnessBenefit(): WellnessBenefitResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for both
     * arguments requests the bare path. The next method sends the same request but decodes the
     * reply as GetProductRecommentationResponse.
     */
    @GET("api/Dashboard_v2/GetProductRecommentation")
    suspend fun getProductRecommendation(@Query("ProductPlan") productPlan: String?,@Query("screenName") screenName: String?): GetProductRecommendationResponse

    @GET("api/Dashboard_v2/GetProductRecommentation")
    suspend fun getProductRecommentation(@Query("ProductPlan") productPlan: String?,@Query("screenName") screenName: String?): GetProductRecommentationResponse

    @GET("api/Dashboard_v2/GetAccessPartners")
    suspend fun getAccessPartners(): AccessPartnerResponse

    @GET("api/Dashboard_v2/GetHomepageBanners")
    suspend fun getHomeBanner(): HomeBannerResponse

    @GET("api/Dashboard_v2/GetTopActions_V2")
    suspend fun getTopAction(): TopActionResponse

    @GET("api/Dashboard_v2/Sequence_v2")
    suspend fun getSequence(): SequenceResponse

    @GET("api/Dashboard_v2/QuickActions_V2")
    suspend fun getQuickActions(): QuickActionsResponse

    @GET("api/Dashboard_v2/GetPersonaCategory")
    suspend fun getPersonaCategory(): GetPersonaCategoryResponse

    @POST("api/Dashboard_v2/AddupdateParsona")
    suspend fun getAddupdateParsona(@Body requestModel: AddupdateParsonaRequestModel?): AddupdateParsonaResponse

}
