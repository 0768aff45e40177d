/*
 * Gives typed access to the banner, logo, watermark, profile picture and profile text views of the
 * community_share_layout layout, whose root must be a LinearLayout. The inflate overloads inflate
 * the layout and pass the root to bind, which finds seven views below it in a fixed order and
 * calls the private constructor only when all are present. A missing view makes bind throw a
 * NullPointerException naming the first id not found.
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
import com.selmevio.insurance.utils.CustomImageView;

public final class CommunityShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomImageView, so bind throws ClassCastException if the view under
   * img_banner is a plain ImageView.
   */
  @NonNull
  public final CustomImageView imgBanner;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final ImageView imgWatermark;

  /**
   * Must be a RelativeLayout in this layout; another class under rl_banner makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView txtProfileDesc;

  @NonNull
  public final TextView txtProfileName;

  private CommunityShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView imgBanner, @NonNull ImageView imgLogo,
      @NonNull ImageView imgProfilePic, @NonNull ImageView imgWatermark,
      @NonNull RelativeLayout rlBanner, @NonNull TextView txtProfileDesc,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgLogo = imgLogo;
    this.imgProfilePic = imgProfilePic;
    this.imgWatermark = imgWatermark;
    this.rlBanner = rlBanner;
    this.txtProfileDesc = txtProfileDesc;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Returns the LinearLayout root, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static CommunityShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below; a given parent still lets the inflater make layout
    // params for the root.
    View root = inflater.inflate(R.layout.community_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that, after a break, it holds the failing id; with img_logo
    // and img_watermark both absent, img_logo is reported because it comes first.
    missingId: {
      id = R.id.img_banner;
      CustomImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.img_watermark;
      ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.txt_profile_desc;
      TextView txtProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileDesc == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if all views exist but the root is not a LinearLayout.
      return new CommunityShareLayoutBinding((LinearLayout) rootView, imgBanner, imgLogo,
          imgProfilePic, imgWatermark, rlBanner, txtProfileDesc, txtProfileName);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
