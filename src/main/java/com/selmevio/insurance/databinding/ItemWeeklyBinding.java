/*
 * Wraps the item_weekly layout, which is a LinearLayout root plus seven required child views.
 * inflate creates the tree and calls bind, which checks each child in a fixed order. bind builds
 * the binding only when all children are found, and otherwise throws naming the first missing id.
 * The root is exposed twice, through getRoot and through the activityCustomCalendar field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * A view binding for 'item_weekly' layout.
 */
public final class ItemWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCustomCalendar;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imageActiveday;

  @NonNull
  public final LinearLayout llWeely;

  @NonNull
  public final RelativeLayout rlWeekday;

  @NonNull
  public final TextView steps;

  private ItemWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCustomCalendar, @NonNull TextView calories, @NonNull TextView date,
      @NonNull TextView day, @NonNull ImageView imageActiveday, @NonNull LinearLayout llWeely,
      @NonNull RelativeLayout rlWeekday, @NonNull TextView steps) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.calories = calories;
    this.date = date;
    this.day = day;
    this.imageActiveday = imageActiveday;
    this.llWeely = llWeely;
    this.rlWeekday = rlWeekday;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent itself, so the binding's root is
    // the inflated layout rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityCustomCalendar is the root view itself, so it needs no lookup and cannot be
      // missing. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout activityCustomCalendar = (LinearLayout) rootView;
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if calories and date are found but day is null, id is R.ViewIds.day when the
      // block is left.
      id = R.ViewIds.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, R.ViewIds.calories);
      if (calories == null) {
        break missingId;
      }
      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.ViewIds.date);
      if (date == null) {
        break missingId;
      }
      id = R.ViewIds.day;
      TextView day = ViewBindings.findChildViewById(rootView, R.ViewIds.day);
      if (day == null) {
        break missingId;
      }
      id = R.ViewIds.image_activeday;
      ImageView imageActiveday = ViewBindings.findChildViewById(rootView, R.ViewIds.image_activeday);
      if (imageActiveday == null) {
        break missingId;
      }
      // Lookups run in field order, so only the first missing view is reported even if later ones
      // are also absent.
      id = R.ViewIds.ll_weely;
      LinearLayout llWeely = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_weely);
      if (llWeely == null) {
        break missingId;
      }
      id = R.ViewIds.rl_weekday;
      RelativeLayout rlWeekday = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_weekday);
      if (rlWeekday == null) {
        break missingId;
      }
      id = R.ViewIds.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, R.ViewIds.steps);
      if (steps == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded, so all seven children and the root are non-null
      // here.
      return new ItemWeeklyBinding((LinearLayout) rootView, activityCustomCalendar, calories, date,
          day, imageActiveday, llWeely, rlWeekday, steps);
    }
    // Converts the missing id into its full resource name for the message. The method throws
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
