/*
 * Binds the activity_cashless_any_where layout, whose LinearLayout root must hold one FrameLayout
 * with id cashless_container; inflate hands the detached root to bind, which throws a
 * NullPointerException naming that id if it is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityCashlessAnyWhereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cashlessContainer;

  private ActivityCashlessAnyWhereBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cashlessContainer) {
    this.rootView = rootView;
    this.cashlessContainer = cashlessContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessAnyWhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessAnyWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cashless_any_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessAnyWhereBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.ViewIds.cashless_container;
      FrameLayout cashlessContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashlessContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other class fails with
      // ClassCastException even when the container is found.
      return new ActivityCashlessAnyWhereBinding((LinearLayout) rootView, cashlessContainer);
    }
    // With a single lookup, id can only hold the id of cashless_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
