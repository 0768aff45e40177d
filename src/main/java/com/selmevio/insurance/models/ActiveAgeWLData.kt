/*
 * Same two nullable age strings as ActiveAgeObj, but without Serializable, so usable only as plain
 * data.
 */
package com.selmevio.insurance.models

data class ActiveAgeWLData(
        val activeage: String?,
        val actualage: String?
)
