/*
 * Binds the layout_earn_activ_day_home_video_incomplete_error layout to typed fields: a Button, an
 * ImageView, two TextViews and the root ConstraintLayout. Both inflate overloads end in bind,
 * which resolves each child by id in turn and throws if any is absent, so a returned object has
 * every field set. vwVideoRetry and the private rootView are the same view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutEarnActivDayHomeVideoIncompleteErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as Button here; if the view with this id in the layout is of another type,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button btnGotItt;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblSubErrorDesc;

  @NonNull
  public final ConstraintLayout vwVideoRetry;

  private LayoutEarnActivDayHomeVideoIncompleteErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotItt, @NonNull ImageView error, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblSubErrorDesc, @NonNull ConstraintLayout vwVideoRetry) {
    this.rootView = rootView;
    this.btnGotItt = btnGotItt;
    this.error = error;
    this.lblErrorDesc = lblErrorDesc;
    this.lblSubErrorDesc = lblSubErrorDesc;
    this.vwVideoRetry = vwVideoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarnActivDayHomeVideoIncompleteErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarnActivDayHomeVideoIncompleteErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_earn_activ_day_home_video_incomplete_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarnActivDayHomeVideoIncompleteErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id holding the missing view's id, and the code after
    // the block turns it into an exception.
    missingId: {
      id = R.ViewIds.btnGotItt;
      Button btnGotItt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotItt == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblSubErrorDesc;
      TextView lblSubErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblSubErrorDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout vwVideoRetry = (ConstraintLayout) rootView;

      return new LayoutEarnActivDayHomeVideoIncompleteErrorBinding((ConstraintLayout) rootView,
          btnGotItt, error, lblErrorDesc, lblSubErrorDesc, vwVideoRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
