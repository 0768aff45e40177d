/*
 * Binds the qr_scan_two_frag layout: its LinearLayout root, an image view and the lblStep text
 * view are kept in final fields. inflate always ends in bind, and bind returns a binding only when
 * both child views exist, otherwise it throws NullPointerException naming the first missing id.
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

public final class QrScanTwoFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrScanTwo;

  @NonNull
  public final TextView lblStep;

  private QrScanTwoFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrScanTwo,
      @NonNull TextView lblStep) {
    this.rootView = rootView;
    this.imgQrScanTwo = imgQrScanTwo;
    this.lblStep = lblStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanTwoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanTwoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, required non-null when attachToParent is true, receives the
    // root through addView before binding.
    View root = inflater.inflate(R.layout.qr_scan_two_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanTwoFragBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.ViewIds.img_qr_scan_two;
      ImageView imgQrScanTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgQrScanTwo == null) {
        break missingId;
      }

      id = R.ViewIds.lblStep;
      TextView lblStep = ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException
      // results.
      return new QrScanTwoFragBinding((LinearLayout) rootView, imgQrScanTwo, lblStep);
    }
    // The id still held from the failed lookup, img_qr_scan_two if both are absent, is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
