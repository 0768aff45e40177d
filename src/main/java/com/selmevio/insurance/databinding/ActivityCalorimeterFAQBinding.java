/*
 * Binds the activity_calorimeter_f_a_q layout to typed fields. The inflate overloads inflate it
 * detached and pass the root to bind, which requires a header layout, a back image, a list and a
 * header text under a ConstraintLayout root and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityCalorimeterFAQBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ListView listQNA;

  @NonNull
  public final TextView textHeader;

  private ActivityCalorimeterFAQBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imgBackButton,
      @NonNull ListView listQNA, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.listQNA = listQNA;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalorimeterFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorimeterFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, not the parent; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_calorimeter_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalorimeterFAQBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Ids here are snake_case, such as img_back_button and list_q_n_a, while the fields are
      // camelCase, so searching for a field name does not find its id.
      id = R.ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.ViewIds.list_q_n_a;
      ListView listQNA = ViewBindings.findChildViewById(rootView, id);
      if (listQNA == null) {
        break missingId;
      }

      id = R.ViewIds.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout; the
      // root has no public field here and is reachable only through getRoot.
      return new ActivityCalorimeterFAQBinding((ConstraintLayout) rootView, headerLayout,
          imgBackButton, listQNA, textHeader);
    }
    // id still holds the value set just before the failed lookup, so for an absent list the
    // message names list_q_n_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
