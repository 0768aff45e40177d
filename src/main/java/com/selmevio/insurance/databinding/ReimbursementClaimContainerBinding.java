/*
 * Binds the reimbursement_claim_container layout, whose LinearLayout root contains a FrameLayout
 * that bind looks up. Both inflate methods lead into bind, which throws a NullPointerException
 * naming the id if that FrameLayout is absent.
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

public final class ReimbursementClaimContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout reimbursementContainer;

  private ReimbursementClaimContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout reimbursementContainer) {
    this.rootView = rootView;
    this.reimbursementContainer = reimbursementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementClaimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementClaimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so root stays the LinearLayout rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reimbursement_claim_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementClaimContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    missingId: {
      // A null result breaks to the throw below, with id still holding this view's id for the
      // message.
      id = R.ViewIds.reimbursement_container;
      FrameLayout reimbursementContainer = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ReimbursementClaimContainerBinding((LinearLayout) rootView,
          reimbursementContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
