/*
 * Holds typed references to the views of the vas_online_guide_slide_one layout. inflate creates
 * the tree and bind resolves five child views under its root by id, in a fixed order. The root,
 * cast to LinearLayout, and the five views become final fields of a new instance. The first lookup
 * that returns null aborts bind with a NullPointerException naming that view's id.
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

public final class VasOnlineGuideSlideOneBinding implements ViewBinding {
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

  private VasOnlineGuideSlideOneBinding(@NonNull LinearLayout rootView,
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
  public static VasOnlineGuideSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasOnlineGuideSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attaches nothing, so it returns the slide's root with
    // layout params taken from the parent. Adding the view is left to the code below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vas_online_guide_slide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasOnlineGuideSlideOneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw. Because id is reassigned just before each search, it names the failing view. For
    // example, a missing ll_footer after two successful lookups produces a message naming
    // ll_footer.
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

      return new VasOnlineGuideSlideOneBinding((LinearLayout) rootView, imageCenter, imgLine,
          llFooter, textOffline, textTitle);
    }
    // This runs only after a break; it resolves id to its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
