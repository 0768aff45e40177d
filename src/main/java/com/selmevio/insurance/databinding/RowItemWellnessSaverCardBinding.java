/*
 * Declares the data-binding holder for the wellness saver card row, exposing its logo image, card
 * container, discount text and partner name text as final fields. The static inflate and bind
 * methods let ViewDataBinding create the concrete subclass for this layout, passing either
 * DataBindingUtil's default component or one the caller gives, and then cast the result to this
 * type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowItemWellnessSaverCardBinding extends ViewDataBinding {
    public final ImageView imgPartnerLogo;
    public final CardView mainContainer;
    public final TextView txtDiscount;
    public final TextView txtPartnerName;

    /**
     * Protected so that only the concrete subclass creates instances, passing the root, its local
     * field count and the four views it has already located.
     */
    protected RowItemWellnessSaverCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView imgPartnerLogo,
                                            CardView mainContainer,
                                            TextView txtDiscount,
                                            TextView txtPartnerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPartnerLogo = imgPartnerLogo;
        this.mainContainer = mainContainer;
        this.txtDiscount = txtDiscount;
        this.txtPartnerName = txtPartnerName;
    }

    /**
     * Supplies the default binding component and defers to the deprecated overload, which does the
     * actual inflation.
     */
    public static RowItemWellnessSaverCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemWellnessSaverCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id tells inflateInternal which binding subclass to build; the cast only
        // narrows that result to this abstract type.
        return (RowItemWellnessSaverCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_wellness_saver_card, root, attachToRoot, bindingComponent);
    }

    public static RowItemWellnessSaverCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemWellnessSaverCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (RowItemWellnessSaverCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_wellness_saver_card, null, false, bindingComponent);
    }

    public static RowItemWellnessSaverCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemWellnessSaverCardBinding bind(View view, Object bindingComponent) {
        // Uses the layout id to choose the binding for a view that was inflated elsewhere.
        return (RowItemWellnessSaverCardBinding)bind(bindingComponent, view, R.layout.row_item_wellness_saver_card);
    }
}
