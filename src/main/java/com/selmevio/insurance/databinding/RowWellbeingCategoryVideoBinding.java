/*
 * Declares the views of the row_wellbeing_category_video layout and holds the CategoryData bound
 * to them in mData. The views are a container, title and view-all labels, a RecyclerView and a
 * header. Instances come from the inflate overloads, which inflate
 * R.layout.row_wellbeing_category_video through ViewDataBinding.inflateInternal, or from bind on a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one on to the deprecated forms. setData is abstract, so the subclass decides how the model
 * reaches the views, and getData returns whatever was last stored.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellbeing_home.CategoryData;

public abstract class RowWellbeingCategoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblViewAll;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ConstraintLayout vwHeader;

  /**
   * Null until setData is called. getData reads it, and the subclass reads it while rebinding.
   */
  @Bindable
  protected CategoryData mData;

  protected RowWellbeingCategoryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView lblTitle, TextView lblViewAll,
      RecyclerView rvVideo, ConstraintLayout vwHeader) {
    // All five view fields are final, so the subclass must supply every view here, in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblTitle = lblTitle;
    this.lblViewAll = lblViewAll;
    this.rvVideo = rvVideo;
    this.vwHeader = vwHeader;
  }

  /**
   * The subclass implementation stores the model, marks it changed and requests a rebind. A null
   * model is allowed.
   */
  public abstract void setData(@Nullable CategoryData data);

  @Nullable
  public CategoryData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWellbeingCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWellbeingCategoryVideoBinding>inflateInternal(inflater, R.layout.row_wellbeing_category_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingCategoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWellbeingCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and there is no parent, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<RowWellbeingCategoryVideoBinding>inflateInternal(inflater, R.layout.row_wellbeing_category_video, null, false, component);
  }

  public static RowWellbeingCategoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellbeingCategoryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from row_wellbeing_category_video.
    return (RowWellbeingCategoryVideoBinding)bind(component, view, R.layout.row_wellbeing_category_video);
  }
}
