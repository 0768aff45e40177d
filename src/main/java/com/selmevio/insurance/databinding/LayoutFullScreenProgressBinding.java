/*
 * Binds layout_full_screen_progress, a RelativeLayout root holding a ProgressBar and a title
 * TextView, to a typed object. Callers inflate through either overload or call bind on an existing
 * root. bind requires both children and throws if either id is not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutFullScreenProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idPbar;

  @NonNull
  public final TextView idTitle;

  private LayoutFullScreenProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idPbar, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idPbar = idPbar;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must place getRoot() in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_screen_progress, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id_pbar is checked before id_title, so if both are missing the exception names id_pbar.
    missingId: {
      id = R.ViewIds.id_pbar;
      ProgressBar idPbar = ViewBindings.findChildViewById(rootView, id);
      if (idPbar == null) {
        break missingId;
      }

      id = R.ViewIds.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // Reaching here means both children were found; the root is cast to RelativeLayout.
      return new LayoutFullScreenProgressBinding((RelativeLayout) rootView, idPbar, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
