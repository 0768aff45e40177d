/*
 * Provides the typed handle and factory methods for a category header row that is a single text
 * view bound to one nullable header entity. inflate builds the row from its layout and returns the
 * concrete subclass, while bind wraps an already inflated view. The subclass copies the entity's
 * name into txtHeader after each setData, and getData hands back the last entity set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.WellnessHeaderCategoriesEntity;

public abstract class RowWellnessHeaderCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeader;

  /**
   * Null until setData is called; replaced on every call and returned as is by getData.
   */
  @Bindable
  protected WellnessHeaderCategoriesEntity mData;

  /**
   * txtHeader is the single view the subclass maps from the inflated tree.
   */
  protected RowWellnessHeaderCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
  }

  /**
   * Implementations store the entity and schedule a rebind of the header text.
   */
  public abstract void setData(@Nullable WellnessHeaderCategoriesEntity Data);

  @Nullable
  public WellnessHeaderCategoriesEntity getData() {
    return mData;
  }

  @NonNull
  public static RowWellnessHeaderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellness_header_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowWellnessHeaderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header row under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowWellnessHeaderCategoriesBinding>inflateInternal(inflater, R.layout.row_wellness_header_categories, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellnessHeaderCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellness_header_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowWellnessHeaderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the row is detached and gets no parent layout parameters; the caller must
    // add it.
    return ViewDataBinding.<RowWellnessHeaderCategoriesBinding>inflateInternal(inflater, R.layout.row_wellness_header_categories, null, false, component);
  }

  public static RowWellnessHeaderCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowWellnessHeaderCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for the view or creates one for row_wellness_header_categories,
    // cast to this type.
    return (RowWellnessHeaderCategoriesBinding)bind(component, view, R.layout.row_wellness_header_categories);
  }
}
