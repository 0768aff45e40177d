/*
 * Gives typed access to the five views of the app-update dialog layout, under a ConstraintLayout
 * root. inflate builds the view tree and always goes through bind, which looks up each required
 * child by id in turn. bind returns a binding only when all five views are found. Otherwise it
 * throws a NullPointerException that names the first id not found.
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
import com.selmevio.insurance.R.ViewIds;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppUpdate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblNewUpdate;

  @NonNull
  public final TextView txtUpdateNow;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppUpdate, @NonNull ImageView imgClose, @NonNull TextView lblDesc,
      @NonNull TextView lblNewUpdate, @NonNull TextView txtUpdateNow) {
    this.rootView = rootView;
    this.imgAppUpdate = imgAppUpdate;
    this.imgClose = imgClose;
    this.lblDesc = lblDesc;
    this.lblNewUpdate = lblNewUpdate;
    this.txtUpdateNow = txtUpdateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params and addView does the attaching. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The success return sits inside the labelled block, so control reaches the code after it only
    // through a break. That is, only when a lookup returned null.
    missingId: {
      id = ViewIds.img_app_update;
      // findChildViewById searches the children of rootView for the id.
      ImageView imgAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgAppUpdate == null) {
        break missingId;
      }

      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.lblNewUpdate;
      TextView lblNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblNewUpdate == null) {
        break missingId;
      }

      id = ViewIds.txtUpdateNow;
      TextView txtUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateNow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, imgAppUpdate, imgClose,
          lblDesc, lblNewUpdate, txtUpdateNow);
    }
    // Turns the failed id into its full resource name for the message, so the error names the view
    // and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
