/*
 * Describes one tracker entry: name, subname, logo, separate Android and iOS minimum versions, an
 * integer priority and a tag.
 */
package com.selmevio.insurance.HomeRevamp

data class Trackers (
        val logo_url: String,
        val min_version: String,
        val min_version_ios: String,
        val name: String,
        val priority: Int,
        val subname: String,
        val tag_code: String,
        val tag_color_code: String,
        val tag_name: String
)
