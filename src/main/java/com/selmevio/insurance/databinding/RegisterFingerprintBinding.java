/*
 * Binds the five views of the register_fingerprint layout, an image and four text views under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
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

public final class RegisterFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFp;

  @NonNull
  public final TextView textAuthorize;

  @NonNull
  public final TextView textFpTitle;

  @NonNull
  public final TextView textFpTitleTop;

  @NonNull
  public final TextView textIgnore;

  private RegisterFingerprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFp,
      @NonNull TextView textAuthorize, @NonNull TextView textFpTitle,
      @NonNull TextView textFpTitleTop, @NonNull TextView textIgnore) {
    this.rootView = rootView;
    this.imgFp = imgFp;
    this.textAuthorize = textAuthorize;
    this.textFpTitle = textFpTitle;
    this.textFpTitleTop = textFpTitleTop;
    this.textIgnore = textIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the layout's own root, which bind
    // requires. addView then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id naming the missing view, and the lookups after it
    // are skipped.
    missingId: {
      id = R.ViewIds.img_fp;
      ImageView imgFp = ViewBindings.findChildViewById(rootView, id);
      if (imgFp == null) {
        break missingId;
      }

      id = R.ViewIds.text_authorize;
      TextView textAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorize == null) {
        break missingId;
      }

      id = R.ViewIds.text_fp_title;
      TextView textFpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFpTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_fp_title_top;
      TextView textFpTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textFpTitleTop == null) {
        break missingId;
      }

      id = R.ViewIds.text_ignore;
      TextView textIgnore = ViewBindings.findChildViewById(rootView, id);
      if (textIgnore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all five lookups succeed.
      return new RegisterFingerprintBinding((LinearLayout) rootView, imgFp, textAuthorize,
          textFpTitle, textFpTitleTop, textIgnore);
    }
    // getResourceName converts the stored integer id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
