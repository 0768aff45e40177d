/*
 * Gives typed access to the row_faq_login_registration layout, whose root is a LinearLayout
 * holding seven required child views. inflate creates the view tree and then calls bind. bind
 * looks up each child by id and builds the binding only when every one is found; otherwise it
 * throws with the missing view's resource name. Unlike the data-bound rows, it holds no model and
 * no dirty state, so filling in text is left to the caller.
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

public final class RowFaqLoginRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final TextView lblNeedAssistance;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNeedAssistance;

  @NonNull
  public final TextView txtAnswers;

  @NonNull
  public final TextView txtQuestions;

  @NonNull
  public final View view;

  private RowFaqLoginRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpArrow, @NonNull TextView lblNeedAssistance,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNeedAssistance,
      @NonNull TextView txtAnswers, @NonNull TextView txtQuestions, @NonNull View view) {
    this.rootView = rootView;
    this.imgUpArrow = imgUpArrow;
    this.lblNeedAssistance = lblNeedAssistance;
    this.llMain = llMain;
    this.llNeedAssistance = llNeedAssistance;
    this.txtAnswers = txtAnswers;
    this.txtQuestions = txtQuestions;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RowFaqLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. So attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_faq_login_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqLoginRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgUpArrow;
      // findChildViewById searches only below rootView, so each id must belong to a descendant
      // rather than the root itself.
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, R.id.imgUpArrow);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.lblNeedAssistance;
      TextView lblNeedAssistance = ViewBindings.findChildViewById(rootView, R.id.lblNeedAssistance);
      if (lblNeedAssistance == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNeedAssistance;
      LinearLayout llNeedAssistance = ViewBindings.findChildViewById(rootView, R.id.llNeedAssistance);
      if (llNeedAssistance == null) {
        break missingId;
      }

      id = R.id.txtAnswers;
      TextView txtAnswers = ViewBindings.findChildViewById(rootView, R.id.txtAnswers);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, R.id.txtQuestions);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowFaqLoginRegistrationBinding((LinearLayout) rootView, imgUpArrow,
          lblNeedAssistance, llMain, llNeedAssistance, txtAnswers, txtQuestions, view);
    }
    // id still holds the first id whose lookup returned null, for example R.id.txtAnswers if that
    // text view is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
