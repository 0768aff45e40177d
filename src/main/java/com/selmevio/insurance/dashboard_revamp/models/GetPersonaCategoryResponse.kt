/*
 * Response carrying the persona category list plus the persona already selected.
 */
package com.selmevio.insurance.dashboard_revamp.models

import java.util.ArrayList

data class GetPersonaCategoryResponse(
    val code: Int,
    val `data`: ArrayList<PersonaCategoryData>,
    val msg: String,
    val msg_1: String,
    val personaSelected : String
)
