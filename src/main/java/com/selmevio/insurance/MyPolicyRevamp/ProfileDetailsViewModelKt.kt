/*
 * Registers ProfileDetailsViewModel with Koin as a factory, resolving its one dependency with
 * get().
 */
package com.selmevio.insurance.MyPolicyRevamp

import org.koin.dsl.module

val viewModelModule = module {
    factory {
        ProfileDetailsViewModel(get())
    }
}
