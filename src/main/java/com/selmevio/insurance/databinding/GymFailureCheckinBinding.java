/*
 * Binds the check-in failure layout, a LinearLayout root holding a retry button and four text
 * fields, to typed fields. inflate builds the view and hands it to bind. bind looks up each child
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. One
 * field, llMainCheckinFail, is the root itself rather than a child, so the binding exposes the
 * same object through two names. GymListingBinding uses this class's bind for one of its nested
 * layouts.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class GymFailureCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView lblMsg;

  /**
   * Set to the same object as rootView, so getRoot() and llMainCheckinFail are interchangeable.
   */
  @NonNull
  public final LinearLayout llMainCheckinFail;

  @NonNull
  public final TextView poweredByContent;

  @NonNull
  public final TextView textGymName;

  private GymFailureCheckinBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView lblMsg, @NonNull LinearLayout llMainCheckinFail,
      @NonNull TextView poweredByContent, @NonNull TextView textGymName) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.lblMsg = lblMsg;
    this.llMainCheckinFail = llMainCheckinFail;
    this.poweredByContent = poweredByContent;
    this.textGymName = textGymName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymFailureCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout_ attributes
    // are ignored until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymFailureCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, never by the inflater. attachToParent true with a
    // null parent fails at that addView.
    View root = inflater.inflate(R.layout.gym_failure_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymFailureCheckinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The order of these steps decides which missing view is reported when several are absent.
      // For example, if both btn_retry and text_gym_name are missing, only btn_retry is named.
      id = ViewIds.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, ViewIds.btn_retry);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.lblMsg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, ViewIds.lblMsg);
      if (lblMsg == null) {
        break missingId;
      }

      // No lookup and no id change here, because this view is the root. The cast comes after
      // btn_retry and lblMsg are found. So a non-LinearLayout root throws ClassCastException
      // before powered_by_content or text_gym_name are checked.
      LinearLayout llMainCheckinFail = (LinearLayout) rootView;

      id = ViewIds.powered_by_content;
      TextView poweredByContent = ViewBindings.findChildViewById(rootView, ViewIds.powered_by_content);
      if (poweredByContent == null) {
        break missingId;
      }

      id = ViewIds.text_gym_name;
      TextView textGymName = ViewBindings.findChildViewById(rootView, ViewIds.text_gym_name);
      if (textGymName == null) {
        break missingId;
      }

      return new GymFailureCheckinBinding((LinearLayout) rootView, btnRetry, lblMsg,
          llMainCheckinFail, poweredByContent, textGymName);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
