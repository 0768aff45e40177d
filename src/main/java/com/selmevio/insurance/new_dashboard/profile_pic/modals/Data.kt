package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * Generic wrapper, so one Response list type serves any record class T.
 */
data class Data<T>(
    val Response:List<T>
)
