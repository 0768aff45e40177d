/*
 * Gives typed access to the arrow image, inner layout and three texts of a list item whose root is
 * a LinearLayout. Both inflate overloads end in bind. bind looks five views up beneath the root in
 * a fixed order and returns a binding only when all are present; otherwise it throws with the
 * resource name of the first one missing.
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

public final class FaqCategorieListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAnswers;

  @NonNull
  public final TextView txtFacingIssue;

  @NonNull
  public final TextView txtQuestions;

  private FaqCategorieListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpArrow, @NonNull LinearLayout llMain, @NonNull TextView txtAnswers,
      @NonNull TextView txtFacingIssue, @NonNull TextView txtQuestions) {
    this.rootView = rootView;
    this.imgUpArrow = imgUpArrow;
    this.llMain = llMain;
    this.txtAnswers = txtAnswers;
    this.txtFacingIssue = txtFacingIssue;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategorieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategorieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent, but the inflater does not attach it. It is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_categorie_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategorieListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.img_upArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      // ll_main is searched for beneath the root, so the root LinearLayout itself never satisfies
      // this lookup, even if it carries that id.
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

      id = R.ViewIds.txt_facing_issue;
      TextView txtFacingIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtFacingIssue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FaqCategorieListItemBinding((LinearLayout) rootView, imgUpArrow, llMain,
          txtAnswers, txtFacingIssue, txtQuestions);
    }
    // With the first three views present and txt_facing_issue missing, id holds txt_facing_issue.
    // The message names it, and txt_questions is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
