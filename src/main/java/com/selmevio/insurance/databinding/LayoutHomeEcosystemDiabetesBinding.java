/*
 * Declares the view fields of the home diabetes ecosystem layout and the static ways to get a
 * binding for it. Each inflate overload ends in inflateInternal with this layout's id, either as a
 * detached tree or under a given parent. Each bind overload wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. A subclass supplies every view through the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.speedview.SpeedView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeEcosystemDiabetesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardButton;

    @NonNull
    public final MaterialCardView cardDiabetesBanner;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout containerButtonBG;

    /**
     * Holds the binding of the included error-state layout, not a single view. The subclass passes
     * null here when that view is not found in the tree.
     */
    @NonNull
    public final RevampErrorStateBinding errorLayout;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ConstraintLayout imgIconOrScoreContainer;

    @NonNull
    public final ImageView imgScore;

    /**
     * Root of the layout. The subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ConstraintLayout scoreContainer;

    /**
     * App-specific gauge view from the speedview package. It is stored like any other view, and no
     * values are bound to it here.
     */
    @NonNull
    public final SpeedView speedViewOnboardingHss;

    @NonNull
    public final TextView txtButton;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters are in alphabetical field order. _localFieldCount tells ViewDataBinding how many
     * observable fields to track, and the subclass shown passes 0.
     */
    protected LayoutHomeEcosystemDiabetesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardButton, MaterialCardView cardDiabetesBanner, ConstraintLayout container,
            ConstraintLayout containerButtonBG, RevampErrorStateBinding errorLayout, ImageView imgIcon,
            ConstraintLayout imgIconOrScoreContainer, ImageView imgScore, ConstraintLayout mainContainer,
            ConstraintLayout scoreContainer, SpeedView speedViewOnboardingHss, TextView txtButton, TextView txtDate,
            TextView txtDesc, TextView txtScore, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardButton = cardButton;
        this.cardDiabetesBanner = cardDiabetesBanner;
        this.container = container;
        this.containerButtonBG = containerButtonBG;
        this.errorLayout = errorLayout;
        this.imgIcon = imgIcon;
        this.imgIconOrScoreContainer = imgIconOrScoreContainer;
        this.imgScore = imgScore;
        this.mainContainer = mainContainer;
        this.scoreContainer = scoreContainer;
        this.speedViewOnboardingHss = speedViewOnboardingHss;
        this.txtButton = txtButton;
        this.txtDate = txtDate;
        this.txtDesc = txtDesc;
        this.txtScore = txtScore;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static LayoutHomeEcosystemDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeEcosystemDiabetesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LayoutHomeEcosystemDiabetesBinding>inflateInternal(inflater, R.layout.layout_home_ecosystem_diabetes, null, false, component);
    }

    @NonNull
    public static LayoutHomeEcosystemDiabetesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeEcosystemDiabetesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The binding still refers
        // to the layout's own root view, not to root.
        return ViewDataBinding.<LayoutHomeEcosystemDiabetesBinding>inflateInternal(inflater, R.layout.layout_home_ecosystem_diabetes, root, attachToRoot, component);
    }

    public static LayoutHomeEcosystemDiabetesBinding bind(@NonNull View view) {
        // Uses the default component, then delegates to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeEcosystemDiabetesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout. The generic result of bind is cast
        // to this type.
        return (LayoutHomeEcosystemDiabetesBinding)bind(component, view, R.layout.layout_home_ecosystem_diabetes);
    }
}
