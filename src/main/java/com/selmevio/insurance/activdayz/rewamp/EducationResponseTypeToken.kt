/*
 * Subclasses Guava TypeToken so the ActiveDayzEducationResponseModel type stays available at
 * runtime.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.new_dashboard.model.ActiveDayzEducationResponseModel
import com.google.common.reflect.TypeToken

class EducationResponseTypeToken : TypeToken<ActiveDayzEducationResponseModel>()
