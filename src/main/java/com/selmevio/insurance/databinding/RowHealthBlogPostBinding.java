/*
 * Declares the views and bindable BlogPost of the health blog post row, with static factories to
 * inflate the layout or attach to an existing view. The three final view fields are assigned once
 * by the constructor from views the subclass finds. getData returns the stored post, and setData
 * is left to the subclass. Overloads without a component hand DataBindingUtil's default component
 * to the deprecated overloads, which build the binding for R.layout.row_health_blog_post.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.model.BlogPost;

public abstract class RowHealthBlogPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgThumbnailBg;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected BlogPost mData;

  /**
   * _localFieldCount is passed on unchanged; the subclass passes 0, so no observable fields are
   * watched.
   */
  protected RowHealthBlogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumbnail, ImageView imgThumbnailBg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.imgThumbnailBg = imgThumbnailBg;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable BlogPost Data);

  @Nullable
  public BlogPost getData() {
    return mData;
  }

  @NonNull
  public static RowHealthBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHealthBlogPostBinding>inflateInternal(inflater, R.layout.row_health_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static RowHealthBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHealthBlogPostBinding>inflateInternal(inflater, R.layout.row_health_blog_post, null, false, component);
  }

  public static RowHealthBlogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHealthBlogPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_health_blog_post layout for the cast to succeed.
    return (RowHealthBlogPostBinding)bind(component, view, R.layout.row_health_blog_post);
  }
}
