/*
 * Binds the aa_common_call_layout layout, whose root is a LinearLayout, to five typed child
 * references, among them a RelativeLayout banner container with its own image and text. As in the
 * other view-binding classes, inflation always passes through bind. bind checks the ids one after
 * another, and the object exists only when all five are found. Because the fields are final,
 * changing the layout's ids or view types means this class and its lookups must change together.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class AaCommonCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistNameNum;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView textBanner;

  private AaCommonCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistNameNum, @NonNull ImageView imageCall, @NonNull ImageView imgBanner,
      @NonNull RelativeLayout rlBanner, @NonNull TextView textBanner) {
    this.rootView = rootView;
    this.assistNameNum = assistNameNum;
    this.imageCall = imageCall;
    this.imgBanner = imgBanner;
    this.rlBanner = rlBanner;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaCommonCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaCommonCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attachment happens separately so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.aa_common_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaCommonCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the first
    // absent view in this order: assist_name_num, image_call, img_banner, rl_banner, text_banner.
    missingId: {
      id = R.ViewIds.assist_name_num;
      TextView assistNameNum = ViewBindings.findChildViewById(rootView, id);
      if (assistNameNum == null) {
        break missingId;
      }

      id = R.ViewIds.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.ViewIds.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.ViewIds.rl_banner;
      // findChildViewById is generic, so the declared RelativeLayout type drives an unchecked
      // cast. A view with this id but of another class fails with ClassCastException, not with the
      // missing-id message.
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.ViewIds.text_banner;
      TextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The root is cast to LinearLayout, so this
      // binding only fits a layout whose top element is a LinearLayout.
      return new AaCommonCallLayoutBinding((LinearLayout) rootView, assistNameNum, imageCall,
          imgBanner, rlBanner, textBanner);
    }
    // Runs only after a break. It builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
