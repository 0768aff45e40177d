/*
 * Abstract data-binding base for the daily briefing layout, exposing its views as public final
 * fields that the constructor sets once. Each static inflate and bind overload funnels into
 * ViewDataBinding, which inflates or binds R.layout.daily_briefing_layout and returns the binding;
 * the overloads without a component fetch DataBindingUtil's default one.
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

public abstract class DailyBriefingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogsRecyclerview;

  /**
   * Held as a nested binding of the included error layout rather than as a plain view.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final TextView lblBlogs;

  @NonNull
  public final TextView lblViewAll;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout shimmer;

  protected DailyBriefingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogsRecyclerview, RevampErrorStateBinding errorLayout, TextView lblBlogs,
      TextView lblViewAll, ConstraintLayout mainContainer, ConstraintLayout shimmer) {
    // _localFieldCount tells ViewDataBinding how many observable fields subclasses track.
    super(_bindingComponent, _root, _localFieldCount);
    this.blogsRecyclerview = blogsRecyclerview;
    this.errorLayout = errorLayout;
    this.lblBlogs = lblBlogs;
    this.lblViewAll = lblViewAll;
    this.mainContainer = mainContainer;
    this.shimmer = shimmer;
  }

  @NonNull
  public static DailyBriefingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyBriefingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DailyBriefingLayoutBinding>inflateInternal(inflater, R.layout.daily_briefing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DailyBriefingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyBriefingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<DailyBriefingLayoutBinding>inflateInternal(inflater, R.layout.daily_briefing_layout, null, false, component);
  }

  public static DailyBriefingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyBriefingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (DailyBriefingLayoutBinding)bind(component, view, R.layout.daily_briefing_layout);
  }
}
