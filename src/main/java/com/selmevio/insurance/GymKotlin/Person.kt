/*
 * The entry point calls getPeople and ignores its result, and getPeople returns null.
 */
package com.selmevio.insurance.GymKotlin

fun main(args: Array<String>) {

    getPeople()
}

fun getPeople(): List<String>? {
    return null
}
