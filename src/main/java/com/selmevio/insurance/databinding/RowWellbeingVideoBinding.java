/*
 * Exposes typed view handles and static factory methods for a video card row with a thumbnail, a
 * play button, a title and a description, bound to one nullable video-list data object. inflate
 * builds the view tree from the row layout and returns the matching subclass; bind attaches to a
 * tree already inflated. The subclass later copies text from mData into the two labels, while the
 * image views are left for callers to set up.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellbeing_home.CategoryVideoListData;

public abstract class RowWellbeingVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblTitle;

  /**
   * Last value given to setData, null until then; getData returns it unchanged.
   */
  @Bindable
  protected CategoryVideoListData mData;

  /**
   * The subclass supplies each view from its mapped array; _localFieldCount counts the observable
   * fields it watches.
   */
  protected RowWellbeingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ImageButton imgPlay, ImageView imgThumbnail, TextView lblDesc,
      TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
  }

  /**
   * Implementations record the new object and schedule a rebind of the title and description
   * labels.
   */
  public abstract void setData(@Nullable CategoryVideoListData Data);

  @Nullable
  public CategoryVideoListData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellbeing_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowWellbeingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video row under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowWellbeingVideoBinding>inflateInternal(inflater, R.layout.row_wellbeing_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellbeing_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowWellbeingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false means the row is detached and gets no parent layout parameters until a
    // caller adds it.
    return ViewDataBinding.<RowWellbeingVideoBinding>inflateInternal(inflater, R.layout.row_wellbeing_video, null, false, component);
  }

  public static RowWellbeingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowWellbeingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view or creates one for row_wellbeing_video, cast to this
    // type.
    return (RowWellbeingVideoBinding)bind(component, view, R.layout.row_wellbeing_video);
  }
}
