/*
 * Maps the device-connection dialog layout onto typed fields with a LinearLayout root. inflate
 * builds the tree from R.layout.dialog_deviceconnection and passes it to bind. bind finds two
 * images, a RelativeLayout and two text views by their underscore-style IDs. The first view it
 * cannot find ends binding with a NullPointerException that carries that view's resource name, so
 * a returned binding has no null fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Here the root is a LinearLayout, so getRoot() returns that type.
 */
public final class DialogDeviceconnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDeviceicon;

  @NonNull
  public final ImageView imageRateusArrow;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textButton;

  /**
   * Private; bind is the only path that supplies these five views together with the cast root.
   */
  private DialogDeviceconnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDeviceicon, @NonNull ImageView imageRateusArrow,
      @NonNull RelativeLayout rlButton, @NonNull TextView text, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.imageDeviceicon = imageDeviceicon;
    this.imageRateusArrow = imageRateusArrow;
    this.rlButton = rlButton;
    this.text = text;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not parent;
    // attaching by hand afterwards means parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deviceconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceconnectionBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order. id is updated before each one so the throw below names the first
    // absent view; for example, if rl_button is missing, id ends as R.ViewIds.rl_button, and text
    // and text_button are not searched.
    missingId: {
      id = R.ViewIds.image_deviceicon;
      ImageView imageDeviceicon = ViewBindings.findChildViewById(rootView, R.ViewIds.image_deviceicon);
      if (imageDeviceicon == null) {
        break missingId;
      }

      id = R.ViewIds.image_rateus_arrow;
      ImageView imageRateusArrow = ViewBindings.findChildViewById(rootView, R.ViewIds.image_rateus_arrow);
      if (imageRateusArrow == null) {
        break missingId;
      }

      id = R.ViewIds.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_button);
      if (rlButton == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.ViewIds.text);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, R.ViewIds.text_button);
      if (textButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogDeviceconnectionBinding((LinearLayout) rootView, imageDeviceicon,
          imageRateusArrow, rlButton, text, textButton);
    }
    // Resolves the ID left in id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
