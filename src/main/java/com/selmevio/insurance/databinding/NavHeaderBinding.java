/*
 * Holds typed references to the navigation header's views, found by id under a RelativeLayout
 * root. inflate reads the nav_header layout and passes its root to bind. bind looks up each
 * required child in turn and builds the binding only when all of them are found; the first missing
 * one makes it throw a NullPointerException that names that id. The header layout is itself the
 * root view, so it is stored twice, as rootView and llNavHeader.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llNavHeader.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView greater;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPercent;

  @NonNull
  public final RelativeLayout llNavHeader;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final ProgressBar progressBarProfile1;

  @NonNull
  public final RelativeLayout rlProfileIcon;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView greater,
      @NonNull ImageView imgProfile, @NonNull TextView lblName, @NonNull TextView lblPercent,
      @NonNull RelativeLayout llNavHeader, @NonNull CardView myCardView,
      @NonNull TextView productName, @NonNull TextView productType,
      @NonNull ProgressBar progressBarProfile1, @NonNull RelativeLayout rlProfileIcon) {
    this.rootView = rootView;
    this.greater = greater;
    this.imgProfile = imgProfile;
    this.lblName = lblName;
    this.lblPercent = lblPercent;
    this.llNavHeader = llNavHeader;
    this.myCardView = myCardView;
    this.productName = productName;
    this.productType = productType;
    this.progressBarProfile1 = progressBarProfile1;
    this.rlProfileIcon = rlProfileIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind receives the layout's own root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = com.selmevio.insurance.R.ViewIds.greater;
      ImageView greater = ViewBindings.findChildViewById(rootView, id);
      if (greater == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.lblPercent;
      TextView lblPercent = ViewBindings.findChildViewById(rootView, id);
      if (lblPercent == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // bind is given a root of another type.
      RelativeLayout llNavHeader = (RelativeLayout) rootView;

      id = com.selmevio.insurance.R.ViewIds.myCardView;
      CardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.progressBar_profile1;
      ProgressBar progressBarProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile1 == null) {
        break missingId;
      }

      id = com.selmevio.insurance.R.ViewIds.rl_profile_icon;
      RelativeLayout rlProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new NavHeaderBinding((RelativeLayout) rootView, greater, imgProfile, lblName, lblPercent,
          llNavHeader, myCardView, productName, productType, progressBarProfile1, rlProfileIcon);
    }
    // id still holds the failed lookup. For example, if lblName is missing, id is that value and
    // the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
