/*
 * Registers a Koin factory that builds a new ActiveDayzRepository for each injection, from two
 * resolved dependencies.
 */
package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val activeDayzModule = module {
    factory {
        ActiveDayzRepository(get(), get())
    }
}
