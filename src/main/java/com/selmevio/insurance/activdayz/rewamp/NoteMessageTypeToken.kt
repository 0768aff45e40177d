/*
 * Guava TypeToken subclass that keeps ActivDayzNoteMessageModel available as a runtime type.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.models.ActivDayzNoteMessageModel
import com.google.common.reflect.TypeToken

class NoteMessageTypeToken : TypeToken<ActivDayzNoteMessageModel>()
