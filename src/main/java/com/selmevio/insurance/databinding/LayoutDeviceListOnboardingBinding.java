/*
 * Binds the layout_device_list_onboarding layout: a ConstraintLayout root with eleven children,
 * namely an ImageView, three LinearLayouts, a RelativeLayout, a Switch and five TextViews. Both
 * inflate overloads lead to bind. bind resolves the children one by one in declaration order,
 * leaves the labeled block at the first id that is not found and throws with its resource name.
 * When all eleven are found, the private constructor stores them in public final fields for
 * callers to read, and getRoot returns the cast root.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutDeviceListOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as LinearLayout: bind casts the found view to that type, so a different view class under
   * img_info throws ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final LinearLayout imgInfo;

  @NonNull
  public final RelativeLayout layoutDevices;

  @NonNull
  public final LinearLayout llSwitchDevice;

  @NonNull
  public final LinearLayout stepsLayout;

  /**
   * The framework android.widget.Switch; the view under switch_device must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Switch switchDevice;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtDeviceConnectInfo;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceRecommendationText;

  @NonNull
  public final TextView txtOnlySteps;

  private LayoutDeviceListOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout imgInfo,
      @NonNull RelativeLayout layoutDevices, @NonNull LinearLayout llSwitchDevice,
      @NonNull LinearLayout stepsLayout, @NonNull Switch switchDevice,
      @NonNull TextView txtClickHere, @NonNull TextView txtDeviceConnectInfo,
      @NonNull TextView txtDeviceName, @NonNull TextView txtDeviceRecommendationText,
      @NonNull TextView txtOnlySteps) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.layoutDevices = layoutDevices;
    this.llSwitchDevice = llSwitchDevice;
    this.stepsLayout = stepsLayout;
    this.switchDevice = switchDevice;
    this.txtClickHere = txtClickHere;
    this.txtDeviceConnectInfo = txtDeviceConnectInfo;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceRecommendationText = txtDeviceRecommendationText;
    this.txtOnlySteps = txtOnlySteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_list_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of checks decides the error. With img_icon present but both steps_layout and
      // txt_only_steps missing, id is last set to steps_layout, the block is left, and the message
      // names steps_layout only.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_info;
      LinearLayout imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layout_devices;
      RelativeLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.ll_switch_device;
      LinearLayout llSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDevice == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.switch_device;
      Switch switchDevice = ViewBindings.findChildViewById(rootView, id);
      if (switchDevice == null) {
        break missingId;
      }

      id = R.id.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.id.txt_device_connect_info;
      TextView txtDeviceConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceConnectInfo == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_device_recommendation_text;
      TextView txtDeviceRecommendationText = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceRecommendationText == null) {
        break missingId;
      }

      id = R.id.txt_only_steps;
      TextView txtOnlySteps = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlySteps == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type (three LinearLayouts, five TextViews), so a swap would still compile and bind the
      // wrong views.
      return new LayoutDeviceListOnboardingBinding((ConstraintLayout) rootView, imgIcon, imgInfo,
          layoutDevices, llSwitchDevice, stepsLayout, switchDevice, txtClickHere,
          txtDeviceConnectInfo, txtDeviceName, txtDeviceRecommendationText, txtOnlySteps);
    }
    // getResourceName turns the integer id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
