package com.selmevio.insurance.HomeRevamp

import org.koin.dsl.module

/**
 * Koin factory: every injection builds a new HomeRevampRepository, with both arguments resolved by
 * type.
 */
val homeModule = module {
    factory { HomeRevampRepository(get(),get()) }
}
