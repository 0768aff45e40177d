/*
 * Registers HomeFragment with Koin as a factory, so each lookup builds a new instance.
 */
package com.selmevio.insurance.new_dashboard

import org.koin.dsl.module

val fragmentModule = module {
    factory {
        HomeFragment()
    }
}
