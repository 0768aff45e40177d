/*
 * Holds the inflated layout_no_data_leaderboard_calories view; its only bound view is the
 * LinearLayout root, exposed both through getRoot and as llNoDataCalories. inflate builds it from
 * the layout resource. bind only checks for null and casts, since there are no child ids to
 * resolve.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class LayoutNoDataLeaderboardCaloriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoDataCalories;

  private LayoutNoDataLeaderboardCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoDataCalories) {
    this.rootView = rootView;
    this.llNoDataCalories = llNoDataCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataLeaderboardCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataLeaderboardCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_leaderboard_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataLeaderboardCaloriesBinding bind(@NonNull View rootView) {
    // No child lookup follows, so without this check a null root would pass the cast and yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout llNoDataCalories = (LinearLayout) rootView;

    return new LayoutNoDataLeaderboardCaloriesBinding((LinearLayout) rootView, llNoDataCalories);
  }
}
