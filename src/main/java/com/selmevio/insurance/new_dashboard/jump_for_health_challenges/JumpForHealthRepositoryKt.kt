/*
 * Registers a Koin factory building a new JumpForHealthRepository from two injected dependencies.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import org.koin.dsl.module

val jumpForHealthModule = module {
    factory {
        JumpForHealthRepository(get(), get())
    }
}
