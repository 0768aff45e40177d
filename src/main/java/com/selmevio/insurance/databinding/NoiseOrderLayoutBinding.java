/*
 * Holds typed references to the seventeen widgets of the noise_order_layout card and provides the
 * static entry points that create them. Callers either inflate the layout through inflate, which
 * passes that layout id to ViewDataBinding.inflateInternal, or wrap a view that is already
 * inflated through bind. In both cases a concrete subclass looks up the widgets and fills the
 * final fields once, in the constructor. The overloads without a component argument delegate to
 * the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so a subclass supplies the view lookup. Every field is final and set only by the
 * constructor, so the references stay fixed for the binding's lifetime.
 */
public abstract class NoiseOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The only nullable field. It holds a nested binding for the error view and is null when that
   * view is not present in the inflated tree.
   */
  @Nullable
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutDHA;

  @NonNull
  public final LinearLayout layoutStressScore;

  @NonNull
  public final ConstraintLayout layoutTrackOrder;

  @NonNull
  public final MaterialCardView noiseOrderLayout;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trackOrder;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGetAssessed;

  @NonNull
  public final TextView txtStressScore;

  @NonNull
  public final TextView txtStressScoreVale;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewMiddleLine;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The other arguments are stored one-to-one
   * into the fields, so a subclass must pass the widgets in exactly this parameter order.
   */
  protected NoiseOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RevampErrorStateBinding errorLayout, ImageView icon,
      ConstraintLayout layoutDHA, LinearLayout layoutStressScore, ConstraintLayout layoutTrackOrder,
      MaterialCardView noiseOrderLayout, TextView orderDescription, TextView orderStatus,
      ConstraintLayout topLayout, TextView trackOrder, TextView txtDescription,
      TextView txtGetAssessed, TextView txtStressScore, TextView txtStressScoreVale,
      TextView txtTitle, View viewMiddleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorLayout = errorLayout;
    this.icon = icon;
    this.layoutDHA = layoutDHA;
    this.layoutStressScore = layoutStressScore;
    this.layoutTrackOrder = layoutTrackOrder;
    this.noiseOrderLayout = noiseOrderLayout;
    this.orderDescription = orderDescription;
    this.orderStatus = orderStatus;
    this.topLayout = topLayout;
    this.trackOrder = trackOrder;
    this.txtDescription = txtDescription;
    this.txtGetAssessed = txtGetAssessed;
    this.txtStressScore = txtStressScore;
    this.txtStressScoreVale = txtStressScoreVale;
    this.txtTitle = txtTitle;
    this.viewMiddleLine = viewMiddleLine;
  }

  @NonNull
  public static NoiseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NoiseOrderLayoutBinding>inflateInternal(inflater, R.layout.noise_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoiseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the new view no parent layout parameters, and it stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<NoiseOrderLayoutBinding>inflateInternal(inflater, R.layout.noise_order_layout, null, false, component);
  }

  public static NoiseOrderLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated noise_order_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoiseOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being created for this layout id. The component is forwarded
    // unchanged to that creation.
    return (NoiseOrderLayoutBinding)bind(component, view, R.layout.noise_order_layout);
  }
}
