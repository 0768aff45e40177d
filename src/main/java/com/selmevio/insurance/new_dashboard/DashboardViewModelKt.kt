/*
 * Koin module in which each injection gets a new DashboardViewModel, with its ten arguments
 * resolved by type.
 */
@file:JvmName("DashboardViewModelKt")

package com.selmevio.insurance.new_dashboard

import org.koin.dsl.module

val viewModelModule = module {
    factory { DashboardViewModel(get(), get(),get(),get(),get(),get(),get(),get(), get(), get()) }
}
