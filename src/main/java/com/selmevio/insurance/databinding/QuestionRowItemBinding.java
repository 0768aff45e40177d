/*
 * Binds the five required child views of the question_row_item layout: a ConstraintLayout circle
 * holder, an image, a progress bar and two text views, with the root kept as a ConstraintLayout.
 * Both inflate overloads end in bind, which can also be called directly on an existing view. bind
 * either returns an instance whose every field is non-null or throws NullPointerException naming
 * the id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class QuestionRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constCircleNumber;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtQTitle;

  private QuestionRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constCircleNumber, @NonNull ImageView imageView5,
      @NonNull ProgressBar questionProgressBar, @NonNull TextView txtCount,
      @NonNull TextView txtQTitle) {
    this.rootView = rootView;
    this.constCircleNumber = constCircleNumber;
    this.imageView5 = imageView5;
    this.questionProgressBar = questionProgressBar;
    this.txtCount = txtCount;
    this.txtQTitle = txtQTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the parent, required non-null when attachToParent is true,
    // receives the root via addView before binding.
    View root = inflater.inflate(R.layout.question_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionRowItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Lookups run in a fixed order (const_circle_number, imageView5, question_progressBar,
    // txt_count, txt_q_title) and stop at the first miss, so a layout lacking both txt_count and
    // txt_q_title reports only txt_count.
    missingId: {
      id = R.ViewIds.const_circle_number;
      ConstraintLayout constCircleNumber = ViewBindings.findChildViewById(rootView, id);
      if (constCircleNumber == null) {
        break missingId;
      }

      id = R.ViewIds.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.ViewIds.question_progressBar;
      ProgressBar questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_q_title;
      TextView txtQTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new QuestionRowItemBinding((ConstraintLayout) rootView, constCircleNumber, imageView5,
          questionProgressBar, txtCount, txtQTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
