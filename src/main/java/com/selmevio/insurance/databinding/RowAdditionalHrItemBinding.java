/*
 * Holds direct references to the four child views of the row_additional_hr_item layout under its
 * ConstraintLayout root, using view binding with no data variables. inflate creates the root and
 * passes it to bind. bind looks up each required child by id in a fixed order and either builds
 * the binding or throws, naming the first id it did not find.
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

public final class RowAdditionalHrItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRupee;

  @NonNull
  public final TextView lblAdditionalHR;

  @NonNull
  public final TextView txtActivdayz;

  @NonNull
  public final TextView txtAdditionalHRValue;

  private RowAdditionalHrItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRupee, @NonNull TextView lblAdditionalHR,
      @NonNull TextView txtActivdayz, @NonNull TextView txtAdditionalHRValue) {
    this.rootView = rootView;
    this.imgRupee = imgRupee;
    this.lblAdditionalHR = lblAdditionalHR;
    this.txtActivdayz = txtActivdayz;
    this.txtAdditionalHRValue = txtAdditionalHRValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdditionalHrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdditionalHrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.row_additional_hr_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdditionalHrItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a break the error can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.ViewIds.img_rupee;
      ImageView imgRupee = ViewBindings.findChildViewById(rootView, id);
      if (imgRupee == null) {
        break missingId;
      }

      id = R.ViewIds.lblAdditionalHR;
      TextView lblAdditionalHR = ViewBindings.findChildViewById(rootView, id);
      if (lblAdditionalHR == null) {
        break missingId;
      }

      id = R.ViewIds.txtActivdayz;
      TextView txtActivdayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivdayz == null) {
        break missingId;
      }

      id = R.ViewIds.txtAdditionalHRValue;
      TextView txtAdditionalHRValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalHRValue == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RowAdditionalHrItemBinding((ConstraintLayout) rootView, imgRupee, lblAdditionalHR,
          txtActivdayz, txtAdditionalHRValue);
    }
    // Example: if txtActivdayz is absent, id still holds R.ViewIds.txtActivdayz, and that id's
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
