/*
 * Binds the dialog_hlth_meter_stree_guide layout to a RecyclerView, a description TextView and a
 * generic View, under a ConstraintLayout root. inflate delegates to bind, which looks up the three
 * IDs in order and throws with the first missing one. The RecyclerView is exposed as it is, so
 * setting its adapter and layout manager is up to callers.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogHlthMeterStreeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager, so the
   * list shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvGuideImages;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final View viewTopDragLine;

  private DialogHlthMeterStreeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuideImages, @NonNull TextView txtDesc,
      @NonNull View viewTopDragLine) {
    this.rootView = rootView;
    this.rvGuideImages = rvGuideImages;
    this.txtDesc = txtDesc;
    this.viewTopDragLine = viewTopDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHlthMeterStreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHlthMeterStreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the view handed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_hlth_meter_stree_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHlthMeterStreeGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both rvGuideImages and txtDesc are missing, the
      // exception names rvGuideImages.
      id = R.id.rvGuideImages;
      RecyclerView rvGuideImages = ViewBindings.findChildViewById(rootView, id);
      if (rvGuideImages == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.viewTopDragLine;
      View viewTopDragLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDragLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new DialogHlthMeterStreeGuideBinding((ConstraintLayout) rootView, rvGuideImages,
          txtDesc, viewTopDragLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
