/*
 * Binds a constraint-layout dialog with close and info images and three text views: a description,
 * an existing-customer label and a know-more text. The static inflate overloads produce the view
 * tree and delegate to bind. bind turns ids into typed references and builds the immutable holder
 * through the private constructor. Callers read the public final fields directly, since there are
 * no setters.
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

public final class DialogProductLinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblExistingCustomer;

  @NonNull
  public final TextView txtKnowMore;

  /**
   * Arguments are stored in parameter order, and bind passes them in the same order it looks them
   * up.
   */
  private DialogProductLinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgInfo, @NonNull TextView lblDesc,
      @NonNull TextView lblExistingCustomer, @NonNull TextView txtKnowMore) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.lblDesc = lblDesc;
    this.lblExistingCustomer = lblExistingCustomer;
    this.txtKnowMore = txtKnowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductLinkingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike a plain findViewById on rootView, findChildViewById does not match rootView itself,
      // only views beneath it.
      id = ViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.lblExistingCustomer;
      TextView lblExistingCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lblExistingCustomer == null) {
        break missingId;
      }

      // If txtKnowMore is the only child missing, the four earlier lookups still run before the
      // break, and the exception names txtKnowMore.
      id = ViewIds.txtKnowMore;
      TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      return new DialogProductLinkingBinding((ConstraintLayout) rootView, imgClose, imgInfo, lblDesc,
          lblExistingCustomer, txtKnowMore);
    }
    // getResourceName needs id to be a defined resource; at this point id always holds the last
    // looked-up child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
