/*
 * Gives typed access to the twenty-three child views of the connect_apps_tutorial layout under its
 * ScrollView root: four step containers, five images and fourteen text views. Both inflate
 * overloads end in bind. bind resolves every child by id in the order the fields are declared and
 * returns a binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id. The private constructor just stores the results, so all references
 * stay fixed for the life of the object.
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

public final class ConnectAppsTutorialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView: the view found under R.id.btn_connect_device must be a TextView or a
   * subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnConnectDevice;

  /**
   * The four step containers are declared in the order Four, One, Three, Two, which is also the
   * order in which bind checks them.
   */
  @NonNull
  public final ConstraintLayout containerStepFour;

  @NonNull
  public final ConstraintLayout containerStepOne;

  @NonNull
  public final ConstraintLayout containerStepThree;

  @NonNull
  public final ConstraintLayout containerStepTwo;

  @NonNull
  public final ImageView imgConnectApps;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView lbHHS;

  @NonNull
  public final TextView lblBookHA;

  @NonNull
  public final TextView lblConnectApps;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblGetRewarded;

  @NonNull
  public final TextView lblGetStarted;

  @NonNull
  public final TextView lblLinkWearable;

  @NonNull
  public final TextView lblLiveHealthy;

  @NonNull
  public final TextView lblPremium;

  @NonNull
  public final TextView lblStayHealthy;

  @NonNull
  public final TextView lblTrackSteps;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTrackingDevices;

  /**
   * Takes the root and the twenty-three children in field order; only bind calls it, and only
   * after every lookup has returned non-null.
   */
  private ConnectAppsTutorialBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnConnectDevice, @NonNull ConstraintLayout containerStepFour,
      @NonNull ConstraintLayout containerStepOne, @NonNull ConstraintLayout containerStepThree,
      @NonNull ConstraintLayout containerStepTwo, @NonNull ImageView imgConnectApps,
      @NonNull ImageView imgFour, @NonNull ImageView imgOne, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull TextView lbHHS, @NonNull TextView lblBookHA,
      @NonNull TextView lblConnectApps, @NonNull TextView lblDesc, @NonNull TextView lblGetRewarded,
      @NonNull TextView lblGetStarted, @NonNull TextView lblLinkWearable,
      @NonNull TextView lblLiveHealthy, @NonNull TextView lblPremium,
      @NonNull TextView lblStayHealthy, @NonNull TextView lblTrackSteps, @NonNull TextView txtSkip,
      @NonNull TextView txtTrackingDevices) {
    this.rootView = rootView;
    this.btnConnectDevice = btnConnectDevice;
    this.containerStepFour = containerStepFour;
    this.containerStepOne = containerStepOne;
    this.containerStepThree = containerStepThree;
    this.containerStepTwo = containerStepTwo;
    this.imgConnectApps = imgConnectApps;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.lbHHS = lbHHS;
    this.lblBookHA = lblBookHA;
    this.lblConnectApps = lblConnectApps;
    this.lblDesc = lblDesc;
    this.lblGetRewarded = lblGetRewarded;
    this.lblGetStarted = lblGetStarted;
    this.lblLinkWearable = lblLinkWearable;
    this.lblLiveHealthy = lblLiveHealthy;
    this.lblPremium = lblPremium;
    this.lblStayHealthy = lblStayHealthy;
    this.lblTrackSteps = lblTrackSteps;
    this.txtSkip = txtSkip;
    this.txtTrackingDevices = txtTrackingDevices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind; this, not any child, is the view to add to a parent or
    // pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ConnectAppsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAppsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that inflate returns the ScrollView and
    // not parent; the add below then attaches it.
    View root = inflater.inflate(R.layout.connect_apps_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectAppsTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      id = R.id.btn_connect_device;
      TextView btnConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevice == null) {
        break missingId;
      }

      id = R.id.containerStepFour;
      ConstraintLayout containerStepFour = ViewBindings.findChildViewById(rootView, id);
      if (containerStepFour == null) {
        break missingId;
      }

      // With containerStepFour found and containerStepOne absent, the break leaves id as
      // R.id.containerStepOne, and the twenty-one later lookups never run.
      id = R.id.containerStepOne;
      ConstraintLayout containerStepOne = ViewBindings.findChildViewById(rootView, id);
      if (containerStepOne == null) {
        break missingId;
      }

      id = R.id.containerStepThree;
      ConstraintLayout containerStepThree = ViewBindings.findChildViewById(rootView, id);
      if (containerStepThree == null) {
        break missingId;
      }

      id = R.id.containerStepTwo;
      ConstraintLayout containerStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerStepTwo == null) {
        break missingId;
      }

      id = R.id.img_connect_apps;
      ImageView imgConnectApps = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectApps == null) {
        break missingId;
      }

      id = R.id.img_four;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // Any lookup can end the block and skip the ones after it, so a single call reports only one
      // missing view even if several are absent.
      id = R.id.lbHHS;
      TextView lbHHS = ViewBindings.findChildViewById(rootView, id);
      if (lbHHS == null) {
        break missingId;
      }

      id = R.id.lblBookHA;
      TextView lblBookHA = ViewBindings.findChildViewById(rootView, id);
      if (lblBookHA == null) {
        break missingId;
      }

      id = R.id.lblConnectApps;
      TextView lblConnectApps = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectApps == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblGetRewarded;
      TextView lblGetRewarded = ViewBindings.findChildViewById(rootView, id);
      if (lblGetRewarded == null) {
        break missingId;
      }

      id = R.id.lblGetStarted;
      TextView lblGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (lblGetStarted == null) {
        break missingId;
      }

      id = R.id.lblLinkWearable;
      TextView lblLinkWearable = ViewBindings.findChildViewById(rootView, id);
      if (lblLinkWearable == null) {
        break missingId;
      }

      id = R.id.lblLiveHealthy;
      TextView lblLiveHealthy = ViewBindings.findChildViewById(rootView, id);
      if (lblLiveHealthy == null) {
        break missingId;
      }

      id = R.id.lblPremium;
      TextView lblPremium = ViewBindings.findChildViewById(rootView, id);
      if (lblPremium == null) {
        break missingId;
      }

      id = R.id.lblStayHealthy;
      TextView lblStayHealthy = ViewBindings.findChildViewById(rootView, id);
      if (lblStayHealthy == null) {
        break missingId;
      }

      id = R.id.lblTrackSteps;
      TextView lblTrackSteps = ViewBindings.findChildViewById(rootView, id);
      if (lblTrackSteps == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_tracking_devices;
      TextView txtTrackingDevices = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingDevices == null) {
        break missingId;
      }

      // The root is cast here rather than at the start. A root that is not a ScrollView therefore
      // passes every id check and then fails with ClassCastException.
      return new ConnectAppsTutorialBinding((ScrollView) rootView, btnConnectDevice,
          containerStepFour, containerStepOne, containerStepThree, containerStepTwo,
          imgConnectApps, imgFour, imgOne, imgThree, imgTwo, lbHHS, lblBookHA, lblConnectApps,
          lblDesc, lblGetRewarded, lblGetStarted, lblLinkWearable, lblLiveHealthy, lblPremium,
          lblStayHealthy, lblTrackSteps, txtSkip, txtTrackingDevices);
    }
    // getResourceName gives the package:type/entry form used in the message; for example, when
    // only txtSkip is missing, the name ends in id/txt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
