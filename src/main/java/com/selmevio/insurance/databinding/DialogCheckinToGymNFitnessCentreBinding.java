/*
 * Holds the two cards and two icons of the gym and fitness-centre check-in dialog for a data
 * binding class that fills them in. The layout is inflated by the inflate overloads, and an
 * already-inflated view is wrapped by the bind overloads. The forms without a component look up
 * DataBindingUtil's default component and delegate to the deprecated forms. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id and cast the result.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class DialogCheckinToGymNFitnessCentreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardFitnessCentre;
    @NonNull
    public final ConstraintLayout cardGymCheckin;
    @NonNull
    public final ImageView imgDumbBell;
    @NonNull
    public final ImageView imgLoaction;

    /**
     * A subclass supplies the found views and its count of observed local fields; this constructor
     * stores them as the public fields.
     */
    protected DialogCheckinToGymNFitnessCentreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cardFitnessCentre,
            ConstraintLayout cardGymCheckin, ImageView imgDumbBell, ImageView imgLoaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFitnessCentre = cardFitnessCentre;
        this.cardGymCheckin = cardGymCheckin;
        this.imgDumbBell = imgDumbBell;
        this.imgLoaction = imgLoaction;
    }

    public static DialogCheckinToGymNFitnessCentreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckinToGymNFitnessCentreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_checkin_to_gym_n_fitness_centre under root, attaching only if
        // attachToRoot is true.
        return ViewDataBinding.<DialogCheckinToGymNFitnessCentreBinding>inflateInternal(
                inflater, R.layout.dialog_checkin_to_gym_n_fitness_centre, root, attachToRoot,
                component);
    }

    public static DialogCheckinToGymNFitnessCentreBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckinToGymNFitnessCentreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false leave the inflated view unattached for the caller to
        // place.
        return ViewDataBinding.<DialogCheckinToGymNFitnessCentreBinding>inflateInternal(inflater,
                R.layout.dialog_checkin_to_gym_n_fitness_centre, null, false, component);
    }

    public static DialogCheckinToGymNFitnessCentreBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckinToGymNFitnessCentreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so ViewDataBinding builds the matching binding. The cast expects
        // the view to come from this layout.
        return (DialogCheckinToGymNFitnessCentreBinding)bind(component, view, R.layout.dialog_checkin_to_gym_n_fitness_centre);
    }
}
