/*
 * Gives typed access to the two text views of the leaderboard_spinner_item layout, whose root is a
 * LinearLayout. inflate builds the tree, and bind fetches both children by id or throws naming the
 * first missing one.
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

public final class LeaderboardSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerText1;

  @NonNull
  public final TextView spinnerText2;

  private LeaderboardSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerText1, @NonNull TextView spinnerText2) {
    this.rootView = rootView;
    this.spinnerText1 = spinnerText1;
    this.spinnerText2 = spinnerText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent must be non-null when attachToParent is true, and root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.leaderboard_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the one that failed; if
    // spinner_text_1 is missing, spinner_text_2 is never searched for.
    int id;
    missingId: {
      id = R.id.spinner_text_1;
      TextView spinnerText1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText1 == null) {
        break missingId;
      }

      id = R.id.spinner_text_2;
      TextView spinnerText2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new LeaderboardSpinnerItemBinding((LinearLayout) rootView, spinnerText1, spinnerText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
