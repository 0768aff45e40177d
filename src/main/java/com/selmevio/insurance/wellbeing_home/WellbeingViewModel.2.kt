package com.selmevio.insurance.wellbeing_home

import com.selmevio.insurance.new_dashboard.repository.ApiRepository
import com.selmevio.insurance.new_dashboard.repository.BlogRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val wellbeingViewModel: Module = module {
    // factory builds a new WellbeingViewModel for every injection rather than sharing one
    // instance.
    factory {
        WellbeingViewModel(get<ApiRepository>(), get<BlogRepository>())
    }
}
