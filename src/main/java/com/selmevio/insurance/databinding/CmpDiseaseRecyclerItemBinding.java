/*
 * Binds a small list-item layout whose LinearLayout root holds one TextView. The inflate methods
 * hand the inflated root to bind, which finds that TextView or throws a NullPointerException
 * naming its id.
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

public final class CmpDiseaseRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDiseaseEnrolled;

  private CmpDiseaseRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDiseaseEnrolled) {
    this.rootView = rootView;
    this.txtDiseaseEnrolled = txtDiseaseEnrolled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpDiseaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpDiseaseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cmp_disease_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpDiseaseRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txt_disease_enrolled;
      TextView txtDiseaseEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (txtDiseaseEnrolled == null) {
        break missingId;
      }

      // Only one view is required, so the block either returns at once or breaks with id still set
      // to R.id.txt_disease_enrolled.
      return new CmpDiseaseRecyclerItemBinding((LinearLayout) rootView, txtDiseaseEnrolled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
