/*
 * Finds five required child views of create_wellness_id_layout and keeps them, with the root, in
 * final fields. inflate builds the view tree, adds it to a parent if asked, and then calls bind.
 * bind looks up each view by id and throws if any of them is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class CreateWellnessIdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView explore;

  @NonNull
  public final RelativeLayout footprintIc;

  @NonNull
  public final TextView title;

  private CreateWellnessIdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView desc, @NonNull TextView explore,
      @NonNull RelativeLayout footprintIc, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.desc = desc;
    this.explore = explore;
    this.footprintIc = footprintIc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWellnessIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWellnessIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when the root will be attached, so the parent still
    // supplies layout params and the view is added explicitly below. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.create_wellness_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWellnessIdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. The order is closeDialog, desc, explore, footprint_ic, title.
    missingId: {
      id = ViewIds.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.explore;
      TextView explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = ViewIds.footprint_ic;
      RelativeLayout footprintIc = ViewBindings.findChildViewById(rootView, id);
      if (footprintIc == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CreateWellnessIdLayoutBinding((ConstraintLayout) rootView, closeDialog, desc,
          explore, footprintIc, title);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
