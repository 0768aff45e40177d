/*
 * Registers LeaderboardRepository as a Koin factory, resolving both constructor dependencies with
 * get().
 */
@file:JvmName("LeaderboardRepositoryKt")

package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val leaderboardModuleModule = module {
    factory { LeaderboardRepository(get(), get()) }
}
