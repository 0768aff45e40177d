/*
 * Gives typed access to the six text views of one inflated constraint layout, so callers reach
 * each view through a final field instead of repeated lookups. Both inflate overloads end in bind.
 * bind checks every required child in turn, then either builds the binding or throws an exception
 * naming the first id it could not find. getRoot returns the same top view that bind received,
 * ready for setContentView or for adding to a container.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityShowYesterDayDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lifeStyleLightActivity;

  @NonNull
  public final TextView lifeStyleLightExercise;

  @NonNull
  public final TextView lifeStyleLightSedentary;

  @NonNull
  public final TextView lifeStyleScore;

  @NonNull
  public final TextView lifeStyleSleep;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityShowYesterDayDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lifeStyleLightActivity, @NonNull TextView lifeStyleLightExercise,
      @NonNull TextView lifeStyleLightSedentary, @NonNull TextView lifeStyleScore,
      @NonNull TextView lifeStyleSleep, @NonNull TextView title) {
    this.rootView = rootView;
    this.lifeStyleLightActivity = lifeStyleLightActivity;
    this.lifeStyleLightExercise = lifeStyleLightExercise;
    this.lifeStyleLightSedentary = lifeStyleLightSedentary;
    this.lifeStyleScore = lifeStyleScore;
    this.lifeStyleSleep = lifeStyleSleep;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowYesterDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowYesterDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view rather
    // than the parent, which bind needs to search and cast; the parent still supplies layout
    // params. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_show_yester_day_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowYesterDayDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still naming the absent view. The checks run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.lifeStyleLightActivity;
      TextView lifeStyleLightActivity = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleLightActivity == null) {
        break missingId;
      }

      id = R.id.lifeStyleLightExercise;
      TextView lifeStyleLightExercise = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleLightExercise == null) {
        break missingId;
      }

      id = R.id.lifeStyleLightSedentary;
      TextView lifeStyleLightSedentary = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleLightSedentary == null) {
        break missingId;
      }

      id = R.id.lifeStyleScore;
      TextView lifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleScore == null) {
        break missingId;
      }

      id = R.id.lifeStyleSleep;
      TextView lifeStyleSleep = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleSleep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityShowYesterDayDataBinding((ConstraintLayout) rootView,
          lifeStyleLightActivity, lifeStyleLightExercise, lifeStyleLightSedentary, lifeStyleScore,
          lifeStyleSleep, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
