/*
 * Gives typed access to five required child views of the vas_offline_guide_slide_one layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind, which looks
 * up each view by id in a fixed order. The binding is built only if all five are found. The first
 * missing id ends bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasOfflineGuideSlideOneBinding implements ViewBinding {
  /**
   * Reached only via getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView textOffline;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so bind is the only creator, after each argument has passed its null check.
   */
  private VasOfflineGuideSlideOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCenter, @NonNull ImageView imgLine, @NonNull LinearLayout llFooter,
      @NonNull TextView textOffline, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCenter = imageCenter;
    this.imgLine = imgLine;
    this.llFooter = llFooter;
    this.textOffline = textOffline;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasOfflineGuideSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasOfflineGuideSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.vas_offline_guide_slide_one, parent, false);
    // A null parent together with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasOfflineGuideSlideOneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups halt at the first absent view. For example, if img_line is missing, id holds
    // img_line and the three ids after it are never checked.
    missingId: {
      id = R.ViewIds.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.ViewIds.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.ViewIds.text_offline;
      TextView textOffline = ViewBindings.findChildViewById(rootView, id);
      if (textOffline == null) {
        break missingId;
      }

      id = R.ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Expects a LinearLayout root; any other root type raises ClassCastException here.
      return new VasOfflineGuideSlideOneBinding((LinearLayout) rootView, imageCenter, imgLine,
          llFooter, textOffline, textTitle);
    }
    // Maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
