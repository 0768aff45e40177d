package com.selmevio.insurance.activdayz.restructure

import org.koin.dsl.module

/**
 * factory builds a new ActivDayzViewModel for every injection; callers never share one.
 */
val viewModelModule = module {
    factory { ActivDayzViewModel() }

}
