/*
 * Gives typed access to the views of the share dialog layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds six required child views by id and
 * stores them, with the root, in final public fields. If any of those views is missing, bind
 * throws a NullPointerException that names its id, so a binding that was built has every field
 * set.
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

public final class LayoutShareInstagramDialogBinding implements ViewBinding {
  /**
   * This is the root cast to its concrete type in bind, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView lblShare;

  @NonNull
  public final TextView txtShareFacebook;

  @NonNull
  public final TextView txtShareInstagram;

  @NonNull
  public final TextView txtShareOthers;

  @NonNull
  public final TextView txtShareWhatsapp;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind passes in
   * only views it has already checked for null.
   */
  private LayoutShareInstagramDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShare, @NonNull TextView lblShare, @NonNull TextView txtShareFacebook,
      @NonNull TextView txtShareInstagram, @NonNull TextView txtShareOthers,
      @NonNull TextView txtShareWhatsapp) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.lblShare = lblShare;
    this.txtShareFacebook = txtShareFacebook;
    this.txtShareInstagram = txtShareInstagram;
    this.txtShareOthers = txtShareOthers;
    this.txtShareWhatsapp = txtShareWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareInstagramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached to a parent and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareInstagramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach is false, so the inflater only uses the parent for layout
    // params and the add happens below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_share_instagram_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareInstagramDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order. If lblShare and txtShareOthers are both missing, for
      // example, the message names lblShare.
      id = R.ViewIds.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.ViewIds.lblShare;
      TextView lblShare = ViewBindings.findChildViewById(rootView, id);
      if (lblShare == null) {
        break missingId;
      }

      id = R.ViewIds.txt_share_facebook;
      TextView txtShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtShareFacebook == null) {
        break missingId;
      }

      id = R.ViewIds.txt_share_instagram;
      TextView txtShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtShareInstagram == null) {
        break missingId;
      }

      id = R.ViewIds.txt_share_others;
      TextView txtShareOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtShareOthers == null) {
        break missingId;
      }

      id = R.ViewIds.txt_share_whatsapp;
      TextView txtShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWhatsapp == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutShareInstagramDialogBinding((ConstraintLayout) rootView, imgShare, lblShare,
          txtShareFacebook, txtShareInstagram, txtShareOthers, txtShareWhatsapp);
    }
    // Runs only after a break. It turns the id that was last assigned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
