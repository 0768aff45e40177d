/*
 * Gives typed access to the three text views of a history list item whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks each required view up beneath the root in a fixed
 * order, then either builds the binding or throws, naming the first view it could not find.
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

public final class FaHistoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDateTaken;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtFaLevelValue;

  private FaHistoryRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDateTaken, @NonNull TextView txtExpiryDate,
      @NonNull TextView txtFaLevelValue) {
    this.rootView = rootView;
    this.txtDateTaken = txtDateTaken;
    this.txtExpiryDate = txtExpiryDate;
    this.txtFaLevelValue = txtFaLevelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fa_history_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.txt_date_taken;
      TextView txtDateTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTaken == null) {
        break missingId;
      }

      id = R.ViewIds.txt_expiry_date;
      TextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_fa_level_value;
      TextView txtFaLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFaLevelValue == null) {
        break missingId;
      }

      // This point is reached only when all three lookups succeed; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FaHistoryRecyclerItemBinding((LinearLayout) rootView, txtDateTaken, txtExpiryDate,
          txtFaLevelValue);
    }
    // Suppose txt_date_taken is found but txt_expiry_date is absent: id still holds
    // txt_expiry_date here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
