/*
 * Gives typed, non-null access to the views of the lifestyle device success layout, whose root is
 * a ConstraintLayout. inflate builds the layout and then passes the root to bind. bind looks up
 * each of the six child views by ID and builds an instance only if every one is found; otherwise
 * it throws, naming the first missing ID. The resulting object holds the root and the views and
 * never changes afterward.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implements ViewBinding, so getRoot returns the inflated root for setContentView or for adding to
 * a parent.
 */
public final class ActivityLifestyleDeviceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgConnected;

  @NonNull
  public final ImageView imgDeviceConnected;

  @NonNull
  public final TextView lblConnectedSuccessful;

  @NonNull
  public final TextView lblConnectedSuccessfulDesc;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private ActivityLifestyleDeviceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ImageView imgAppIcon, @NonNull ImageView imgConnected,
      @NonNull ImageView imgDeviceConnected, @NonNull TextView lblConnectedSuccessful,
      @NonNull TextView lblConnectedSuccessfulDesc) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.imgAppIcon = imgAppIcon;
    this.imgConnected = imgConnected;
    this.imgDeviceConnected = imgDeviceConnected;
    this.lblConnectedSuccessful = lblConnectedSuccessful;
    this.lblConnectedSuccessfulDesc = lblConnectedSuccessfulDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityLifestyleDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned view is the layout's
   * own root and can go to bind. parent is still passed so its layout parameters shape the root.
   * When attachToParent is true, the root is then added to parent by hand.
   */
  @NonNull
  public static ActivityLifestyleDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lifestyle_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it to one.
   */
  @NonNull
  public static ActivityLifestyleDeviceSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgConnected;
      ImageView imgConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgConnected == null) {
        break missingId;
      }

      id = R.id.imgDeviceConnected;
      ImageView imgDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceConnected == null) {
        break missingId;
      }

      id = R.id.lblConnectedSuccessful;
      TextView lblConnectedSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectedSuccessful == null) {
        break missingId;
      }

      id = R.id.lblConnectedSuccessfulDesc;
      TextView lblConnectedSuccessfulDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectedSuccessfulDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityLifestyleDeviceSuccessBinding((ConstraintLayout) rootView, btnProceed,
          imgAppIcon, imgConnected, imgDeviceConnected, lblConnectedSuccessful,
          lblConnectedSuccessfulDesc);
    }
    // Turns the numeric ID into its resource name, so a missing imgConnected is reported by name
    // rather than by number, then throws NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
