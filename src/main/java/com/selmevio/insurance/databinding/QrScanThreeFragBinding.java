/*
 * Holds the image and lblStep views of the qr_scan_three_frag layout, plus its LinearLayout root,
 * in final fields. Each inflate overload finishes in bind, which returns an instance only after
 * finding both views and throws otherwise, so no field of a returned binding is null.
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

public final class QrScanThreeFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrScanThree;

  @NonNull
  public final TextView lblStep;

  private QrScanThreeFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrScanThree, @NonNull TextView lblStep) {
    this.rootView = rootView;
    this.imgQrScanThree = imgQrScanThree;
    this.lblStep = lblStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanThreeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanThreeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_scan_three_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanThreeFragBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.ViewIds.img_qr_scan_three;
      ImageView imgQrScanThree = ViewBindings.findChildViewById(rootView, id);
      if (imgQrScanThree == null) {
        break missingId;
      }

      id = R.ViewIds.lblStep;
      TextView lblStep = ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      // rootView itself is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException.
      return new QrScanThreeFragBinding((LinearLayout) rootView, imgQrScanThree, lblStep);
    }
    // img_qr_scan_three is tried before lblStep, so when both are missing the exception names
    // img_qr_scan_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
