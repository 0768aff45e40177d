/*
 * Wraps a list of sequence entries read from the JSON key data.
 */
package com.selmevio.insurance.dashboard_revamp.models

import java.util.ArrayList

data class SequenceCTResponse(
    val data: ArrayList<SequenceCTData>
)
