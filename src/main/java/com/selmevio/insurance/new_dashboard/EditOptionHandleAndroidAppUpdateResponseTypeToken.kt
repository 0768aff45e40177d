/*
 * Subclassing Guava's TypeToken keeps AppUpdateResponse available as a runtime type argument.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.google.common.reflect.TypeToken

class EditOptionHandleAndroidAppUpdateResponseTypeToken : TypeToken<AppUpdateResponse>() {
}
