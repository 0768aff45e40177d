@file:JvmName("MyHealthFragmentKt")

package com.selmevio.insurance.new_dashboard.my_health

import org.koin.dsl.module

/**
 * Koin module for the MyHealthFragment — registers a factory for the fragment.
 */
val myHealthModule = module {
    // A factory, not a single, so every Koin lookup creates a new MyHealthFragment.
    factory { MyHealthFragment() }
}
