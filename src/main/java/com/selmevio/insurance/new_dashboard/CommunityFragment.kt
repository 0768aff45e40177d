package com.selmevio.insurance.new_dashboard

import org.koin.dsl.module

var isTabAdded = false

val communityModule = module {

    // factory: each Koin lookup builds a new CommunityFragment.
    factory { CommunityFragment() }
}
