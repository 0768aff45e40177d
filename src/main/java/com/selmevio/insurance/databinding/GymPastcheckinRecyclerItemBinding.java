/*
 * Binds one row of the past check-in list, giving typed access to three text views under a
 * LinearLayout root. inflate creates the row and passes it to bind. bind checks the three IDs in
 * order and throws on the first one that is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymPastcheckinRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCheckIn;

  @NonNull
  public final TextView textCheckinDate;

  @NonNull
  public final TextView textFitnessCenter;

  private GymPastcheckinRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCheckIn, @NonNull TextView textCheckinDate,
      @NonNull TextView textFitnessCenter) {
    this.rootView = rootView;
    this.textCheckIn = textCheckIn;
    this.textCheckinDate = textCheckinDate;
    this.textFitnessCenter = textFitnessCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymPastcheckinRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymPastcheckinRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the row itself; attaching, if asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.gym_pastcheckin_recycler_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymPastcheckinRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup records its ID first, so a break leaves id naming the missing view.
    missingId: {
      // The gym listing row uses the same text_check_in ID; each lookup stays within this row's
      // root, so the two layouts do not interfere.
      id = R.ViewIds.text_check_in;
      TextView textCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (textCheckIn == null) {
        break missingId;
      }

      id = R.ViewIds.text_checkin_date;
      TextView textCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckinDate == null) {
        break missingId;
      }

      id = R.ViewIds.text_fitness_center;
      TextView textFitnessCenter = ViewBindings.findChildViewById(rootView, id);
      if (textFitnessCenter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new GymPastcheckinRecyclerItemBinding((LinearLayout) rootView, textCheckIn,
          textCheckinDate, textFitnessCenter);
    }
    // Builds the exception message from the ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
