/*
 * Captures SequenceCTResponse as a runtime generic type through Guava's TypeToken subclass
 * pattern.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.dashboard_revamp.models.SequenceCTResponse
import com.google.common.reflect.TypeToken

class SequenceCTResponseTypeToken : TypeToken<SequenceCTResponse>() {
}
