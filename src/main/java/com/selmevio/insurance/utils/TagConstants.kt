/*
 * Log tag for pedometer messages.
 */
package com.selmevio.insurance.utils

object TagConstants {
    const val Pedometer_log = "Pedometer_log"
}
