/*
 * Koin factory builds a new LoginRegistrationViewModel per lookup, resolving its argument through
 * get().
 */
package com.selmevio.insurance.login_Registration

import org.koin.dsl.module

val loginRegistrationViewModel = module {
    factory {  LoginRegistrationViewModel(  get()) }
}
