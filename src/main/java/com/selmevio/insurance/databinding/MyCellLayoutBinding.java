/*
 * Gives typed access to the single text view of the my_cell_layout layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind, which
 * throws when the cell_data child is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class MyCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellData;

  private MyCellLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cellData) {
    this.rootView = rootView;
    this.cellData = cellData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is the cell layout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.my_cell_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCellLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view
    int id;
    missingId: {
      id = R.ViewIds.cell_data;
      TextView cellData = ViewBindings.findChildViewById(rootView, R.ViewIds.cell_data);
      if (cellData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a RelativeLayout.
      return new MyCellLayoutBinding((RelativeLayout) rootView, cellData);
    }
    // Reports the missing view by its full resource name, such as
    // com.selmevio.insurance:id/cell_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
