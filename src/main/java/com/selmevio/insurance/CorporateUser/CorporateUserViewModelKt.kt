/*
 * Koin module that creates a new view model for each injection from one resolved dependency.
 */
@file:JvmName("CorporateUserViewModelKt")

package com.selmevio.insurance.CorporateUser

import org.koin.dsl.module

val viewModelModule = module {
    factory { CorporateUserViewModel(get()) }
}
