/*
 * Loads the FAQ HTML for the view model's current faqID, emitting loading before the repository
 * result.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<FAQListHTML>>.loginRegistrationFAQData(
    viewModel: LoginRegistrationViewModel
) {
    emit(Resource.loading(data = null))

    // Throws if faqID holds no value.
    emit(viewModel.apiRepository.getLoginRegistrationFAQ(viewModel.faqID.value!!))

}
