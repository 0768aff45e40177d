/*
 * Binds a LinearLayout that holds two child LinearLayouts, llViaLocationGymList and
 * llViaQRScanGymList, and exposes the root itself as llMainQrLoc. bind looks up only the two
 * children, since the root is cast rather than searched. The past check-in screen calls this bind
 * on its included location layout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymQrLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainQrLoc;

  @NonNull
  public final LinearLayout llViaLocationGymList;

  @NonNull
  public final LinearLayout llViaQRScanGymList;

  private GymQrLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainQrLoc, @NonNull LinearLayout llViaLocationGymList,
      @NonNull LinearLayout llViaQRScanGymList) {
    this.rootView = rootView;
    this.llMainQrLoc = llMainQrLoc;
    this.llViaLocationGymList = llViaLocationGymList;
    this.llViaQRScanGymList = llViaQRScanGymList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymQrLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymQrLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root; attaching is done with addView only
    // when requested.
    View root = inflater.inflate(R.layout.gym_qr_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymQrLocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Set without assigning id, because the root is cast rather than searched and so can never
      // be reported missing; a non-LinearLayout root throws ClassCastException here instead.
      LinearLayout llMainQrLoc = (LinearLayout) rootView;

      // Checked before ll_viaQRScanGymList, so if both are absent the message names this one.
      id = R.ViewIds.ll_viaLocationGymList;
      LinearLayout llViaLocationGymList = ViewBindings.findChildViewById(rootView, id);
      if (llViaLocationGymList == null) {
        break missingId;
      }

      id = R.ViewIds.ll_viaQRScanGymList;
      LinearLayout llViaQRScanGymList = ViewBindings.findChildViewById(rootView, id);
      if (llViaQRScanGymList == null) {
        break missingId;
      }

      // rootView and llMainQrLoc are the same object, passed twice.
      return new GymQrLocationLayoutBinding((LinearLayout) rootView, llMainQrLoc,
          llViaLocationGymList, llViaQRScanGymList);
    }
    // Reports the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
