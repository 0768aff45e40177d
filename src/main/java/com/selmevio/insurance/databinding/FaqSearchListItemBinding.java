/*
 * Binds the faq_search_list_item layout, a LinearLayout root holding an up-arrow ImageView, a
 * WebView for the answer and a TextView for the question. inflate builds the view tree and then
 * calls bind. bind resolves the three children by id in order and exposes them as public fields
 * next to the root. Any child that is not found ends binding with a NullPointerException naming
 * that id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FaqSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpArrow;

  /**
   * Refers to the same object as rootView, so code may use either one to reach the outer layout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final WebView txtAnswers;

  @NonNull
  public final TextView txtQuestions;

  private FaqSearchListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout llMain, @NonNull WebView txtAnswers, @NonNull TextView txtQuestions) {
    this.rootView = rootView;
    this.imgUpArrow = imgUpArrow;
    this.llMain = llMain;
    this.txtAnswers = txtAnswers;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.faq_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.img_upArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      // llMain is the root itself, so this step cannot fail and leaves id unchanged; a failure
      // after it still names txt_answers or txt_questions.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_answers;
      WebView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      return new FaqSearchListItemBinding((LinearLayout) rootView, imgUpArrow, llMain, txtAnswers,
          txtQuestions);
    }
    // Turns the id left by the failed lookup into its resource name for the message, e.g. the
    // txt_questions entry when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
