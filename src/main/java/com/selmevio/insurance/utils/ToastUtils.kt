/*
 * Shows short toasts, doing nothing when there is no context.
 */
package com.selmevio.insurance.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun success(context: Context?, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
