/*
 * Compile-time string constants, read through the class name: a key for an auth token and a
 * preference name.
 */
package com.example.video_call.util

class Constrants {
    companion object {


        const val KEY_NEW_AUTH_TOKEN = "authToken"
        const val PREF_NAME = "pref name"





    }
}
