/*
 * Declares the binding type for a section header row with one label, lblSectionName, in the
 * row_aktivo_section layout. Every static inflate overload ends in inflateInternal with that
 * layout id. Overloads without a component argument use DataBindingUtil's default component, and
 * bind wraps a view that already exists in the same way.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowAktivoSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblSectionName;

  /**
   * The concrete subclass locates the label and passes it here together with the count of fields
   * it observes.
   */
  protected RowAktivoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSectionName = lblSectionName;
  }

  @NonNull
  public static RowAktivoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAktivoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the row is also
    // added to root.
    return ViewDataBinding.<RowAktivoSectionBinding>inflateInternal(inflater, R.layout.row_aktivo_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowAktivoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAktivoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller adds the row to a container itself.
    return ViewDataBinding.<RowAktivoSectionBinding>inflateInternal(inflater, R.layout.row_aktivo_section, null, false, component);
  }

  public static RowAktivoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAktivoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_aktivo_section.
    return (RowAktivoSectionBinding)bind(component, view, R.layout.row_aktivo_section);
  }
}
