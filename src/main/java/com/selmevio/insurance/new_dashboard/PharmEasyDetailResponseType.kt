/*
 * A Guava TypeToken subclass whose captured type lets Gson deserialize JSON into
 * PharmEasyDetailResponse.
 */
package com.selmevio.insurance.new_dashboard

import com.google.common.reflect.TypeToken

class PharmEasyDetailResponseType : TypeToken<PharmEasyDetailResponse>()
