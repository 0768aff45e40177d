/*
 * Gson maps the JSON key Details onto this list of challenge details.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

data class ChallengesData(
    @SerializedName("Details") val details:List<ChallengeDetail>
)
