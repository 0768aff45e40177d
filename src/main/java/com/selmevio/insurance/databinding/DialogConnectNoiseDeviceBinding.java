/*
 * Wraps the noise-device dialog layout in a typed holder. inflate builds the tree from
 * R.layout.dialog_connect_noise_device and passes it to bind, which looks up five required
 * children by ID and stores them with the ConstraintLayout root. If any child is absent, binding
 * stops with a NullPointerException that names that view's resource, so a returned object has
 * every field set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogConnectNoiseDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNoise;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private DialogConnectNoiseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNoise, @NonNull TextView proceed,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNoise = imgNoise;
    this.proceed = proceed;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectNoiseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectNoiseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root and not parent. Attaching is
    // then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_noise_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectNoiseDeviceBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds the failing ID. For example, if
    // imgClose and imgNoise are found but proceed is not, control reaches the throw below with id
    // equal to R.ViewIds.proceed.
    missingId: {
      id = R.ViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.ViewIds.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.imgNoise;
      ImageView imgNoise = ViewBindings.findChildViewById(rootView, R.ViewIds.imgNoise);
      if (imgNoise == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, R.ViewIds.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txtDesc);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogConnectNoiseDeviceBinding((ConstraintLayout) rootView, imgClose, imgNoise,
          proceed, txtDesc, txtTitle);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
