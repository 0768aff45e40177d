/*
 * Binds the views of the active_dayz_tutorial layout, a RelativeLayout root holding images,
 * headers and text actions, into one object of final typed fields. The inflate overloads inflate
 * the layout and hand the root to bind, which searches the root's descendants for each required id
 * in turn. The first id with no matching view stops the search and causes an exception naming that
 * id. The included toolbar is exposed as its own binding rather than as a plain view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class ActiveDayzTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adTxtHeader;

  @NonNull
  public final ImageView hhsImg;

  @NonNull
  public final TextView hhsTxtHeader;

  @NonNull
  public final ImageView imgActiveDayz;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Holds a ToolbarLayoutBinding built from the view found under the toolbar_include id, not the
   * view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtEarnHR;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final ImageView wearableImg;

  @NonNull
  public final TextView wearableTxtHeader;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * found.
   */
  private ActiveDayzTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView adTxtHeader, @NonNull ImageView hhsImg, @NonNull TextView hhsTxtHeader,
      @NonNull ImageView imgActiveDayz, @NonNull NestedScrollView nestedScroll,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView txtClose,
      @NonNull TextView txtEarnHR, @NonNull TextView txtReadMore, @NonNull ImageView wearableImg,
      @NonNull TextView wearableTxtHeader) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adTxtHeader = adTxtHeader;
    this.hhsImg = hhsImg;
    this.hhsTxtHeader = hhsTxtHeader;
    this.imgActiveDayz = imgActiveDayz;
    this.nestedScroll = nestedScroll;
    this.toolbarInclude = toolbarInclude;
    this.txtClose = txtClose;
    this.txtEarnHR = txtEarnHR;
    this.txtReadMore = txtReadMore;
    this.wearableImg = wearableImg;
    this.wearableTxtHeader = wearableTxtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDayzTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDayzTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, the addView call below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.active_dayz_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDayzTutorialBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    // Lookups follow field order, so a layout missing both hhs_img and txt_close reports only
    // hhs_img.
    missingId: {
      id = ViewIds.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = ViewIds.ad_txt_header;
      TextView adTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (adTxtHeader == null) {
        break missingId;
      }

      id = ViewIds.hhs_img;
      ImageView hhsImg = ViewBindings.findChildViewById(rootView, id);
      if (hhsImg == null) {
        break missingId;
      }

      id = ViewIds.hhs_txt_header;
      TextView hhsTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (hhsTxtHeader == null) {
        break missingId;
      }

      id = ViewIds.img_active_dayz;
      ImageView imgActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveDayz == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = ViewIds.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested binding is created only once toolbar_include has been found, so it never
      // receives a null view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = ViewIds.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = ViewIds.txt_earn_HR;
      TextView txtEarnHR = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnHR == null) {
        break missingId;
      }

      id = ViewIds.txt_read_more;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = ViewIds.wearable_img;
      ImageView wearableImg = ViewBindings.findChildViewById(rootView, id);
      if (wearableImg == null) {
        break missingId;
      }

      id = ViewIds.wearable_txt_header;
      TextView wearableTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (wearableTxtHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new ActiveDayzTutorialBinding((RelativeLayout) rootView, adImg, adTxtHeader, hhsImg,
          hhsTxtHeader, imgActiveDayz, nestedScroll, binding_toolbarInclude, txtClose, txtEarnHR,
          txtReadMore, wearableImg, wearableTxtHeader);
    }
    // Converts the failing id into its resource name so the message names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks a required id fails at
    // bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
