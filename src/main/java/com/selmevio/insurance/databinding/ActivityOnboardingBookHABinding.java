/*
 * Binds the activity_onboarding_book_h_a layout by finding a card, four dot images, a back arrow,
 * a toolbar layout, a progress bar and four text views under the root, and holding each in a
 * public final field. Inflate builds the view tree and hands its root to bind. Bind alone checks
 * the ids and calls the private constructor, so a returned binding never holds a null view. The
 * root ConstraintLayout is both getRoot's result and the onboardingHaContainer field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityOnboardingBookHABinding implements ViewBinding {
  /**
   * The same object as the public onboardingHaContainer field; here it backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBookHa;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout onboardingHaContainer;

  @NonNull
  public final ProgressBar progressDeviceListOnboarding;

  @NonNull
  public final TextView txtActivDayzDesp1;

  @NonNull
  public final TextView txtActivDayzDesp2;

  @NonNull
  public final TextView txtBackOnboarding;

  @NonNull
  public final TextView txtSkipHaOnboardingConnectDevice;

  /**
   * Private, so only bind creates instances, after checking each child view for null; every field
   * is final and set once here.
   */
  private ActivityOnboardingBookHABinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBookHa, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView imgBackArrow,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout onboardingHaContainer,
      @NonNull ProgressBar progressDeviceListOnboarding, @NonNull TextView txtActivDayzDesp1,
      @NonNull TextView txtActivDayzDesp2, @NonNull TextView txtBackOnboarding,
      @NonNull TextView txtSkipHaOnboardingConnectDevice) {
    this.rootView = rootView;
    this.btnBookHa = btnBookHa;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.imgBackArrow = imgBackArrow;
    this.layoutToolbar = layoutToolbar;
    this.onboardingHaContainer = onboardingHaContainer;
    this.progressDeviceListOnboarding = progressDeviceListOnboarding;
    this.txtActivDayzDesp1 = txtActivDayzDesp1;
    this.txtActivDayzDesp2 = txtActivDayzDesp2;
    this.txtBackOnboarding = txtBackOnboarding;
    this.txtSkipHaOnboardingConnectDevice = txtSkipHaOnboardingConnectDevice;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBookHABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBookHABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params; false keeps the
    // inflater from returning the parent, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_onboarding_book_h_a, parent, false);
    // Setting attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBookHABinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_book_ha;
      // Ids are checked in this order and the block exits at the first null, so only the earliest
      // missing view is named even if later ones are missing too.
      CardView btnBookHa = ViewBindings.findChildViewById(rootView, id);
      if (btnBookHa == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Taken from the root, with no id lookup or null check; the cast expects a ConstraintLayout
      // root and throws ClassCastException if the layout's root is of another type.
      ConstraintLayout onboardingHaContainer = (ConstraintLayout) rootView;

      id = R.id.progress_device_list_onboarding;
      ProgressBar progressDeviceListOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (progressDeviceListOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_activ_dayz_desp1;
      TextView txtActivDayzDesp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzDesp1 == null) {
        break missingId;
      }

      id = R.id.txt_activ_dayz_desp2;
      TextView txtActivDayzDesp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzDesp2 == null) {
        break missingId;
      }

      id = R.id.txt_back_onboarding;
      TextView txtBackOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (txtBackOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_skip_ha_onboarding_connect_device;
      TextView txtSkipHaOnboardingConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipHaOnboardingConnectDevice == null) {
        break missingId;
      }

      // Only reached after all twelve child lookups succeed; the root is cast again for the
      // private rootView field.
      return new ActivityOnboardingBookHABinding((ConstraintLayout) rootView, btnBookHa, dot1, dot2,
          dot3, dot4, imgBackArrow, layoutToolbar, onboardingHaContainer, progressDeviceListOnboarding,
          txtActivDayzDesp1, txtActivDayzDesp2, txtBackOnboarding, txtSkipHaOnboardingConnectDevice);
    }
    // The message carries the full resource name of the failed id, for example
    // "com.selmevio.insurance:id/dot3".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids makes bind, and so inflate, fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
