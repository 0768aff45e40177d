/*
 * Three states for a timer: active, not active and in progress.
 */
package com.selmevio.insurance.activdayz.utils

enum class TIMERTYPE {
    ACTIVE, NONACTIVE, INPROGRESS
}
