/*
 * Gives typed access to the medicine_detail_list_items layout, a LinearLayout root holding one
 * TextView for the medicine name. inflate creates the tree and passes it to bind. bind resolves
 * the single child by ID and, if it is absent, fails with a NullPointerException naming
 * txt_medicine_name.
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

public final class MedicineDetailListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMedicineName;

  private MedicineDetailListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMedicineName) {
    this.rootView = rootView;
    this.txtMedicineName = txtMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineDetailListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineDetailListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated LinearLayout instead of the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.medicine_detail_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineDetailListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.txt_medicine_name;
      TextView txtMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast expects the root to be a LinearLayout.
      return new MedicineDetailListItemsBinding((LinearLayout) rootView, txtMedicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
