/*
 * Declares the data binding form of the activity_chart layout. It has final fields for a header
 * layout, a back image, a filter TabLayout, the header text and a NonSwipeableViewPager. Every
 * inflate and bind overload is routed through ViewDataBinding. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it explicitly. The class is abstract, so these factories return an instance of the concrete
 * subclass the data binding library maps to this layout.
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
import com.selmevio.insurance.activdayz.rewamp.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TabLayout tablayoutFilter;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final NonSwipeableViewPager viewpagerChart;

  /**
   * _localFieldCount is handed to ViewDataBinding along with the root and component before the
   * view fields are stored.
   */
  protected ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView imgBackButton, TabLayout tablayoutFilter,
      TextView textHeader, NonSwipeableViewPager viewpagerChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.tablayoutFilter = tablayoutFilter;
    this.textHeader = textHeader;
    this.viewpagerChart = viewpagerChart;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chart and builds the binding through the
    // library's layout-to-binding mapping. The return type is inferred from this method's declared
    // result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the parent-taking overload, but with no parent and no attaching. The type
    // argument is written out, and the result is the same.
    return ViewDataBinding.<ActivityChartBinding>inflateInternal(inflater, R.layout.activity_chart, null, false, component);
  }

  public static ActivityChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is given the layout id. The cast assumes the view was inflated
    // from activity_chart.
    return (ActivityChartBinding)bind(component, view, R.layout.activity_chart);
  }
}
