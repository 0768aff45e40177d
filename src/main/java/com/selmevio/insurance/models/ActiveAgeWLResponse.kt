/*
 * Response envelope: integer code, non-null ActiveAgeWLData payload, and nullable msg and error
 * strings beside it.
 */
package com.selmevio.insurance.models

data class ActiveAgeWLResponse(
        val code: Int,
        val data: ActiveAgeWLData,
        val msg: String?,
        val error: String?
)
