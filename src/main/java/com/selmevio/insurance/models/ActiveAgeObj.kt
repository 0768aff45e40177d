/*
 * Two nullable age strings, marked Serializable so instances can go through Java object
 * serialization.
 */
package com.selmevio.insurance.models

import java.io.Serializable

data class ActiveAgeObj(
        val activeage : String?,
        val actualage : String?
):Serializable
