/*
 * Binds a single row of the our_network_marker_dialog_listitem resource: its LinearLayout root,
 * also exposed as llMain, and one TextView. bind reuses the root for llMain without a lookup, so
 * only txt_spinner_item can be reported missing.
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
import com.selmevio.insurance.R.ViewIds;

public final class OurNetworkMarkerDialogListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtSpinnerItem;

  private OurNetworkMarkerDialogListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView txtSpinnerItem) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurNetworkMarkerDialogListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurNetworkMarkerDialogListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while attaching is left to the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.our_network_marker_dialog_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurNetworkMarkerDialogListitemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // No id is set before this cast because the root cannot be missing; if the root is not a
      // LinearLayout this throws ClassCastException, which, unlike a missing child, is not turned
      // into the named-id error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = ViewIds.txt_spinner_item;
      TextView txtSpinnerItem = ViewBindings.findChildViewById(rootView, ViewIds.txt_spinner_item);
      if (txtSpinnerItem == null) {
        break missingId;
      }

      return new OurNetworkMarkerDialogListitemBinding((LinearLayout) rootView, llMain,
          txtSpinnerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
