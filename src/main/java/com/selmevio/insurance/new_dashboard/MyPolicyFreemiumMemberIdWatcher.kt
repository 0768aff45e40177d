/*
 * Logs a Firebase analytics event for the member-id input field through the application's
 * analytics object. Of the three TextWatcher callbacks, only afterTextChanged does any work.
 */
package com.selmevio.insurance.new_dashboard

import android.text.Editable
import android.text.TextWatcher

import com.selmevio.insurance.ActivHealthApplication

class MyPolicyFreemiumMemberIdWatcher: TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // log only once, when the user starts typing
        if(s.length == 1){
            // The check fires whenever the text becomes exactly one character long, such as typing
            // "A" into an empty field.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_add_policy",
                "widget_link_your_member_id",
                "input_field_enter_your_member_id_here", null);
        }
    }
}
