package com.selmevio.insurance.HomeRevamp

import org.koin.dsl.module

/**
 * As a factory, every resolution creates a new HomeRevampViewModel with its own state.
 */
val viewModelModule = module {
    factory {
        HomeRevampViewModel(get())
    }
}
