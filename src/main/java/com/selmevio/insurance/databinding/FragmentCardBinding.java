/*
 * Binds the card layout to typed fields. inflate creates the layout and passes its root to bind.
 * bind finds the card image and the CardView by ID and wraps them with the LinearLayout root, or
 * throws naming the first missing ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so bind casts whatever view carries card_num_tv to this type.
   */
  @NonNull
  public final ImageView cardNumTv;

  @NonNull
  public final CardView cardView;

  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardNumTv,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardNumTv = cardNumTv;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attachment happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the message after the labeled block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.ViewIds.card_num_tv;
      ImageView cardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTv == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentCardBinding((LinearLayout) rootView, cardNumTv, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
