/*
 * Binds a detail layout whose LinearLayout root holds one ListView. An instance comes from
 * inflate, which inflates the layout and calls bind, or from bind on an existing root. bind throws
 * a NullPointerException naming the list's id if that ListView is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CmpMedicineDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstMedicineDetails;

  private CmpMedicineDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstMedicineDetails) {
    this.rootView = rootView;
    this.lstMedicineDetails = lstMedicineDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpMedicineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpMedicineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the root is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cmp_medicine_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpMedicineDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lst_medicine_details;
      ListView lstMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (lstMedicineDetails == null) {
        break missingId;
      }

      // Reached only when the ListView was found; the cast requires the layout's root to be a
      // LinearLayout.
      return new CmpMedicineDetailLayoutBinding((LinearLayout) rootView, lstMedicineDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
