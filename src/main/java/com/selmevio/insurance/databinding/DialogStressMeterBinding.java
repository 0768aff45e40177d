/*
 * Provides typed handles to the stress meter dialog: a title, two description texts, an indicator
 * LinearLayout, a RecyclerView and a drag-line view under a ConstraintLayout root. Both inflate
 * overloads inflate dialog_stress_meter and pass the tree to bind. bind resolves the six required
 * children in order and builds the binding from them. On the first child it cannot find, bind
 * throws an exception with that child's resource name, so every field of a returned instance is
 * non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogStressMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutStressIndicators;

  @NonNull
  public final RecyclerView rvIndicatorInfo;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View viewTopDragLine;

  /**
   * Private; bind supplies all six children only after checking each one.
   */
  private DialogStressMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutStressIndicators, @NonNull RecyclerView rvIndicatorInfo,
      @NonNull TextView txtDesc, @NonNull TextView txtDesc1, @NonNull TextView txtTitle,
      @NonNull View viewTopDragLine) {
    this.rootView = rootView;
    this.layoutStressIndicators = layoutStressIndicators;
    this.rvIndicatorInfo = rvIndicatorInfo;
    this.txtDesc = txtDesc;
    this.txtDesc1 = txtDesc1;
    this.txtTitle = txtTitle;
    this.viewTopDragLine = viewTopDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStressMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStressMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root stays the inflated view and parent only
    // influences layout params.
    View root = inflater.inflate(R.layout.dialog_stress_meter, parent, false);
    // Calling with attachToParent true and no parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStressMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id first. On a miss, for example txtDesc1 after txtDesc was found,
      // the break carries txtDesc1 to the error message.
      id = R.ViewIds.layoutStressIndicators;
      LinearLayout layoutStressIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutStressIndicators == null) {
        break missingId;
      }

      id = R.ViewIds.rvIndicatorInfo;
      RecyclerView rvIndicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicatorInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewTopDragLine;
      View viewTopDragLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDragLine == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogStressMeterBinding((ConstraintLayout) rootView, layoutStressIndicators,
          rvIndicatorInfo, txtDesc, txtDesc1, txtTitle, viewTopDragLine);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
