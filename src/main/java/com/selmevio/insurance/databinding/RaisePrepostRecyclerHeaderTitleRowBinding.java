/*
 * Binding for R.layout.raise_prepost_recycler_header_title_row that exposes its ConstraintLayout
 * root and one TextView, txtDocumentName; inflate builds the tree and bind finds that child by id,
 * throwing if it is absent.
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

public final class RaisePrepostRecyclerHeaderTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDocumentName;

  private RaisePrepostRecyclerHeaderTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDocumentName) {
    this.rootView = rootView;
    this.txtDocumentName = txtDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaisePrepostRecyclerHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaisePrepostRecyclerHeaderTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raise_prepost_recycler_header_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaisePrepostRecyclerHeaderTitleRowBinding bind(@NonNull View rootView) {
    // The only required child, so there is no labeled block: a null result throws at once, with
    // the message built from R.id.txtDocumentName's resource name.
    TextView txtDocumentName = ViewBindings.findChildViewById(rootView, R.id.txtDocumentName);
    if (txtDocumentName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtDocumentName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException here if the given root is not a ConstraintLayout.
    return new RaisePrepostRecyclerHeaderTitleRowBinding((ConstraintLayout) rootView,
        txtDocumentName);
  }
}
