/*
 * Abstract data-binding type for the item_testimonial_card layout. It exposes seven views: a
 * CardView, an ImageView, a ConstraintLayout and four TextViews, one of which is imgProfilePic.
 * Each static inflate or bind reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_testimonial_card. The component is either the one passed in or
 * DataBindingUtil.getDefaultComponent(). ItemTestimonialCardBindingImpl extends this class and
 * fills the final fields through the protected constructor, passing views by position.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Generated class from view item_testimonial_card.xml.
 */
public abstract class ItemTestimonialCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ImageView imgDoubleQuotation;

    @NonNull
    public final TextView imgProfilePic;

    @NonNull
    public final ConstraintLayout layoyProfile;

    @NonNull
    public final TextView txtOccupation;

    @NonNull
    public final TextView txtReview;

    @NonNull
    public final TextView txtUserName;

    /**
     * The subclass passes views by position, so this parameter order must match its argument
     * order. imgProfilePic and three other TextView parameters share a type, so a swap would
     * compile and bind the wrong views without any error.
     */
    protected ItemTestimonialCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardMain, ImageView imgDoubleQuotation,
            TextView imgProfilePic, ConstraintLayout layoyProfile, TextView txtOccupation,
            TextView txtReview, TextView txtUserName) {
        // The superclass is initialised before the view fields are set, and each field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgDoubleQuotation = imgDoubleQuotation;
        this.imgProfilePic = imgProfilePic;
        this.layoyProfile = layoyProfile;
        this.txtOccupation = txtOccupation;
        this.txtReview = txtReview;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static ItemTestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; the root is attached to parent only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.item_testimonial_card through the framework, which creates the
        // concrete binding and maps the views.
        return ViewDataBinding.<ItemTestimonialCardBinding>inflateInternal(inflater, R.layout.item_testimonial_card, parent, attachToParent, component);
    }

    @NonNull
    public static ItemTestimonialCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience path with no parent: it uses the default component and returns a detached
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach give a root with no container layout params, which the
        // caller must add to a view tree.
        return ViewDataBinding.<ItemTestimonialCardBinding>inflateInternal(inflater, R.layout.item_testimonial_card, null, false, component);
    }

    public static ItemTestimonialCardBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating; the view should be the root of
        // item_testimonial_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestimonialCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the framework builds, so the cast matches the
        // created binding.
        return (ItemTestimonialCardBinding)bind(component, view, R.layout.item_testimonial_card);
    }
}
