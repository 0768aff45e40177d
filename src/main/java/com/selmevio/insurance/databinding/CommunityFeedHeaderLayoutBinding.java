/*
 * Wraps the header shown above a community feed, made of a profile image inside a RelativeLayout,
 * a new-post area, an image, a filter Spinner and a label. inflate creates the LinearLayout tree
 * and passes it to bind, which looks up all six named views by ID before the private constructor
 * stores them. The root is not exposed as a named field, only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityFeedHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout rlNewPost;

  @NonNull
  public final RelativeLayout rlProfileIcon;

  @NonNull
  public final Spinner spnrShowingFilter;

  @NonNull
  public final TextView txtShowing;

  /**
   * Only bind calls this, so every field is non-null once construction succeeds.
   */
  private CommunityFeedHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout rlNewPost, @NonNull RelativeLayout rlProfileIcon,
      @NonNull Spinner spnrShowingFilter, @NonNull TextView txtShowing) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgProfile = imgProfile;
    this.rlNewPost = rlNewPost;
    this.rlProfileIcon = rlProfileIcon;
    this.spnrShowingFilter = spnrShowingFilter;
    this.txtShowing = txtShowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFeedHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached header with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; when attachToParent is true the view
    // is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.community_feed_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so breaking out leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The lookup is generic, so the result is cast to CircleImageView at assignment; a view of
      // another type under this ID raises ClassCastException instead of the missing-view error.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rl_new_post;
      // Despite the rl prefix this view is typed as a LinearLayout, and the layout must supply one
      // under this ID.
      LinearLayout rlNewPost = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPost == null) {
        break missingId;
      }

      id = R.id.rl_profile_icon;
      RelativeLayout rlProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileIcon == null) {
        break missingId;
      }

      id = R.id.spnr_showing_filter;
      Spinner spnrShowingFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnrShowingFilter == null) {
        break missingId;
      }

      id = R.id.txt_showing;
      TextView txtShowing = ViewBindings.findChildViewById(rootView, id);
      if (txtShowing == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, after all lookups have succeeded.
      return new CommunityFeedHeaderLayoutBinding((LinearLayout) rootView, imageView2, imgProfile,
          rlNewPost, rlProfileIcon, spnrShowingFilter, txtShowing);
    }
    // Runs only after a break; the full resource name, such as package:id/txt_showing, goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
