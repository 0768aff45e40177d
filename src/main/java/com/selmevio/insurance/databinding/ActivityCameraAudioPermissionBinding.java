/*
 * Binds the activity_camera_audio_permission layout to typed fields: five views looked up under
 * the root plus the root itself as mainContainer. The inflate overloads inflate it detached and
 * hand the root to bind. bind checks each required child in order, takes mainContainer straight
 * from the ConstraintLayout root, and throws a NullPointerException naming the first absent view,
 * so a returned binding has every field set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityCameraAudioPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraPermissionDescription;

  @NonNull
  public final ImageView cameraPermissionIcon;

  @NonNull
  public final TextView cameraPermissionText;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView svMainData;

  @NonNull
  public final TextView txtGetStarted;

  private ActivityCameraAudioPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraPermissionDescription, @NonNull ImageView cameraPermissionIcon,
      @NonNull TextView cameraPermissionText, @NonNull ConstraintLayout mainContainer,
      @NonNull ScrollView svMainData, @NonNull TextView txtGetStarted) {
    this.rootView = rootView;
    this.cameraPermissionDescription = cameraPermissionDescription;
    this.cameraPermissionIcon = cameraPermissionIcon;
    this.cameraPermissionText = cameraPermissionText;
    this.mainContainer = mainContainer;
    this.svMainData = svMainData;
    this.txtGetStarted = txtGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_camera_audio_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraAudioPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.cameraPermissionDescription;
      TextView cameraPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionDescription == null) {
        break missingId;
      }

      id = R.ViewIds.cameraPermissionIcon;
      ImageView cameraPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionIcon == null) {
        break missingId;
      }

      id = R.ViewIds.cameraPermissionText;
      TextView cameraPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionText == null) {
        break missingId;
      }

      // The root is used directly because a search of the root's children would not find the root;
      // if the root is not a ConstraintLayout, this cast throws ClassCastException before
      // svMainData and txtGetStarted are checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.svMainData;
      ScrollView svMainData = ViewBindings.findChildViewById(rootView, id);
      if (svMainData == null) {
        break missingId;
      }

      id = R.ViewIds.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      // rootView and mainContainer end up holding the same object.
      return new ActivityCameraAudioPermissionBinding((ConstraintLayout) rootView,
          cameraPermissionDescription, cameraPermissionIcon, cameraPermissionText, mainContainer,
          svMainData, txtGetStarted);
    }
    // For example, if txtGetStarted is absent, every earlier lookup has passed and id still holds
    // its id, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
