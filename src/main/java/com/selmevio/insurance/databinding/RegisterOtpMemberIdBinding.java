/*
 * Binds the views of the register_otp_member_id layout, among them four OTP edit fields and four
 * underline views, to typed final fields. Both inflate overloads inflate the layout and pass the
 * tree to bind, which is also the entry point for a tree inflated elsewhere. bind checks sixteen
 * child ids in a fixed order and takes the root itself for llMain, then hands the root plus
 * seventeen views to the private constructor. A single missing id aborts the whole binding with an
 * exception naming that id, so no partly filled instance is ever created.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RegisterOtpMemberIdBinding implements ViewBinding {
    /**
     * The same object as llMain. bind casts the incoming view to LinearLayout for both, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * edtOtp1 through edtOtp4 are separate fields, each resolved by its own lookup in bind. They
     * are not held in an array, so code that handles them together must name each one.
     */
    @NonNull
    public final EditText edtOtp1;

    @NonNull
    public final EditText edtOtp2;

    @NonNull
    public final EditText edtOtp3;

    @NonNull
    public final EditText edtOtp4;

    @NonNull
    public final ImageView imgOtpBack;

    @NonNull
    public final TextView lblTitle;

    /**
     * Typed as LinearLayout here, while register_member_id binds the same
     * ll_login_from_registration id as a RelativeLayout. Code shared between the two screens
     * cannot treat this field as one type.
     */
    @NonNull
    public final LinearLayout llLoginFromRegistration;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ProgressBar pbResendOtp;

    @NonNull
    public final TextView txtHaveYouRegistered;

    @NonNull
    public final TextView txtOtp;

    @NonNull
    public final TextView txtResendOtp;

    @NonNull
    public final View viewUnderline1;

    @NonNull
    public final View viewUnderline2;

    @NonNull
    public final View viewUnderline3;

    @NonNull
    public final View viewUnderline4;

    /**
     * Private, so the only way to get an instance is through bind, after all sixteen lookups have
     * succeeded.
     */
    private RegisterOtpMemberIdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText edtOtp1, @NonNull EditText edtOtp2, @NonNull EditText edtOtp3,
            @NonNull EditText edtOtp4, @NonNull ImageView imgOtpBack, @NonNull TextView lblTitle,
            @NonNull LinearLayout llLoginFromRegistration, @NonNull LinearLayout llMain,
            @NonNull ProgressBar pbResendOtp, @NonNull TextView txtHaveYouRegistered,
            @NonNull TextView txtOtp, @NonNull TextView txtResendOtp, @NonNull View viewUnderline1,
            @NonNull View viewUnderline2, @NonNull View viewUnderline3,
            @NonNull View viewUnderline4) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtOtp1 = edtOtp1;
        this.edtOtp2 = edtOtp2;
        this.edtOtp3 = edtOtp3;
        this.edtOtp4 = edtOtp4;
        this.imgOtpBack = imgOtpBack;
        this.lblTitle = lblTitle;
        this.llLoginFromRegistration = llLoginFromRegistration;
        this.llMain = llMain;
        this.pbResendOtp = pbResendOtp;
        this.txtHaveYouRegistered = txtHaveYouRegistered;
        this.txtOtp = txtOtp;
        this.txtResendOtp = txtResendOtp;
        this.viewUnderline1 = viewUnderline1;
        this.viewUnderline2 = viewUnderline2;
        this.viewUnderline3 = viewUnderline3;
        this.viewUnderline4 = viewUnderline4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterOtpMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout params apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterOtpMemberIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind receives the layout's own root and
        // not the parent. Passing the parent still lets it supply layout params.
        View root = inflater.inflate(R.layout.register_otp_member_id, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterOtpMemberIdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The sixteen lookups guard the return, and the first null breaks out while id still names
        // that view. For example, if all four OTP fields exist but img_otp_back does not, the
        // block exits at that check. The later lookups never run, and the error names
        // img_otp_back.
        missingId: {
            id = R.ViewIds.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.ViewIds.edt_otp_1;
            EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp1 == null) {
                break missingId;
            }

            id = R.ViewIds.edt_otp_2;
            EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp2 == null) {
                break missingId;
            }

            id = R.ViewIds.edt_otp_3;
            EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp3 == null) {
                break missingId;
            }

            id = R.ViewIds.edt_otp_4;
            EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp4 == null) {
                break missingId;
            }

            id = R.ViewIds.img_otp_back;
            ImageView imgOtpBack = ViewBindings.findChildViewById(rootView, id);
            if (imgOtpBack == null) {
                break missingId;
            }

            id = R.ViewIds.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.ViewIds.ll_login_from_registration;
            LinearLayout llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
            if (llLoginFromRegistration == null) {
                break missingId;
            }

            // The root itself rather than a looked-up child, so it adds no lookup and cannot
            // trigger the missing-view error. A root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.ViewIds.pbResendOtp;
            ProgressBar pbResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (pbResendOtp == null) {
                break missingId;
            }

            id = R.ViewIds.txt_have_you_registered;
            TextView txtHaveYouRegistered = ViewBindings.findChildViewById(rootView, id);
            if (txtHaveYouRegistered == null) {
                break missingId;
            }

            id = R.ViewIds.txt_otp;
            TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtOtp == null) {
                break missingId;
            }

            id = R.ViewIds.txt_resend_otp;
            TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtResendOtp == null) {
                break missingId;
            }

            id = R.ViewIds.view_underline_1;
            View viewUnderline1 = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline1 == null) {
                break missingId;
            }

            id = R.ViewIds.view_underline_2;
            View viewUnderline2 = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline2 == null) {
                break missingId;
            }

            id = R.ViewIds.view_underline_3;
            View viewUnderline3 = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline3 == null) {
                break missingId;
            }

            id = R.ViewIds.view_underline_4;
            View viewUnderline4 = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline4 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Neighbours share types
            // (four EditTexts, four Views), so a swap would still compile but bind the wrong
            // views.
            return new RegisterOtpMemberIdBinding((LinearLayout) rootView, btnSubmit, edtOtp1,
                    edtOtp2, edtOtp3, edtOtp4, imgOtpBack, lblTitle, llLoginFromRegistration, llMain,
                    pbResendOtp, txtHaveYouRegistered, txtOtp, txtResendOtp, viewUnderline1,
                    viewUnderline2, viewUnderline3, viewUnderline4);
        }
        // Reached only after a break, when id names the view that was not found. The id is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after the block, since the success path has already returned from inside it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
