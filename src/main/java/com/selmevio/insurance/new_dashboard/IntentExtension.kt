/*
 * Reified helpers that build an explicit Intent for class T, let the caller add extras through an
 * init lambda, then start it.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The default requestCode of -1 is negative, so Android delivers no result to onActivityResult.
 */
inline fun <reified T : Any> Activity.launchActivity(requestCode: Int = -1,options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * For non-Activity contexts, this version calls plain startActivity, and no result can be
 * requested.
 */
inline fun <reified T : Any> Context.launchActivity(options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)
