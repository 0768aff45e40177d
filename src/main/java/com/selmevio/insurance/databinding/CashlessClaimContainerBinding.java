/*
 * Exposes the cashless claim layout, whose root is a LinearLayout, together with its single
 * required FrameLayout child. inflate creates the view and passes it to bind. bind throws a
 * NullPointerException naming the ID if the FrameLayout is absent.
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

public final class CashlessClaimContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cashlessContainer;

  private CashlessClaimContainerBinding(@NonNull LinearLayout rootView,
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
  public static CashlessClaimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashlessClaimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so parent only supplies layout parameters. Adding to the parent
    // happens below only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.cashless_claim_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashlessClaimContainerBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    missingId: {
      id = R.ViewIds.cashless_container;
      FrameLayout cashlessContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashlessContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CashlessClaimContainerBinding((LinearLayout) rootView, cashlessContainer);
    }
    // Runs only when the lookup broke out of the block; id still holds cashless_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
