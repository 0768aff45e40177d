/*
 * Response with a code, a list of EHRChild groups and a nullable msg.
 */
package com.selmevio.insurance.models

data class EHRObj(
    val code: Int,
    val data: List<EHRChild>,
    val msg: String?
)
