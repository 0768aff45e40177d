/*
 * Holds typed references to the views of the vas_wellness_card layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind looks up seven child
 * views by id in a fixed order and reuses the root itself as relParent, then calls the private
 * constructor. An absent child ends bind with an exception naming the first id not found. getRoot
 * and relParent return the same object.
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

public final class VasWellnessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availBenefits;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout imgWsc;

  /**
   * This is not found by id: bind fills it with the root, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relParent;

  @NonNull
  public final TextView teExpiry;

  @NonNull
  public final TextView teExpiryText;

  @NonNull
  public final TextView teName;

  private VasWellnessCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView availBenefits,
      @NonNull ImageView banner, @NonNull ImageView imgClose, @NonNull ConstraintLayout imgWsc,
      @NonNull ConstraintLayout relParent, @NonNull TextView teExpiry,
      @NonNull TextView teExpiryText, @NonNull TextView teName) {
    this.rootView = rootView;
    this.availBenefits = availBenefits;
    this.banner = banner;
    this.imgClose = imgClose;
    this.imgWsc = imgWsc;
    this.relParent = relParent;
    this.teExpiry = teExpiry;
    this.teExpiryText = teExpiryText;
    this.teName = teName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasWellnessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasWellnessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false, so the inflater
    // returns the card's own root. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vas_wellness_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasWellnessCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, and the first null breaks out with that id kept. For
    // example, a card that has availBenefits, banner, img_close and img_wsc but lacks te_expiry
    // throws naming te_expiry, and te_expiry_text and te_name are never searched.
    missingId: {
      id = R.ViewIds.availBenefits;
      TextView availBenefits = ViewBindings.findChildViewById(rootView, id);
      if (availBenefits == null) {
        break missingId;
      }

      id = R.ViewIds.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.img_wsc;
      ConstraintLayout imgWsc = ViewBindings.findChildViewById(rootView, id);
      if (imgWsc == null) {
        break missingId;
      }

      // relParent is taken from the root without a lookup, so it can never trigger the
      // missing-view exception. This cast runs before the last three lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException here even if a later child is absent.
      ConstraintLayout relParent = (ConstraintLayout) rootView;

      id = R.ViewIds.te_expiry;
      TextView teExpiry = ViewBindings.findChildViewById(rootView, id);
      if (teExpiry == null) {
        break missingId;
      }

      id = R.ViewIds.te_expiry_text;
      TextView teExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (teExpiryText == null) {
        break missingId;
      }

      id = R.ViewIds.te_name;
      TextView teName = ViewBindings.findChildViewById(rootView, id);
      if (teName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as relParent, so both
      // fields point to one view.
      return new VasWellnessCardBinding((ConstraintLayout) rootView, availBenefits, banner,
          imgClose, imgWsc, relParent, teExpiry, teExpiryText, teName);
    }
    // This is reached only through a break; getResourceName resolves the first absent id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
