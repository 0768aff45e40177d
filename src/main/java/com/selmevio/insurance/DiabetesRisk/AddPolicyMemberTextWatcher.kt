/*
 * Sends one analytics event when the watched field's text becomes exactly one character long; the
 * other two callbacks do nothing.
 */
package com.selmevio.insurance.DiabetesRisk

import android.text.Editable
import android.text.TextWatcher

import com.selmevio.insurance.ActivHealthApplication

class AddPolicyMemberTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Length one is also reached by deleting down to a single character, so the event may be
        // sent more than once.
        if (s.length == 1)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "input_field_enter_your_member_id_here",
                null
            )

    }
}
