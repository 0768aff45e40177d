/*
 * Extensions that build, configure and show a Snackbar in one call, and add an action with an
 * optional color.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

/**
 * Resolves the string resource, then delegates to the String overload.
 */
inline fun View.snack(messageRes: Int, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    snack(resources.getString(messageRes), length, f)
}

inline fun View.snack(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
) {
    val snack = Snackbar.make(this, message, length)
    // The configuration lambda runs before show, so actions and colors are in place when the bar
    // appears.
    snack.f()
    snack.show()
}

fun Snackbar.action(actionRes: Int, color: Int? = null, listener: (View) -> Unit) {
    action(view.resources.getString(actionRes), color, listener)
}

fun Snackbar.action(action: String, color: Int? = null, listener: (View) -> Unit) {
    setAction(action) { view ->
        listener(view as View)
        Unit
    }
    // The color is a resource id resolved through ContextCompat, and null keeps the default action
    // color.
    color?.let { setActionTextColor(ContextCompat.getColor(context, color)) }
}
