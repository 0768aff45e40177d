/*
 * Binds the three children of the dialog_aktivo_error_layout layout to typed fields. inflate
 * builds the tree and passes its root to bind, which checks each id in turn and throws naming the
 * first one it cannot find.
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
import com.selmevio.insurance.R.ViewIds;

public final class DialogAktivoErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView refresh;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private DialogAktivoErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView refresh) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.errorContainer = errorContainer;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAktivoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAktivoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and bound, with parent used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_aktivo_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAktivoErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error below.
    int id;
    // Lookups run in the order alertText, errorContainer, refresh. If both alertText and refresh
    // are missing, the error names alertText.
    missingId: {
      id = ViewIds.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = ViewIds.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogAktivoErrorLayoutBinding((ConstraintLayout) rootView, alertText,
          errorContainer, refresh);
    }
    // Reached only when a lookup returned null. id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
