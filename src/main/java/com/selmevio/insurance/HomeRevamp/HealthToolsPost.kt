/*
 * Describes one health tools post: its link, title, description, thumbnail, custom fields, and the
 * title and text id of its group.
 */
package com.selmevio.insurance.HomeRevamp

data class HealthToolsPost(
        val url: String,
        val title: String,
        val description: String,
        val thumbnail_image: String,
        val custom_fields: CustomField,
        val health_tools_group_title: String,
        val health_tools_group_id: String
)
