/*
 * Koin factory giving a fresh ProcessGetServiceRepository, both arguments resolved by get().
 */
@file:JvmName("ProcessGetServiceRepositoryKt")

package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val processGetServiceModule = module {
    factory { ProcessGetServiceRepository( get(), get()) }
}
