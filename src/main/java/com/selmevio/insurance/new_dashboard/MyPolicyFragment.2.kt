package com.selmevio.insurance.new_dashboard

import org.koin.dsl.module

val policyFragmentModule= module {
    // factory builds a new MyPolicyFragment on every resolve, never a shared instance.
    factory {
        MyPolicyFragment()
    }
}
