/*
 * Declares the data-binding holder for one row of the raise_prepost_recycler_row_item layout:
 * eight final view fields plus a bindable PrePostDocumentUploadEntity variable. The class is
 * abstract and leaves setData to its subclass. The static inflate and bind overloads resolve the
 * concrete class from the layout id through ViewDataBinding, with the shorter overloads supplying
 * DataBindingUtil's default component. After inflating or binding, the entity is supplied with
 * setData and read back with getData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_claims.PrePostDocumentUploadEntity;

public abstract class RaisePrepostRecyclerRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerFileUpload;

  @NonNull
  public final ImageView imgRemoveImage;

  @NonNull
  public final ImageView imgUploadedImage;

  @NonNull
  public final TextView isRequired;

  @NonNull
  public final TextView lblChooseFile;

  @NonNull
  public final TextView txtBrowse;

  @NonNull
  public final TextView txtDocumentName;

  @NonNull
  public final TextView txtImageName;

  /**
   * Holds the entity last given to setData in the subclass; it stays null until then, and getData
   * returns it as is.
   */
  @Bindable
  protected PrePostDocumentUploadEntity mData;

  /**
   * Receives the views already found by the subclass, in the order declared here; swapping two
   * arguments of the same type, such as the TextViews, would bind the wrong views with no error
   * raised.
   */
  protected RaisePrepostRecyclerRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerFileUpload, ImageView imgRemoveImage,
      ImageView imgUploadedImage, TextView isRequired, TextView lblChooseFile, TextView txtBrowse,
      TextView txtDocumentName, TextView txtImageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFileUpload = containerFileUpload;
    this.imgRemoveImage = imgRemoveImage;
    this.imgUploadedImage = imgUploadedImage;
    this.isRequired = isRequired;
    this.lblChooseFile = lblChooseFile;
    this.txtBrowse = txtBrowse;
    this.txtDocumentName = txtDocumentName;
    this.txtImageName = txtImageName;
  }

  public abstract void setData(@Nullable PrePostDocumentUploadEntity Data);

  @Nullable
  public PrePostDocumentUploadEntity getData() {
    return mData;
  }

  @NonNull
  public static RaisePrepostRecyclerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaisePrepostRecyclerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates raise_prepost_recycler_row_item and returns it typed as this class;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<RaisePrepostRecyclerRowItemBinding>inflateInternal(inflater, R.layout.raise_prepost_recycler_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RaisePrepostRecyclerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaisePrepostRecyclerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, with no parent layout parameters applied.
    return ViewDataBinding.<RaisePrepostRecyclerRowItemBinding>inflateInternal(inflater, R.layout.raise_prepost_recycler_row_item, null, false, component);
  }

  public static RaisePrepostRecyclerRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaisePrepostRecyclerRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding view against this layout id; view should be that layout's root.
    return (RaisePrepostRecyclerRowItemBinding)bind(component, view, R.layout.raise_prepost_recycler_row_item);
  }
}
