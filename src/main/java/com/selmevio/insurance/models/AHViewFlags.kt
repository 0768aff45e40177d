/*
 * Four read-only boolean flags; as a plain class rather than a data class, instances compare by
 * identity.
 */
package com.selmevio.insurance.models

class AHViewFlags(
        val recommendation: Boolean,
        val profile_edit: Boolean,
        val profile_completion_percentage: Boolean,
        val policy_edit: Boolean
)
