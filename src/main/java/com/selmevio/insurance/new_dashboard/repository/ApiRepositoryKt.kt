/*
 * Registers a Koin factory that creates a new ApiRepository for each injection, with api and
 * responseHandler resolved by Koin.
 */
package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val apiModuleModule = module {
    factory<ApiRepository> {
        ApiRepository(api = get(), responseHandler = get())
    }
}
