/*
 * Shared string keys and tags used across the app.
 */
package com.selmevio.insurance.utils

object AppConstants {
    const val TAG = "error"
    const val SUCCESS_TAG = "success"
    const val HAS_DONE_ASSESSMENT = "hasDoneAssessment"
    const val DASHBOARD_ACTION = "dashboardAction"
    const val WELLNESS_CALL = "wellnessCall"
}
