/*
 * Registers a Koin factory that builds a new JumpForHealthViewModel from one injected dependency.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import org.koin.dsl.module

val viewModelModule = module {
    factory { JumpForHealthViewModel(get()) }
}
