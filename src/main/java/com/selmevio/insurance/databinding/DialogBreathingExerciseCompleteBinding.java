/*
 * Binds the six views of the breathing-exercise completion dialog: a back-to-home card and its
 * text, a close button, a success image, a title and a drag line. inflate creates the tree from
 * the layout and passes the root to bind. bind resolves each child by id in a fixed order and
 * stops at the first one it cannot find. It reports that one by resource name in a
 * NullPointerException and builds the binding only when all six exist.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class DialogBreathingExerciseCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBackToHome;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtBackToHome;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewTopDragLine;

  private DialogBreathingExerciseCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBackToHome, @NonNull ImageButton closeDialog,
      @NonNull ImageView imgSuccess, @NonNull TextView txtBackToHome, @NonNull TextView txtTitle,
      @NonNull View viewTopDragLine) {
    this.rootView = rootView;
    this.cardBackToHome = cardBackToHome;
    this.closeDialog = closeDialog;
    this.imgSuccess = imgSuccess;
    this.txtBackToHome = txtBackToHome;
    this.txtTitle = txtTitle;
    this.viewTopDragLine = viewTopDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreathingExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreathingExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but never attached by the inflater. Attaching
    // happens only through addView below when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.dialog_breathing_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreathingExerciseCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order: cardBackToHome, closeDialog, imgSuccess, txtBackToHome, txtTitle,
    // viewTopDragLine. For example, if closeDialog is missing, id still holds ViewIds.closeDialog
    // at the break. The card already found is dropped, and the error names closeDialog.
    missingId: {
      id = ViewIds.cardBackToHome;
      MaterialCardView cardBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (cardBackToHome == null) {
        break missingId;
      }

      id = ViewIds.closeDialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = ViewIds.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = ViewIds.txtBackToHome;
      TextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.viewTopDragLine;
      // viewTopDragLine is looked up as a plain View, so any view type with this id satisfies the
      // check.
      View viewTopDragLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDragLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogBreathingExerciseCompleteBinding((ConstraintLayout) rootView, cardBackToHome,
          closeDialog, imgSuccess, txtBackToHome, txtTitle, viewTopDragLine);
    }
    // The resource name of the id held at the break becomes the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
