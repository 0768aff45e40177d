/*
 * Wraps a linear-layout dialog whose only bound child is a RecyclerView. bind makes a single
 * lookup, so the labeled block has just one exit. Either the RecyclerView is found and returned
 * wrapped, or its resource name goes into a NullPointerException.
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
import com.selmevio.insurance.R.ViewIds;

public final class DialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is set here; the holder only exposes the view for callers to
   * configure.
   */
  @NonNull
  public final RecyclerView recyclerSim;

  private DialogRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSim) {
    this.rootView = rootView;
    this.recyclerSim = recyclerSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent passed and attach false, the inflater returns the LinearLayout root, which
    // matches the cast in bind.
    View root = inflater.inflate(R.layout.dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.recycler_sim;
      RecyclerView recyclerSim = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSim == null) {
        break missingId;
      }

      return new DialogRecyclerviewBinding((LinearLayout) rootView, recyclerSim);
    }
    // Reached only when recycler_sim is absent beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
