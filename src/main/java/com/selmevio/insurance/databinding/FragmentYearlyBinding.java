/*
 * Binds the fragment_yearly layout, a NestedScrollView root, to 13 public fields found by id: a
 * GridView, two footer layouts, a progress bar with its enclosing layout, and eight text views.
 * inflate creates the tree and passes it to bind. bind looks up the children in field order and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first id missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentYearlyBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to NestedScrollView, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GridView gridviewYearly;

  /**
   * Uses the resource ids ll_footer1_1 and ll_footer1_2, the same names the weekly binding uses;
   * each lookup only searches the tree passed to this bind.
   */
  @NonNull
  public final LinearLayout llFooter11;

  @NonNull
  public final LinearLayout llFooter12;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout rlprogressView;

  @NonNull
  public final TextView textCalories;

  @NonNull
  public final TextView textGymvisits;

  @NonNull
  public final TextView textStepstaken;

  @NonNull
  public final TextView textTotalDesc;

  @NonNull
  public final TextView textWeek1;

  @NonNull
  public final TextView textWeek2;

  @NonNull
  public final TextView textWeek3;

  @NonNull
  public final TextView textWeek4;

  /**
   * Takes all views by position; with eight TextView parameters in a row, misordered arguments
   * still compile.
   */
  private FragmentYearlyBinding(@NonNull NestedScrollView rootView,
      @NonNull GridView gridviewYearly, @NonNull LinearLayout llFooter11,
      @NonNull LinearLayout llFooter12, @NonNull ProgressBar progressView,
      @NonNull RelativeLayout rlprogressView, @NonNull TextView textCalories,
      @NonNull TextView textGymvisits, @NonNull TextView textStepstaken,
      @NonNull TextView textTotalDesc, @NonNull TextView textWeek1, @NonNull TextView textWeek2,
      @NonNull TextView textWeek3, @NonNull TextView textWeek4) {
    this.rootView = rootView;
    this.gridviewYearly = gridviewYearly;
    this.llFooter11 = llFooter11;
    this.llFooter12 = llFooter12;
    this.progressView = progressView;
    this.rlprogressView = rlprogressView;
    this.textCalories = textCalories;
    this.textGymvisits = textGymvisits;
    this.textStepstaken = textStepstaken;
    this.textTotalDesc = textTotalDesc;
    this.textWeek1 = textWeek1;
    this.textWeek2 = textWeek2;
    this.textWeek3 = textWeek3;
    this.textWeek4 = textWeek4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; adding is done explicitly below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing child.
    int id;
    // Any null result breaks out of this block to the error, skipping the later lookups.
    missingId: {
      id = R.id.gridview_yearly;
      GridView gridviewYearly = ViewBindings.findChildViewById(rootView, id);
      if (gridviewYearly == null) {
        break missingId;
      }

      id = R.id.ll_footer1_1;
      LinearLayout llFooter11 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter11 == null) {
        break missingId;
      }

      id = R.id.ll_footer1_2;
      LinearLayout llFooter12 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter12 == null) {
        break missingId;
      }

      // This id is written progressView, not in the underscore style of most ids here, so a
      // failure message shows it that way.
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlprogressView;
      RelativeLayout rlprogressView = ViewBindings.findChildViewById(rootView, id);
      if (rlprogressView == null) {
        break missingId;
      }

      id = R.id.text_calories;
      TextView textCalories = ViewBindings.findChildViewById(rootView, id);
      if (textCalories == null) {
        break missingId;
      }

      id = R.id.text_gymvisits;
      TextView textGymvisits = ViewBindings.findChildViewById(rootView, id);
      if (textGymvisits == null) {
        break missingId;
      }

      id = R.id.text_stepstaken;
      TextView textStepstaken = ViewBindings.findChildViewById(rootView, id);
      if (textStepstaken == null) {
        break missingId;
      }

      id = R.id.text_total_desc;
      TextView textTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDesc == null) {
        break missingId;
      }

      id = R.id.text_week1;
      TextView textWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek1 == null) {
        break missingId;
      }

      id = R.id.text_week2;
      TextView textWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek2 == null) {
        break missingId;
      }

      id = R.id.text_week3;
      TextView textWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek3 == null) {
        break missingId;
      }

      id = R.id.text_week4;
      TextView textWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek4 == null) {
        break missingId;
      }

      // Reached only after all 13 lookups returned non-null views; the arguments follow the
      // constructor's parameter order.
      return new FragmentYearlyBinding((NestedScrollView) rootView, gridviewYearly, llFooter11,
          llFooter12, progressView, rlprogressView, textCalories, textGymvisits, textStepstaken,
          textTotalDesc, textWeek1, textWeek2, textWeek3, textWeek4);
    }
    // For example, if gridview_yearly is absent, it is the first lookup, so no other id is checked
    // and the message ends with a name of the form package:id/gridview_yearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
