/*
 * Holds typed references to the views of the fragment_monthly layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view tree to bind. Both paths end in bind, which looks up each child by ID and builds an
 * instance only when all of them are found. The fields are final, so a binding stays tied to the
 * one view tree it was built from. If any view is absent, no binding is created and a
 * NullPointerException names the missing resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentMonthlyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to ScrollView, so bind needs a
   * ScrollView root or the cast fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView labelCalories;

  @NonNull
  public final TextView labelGymvisits;

  @NonNull
  public final TextView labelStepstaken;

  @NonNull
  public final RelativeLayout llCustomCalendar;

  @NonNull
  public final LinearLayout llFooter11;

  @NonNull
  public final LinearLayout llFooter12;

  @NonNull
  public final LinearLayout llGraphview;

  @NonNull
  public final LinearLayout llweeklyBottom;

  @NonNull
  public final RelativeLayout relParent;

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

  private FragmentMonthlyBinding(@NonNull ScrollView rootView, @NonNull TextView labelCalories,
      @NonNull TextView labelGymvisits, @NonNull TextView labelStepstaken,
      @NonNull RelativeLayout llCustomCalendar, @NonNull LinearLayout llFooter11,
      @NonNull LinearLayout llFooter12, @NonNull LinearLayout llGraphview,
      @NonNull LinearLayout llweeklyBottom, @NonNull RelativeLayout relParent,
      @NonNull TextView textCalories, @NonNull TextView textGymvisits,
      @NonNull TextView textStepstaken, @NonNull TextView textTotalDesc,
      @NonNull TextView textWeek1, @NonNull TextView textWeek2, @NonNull TextView textWeek3,
      @NonNull TextView textWeek4) {
    this.rootView = rootView;
    this.labelCalories = labelCalories;
    this.labelGymvisits = labelGymvisits;
    this.labelStepstaken = labelStepstaken;
    this.llCustomCalendar = llCustomCalendar;
    this.llFooter11 = llFooter11;
    this.llFooter12 = llFooter12;
    this.llGraphview = llGraphview;
    this.llweeklyBottom = llweeklyBottom;
    this.relParent = relParent;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not resolved against any
    // container, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. With attach set to true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_monthly, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block while id still holds the ID that failed. A
    // full set of lookups returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.ViewIds.label_calories;
      // The lookup starts from rootView and its result is assigned straight to the declared widget
      // type. A view with this ID but a different class would fail with ClassCastException rather
      // than break out.
      TextView labelCalories = ViewBindings.findChildViewById(rootView, id);
      if (labelCalories == null) {
        break missingId;
      }

      id = R.ViewIds.label_gymvisits;
      TextView labelGymvisits = ViewBindings.findChildViewById(rootView, id);
      if (labelGymvisits == null) {
        break missingId;
      }

      id = R.ViewIds.label_stepstaken;
      TextView labelStepstaken = ViewBindings.findChildViewById(rootView, id);
      if (labelStepstaken == null) {
        break missingId;
      }

      id = R.ViewIds.ll_custom_calendar;
      RelativeLayout llCustomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCalendar == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer1_1;
      LinearLayout llFooter11 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter11 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer1_2;
      LinearLayout llFooter12 = ViewBindings.findChildViewById(rootView, id);
      if (llFooter12 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_graphview;
      LinearLayout llGraphview = ViewBindings.findChildViewById(rootView, id);
      if (llGraphview == null) {
        break missingId;
      }

      id = R.ViewIds.llweekly_bottom;
      LinearLayout llweeklyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llweeklyBottom == null) {
        break missingId;
      }

      id = R.ViewIds.rel_parent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.ViewIds.text_calories;
      TextView textCalories = ViewBindings.findChildViewById(rootView, id);
      if (textCalories == null) {
        break missingId;
      }

      id = R.ViewIds.text_gymvisits;
      TextView textGymvisits = ViewBindings.findChildViewById(rootView, id);
      if (textGymvisits == null) {
        break missingId;
      }

      id = R.ViewIds.text_stepstaken;
      TextView textStepstaken = ViewBindings.findChildViewById(rootView, id);
      if (textStepstaken == null) {
        break missingId;
      }

      id = R.ViewIds.text_total_desc;
      TextView textTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDesc == null) {
        break missingId;
      }

      id = R.ViewIds.text_week1;
      TextView textWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_week2;
      TextView textWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_week3;
      TextView textWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_week4;
      TextView textWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek4 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. All but the
      // ScrollView are final TextView, LinearLayout or RelativeLayout fields, so a swap between
      // two views of the same type would compile and silently bind the wrong views.
      return new FragmentMonthlyBinding((ScrollView) rootView, labelCalories, labelGymvisits,
          labelStepstaken, llCustomCalendar, llFooter11, llFooter12, llGraphview, llweeklyBottom,
          relParent, textCalories, textGymvisits, textStepstaken, textTotalDesc, textWeek1,
          textWeek2, textWeek3, textWeek4);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name for the
    // message. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
