/*
 * Binds the breathing-exercise list dialog layout, a down-arrow image and a RecyclerView, under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds the
 * two children by id, the arrow first and then the list. If either is absent, it throws a
 * NullPointerException naming that id's resource name instead of returning a partial binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogBreathingExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final RecyclerView rvBreathingExerciseList;

  private DialogBreathingExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull RecyclerView rvBreathingExerciseList) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.rvBreathingExerciseList = rvBreathingExerciseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreathingExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreathingExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView attaches afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_breathing_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreathingExerciseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from this block means the view whose id is in id was not found. Finding both views
    // returns from inside the block.
    missingId: {
      id = ViewIds.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = ViewIds.rvBreathingExerciseList;
      // Only the RecyclerView itself is bound here. Its adapter and layout manager are left for
      // the caller to set.
      RecyclerView rvBreathingExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (rvBreathingExerciseList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which holds only if the layout's top element is one.
      return new DialogBreathingExerciseListBinding((ConstraintLayout) rootView, imgDownArrow,
          rvBreathingExerciseList);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
