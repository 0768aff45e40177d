/*
 * Wraps each home-screen call of HomeRevampApi so that it returns a Resource instead of throwing.
 * Every method awaits one endpoint, hands the parsed result to ResponseHandler.handleSuccess and
 * routes any Exception to handleException. The Koin homeModule builds the repository from the api
 * and handler in the graph. HomeRevampViewModel calls these suspend methods from its liveData
 * builders on the IO dispatcher. The methods keep no state of their own, so they can be called in
 * any order and any number of times.
 */
package com.selmevio.insurance.HomeRevamp

import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaRequestModel
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaResponse
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.dashboard_revamp.models.GetProductRecommentationResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceResponse
import com.selmevio.insurance.networking.HomeRevampApi
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import org.koin.dsl.module

/**
 * Registered as a factory, so each injection gets a new repository. The two get() calls resolve
 * HomeRevampApi and ResponseHandler, which must be resolvable in the Koin graph or creation fails.
 */
val homeModule = module {
    factory { HomeRevampRepository(get(),get()) }
}

/**
 * Open so it can be subclassed; its only state is the two injected collaborators.
 */
open class HomeRevampRepository(private val homeRevampApi: HomeRevampApi, private val responseHandler: ResponseHandler) {

    /**
     * Every method here follows this pattern. The api call suspends until its result arrives, and
     * a success is wrapped by handleSuccess. Any Exception thrown by the call becomes the Resource
     * built by handleException, so callers never see the throw.
     */
    suspend fun getTopAction(): Resource<TopActionResponse> {
        return try {
            val response  = homeRevampApi.getTopAction()
            responseHandler.handleSuccess(response)

        }catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    suspend fun getHealthData(): Resource<HealthDataResponse>{
        return try {
            val response = homeRevampApi.getHealthData()
            responseHandler.handleSuccess(response)
        }catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }

    /**
     * Returns the same HealthDataResponse type as getHealthData but from the separate
     * GetHealthDetail endpoint, which is why the view model keeps the two results in different
     * LiveData.
     */
    suspend fun GetHealthDetail(): Resource<HealthDataResponse> {
        return try {
            val response = homeRevampApi.GetHealthDetail()
            responseHandler.handleSuccess(response)
        }catch (e:Exception)
        {
            responseHandler.handleException(e)
        }

    }

    suspend fun getWellnessBenefit(): Resource<WellnessBenefitResponse>
        {
            return try {
                val response = homeRevampApi.getWellnessBenefit()
                responseHandler.handleSuccess(response)


            }catch (e : Exception) {
                responseHandler.handleException(e)

            }
    }
    /**
     * Shares WellnessBenefitResponse with getWellnessBenefit; only the endpoint called differs.
     */
    suspend fun getAllWellnessBenefit():Resource<WellnessBenefitResponse>{
        return try {
            val response = homeRevampApi.getAllWellnessBenefit()
            responseHandler.handleSuccess(response)
        }catch (e:Exception)
        {
            responseHandler.handleException(e)

        }
    }
    suspend fun getBlogs(): Resource<BlogsResponse>{
        return try {
            val response = homeRevampApi.getBlogs()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAccessPartners(): Resource<AccessPartnerResponse> {
        return try {
            val response = homeRevampApi.getAccessPartners()
            responseHandler.handleSuccess(response)
        }catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }

    suspend fun getHealthTools(): Resource<HealthToolsResponse>
    {
        return try {
            val response = homeRevampApi.getHealthTools()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getHomeBanner(): Resource<HomeBannerResponse>
    {
        return try {
            val response = homeRevampApi.getHomeBanner()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Passes both nullable arguments to the api unchanged and returns this package's
     * GetProductRecommendationResponse. Compare getProductRecommendationResponse, which calls a
     * different endpoint and returns the dashboard_revamp model.
     */
    suspend fun getProductRecommendation(productPlan:String?, screenName:String?): Resource<GetProductRecommendationResponse>
    {
        return try {
            val response = homeRevampApi.getProductRecommendation(productPlan,screenName)
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getSequence(): Resource<SequenceResponse>
    {
        return try {
            val response = homeRevampApi.getSequence()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getQuickActions(): Resource<QuickActionsResponse>
    {
        return try {
            val response = homeRevampApi.getQuickActions()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Calls getProductRecommentation, not getProductRecommendation, and yields the
     * dashboard_revamp GetProductRecommentationResponse. The view model supplies productPlan from
     * PrefHelper and screenName from its LiveData.
     */
    suspend fun getProductRecommendationResponse(productPlan:String?, screenName:String?): Resource<GetProductRecommentationResponse>
    {
        return try {
            val response = homeRevampApi.getProductRecommentation(productPlan,screenName)
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getPersonaCategoryResponse(): Resource<GetPersonaCategoryResponse>
    {
        return try {
            val response = homeRevampApi.getPersonaCategory()
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The request model may be null at this signature and is forwarded as is. The view model's
     * only call site applies !! first, so it never passes null from there.
     */
    suspend fun getAddupdateParsonaResponse(requestModel:AddupdateParsonaRequestModel?): Resource<AddupdateParsonaResponse>
    {
        return try {
            val response = homeRevampApi.getAddupdateParsona(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e:Exception) {
            responseHandler.handleException(e)
        }
    }
}
