/*
 * Binds the fragment_weekly layout, a ScrollView root, to 18 public fields found by id: three
 * labels, three linear layouts, a progress bar, a RecyclerView, two relative layouts and eight
 * text views. Both inflate methods create the tree and pass its root to bind. bind looks the
 * children up one after another in the field order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentWeeklyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so this layout's root has to be
   * one.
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
  public final LinearLayout llFooter11;

  @NonNull
  public final LinearLayout llFooter12;

  @NonNull
  public final LinearLayout llweeklyBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewWeekly;

  @NonNull
  public final RelativeLayout relWeekly;

  @NonNull
  public final RelativeLayout rlGraphviewWeekly;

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
   * Takes its views by position, and most parameters share the type TextView, so arguments swapped
   * in the call must be caught by reading rather than by the compiler.
   */
  private FragmentWeeklyBinding(@NonNull ScrollView rootView, @NonNull TextView labelCalories,
      @NonNull TextView labelGymvisits, @NonNull TextView labelStepstaken,
      @NonNull LinearLayout llFooter11, @NonNull LinearLayout llFooter12,
      @NonNull LinearLayout llweeklyBottom, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewWeekly, @NonNull RelativeLayout relWeekly,
      @NonNull RelativeLayout rlGraphviewWeekly, @NonNull TextView textCalories,
      @NonNull TextView textGymvisits, @NonNull TextView textStepstaken,
      @NonNull TextView textTotalDesc, @NonNull TextView textWeek1, @NonNull TextView textWeek2,
      @NonNull TextView textWeek3, @NonNull TextView textWeek4) {
    this.rootView = rootView;
    this.labelCalories = labelCalories;
    this.labelGymvisits = labelGymvisits;
    this.labelStepstaken = labelStepstaken;
    this.llFooter11 = llFooter11;
    this.llFooter12 = llFooter12;
    this.llweeklyBottom = llweeklyBottom;
    this.progressBar = progressBar;
    this.recyclerviewWeekly = recyclerviewWeekly;
    this.relWeekly = relWeekly;
    this.rlGraphviewWeekly = rlGraphviewWeekly;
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
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; the next step attaches the
    // view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which lets the code after the block report which
    // child was missing.
    int id;
    // Every null check below breaks out of this labeled block, skipping all later lookups and the
    // return.
    missingId: {
      id = R.id.label_calories;
      TextView labelCalories = ViewBindings.findChildViewById(rootView, id);
      if (labelCalories == null) {
        break missingId;
      }

      id = R.id.label_gymvisits;
      TextView labelGymvisits = ViewBindings.findChildViewById(rootView, id);
      if (labelGymvisits == null) {
        break missingId;
      }

      id = R.id.label_stepstaken;
      TextView labelStepstaken = ViewBindings.findChildViewById(rootView, id);
      if (labelStepstaken == null) {
        break missingId;
      }

      // The resource name ll_footer1_1 becomes the field llFooter11; the resource name, not the
      // field name, is what a failure message shows.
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

      id = R.id.llweekly_bottom;
      LinearLayout llweeklyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llweeklyBottom == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_weekly;
      // Only the type is checked here; the adapter and layout manager are left to the code that
      // uses this binding.
      RecyclerView recyclerviewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWeekly == null) {
        break missingId;
      }

      id = R.id.rel_weekly;
      RelativeLayout relWeekly = ViewBindings.findChildViewById(rootView, id);
      if (relWeekly == null) {
        break missingId;
      }

      id = R.id.rl_graphview_weekly;
      RelativeLayout rlGraphviewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rlGraphviewWeekly == null) {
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

      // The four week text views are looked up in numeric order, so a layout missing both
      // text_week1 and text_week3 reports text_week1.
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

      // Last of the 18 lookups, so reaching the return below means none of the lookups returned
      // null.
      id = R.id.text_week4;
      TextView textWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (textWeek4 == null) {
        break missingId;
      }

      // The argument order follows the constructor parameters one for one; a new view needs its
      // field, its parameter, its lookup and its place here all added together.
      return new FragmentWeeklyBinding((ScrollView) rootView, labelCalories, labelGymvisits,
          labelStepstaken, llFooter11, llFooter12, llweeklyBottom, progressBar, recyclerviewWeekly,
          relWeekly, rlGraphviewWeekly, textCalories, textGymvisits, textStepstaken, textTotalDesc,
          textWeek1, textWeek2, textWeek3, textWeek4);
    }
    // For example, if text_week3 is the first absent view, 16 lookups succeed first, id equals
    // R.id.text_week3, and the message ends with a name of the form package:id/text_week3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
