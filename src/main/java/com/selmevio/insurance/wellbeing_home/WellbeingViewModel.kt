/*
 * Exposes four server requests as LiveData for the wellbeing home screen and registers the
 * ViewModel with Koin. Each request starts when a value is set on its trigger MutableLiveData.
 * switchMap then runs a fresh liveData block on the IO dispatcher, which emits a loading Resource
 * and then the repository's result. A screen must observe the result LiveData for that block to
 * run.
 */
package com.selmevio.insurance.wellbeing_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.repository.ApiRepository
import com.selmevio.insurance.new_dashboard.repository.BlogRepository
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

class WellbeingViewModel(private val apiRepository: ApiRepository,private val blogRepository: BlogRepository): ViewModel() {

    /**
     * These are triggers: for the first three only the act of setting a value matters, while
     * earnActivDayzHomeRequestModel's value is passed on as the request argument.
     */
    val activeDayzResponse = MutableLiveData<ActiveDayzResponseModel>()
    val CommunityEventResponse = MutableLiveData<CommunityEventResponse>()
    val WellbeingVideoListingResponse = MutableLiveData<WellbeingVideoListingResponseModel>()
    val earnActivDayzHomeRequestModel = MutableLiveData<EarnActivDayzHomeRequestModel>()

    var activeDayz: LiveData<Resource<ActiveDayzResponseModel>> =
        activeDayzResponse.switchMap {
            liveData(context = Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // Preferences are read again on every trigger, so each request uses the wellness
                // id and token stored at that moment.
                val wellnessId = PrefHelper(ActivHealthApplication.getInstance()).getWellnessId()
                val userToken = PrefHelper(ActivHealthApplication.getInstance()).getToken()
                emit(apiRepository.getActiveDayz(wellnessId,userToken))
            }
        }

    var wellbeingCategoryVideoListData: LiveData<Resource<WellbeingVideoListingResponseModel>> =
        WellbeingVideoListingResponse.switchMap {
            liveData(context = Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(blogRepository.getWellbeingCategoryVideoListing())
            }
        }

    var communityEventListData: LiveData<Resource<CommunityEventResponse>> =
        CommunityEventResponse.switchMap {
            liveData(context = Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(apiRepository.getCommunityEventListing())
            }
        }

    var earnHomeActivDayzData: LiveData<Resource<WellbeingEarnActivDayResponseModel>> =
        earnActivDayzHomeRequestModel.switchMap {
            liveData(context = Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // The trigger's value is forced non-null, so setting null throws here inside the
                // coroutine.
                emit(apiRepository.earnActivDayzHome(it!!))
            }
        }
}

val wellbeingViewModel: Module = module {
    // factory builds a new instance on each lookup rather than sharing one.
    factory {
        WellbeingViewModel(get<ApiRepository>(), get<BlogRepository>())
    }
}
