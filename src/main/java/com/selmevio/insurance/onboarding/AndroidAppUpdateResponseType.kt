/*
 * Supplies a Guava type token whose type lets Gson build AppUpdateResponse.
 */
package com.selmevio.insurance.onboarding

import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.google.common.reflect.TypeToken

class AndroidAppUpdateResponseType : TypeToken<AppUpdateResponse>()
