/*
 * Registers a Koin factory that gives a new DashboardRepository for each injection, with both
 * constructor arguments resolved by Koin.
 */
package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val dashboardModule = module {
    factory {
        DashboardRepository(get(), get())
    }
}
