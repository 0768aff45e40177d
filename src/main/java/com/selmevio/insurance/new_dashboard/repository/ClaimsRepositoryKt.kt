/*
 * Registers a Koin factory that creates a new ClaimsRepository for each injection, with claimsApi
 * and responseHandler resolved by Koin.
 */
package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val claimsModule = module {
    factory {
        ClaimsRepository(claimsApi = get(),responseHandler = get())
    }
}
