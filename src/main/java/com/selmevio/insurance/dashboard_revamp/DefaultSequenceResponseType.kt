/*
 * Subclasses Guava's TypeToken so the SequenceCTResponse type can be recovered at runtime.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.dashboard_revamp.models.SequenceCTResponse
import com.google.common.reflect.TypeToken

class DefaultSequenceResponseType : TypeToken<SequenceCTResponse>()
