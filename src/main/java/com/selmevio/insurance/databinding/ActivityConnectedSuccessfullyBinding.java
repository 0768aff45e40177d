/*
 * Binds the activity_connected_successfully layout, a ConstraintLayout root with a button, a row
 * of images and two text views, to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks six child ids in field order and only then creates the
 * binding; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityConnectedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartOnboardingNext;

  @NonNull
  public final ImageView id;

  @NonNull
  public final LinearLayout llTopImages;

  @NonNull
  public final ImageView onboardingImageDeviceicon;

  @NonNull
  public final TextView txtConnectedSuccessfully;

  @NonNull
  public final TextView txtMsgToDisplay;

  /**
   * Private, so instances come only from bind, once all six children have been found non-null.
   */
  private ActivityConnectedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartOnboardingNext, @NonNull ImageView id,
      @NonNull LinearLayout llTopImages, @NonNull ImageView onboardingImageDeviceicon,
      @NonNull TextView txtConnectedSuccessfully, @NonNull TextView txtMsgToDisplay) {
    this.rootView = rootView;
    this.btnStartOnboardingNext = btnStartOnboardingNext;
    this.id = id;
    this.llTopImages = llTopImages;
    this.onboardingImageDeviceicon = onboardingImageDeviceicon;
    this.txtConnectedSuccessfully = txtConnectedSuccessfully;
    this.txtMsgToDisplay = txtMsgToDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the layout root.
    View root = inflater.inflate(R.layout.activity_connected_successfully, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ll_top_images is missing, the button and the image are found first, the
    // third lookup breaks, and the last three ids are never looked up.
    missingId: {
      id = R.ViewIds.btn_start_onboarding_next;
      Button btnStartOnboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOnboardingNext == null) {
        break missingId;
      }

      id = R.ViewIds.id;
      // The image goes into idImage because the int id, which tracks the current lookup, already
      // uses that name; the constructor then stores it in the field named id.
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.ViewIds.ll_top_images;
      LinearLayout llTopImages = ViewBindings.findChildViewById(rootView, id);
      if (llTopImages == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_image_deviceicon;
      ImageView onboardingImageDeviceicon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageDeviceicon == null) {
        break missingId;
      }

      id = R.ViewIds.txt_connected_successfully;
      TextView txtConnectedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedSuccessfully == null) {
        break missingId;
      }

      id = R.ViewIds.txt_msg_to_display;
      TextView txtMsgToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgToDisplay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityConnectedSuccessfullyBinding((ConstraintLayout) rootView,
          btnStartOnboardingNext, idImage, llTopImages, onboardingImageDeviceicon,
          txtConnectedSuccessfully, txtMsgToDisplay);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
