/*
 * Pairs an Android app version, held as a Float, with an isMandatory flag.
 */
package com.selmevio.insurance.Dashboard

class AppUpdateResponse(
    val androidAppVer: Float,
    val isMandatory: Boolean
)
