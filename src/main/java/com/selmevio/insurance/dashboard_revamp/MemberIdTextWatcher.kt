/*
 * Watches the member ID input and sends one analytics event through the application's analytics
 * object; only the after-change hook does anything.
 */
package com.selmevio.insurance.dashboard_revamp

import android.text.Editable
import android.text.TextWatcher

import com.selmevio.insurance.ActivHealthApplication

class MemberIdTextWatcher() : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Log only once, when the first character is entered
        if(s.length == 1){
            // This fires whenever an edit leaves exactly one character, for example typing "a" or
            // deleting "ab" down to "a".
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","input_field_enter_your_member_id_here",null)
        }
    }
}
