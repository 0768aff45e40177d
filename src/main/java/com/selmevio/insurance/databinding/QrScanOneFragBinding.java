/*
 * Looks up the image and step-label views of the qr_scan_one_frag layout and holds them, with the
 * LinearLayout root, in final fields. Both inflate overloads end in bind, which either returns a
 * binding with both views found or throws, so a returned instance never holds a null view.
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

public final class QrScanOneFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrScanOne;

  @NonNull
  public final TextView lblStep;

  private QrScanOneFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrScanOne,
      @NonNull TextView lblStep) {
    this.rootView = rootView;
    this.imgQrScanOne = imgQrScanOne;
    this.lblStep = lblStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanOneFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanOneFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so the binding is
    // built the same way either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_scan_one_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanOneFragBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.ViewIds.img_qr_scan_one;
      ImageView imgQrScanOne = ViewBindings.findChildViewById(rootView, id);
      if (imgQrScanOne == null) {
        break missingId;
      }

      id = R.ViewIds.lblStep;
      TextView lblStep = ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose top element is another type fails here
      // with ClassCastException.
      return new QrScanOneFragBinding((LinearLayout) rootView, imgQrScanOne, lblStep);
    }
    // Checks run in field order, so if both views are absent the message names only
    // img_qr_scan_one, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
