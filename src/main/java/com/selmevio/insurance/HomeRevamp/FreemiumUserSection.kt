/*
 * Same fields and types as CoporateUserSection, but as a separate data class its instances never
 * equal a CoporateUserSection.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class FreemiumUserSection(
    val title: String,
    val index: String,
    val key: String,
    val title_hindi: String,
    val title1: String,
    val title_hindi1: String,
    val ls_good_impact: String,
    val ls_good_impact_hindi: String,
    val ls_bad_impact: String,
    val ls_bad_impact_hindi: String,
    val ws_tips: ArrayList<String>

)
