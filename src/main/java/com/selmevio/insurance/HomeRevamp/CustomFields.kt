/*
 * Wraps a single string list so that equality compares its contents.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class CustomFields(
    val abc_yt_select: ArrayList<String>,
)
