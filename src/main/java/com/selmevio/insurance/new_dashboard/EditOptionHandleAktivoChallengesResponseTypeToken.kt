/*
 * Subclassing Guava's TypeToken keeps AktivoChallengesResponse available as a runtime type
 * argument.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoChallengesResponse
import com.google.common.reflect.TypeToken

class EditOptionHandleAktivoChallengesResponseTypeToken : TypeToken<AktivoChallengesResponse>() {
}
