/*
 * Registers a Koin module whose factory builds a new PolicyDetailsActivityNew on each request.
 */
@file:JvmName("PolicyDetailsActivityNewKt")

package com.selmevio.insurance.MyPolicyRevamp

import org.koin.dsl.module

val fragmentModule = module {

    factory {
        PolicyDetailsActivityNew()}
}
