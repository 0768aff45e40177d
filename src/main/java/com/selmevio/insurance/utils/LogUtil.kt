/*
 * Forwards log calls to Utilities.showLog.
 */
package com.selmevio.insurance.utils

object LogUtil {
    fun showLog(tag: String, message: String) = Utilities.showLog(tag, message)
}
