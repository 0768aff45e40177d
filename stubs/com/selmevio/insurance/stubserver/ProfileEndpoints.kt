// The API stand-in's endpoints for the profile (its policy list): each answers from the request and the Store.
package com.selmevio.insurance.stubserver

object ProfileEndpoints {
    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/H2servicesESB/api/Policy/GetPolicyListESB" to ::policies,
    )

    /** The member's policies with the proposal status the profile's policy cards read. */
    @Suppress("UNCHECKED_CAST")
    private fun policies(c: Call): Any {
        val answer = ClaimsEndpoints.policies(c) as Map<String, Any?>
        val rows = ((answer["data"] as? Map<*, *>)?.get("Response") as? List<Map<String, Any?>>) ?: return answer
        val m = Store.memberOf(c)!!
        return answer + ("data" to mapOf("Response" to rows.map { r ->
            r + mapOf("ProposalStatus" to "IF", "RenewedFlag" to "No", "MemberId" to (Store.policies.first { it.number == r["PolicyNumber"] }.members
                .firstOrNull { it.mobile == m.mobile } ?: m).memberId)
        }))
    }
}
