/*
 * Drives the home screen's data loading through pairs of trigger and result LiveData. Each
 * MutableLiveData field is a trigger, and its matching LiveData property uses switchMap to start a
 * liveData builder on Dispatchers.IO that emits Resource.loading and then the repository's result.
 * Setting any value on a trigger, even the same one, starts a new fetch, and the result LiveData
 * stops forwarding the previous one. A fetch only runs while its result LiveData is observed. The
 * product recommendation flows also read screenName and the stored product name when they run, so
 * screenName must be set first.
 */
package com.selmevio.insurance.HomeRevamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaRequestModel
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaResponse
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.dashboard_revamp.models.GetProductRecommentationResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/**
 * Factory scope gives every injection its own view model; get() resolves the repository that
 * homeModule provides.
 */
val viewModelModule = module {
    factory {
        HomeRevampViewModel(get())
    }
}

class HomeRevampViewModel(private val homeRevampRepository: HomeRevampRepository) : ViewModel() {

    /**
     * Each field from here through getProductRecommendationResponse is a trigger: setting it
     * starts the fetch of the matching result property below. Except for
     * addupdateParsonaRequestModel, the values set on triggers are never read.
     */
    val topActionResponse = MutableLiveData<TopActionResponse>()
    val healthDatResponse = MutableLiveData<HealthDataResponse>()
    val healthDetailResponse = MutableLiveData<HealthDataResponse>()
    val wellnessBenefitResponse = MutableLiveData<WellnessBenefitResponse>()
    val wellnessAllBenefitResponse = MutableLiveData<WellnessBenefitResponse>()
    val blogsResponse = MutableLiveData<BlogsResponse>()
    val accessPartnerResponse = MutableLiveData<AccessPartnerResponse>()
    val healthToolsResponse = MutableLiveData<HealthToolsResponse>()
    val homeBannerResponse = MutableLiveData<HomeBannerResponse>()
    val quickActionsResponse = MutableLiveData<QuickActionsResponse>()
    val sequenceResponse = MutableLiveData<SequenceResponse>()
    val getProductResponse = MutableLiveData<GetProductRecommentationResponse>()
    val getPersonaCategoryResponse = MutableLiveData<GetPersonaCategoryResponse>()
    val addupdateParsonaRequestModel = MutableLiveData<AddupdateParsonaRequestModel>()
    val getProductRecommendationResponse = MutableLiveData<GetProductRecommendationResponse>()
    /**
     * Not a trigger. It is read by the two product recommendation fetches when they run and must
     * hold a non-null value by then, or the !! throws.
     */
    val screenName = MutableLiveData<String>()

    /**
     * switchMap maps every trigger value to a fresh liveData builder. The first emit lets
     * observers show progress before the suspend call, and emit delivers values to observers on
     * the main thread.
     */
    var topActionResponseData: LiveData<Resource<TopActionResponse>> = topActionResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getTopAction())
        }
    }


    /**
     * healthDatResponse triggers this property; its result comes from getHealthData, not
     * GetHealthDetail.
     */
    var healthData: LiveData<Resource<HealthDataResponse>> = healthDatResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getHealthData())
        }
    }

    var healthDetail: LiveData<Resource<HealthDataResponse>> = healthDetailResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.GetHealthDetail())
        }
    }


    /**
     * Two triggers share one response type: wellnessBenefitResponse loads getWellnessBenefit, and
     * wellnessAllBenefitResponse below loads getAllWellnessBenefit.
     */
    var wellnessBenefit: LiveData<Resource<WellnessBenefitResponse>> =
        wellnessBenefitResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(homeRevampRepository.getWellnessBenefit())
            }
        }
    var wellnessBenefitAll: LiveData<Resource<WellnessBenefitResponse>> =
        wellnessAllBenefitResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(homeRevampRepository.getAllWellnessBenefit())
            }
        }

    var blog: LiveData<Resource<BlogsResponse>> = blogsResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getBlogs())
        }
    }


    var accessPartner: LiveData<Resource<AccessPartnerResponse>> = accessPartnerResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getAccessPartners())
        }
    }

    var homeBanner: LiveData<Resource<HomeBannerResponse>> = homeBannerResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getHomeBanner())
        }
    }

    var healthToolsData: LiveData<Resource<HealthToolsResponse>> =
        healthToolsResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(homeRevampRepository.getHealthTools())
            }
        }

    var sequenceData: LiveData<Resource<SequenceResponse>> = sequenceResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getSequence())
        }
    }

    var quickActionsData: LiveData<Resource<QuickActionsResponse>> =
        quickActionsResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(homeRevampRepository.getQuickActions())
            }
        }

    /**
     * Triggered by getProductResponse, this flow calls the Recommentation endpoint. PrefHelper is
     * built when the block runs, so the product name stored at that moment is sent.
     * screenName.value is also read at that point.
     */
    var getProductRecommendation: LiveData<Resource<GetProductRecommentationResponse>> =  getProductResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // Example: if screenName was set and getProductResponse is then set, both values reach
            // the api. If screenName was never set, Resource.loading is emitted, the !! throws,
            // and no result Resource follows.
            emit(homeRevampRepository.getProductRecommendationResponse(PrefHelper(ActivHealthApplication.getInstance()).productName,screenName.value!!) )
        }
    }

    var getPersonaCategory: LiveData<Resource<GetPersonaCategoryResponse>> =  getPersonaCategoryResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getPersonaCategoryResponse() )
        }
    }

    /**
     * The only flow that uses its trigger value: the request model set on
     * addupdateParsonaRequestModel is passed to getAddupdateParsonaResponse.
     */
    var addupdateParsona: LiveData<Resource<AddupdateParsonaResponse>> =  addupdateParsonaRequestModel.switchMap {requestModel ->
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getAddupdateParsonaResponse(requestModel!!) )
        }
    }

    /**
     * Triggered by the getProductRecommendationResponse field, which is a trigger, and calls the
     * repository's getProductRecommendation. It has the same productName and screenName
     * requirements as getProductRecommendation above.
     */
    var productRecommendation: LiveData<Resource<GetProductRecommendationResponse>> =  getProductRecommendationResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(homeRevampRepository.getProductRecommendation(PrefHelper(ActivHealthApplication.getInstance()).productName,screenName.value!!) )
        }
    }



}
