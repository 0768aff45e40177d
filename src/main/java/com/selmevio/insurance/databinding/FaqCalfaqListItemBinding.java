/*
 * Gives typed access to the arrow image, inner layout, and question and answer texts of a list
 * item whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks each view
 * up beneath the root in a fixed order and returns a binding only when all four are present;
 * otherwise it throws with the name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FaqCalfaqListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAnswers;

  @NonNull
  public final TextView txtQuestions;

  private FaqCalfaqListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUpArrow, @NonNull LinearLayout llMain, @NonNull TextView txtAnswers,
      @NonNull TextView txtQuestions) {
    this.rootView = rootView;
    this.imgUpArrow = imgUpArrow;
    this.llMain = llMain;
    this.txtAnswers = txtAnswers;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCalfaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCalfaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but does not receive the view. The view is added below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.faq_calfaq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCalfaqListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.img_upArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      // ll_main must be a descendant of the root, because findChildViewById searches the root's
      // children and below, never the root itself.
      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.txt_answers;
      TextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      return new FaqCalfaqListItemBinding((ConstraintLayout) rootView, imgUpArrow, llMain,
          txtAnswers, txtQuestions);
    }
    // If img_upArrow is found but ll_main is not, id still holds ll_main, so the message names
    // that view and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
