/*
 * Declares the view fields of the home health tracker layout and the static inflate and bind
 * factories for it. A subclass maps the inflated tree into an array and passes each view to the
 * protected constructor, which only stores them. The error-state area comes in as a nested binding
 * rather than a view. mainContainer is not the root of this layout; the subclass keeps the root in
 * a field of its own. Each factory without a component substitutes DataBindingUtil's default one
 * before reaching inflateInternal or bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeHealthTrackerBinding extends ViewDataBinding {
    @NonNull
    public final TextView bulbNudge;

    @NonNull
    public final ConstraintLayout containerADCountBlank;

    /**
     * Binding for the included error-state layout, not a view. The subclass passes null when that
     * view is absent from the tree.
     */
    @NonNull
    public final RevampErrorStateBinding errorLayout;

    @NonNull
    public final ConstraintLayout layotCTTop;

    @NonNull
    public final ConstraintLayout layoutADInfo;

    @NonNull
    public final MaterialCardView layoutActivDayzCountDefault;

    @NonNull
    public final ConstraintLayout layoutActivDayzProgressBarDefault;

    @NonNull
    public final MaterialCardView layoutConnectTracker;

    @NonNull
    public final ConstraintLayout layoutTrackerList;

    /**
     * Inner container taken from slot 2 of the subclass's array. The root is a separate
     * ConstraintLayout held only by the subclass.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    /**
     * Four progress indicators are kept as separate fields. The subclass takes them from slots 12,
     * 10, 9 and 11.
     */
    @NonNull
    public final CircularProgressIndicator prgActivDayzDefault;

    @NonNull
    public final CircularProgressIndicator prgDefaultActivDayMiddleDefault;

    @NonNull
    public final CircularProgressIndicator prgDefaultActivDayzBaseDefault;

    @NonNull
    public final CircularProgressIndicator prgDefaultActivDayzTopDefault;

    /**
     * The list is only stored here. Its adapter and layout manager are left to the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView rvTrackerList;

    @NonNull
    public final TextView txtActivDayzCountDefault;

    @NonNull
    public final TextView txtActivDayzEarned;

    @NonNull
    public final TextView txtCTDesc;

    @NonNull
    public final TextView txtCTTitle;

    @NonNull
    public final TextView txtTotalDaysInMonthDefault;

    /**
     * Parameters follow alphabetical field order, which is why bulbNudge comes first even though
     * it has the highest slot number. _localFieldCount is the number of observable fields
     * ViewDataBinding tracks.
     */
    protected LayoutHomeHealthTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bulbNudge, ConstraintLayout containerADCountBlank, RevampErrorStateBinding errorLayout,
            ConstraintLayout layotCTTop, ConstraintLayout layoutADInfo,
            MaterialCardView layoutActivDayzCountDefault, ConstraintLayout layoutActivDayzProgressBarDefault,
            MaterialCardView layoutConnectTracker, ConstraintLayout layoutTrackerList,
            ConstraintLayout mainContainer, CircularProgressIndicator prgActivDayzDefault,
            CircularProgressIndicator prgDefaultActivDayMiddleDefault,
            CircularProgressIndicator prgDefaultActivDayzBaseDefault,
            CircularProgressIndicator prgDefaultActivDayzTopDefault, RecyclerView rvTrackerList,
            TextView txtActivDayzCountDefault, TextView txtActivDayzEarned, TextView txtCTDesc,
            TextView txtCTTitle, TextView txtTotalDaysInMonthDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulbNudge = bulbNudge;
        this.containerADCountBlank = containerADCountBlank;
        this.errorLayout = errorLayout;
        this.layotCTTop = layotCTTop;
        this.layoutADInfo = layoutADInfo;
        this.layoutActivDayzCountDefault = layoutActivDayzCountDefault;
        this.layoutActivDayzProgressBarDefault = layoutActivDayzProgressBarDefault;
        this.layoutConnectTracker = layoutConnectTracker;
        this.layoutTrackerList = layoutTrackerList;
        this.mainContainer = mainContainer;
        this.prgActivDayzDefault = prgActivDayzDefault;
        this.prgDefaultActivDayMiddleDefault = prgDefaultActivDayMiddleDefault;
        this.prgDefaultActivDayzBaseDefault = prgDefaultActivDayzBaseDefault;
        this.prgDefaultActivDayzTopDefault = prgDefaultActivDayzTopDefault;
        this.rvTrackerList = rvTrackerList;
        this.txtActivDayzCountDefault = txtActivDayzCountDefault;
        this.txtActivDayzEarned = txtActivDayzEarned;
        this.txtCTDesc = txtCTDesc;
        this.txtCTTitle = txtCTTitle;
        this.txtTotalDaysInMonthDefault = txtTotalDaysInMonthDefault;
    }

    @NonNull
    public static LayoutHomeHealthTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeHealthTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the caller adds the returned root view
        // itself.
        return ViewDataBinding.<LayoutHomeHealthTrackerBinding>inflateInternal(inflater, R.layout.layout_home_health_tracker, null, false, component);
    }

    @NonNull
    public static LayoutHomeHealthTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeHealthTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. The returned binding still refers
        // to the layout's own root view.
        return ViewDataBinding.<LayoutHomeHealthTrackerBinding>inflateInternal(inflater, R.layout.layout_home_health_tracker, root, attachToRoot, component);
    }

    public static LayoutHomeHealthTrackerBinding bind(@NonNull View view) {
        // Uses the default component, then delegates to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeHealthTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout. The generic result is cast to this
        // type.
        return (LayoutHomeHealthTrackerBinding)bind(component, view, R.layout.layout_home_health_tracker);
    }
}
