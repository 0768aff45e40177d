package com.selmevio.insurance.new_dashboard

import org.koin.dsl.module

/**
 * factory builds a new DiscoverFragment on every resolve, never a shared one.
 */
val wellnessModule = module {
    factory {
        DiscoverFragment()
    }
}
