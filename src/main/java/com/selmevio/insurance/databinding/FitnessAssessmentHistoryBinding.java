/*
 * Binds the fitness_assessment_history layout, a LinearLayout root that holds a single
 * RecyclerView. inflate builds the view tree and calls bind, which finds the RecyclerView by id.
 * If it is not found, bind throws a NullPointerException naming it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FitnessAssessmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFAHistory;

  private FitnessAssessmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFAHistory) {
    this.rootView = rootView;
    this.recyclerFAHistory = recyclerFAHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessAssessmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessAssessmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fitness_assessment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessAssessmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_FA_history is the only required child, so it is the only id the failure message
      // can name.
      id = R.ViewIds.recycler_FA_history;
      RecyclerView recyclerFAHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFAHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FitnessAssessmentHistoryBinding((LinearLayout) rootView, recyclerFAHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
