/*
 * Logs an analytics event through the application's analytics object whenever the member ID
 * field's text becomes exactly one character long.
 */
package com.selmevio.insurance.login_Registration

import android.text.Editable
import android.text.TextWatcher
import com.selmevio.insurance.ActivHealthApplication

class SwitchPolicyMemberIdTextWatcher : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Typing "A" gives length 1 and logs the event, while "AB" gives 2 and does not. Deleting
        // back to "A" logs again, so the event can fire more than once for the same field.
        if (editable.length == 1)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "input_field_enter_your_member_id_here",
                null
            )
    }

}
