/*
 * Wraps the connect_health_tracker layout, whose root is a ConstraintLayout, in a holder of four
 * required child views: two TextViews and two ImageViews. Callers obtain it through inflate, which
 * always inflates detached and then optionally adds the view to parent, or through bind on an
 * already inflated view; both end in the same checked lookup.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ConnectHealthTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final TextView txtUnlockHealth;

  private ConnectHealthTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnect, @NonNull ImageView imgCancel, @NonNull ImageView imgHeart,
      @NonNull TextView txtUnlockHealth) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.imgCancel = imgCancel;
    this.imgHeart = imgHeart;
    this.txtUnlockHealth = txtUnlockHealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectHealthTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectHealthTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent given keeps parent-derived layout params; adding is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.connect_health_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectHealthTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view, say txtUnlockHealth, leaves id =
    // R.id.txtUnlockHealth after the earlier ones passed.
    missingId: {
      id = R.id.btnConnect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, R.id.btnConnect);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, R.id.imgCancel);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, R.id.imgHeart);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.txtUnlockHealth;
      TextView txtUnlockHealth = ViewBindings.findChildViewById(rootView, R.id.txtUnlockHealth);
      if (txtUnlockHealth == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root cast fails with ClassCastException if
      // the view is not a ConstraintLayout.
      return new ConnectHealthTrackerBinding((ConstraintLayout) rootView, btnConnect, imgCancel,
          imgHeart, txtUnlockHealth);
    }
    // The NullPointerException names the missing ID by resource name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
