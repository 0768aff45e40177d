/*
 * Binds the views of the toolbar_aktivo_lite layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind, which finds
 * three ImageViews under the root by ID and stores them with the root. The root must be a
 * ConstraintLayout and is exposed twice, through getRoot and as tbSecondaryRootCL, as the same
 * object. A missing child ID stops binding with an exception that names that ID.
 */
package com.dravatro.aktivocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravatro.aktivocore.R;

public final class ToolbarAktivoLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreOptionsIV;

  @NonNull
  public final ImageView tbSecondBackIV;

  @NonNull
  public final ImageView tbSecondTitleIV;

  @NonNull
  public final ConstraintLayout tbSecondaryRootCL;

  private ToolbarAktivoLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreOptionsIV, @NonNull ImageView tbSecondBackIV,
      @NonNull ImageView tbSecondTitleIV, @NonNull ConstraintLayout tbSecondaryRootCL) {
    this.rootView = rootView;
    this.moreOptionsIV = moreOptionsIV;
    this.tbSecondBackIV = tbSecondBackIV;
    this.tbSecondTitleIV = tbSecondTitleIV;
    this.tbSecondaryRootCL = tbSecondaryRootCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAktivoLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAktivoLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters; when attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.toolbar_aktivo_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAktivoLiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the ID that failed;
    // the first missing view ends the search.
    missingId: {
      id = R.id.moreOptionsIV;
      ImageView moreOptionsIV = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsIV == null) {
        break missingId;
      }

      id = R.id.tbSecondBackIV;
      ImageView tbSecondBackIV = ViewBindings.findChildViewById(rootView, id);
      if (tbSecondBackIV == null) {
        break missingId;
      }

      id = R.id.tbSecondTitleIV;
      ImageView tbSecondTitleIV = ViewBindings.findChildViewById(rootView, id);
      if (tbSecondTitleIV == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a root of another type throws ClassCastException
      // here.
      ConstraintLayout tbSecondaryRootCL = (ConstraintLayout) rootView;

      return new ToolbarAktivoLiteBinding((ConstraintLayout) rootView, moreOptionsIV,
          tbSecondBackIV, tbSecondTitleIV, tbSecondaryRootCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
