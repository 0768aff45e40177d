/*
 * Abstract data-binding type for the item_testimonial_my_policy_card layout. It exposes eleven
 * views: three MaterialCardViews, a ConstraintLayout and seven TextViews, among them
 * imgDoubleQuotation and imgProfilePic. Each static inflate or bind reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_testimonial_my_policy_card. The component is the one passed in or
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields once, by
 * position, through the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Generated class from view item_testimonial_my_policy_card.xml.
 */
public abstract class ItemTestimonialMyPolicyCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialCardView cardButton;

    @NonNull
    public final MaterialCardView cardIamge;

    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final TextView imgDoubleQuotation;

    @NonNull
    public final TextView imgProfilePic;

    @NonNull
    public final ConstraintLayout layoyProfile;

    @NonNull
    public final TextView txtButton;

    @NonNull
    public final TextView txtHeadline;

    @NonNull
    public final TextView txtOccupation;

    @NonNull
    public final TextView txtReview;

    @NonNull
    public final TextView txtUserName;

    /**
     * A subclass supplies views by position. Seven TextView parameters and three MaterialCardView
     * parameters share types, so a mismatch with the subclass's argument order would compile and
     * silently bind the wrong views.
     */
    protected ItemTestimonialMyPolicyCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardButton, MaterialCardView cardIamge,
            MaterialCardView cardMain, TextView imgDoubleQuotation, TextView imgProfilePic,
            ConstraintLayout layoyProfile, TextView txtButton, TextView txtHeadline,
            TextView txtOccupation, TextView txtReview, TextView txtUserName) {
        // The superclass is set up first, and each view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardButton = cardButton;
        this.cardIamge = cardIamge;
        this.cardMain = cardMain;
        this.imgDoubleQuotation = imgDoubleQuotation;
        this.imgProfilePic = imgProfilePic;
        this.layoyProfile = layoyProfile;
        this.txtButton = txtButton;
        this.txtHeadline = txtHeadline;
        this.txtOccupation = txtOccupation;
        this.txtReview = txtReview;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static ItemTestimonialMyPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. The parent supplies layout params, and the root is attached
        // only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestimonialMyPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.item_testimonial_my_policy_card through the framework, which creates
        // the concrete binding, maps the views and returns it.
        return ViewDataBinding.<ItemTestimonialMyPolicyCardBinding>inflateInternal(inflater, R.layout.item_testimonial_my_policy_card, parent, attachToParent, component);
    }

    @NonNull
    public static ItemTestimonialMyPolicyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless convenience path: the default component is used and the root is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestimonialMyPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false means the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<ItemTestimonialMyPolicyCardBinding>inflateInternal(inflater, R.layout.item_testimonial_my_policy_card, null, false, component);
    }

    public static ItemTestimonialMyPolicyCardBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, which should be the root of this layout, instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestimonialMyPolicyCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the framework which binding to build for the view, so the result can
        // be cast to this class.
        return (ItemTestimonialMyPolicyCardBinding)bind(component, view, R.layout.item_testimonial_my_policy_card);
    }
}
