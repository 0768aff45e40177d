/*
 * Koin module that builds a new repository per injection, with both arguments resolved by get().
 */
@file:JvmName("PartnerIntegrationRepositoryKt")

package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val partnerModule = module {
    factory { PartnerIntegrationRepository(get(), get()) }
}
