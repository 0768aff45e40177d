/*
 * Gives typed access to the three views of the guide_image_card layout through the data binding
 * library. The static inflate and bind methods ask ViewDataBinding to build a binding for that
 * layout, either by inflating it or by attaching to a view that already exists. The class is
 * abstract, so the object they hand back is always of a concrete subclass, which passes the card
 * container, image and description text to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class GuideImageCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtDesc;

  protected GuideImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, ImageView imgInfo, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgInfo = imgInfo;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static GuideImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideImageCardBinding>inflateInternal(inflater, R.layout.guide_image_card, root, attachToRoot, component);
  }

  @NonNull
  public static GuideImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is left unattached and gets no layout params from
    // a parent.
    return ViewDataBinding.<GuideImageCardBinding>inflateInternal(inflater, R.layout.guide_image_card, null, false, component);
  }

  public static GuideImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding being built against guide_image_card; bind asks for exactly
    // that layout id for the given view.
    return (GuideImageCardBinding)bind(component, view, R.layout.guide_image_card);
  }
}
