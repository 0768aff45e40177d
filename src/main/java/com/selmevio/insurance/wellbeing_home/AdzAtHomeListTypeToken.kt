/*
 * Subclasses Guava's TypeToken to capture the generic type ActiveDayzAtHomeResponseModel at
 * runtime.
 */
package com.selmevio.insurance.wellbeing_home

import com.selmevio.insurance.new_dashboard.model.ActiveDayzAtHomeResponseModel
import com.google.common.reflect.TypeToken

internal class AdzAtHomeListTypeToken : TypeToken<ActiveDayzAtHomeResponseModel>()
