/*
 * Plain class rather than a data class, so it gets no generated equals or copy; it pairs policy,
 * member, file and cover identifiers with labels.
 */
package com.selmevio.insurance.new_claims.modals

import java.util.ArrayList
import java.util.HashMap

/**
 * Lables holds one string-to-string map per entry.
 */
class StoreLabelRequest(val Policy_Number: String,
                        val Claim_MemberId: String,
                        val fileName: String,
                        val IHX_Unique_Number: String,
                        val Cover_Name: String,
                        val Lables: ArrayList<HashMap<String, String>>)
