/*
 * Binds the connect_gfit_dialog layout by looking up its required child views once and keeping
 * them as final fields. inflate always inflates without attaching, optionally adds the result to
 * parent itself, and then calls bind. bind checks each ID in a fixed order inside a labeled block
 * and, at the first missing view, leaves the block and throws with that ID's resource name.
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

public final class ConnectGfitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gfitInfo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llMainGfitDialog;

  @NonNull
  public final TextView textConnect;

  @NonNull
  public final TextView textIgnore;

  @NonNull
  public final TextView textSeeDevices;

  private ConnectGfitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView gfitInfo,
      @NonNull ImageView imgInfo, @NonNull LinearLayout llMainGfitDialog,
      @NonNull TextView textConnect, @NonNull TextView textIgnore,
      @NonNull TextView textSeeDevices) {
    this.rootView = rootView;
    this.gfitInfo = gfitInfo;
    this.imgInfo = imgInfo;
    this.llMainGfitDialog = llMainGfitDialog;
    this.textConnect = textConnect;
    this.textIgnore = textIgnore;
    this.textSeeDevices = textSeeDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectGfitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectGfitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // separately below, so when attachToParent is true parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.connect_gfit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectGfitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing, e.g.
    // a layout without text_ignore stops here with id = R.id.text_ignore.
    missingId: {
      id = R.id.gfit_info;
      TextView gfitInfo = ViewBindings.findChildViewById(rootView, R.id.gfit_info);
      if (gfitInfo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, R.id.img_info);
      if (imgInfo == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so llMainGfitDialog and getRoot() return the same
      // object, and a non-LinearLayout root throws ClassCastException.
      LinearLayout llMainGfitDialog = (LinearLayout) rootView;

      id = R.id.text_connect;
      TextView textConnect = ViewBindings.findChildViewById(rootView, R.id.text_connect);
      if (textConnect == null) {
        break missingId;
      }

      id = R.id.text_ignore;
      TextView textIgnore = ViewBindings.findChildViewById(rootView, R.id.text_ignore);
      if (textIgnore == null) {
        break missingId;
      }

      id = R.id.text_see_devices;
      TextView textSeeDevices = ViewBindings.findChildViewById(rootView, R.id.text_see_devices);
      if (textSeeDevices == null) {
        break missingId;
      }

      return new ConnectGfitDialogBinding((LinearLayout) rootView, gfitInfo, imgInfo,
          llMainGfitDialog, textConnect, textIgnore, textSeeDevices);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
