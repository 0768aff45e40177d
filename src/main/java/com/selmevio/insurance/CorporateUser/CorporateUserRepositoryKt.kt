/*
 * Koin module that builds a new repository for each injection, resolving both dependencies by
 * type.
 */
@file:JvmName("CorporateUserRepositoryKt")

package com.selmevio.insurance.CorporateUser

import org.koin.dsl.module

val corporateModule = module {
    factory { CorporateUserRepository(get(), get()) }
}
