/*
 * Registers ProfileDetailsRepository with Koin as a factory, which makes a new instance on every
 * lookup.
 */
package com.selmevio.insurance.MyPolicyRevamp

import org.koin.dsl.module

val profileModule = module {
    factory {
        ProfileDetailsRepository(get(), get())
    }
}
