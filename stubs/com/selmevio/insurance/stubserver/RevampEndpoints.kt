// The endpoints of the older dashboard's reimbursement claim and of the revamped home, served by the API stand-in.
package com.selmevio.insurance.stubserver

object RevampEndpoints {
    /** The documents, hospital and place that complete a registered claim of the member. */
    private fun completeClaim(c: Call): Any {
        val claims = Store.records["claims/${c.s("familyID")}"]
        val i = claims?.indexOfFirst { it["Claim_Number"] == c.s("claimNumber") && it["vchPolicyNumber"] == c.s("policyNumber") } ?: -1
        if (i < 0) return mapOf("code" to 0, "msg" to "No such claim of this member", "data" to null)
        val files = (c.body as Map<*, *>)["filesName"] as? List<*> ?: emptyList<Any>()
        claims!![i] = claims[i] + mapOf("Hospital_Name" to c.s("hospital_Name"), "Hospital" to c.s("hospital_Name"), "Hospital_Address" to c.s("hospital_Address"),
            "Hospital_City" to c.s("city"), "DocName" to files.joinToString(","), "Document_Flag" to if (files.isEmpty()) "N" else "Y")
        return mapOf("code" to 1, "msg" to "${files.size} documents added to claim ${c.s("claimNumber")}", "data" to c.s("claimNumber"))
    }

    val all: Map<String, (Call) -> Any?> = mapOf(
        "/healthinsurance/ClaimServices/api/RaiseClaim/submit" to ::completeClaim,
    )
}
