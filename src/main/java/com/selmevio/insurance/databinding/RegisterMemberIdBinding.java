/*
 * Binds the views of the register_member_id layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both routes end in bind, which
 * resolves every child by id and builds the instance through the private constructor. Because the
 * fields are final and set once, an instance keeps the same views it was built with.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RegisterMemberIdBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot. Because bind casts the passed view
     * to LinearLayout, the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edtMemberId;

    @NonNull
    public final FloatingActionButton fabEmail;

    @NonNull
    public final RelativeLayout llLoginFromRegistration;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final LinearLayout llRegisterMemberId;

    @NonNull
    public final TextView txtClickHere;

    @NonNull
    public final TextView txtHaveYouRegistered;

    @NonNull
    public final TextView txtMembershipId;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final View viewEdtHighlight;

    /**
     * Private, so instances come only from bind, which has already rejected every null view before
     * calling it.
     */
    private RegisterMemberIdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
            @NonNull Button btnSubmit, @NonNull EditText edtMemberId,
            @NonNull FloatingActionButton fabEmail, @NonNull RelativeLayout llLoginFromRegistration,
            @NonNull LinearLayout llRegisterMemberId, @NonNull TextView txtClickHere,
            @NonNull TextView txtHaveYouRegistered, @NonNull TextView txtMembershipId,
            @NonNull TextView txtNote, @NonNull View viewEdtHighlight) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSubmit = btnSubmit;
        this.edtMemberId = edtMemberId;
        this.fabEmail = fabEmail;
        this.llLoginFromRegistration = llLoginFromRegistration;
        this.llRegisterMemberId = llRegisterMemberId;
        this.txtClickHere = txtClickHere;
        this.txtHaveYouRegistered = txtHaveYouRegistered;
        this.txtMembershipId = txtMembershipId;
        this.txtNote = txtNote;
        this.viewEdtHighlight = viewEdtHighlight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterMemberIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below, so the view passed to bind is the
        // layout's own root rather than the parent. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.register_member_id, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterMemberIdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the code after the block, while the
        // success path returns from inside it, so that code runs only when a view is missing.
        // Lookups stop at the first failure. For example, if btn_login is found but btn_submit is
        // not, id still holds btn_submit at the break, and that is the name reported.
        missingId: {
            id = R.ViewIds.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.ViewIds.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.ViewIds.edt_member_id;
            EditText edtMemberId = ViewBindings.findChildViewById(rootView, id);
            if (edtMemberId == null) {
                break missingId;
            }

            id = R.ViewIds.fab_email;
            FloatingActionButton fabEmail = ViewBindings.findChildViewById(rootView, id);
            if (fabEmail == null) {
                break missingId;
            }

            id = R.ViewIds.ll_login_from_registration;
            RelativeLayout llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
            if (llLoginFromRegistration == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, so it can never take the missing-view path.
            // A root that is not a LinearLayout fails here with ClassCastException instead.
            LinearLayout llRegisterMemberId = (LinearLayout) rootView;

            id = R.ViewIds.txt_click_here;
            TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
            if (txtClickHere == null) {
                break missingId;
            }

            id = R.ViewIds.txt_have_you_registered;
            TextView txtHaveYouRegistered = ViewBindings.findChildViewById(rootView, id);
            if (txtHaveYouRegistered == null) {
                break missingId;
            }

            id = R.ViewIds.txt_membership_id;
            TextView txtMembershipId = ViewBindings.findChildViewById(rootView, id);
            if (txtMembershipId == null) {
                break missingId;
            }

            id = R.ViewIds.txt_note;
            TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            id = R.ViewIds.view_edt_highlight;
            View viewEdtHighlight = ViewBindings.findChildViewById(rootView, id);
            if (viewEdtHighlight == null) {
                break missingId;
            }

            // Several TextView arguments sit side by side, so a swapped pair would still compile
            // and bind the wrong views. The order must match the constructor's parameters.
            return new RegisterMemberIdBinding((LinearLayout) rootView, btnLogin, btnSubmit,
                    edtMemberId, fabEmail, llLoginFromRegistration, llRegisterMemberId,
                    txtClickHere, txtHaveYouRegistered, txtMembershipId, txtNote,
                    viewEdtHighlight);
        }
        // getResourceName gives the full package:type/entry name of the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at binding time, so no instance ever holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
