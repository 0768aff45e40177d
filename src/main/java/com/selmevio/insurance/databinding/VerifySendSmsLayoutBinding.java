/*
 * Gives typed access to four child views of the verify-send-SMS layout, whose root is a
 * LinearLayout. Inflation creates the view tree and passes it to bind. bind looks up each required
 * view in a fixed order and either builds the binding or throws, naming the first absent id. The
 * fields are set once in the private constructor, so a binding always refers to the views it was
 * built from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VerifySendSmsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSimProceed;

  @NonNull
  public final TextView textCarrier;

  @NonNull
  public final TextView textProceed;

  @NonNull
  public final TextView textTitle;

  private VerifySendSmsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSimProceed, @NonNull TextView textCarrier,
      @NonNull TextView textProceed, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgSimProceed = imgSimProceed;
    this.textCarrier = textCarrier;
    this.textProceed = textProceed;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySendSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySendSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while attaching is left to the
    // explicit addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.verify_send_sms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any id missing from the layout shows up here as
    // an exception.
    return bind(root);
  }

  @NonNull
  public static VerifySendSmsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; imgSimProceed is
      // checked first.
      id = R.ViewIds.imgSimProceed;
      ImageView imgSimProceed = ViewBindings.findChildViewById(rootView, id);
      if (imgSimProceed == null) {
        break missingId;
      }

      id = R.ViewIds.text_carrier;
      TextView textCarrier = ViewBindings.findChildViewById(rootView, id);
      if (textCarrier == null) {
        break missingId;
      }

      id = R.ViewIds.text_proceed;
      TextView textProceed = ViewBindings.findChildViewById(rootView, id);
      if (textProceed == null) {
        break missingId;
      }

      id = R.ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new VerifySendSmsLayoutBinding((LinearLayout) rootView, imgSimProceed, textCarrier,
          textProceed, textTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
