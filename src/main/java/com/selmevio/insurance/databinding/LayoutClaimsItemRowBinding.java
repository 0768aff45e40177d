/*
 * Binds the layout_claims_item_row layout, whose ConstraintLayout root holds an error TextView, a
 * key TextView and a value TextView. inflate funnels into bind, which casts the root up front,
 * looks up the three text views in order and throws with the name of the first missing id. The
 * root is exposed twice: through getRoot and as the public field layoutRow.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutClaimsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRow;

  @NonNull
  public final TextView txtRowError;

  @NonNull
  public final TextView txtRowKey;

  @NonNull
  public final TextView txtRowValue;

  private LayoutClaimsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRow, @NonNull TextView txtRowError,
      @NonNull TextView txtRowKey, @NonNull TextView txtRowValue) {
    this.rootView = rootView;
    this.layoutRow = layoutRow;
    this.txtRowError = txtRowError;
    this.txtRowKey = txtRowKey;
    this.txtRowValue = txtRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_claims_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsItemRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Checks run error, key, value; if both key and value are missing, the exception names
      // txt_row_key, because the first failed lookup ends the block.
      id = R.id.txt_row_error;
      TextView txtRowError = ViewBindings.findChildViewById(rootView, id);
      if (txtRowError == null) {
        break missingId;
      }

      id = R.id.txt_row_key;
      TextView txtRowKey = ViewBindings.findChildViewById(rootView, id);
      if (txtRowKey == null) {
        break missingId;
      }

      id = R.id.txt_row_value;
      TextView txtRowValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRowValue == null) {
        break missingId;
      }

      return new LayoutClaimsItemRowBinding(rootView2, rootView2, txtRowError, txtRowKey,
          txtRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
