/*
 * Registers WellnessURLRepository in Koin as a factory, so each lookup builds a new one.
 */
@file:JvmName("WellnessURLRepositoryKt")

package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val wellnessURLModule = module {

    factory { WellnessURLRepository(get(), get()) }
}
