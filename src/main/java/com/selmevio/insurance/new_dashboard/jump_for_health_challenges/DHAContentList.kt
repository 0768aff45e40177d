/*
 * Serializable holder for one content card: done flag, texts, button key, title colour and
 * redirection link, all nullable.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

data class DHAContentList(
    val DHA_Done: Boolean?,
    val Title: String?,
    val Description: String?,
    val ButtonText: String?,
    val ButtonKey: String?,
    val TitleColor: String?,
    val RedirectionLink: String?
) : Serializable
