/*
 * Registers a Koin module that builds WellnessViewModel with its repository resolved through
 * get().
 */
@file:JvmName("WellnessViewModelKt")

package com.selmevio.insurance.new_dashboard

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val wellnessViewModelModule = module {
    viewModel { WellnessViewModel(get()) }
}
