/*
 * Declares the typed view fields of the carousel layout on top of the data-binding base class,
 * with CarouselLayoutBindingImpl supplying the actual views. Every inflate and bind variant
 * funnels into ViewDataBinding with the same layout resource. The overloads without a component
 * argument fill in DataBindingUtil's default component. errorLayout is the only nullable field: it
 * holds a nested binding that exists only when the included view is present.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CarouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout carouselShimmerLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final CardView countLayout;

  /**
   * Nested binding for an included layout; it may be null, so callers must check it before
   * touching its views.
   */
  @Nullable
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView lblBlogs;

  @NonNull
  public final TextView lblViewAll;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final View middle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the Impl subclass
   * passes 0.
   */
  protected CarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout carouselShimmerLayout, TextView commentCount, ImageView commentImage,
      CardView countLayout, ErrorLayoutBinding errorLayout, TextView lblBlogs, TextView lblViewAll,
      TextView likeCount, ImageView likeImage, LinearLayout mainContainer, View middle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselShimmerLayout = carouselShimmerLayout;
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.countLayout = countLayout;
    this.errorLayout = errorLayout;
    this.lblBlogs = lblBlogs;
    this.lblViewAll = lblViewAll;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.mainContainer = mainContainer;
    this.middle = middle;
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.carousel_layout and returns the binding instance the
    // data-binding framework creates for that layout, typed as this class.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, null, false, component);
  }

  public static CarouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from carousel_layout; the layout ID is what selects
    // the matching binding class.
    return (CarouselLayoutBinding)bind(component, view, R.layout.carousel_layout);
  }
}
