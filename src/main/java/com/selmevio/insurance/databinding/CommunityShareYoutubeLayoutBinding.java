/*
 * Gives typed access to the banner, logo, watermark, profile picture and profile text views of the
 * community_share_youtube_layout layout, whose root must be a LinearLayout. The inflate overloads
 * inflate the layout and pass the root to bind, which finds seven views below it in a fixed order
 * and calls the private constructor only when all are present. Its field names match
 * CommunityShareLayoutBinding, but imgBanner is a plain ImageView and rlBanner a ConstraintLayout,
 * and the two types share no common class besides ViewBinding, so one cannot stand in for the
 * other.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityShareYoutubeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, so any ImageView subclass under img_banner binds.
   */
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final ImageView imgWatermark;

  /**
   * Must be a ConstraintLayout in this layout; another class under rl_banner makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final TextView txtProfileDesc;

  @NonNull
  public final TextView txtProfileName;

  private CommunityShareYoutubeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgLogo, @NonNull ImageView imgProfilePic,
      @NonNull ImageView imgWatermark, @NonNull ConstraintLayout rlBanner,
      @NonNull TextView txtProfileDesc, @NonNull TextView txtProfileName) {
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
  public static CommunityShareYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static CommunityShareYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below; a given parent still lets the inflater make layout
    // params for the root.
    View root = inflater.inflate(R.layout.community_share_youtube_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityShareYoutubeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that, after a break, it holds the failing id; with
    // img_banner and rl_banner both absent, img_banner is reported because it comes first.
    missingId: {
      id = R.id.img_banner;
      // The result type comes from this assignment, so a view with this id but of an unrelated
      // class throws ClassCastException instead of giving null.
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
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
      return new CommunityShareYoutubeLayoutBinding((LinearLayout) rootView, imgBanner, imgLogo,
          imgProfilePic, imgWatermark, rlBanner, txtProfileDesc, txtProfileName);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
