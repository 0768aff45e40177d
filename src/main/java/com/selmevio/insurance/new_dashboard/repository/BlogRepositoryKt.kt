/*
 * Registers a Koin factory that builds a new BlogRepository for each injection, from two resolved
 * dependencies.
 */
package com.selmevio.insurance.new_dashboard.repository

import org.koin.dsl.module

val blogModule = module{
    factory {
        BlogRepository(get(),get())
    }
}
