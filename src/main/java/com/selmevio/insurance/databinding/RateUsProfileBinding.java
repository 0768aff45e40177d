/*
 * Holds the store button and rate-us text of the rate_us_profile layout under a LinearLayout root.
 * inflate calls bind, which returns the binding only when both views are found and otherwise
 * throws.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RateUsProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenStore;

  @NonNull
  public final TextView txtRateUs;

  private RateUsProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenStore,
      @NonNull TextView txtRateUs) {
    this.rootView = rootView;
    this.btnOpenStore = btnOpenStore;
    this.txtRateUs = txtRateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_us_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // btn_open_store is checked before txt_rate_us, so when both are absent the exception names
    // btn_open_store.
    missingId: {
      id = R.ViewIds.btn_open_store;
      Button btnOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rate_us;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new RateUsProfileBinding((LinearLayout) rootView, btnOpenStore, txtRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the leftover id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
