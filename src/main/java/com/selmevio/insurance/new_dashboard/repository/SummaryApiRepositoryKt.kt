/*
 * Registers SummaryApiRepository in Koin as a factory, so each lookup builds a new one.
 */
@file:JvmName("SummaryApiRepositoryKt")

package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val summaryApiModule = module {

    factory { SummaryApiRepository(get(), get()) }
}
