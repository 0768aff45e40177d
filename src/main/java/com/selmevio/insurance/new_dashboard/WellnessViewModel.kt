/*
 * Exposes wellness state to the UI. Nothing loads until getWellnessData sets an input string. That
 * input triggers weatherApi, which runs on the IO dispatcher, first emits a loading Resource and
 * then emits the repository object.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selmevio.insurance.networking.Resource
import kotlinx.coroutines.Dispatchers

class WellnessViewModel(private val wellnessRepository: WellnessRepository) : ViewModel() {
    private val wellnessData = MutableLiveData<String>()

    private val _wellnessHeaderData = MutableLiveData<WellnessHeaderCategoriesEntity>()
    var wellnessHeaderData = _wellnessHeaderData

    fun getWellnessData(input: String) {
        wellnessData.value = input
    }

    /**
     * When a new input arrives, switchMap stops forwarding the previous source, so observers see
     * only the latest input's emissions.
     */
    var weatherApi: LiveData<Any> = wellnessData.switchMap { input ->
        liveData(Dispatchers.IO) {
            emit(Resource.loading("loading"))
            emit(wellnessRepository)
        }
    }

}
