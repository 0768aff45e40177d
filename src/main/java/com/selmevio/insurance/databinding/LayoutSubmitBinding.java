/*
 * Binds the submit layout, an action text view and a progress bar inside a ConstraintLayout root,
 * to typed fields. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind finds the two children by id and exposes the root both through getRoot and as
 * layoutSubmit. A missing child stops binding with a NullPointerException naming its id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPerformAction;

  /**
   * This field is the same object as the root, taken by a cast in bind and not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSubmit;

  @NonNull
  public final ProgressBar progressBarLoading;

  private LayoutSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPerformAction,
      @NonNull ConstraintLayout layoutSubmit, @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.btnPerformAction = btnPerformAction;
    this.layoutSubmit = layoutSubmit;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_submit, parent, false);
    // Attaching here needs a non-null parent. The inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The action view is typed as a TextView, so bind accepts any TextView subclass with this
      // id.
      id = R.ViewIds.btnPerformAction;
      TextView btnPerformAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformAction == null) {
        break missingId;
      }

      // The root stands in for layoutSubmit, so this step cannot fail to find it.
      ConstraintLayout layoutSubmit = (ConstraintLayout) rootView;

      id = R.ViewIds.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast throws if the layout root is
      // not a ConstraintLayout.
      return new LayoutSubmitBinding((ConstraintLayout) rootView, btnPerformAction, layoutSubmit,
          progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
