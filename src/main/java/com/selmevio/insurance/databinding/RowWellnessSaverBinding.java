package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Binding for row_wellness_saver. It declares no variables, so it only exposes its views and has
 * no setData or getData.
 */
public abstract class RowWellnessSaverBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The card and both labels are resolved from the inflated layout and are non-null.
   */
  protected RowWellnessSaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActivDays, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowWellnessSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellness_saver, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowWellnessSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot cannot attach anything.
    return ViewDataBinding.<RowWellnessSaverBinding>inflateInternal(inflater, R.layout.row_wellness_saver, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellnessSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellness_saver, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowWellnessSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, and the caller must attach it.
    return ViewDataBinding.<RowWellnessSaverBinding>inflateInternal(inflater, R.layout.row_wellness_saver, null, false, component);
  }

  /**
   * The view must be the root of row_wellness_saver.
   */
  public static RowWellnessSaverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowWellnessSaverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RowWellnessSaverBinding)bind(component, view, R.layout.row_wellness_saver);
  }
}
