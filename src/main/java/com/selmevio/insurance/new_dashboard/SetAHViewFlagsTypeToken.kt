/*
 * Subclassing Guava's TypeToken keeps AHViewFlags available as a runtime type argument.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.models.AHViewFlags
import com.google.common.reflect.TypeToken

class SetAHViewFlagsTypeToken : TypeToken<AHViewFlags>() {
}
