/*
 * Declares the abstract binding for the login/registration layout. Its static inflate and bind
 * factories produce an instance tied to R.layout.activity_login_register. The protected
 * constructor receives each view already located, so callers reach the widgets through public
 * final fields instead of looking them up. The overloads without a component only fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the work
 * through ViewDataBinding. Instances are built by a subclass constructor, and the fields are never
 * reassigned after that.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityLoginRegisterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy or pass it to setContentView.
     */
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast depends on inflateInternal returning the binding registered for
        // activity_login_register, which is a subclass of this type.
        return (ActivityLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_login_register, null, false, component);
    }

    /**
     * A non-null root supplies layout params even when attachToRoot is false; in that case
     * attaching the view is left to the caller.
     */
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return (ActivityLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_login_register, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the view must come
     * from activity_login_register, because the lookup is keyed on that layout id.
     */
    public static ActivityLoginRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginRegisterBinding bind(View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the layout id, which finds the binding
        // class for that layout and builds it over the existing view tree.
        return (ActivityLoginRegisterBinding) bind(component, view, R.layout.activity_login_register);
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The remaining
     * arguments are the views, in the same order as the field declarations below, each taken by
     * the subclass from its binding array.
     */
    protected ActivityLoginRegisterBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView btnRegisterSubmit, MaterialCardView cardLinkCorporateUser, ConstraintLayout containerMain,
                                           ConstraintLayout containerTop, TextView dateOfBirth, EditText editMobileNo, EditText editTextDateOfBirth,
                                           TextView iNeedHelp, TextView iNeedHelpDob, ImageView imgLoginBack, CheckBox isCorporateUser,
                                           CheckBox isTermsConditions, View leftview, LinearLayout llKeepmelogin, LinearLayout llNeedHelpBottom,
                                           LinearLayout llTermsconditions, TextView loginBelow, ImageView loginLauncher, TextView loginRegister,
                                           TextView loginWithUsername, TextView mobileNo, View righttview, Spinner spnrEngHindi, TextView txtCheckFaqs,
                                           TextView txtCorporateUser, TextView txtHowtoRegister, TextView txtKeepmeLogin, TextView txtTermsConditions,
                                           TextView txtVersionNo) {

        super(bindingComponent, root, localFieldCount);
        this.btnRegisterSubmit = btnRegisterSubmit;
        this.cardLinkCorporateUser = cardLinkCorporateUser;
        this.containerMain = containerMain;
        this.containerTop = containerTop;
        this.dateOfBirth = dateOfBirth;
        this.editMobileNo = editMobileNo;
        this.editTextDateOfBirth = editTextDateOfBirth;
        this.iNeedHelp = iNeedHelp;
        this.iNeedHelpDob = iNeedHelpDob;
        this.imgLoginBack = imgLoginBack;
        this.isCorporateUser = isCorporateUser;
        this.isTermsConditions = isTermsConditions;
        this.leftview = leftview;
        this.llKeepmelogin = llKeepmelogin;
        this.llNeedHelpBottom = llNeedHelpBottom;
        this.llTermsconditions = llTermsconditions;
        this.loginBelow = loginBelow;
        this.loginLauncher = loginLauncher;
        this.loginRegister = loginRegister;
        this.loginWithUsername = loginWithUsername;
        this.mobileNo = mobileNo;
        this.righttview = righttview;
        this.spnrEngHindi = spnrEngHindi;
        this.txtCheckFaqs = txtCheckFaqs;
        this.txtCorporateUser = txtCorporateUser;
        this.txtHowtoRegister = txtHowtoRegister;
        this.txtKeepmeLogin = txtKeepmeLogin;
        this.txtTermsConditions = txtTermsConditions;
        this.txtVersionNo = txtVersionNo;
    }

    /**
     * Every view field is final and assigned only in the constructor, so each reference stays the
     * same for the whole life of the binding.
     */
    public final TextView btnRegisterSubmit;
    public final MaterialCardView cardLinkCorporateUser;
    public final ConstraintLayout containerMain;
    public final ConstraintLayout containerTop;
    public final TextView dateOfBirth;
    public final EditText editMobileNo;
    public final EditText editTextDateOfBirth;
    public final TextView iNeedHelp;
    public final TextView iNeedHelpDob;
    public final ImageView imgLoginBack;
    public final CheckBox isCorporateUser;
    public final CheckBox isTermsConditions;
    /**
     * leftview and righttview are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View leftview;
    public final LinearLayout llKeepmelogin;
    public final LinearLayout llNeedHelpBottom;
    public final LinearLayout llTermsconditions;
    public final TextView loginBelow;
    public final ImageView loginLauncher;
    public final TextView loginRegister;
    public final TextView loginWithUsername;
    public final TextView mobileNo;
    public final View righttview;
    public final Spinner spnrEngHindi;
    public final TextView txtCheckFaqs;
    public final TextView txtCorporateUser;
    public final TextView txtHowtoRegister;
    public final TextView txtKeepmeLogin;
    public final TextView txtTermsConditions;
    public final TextView txtVersionNo;
}
