/*
 * Exposes the views of the layout_home_testimonials layout as public final fields, including an
 * included error layout held as its own binding. Static factories either inflate that layout or
 * wrap a view that has already been inflated. Each inflate overload without a component argument
 * forwards to the matching overload that takes one, passing DataBindingUtil.getDefaultComponent().
 * Those overloads call ViewDataBinding.inflateInternal with the layout id. The constructor can be
 * reached only by a subclass, which passes in the views it has already found, and the fields stay
 * fixed for the binding's lifetime.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class LayoutHomeTestimonialsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Holds a binding for an included layout rather than a View, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.RevampErrorStateBinding errorLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTestimonial;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shimmer;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields this
   * binding can track.
   */
  protected LayoutHomeTestimonialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.selmevio.insurance.databinding.RevampErrorStateBinding errorLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutTop,
      androidx.constraintlayout.widget.ConstraintLayout mainContainer,
      androidx.recyclerview.widget.RecyclerView recyclerTestimonial,
      androidx.constraintlayout.widget.ConstraintLayout shimmer,
      android.widget.TextView title,
      android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorLayout = errorLayout;
    this.layoutTop = layoutTop;
    this.mainContainer = mainContainer;
    this.recyclerTestimonial = recyclerTestimonial;
    this.shimmer = shimmer;
    this.title = title;
    this.txtName = txtName;
  }

  @NonNull
  public static LayoutHomeTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve the layout parameters of the inflated
    // view; with true the new view is also added to root.
    return ViewDataBinding.<LayoutHomeTestimonialsBinding>inflateInternal(inflater, R.layout.layout_home_testimonials, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to pass, so this forwards to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and its root layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<LayoutHomeTestimonialsBinding>inflateInternal(inflater, R.layout.layout_home_testimonials, null, false, component);
  }

  public static LayoutHomeTestimonialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTestimonialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for this layout; the result is
    // then cast to this type.
    return (LayoutHomeTestimonialsBinding)bind(component, view, R.layout.layout_home_testimonials);
  }
}
