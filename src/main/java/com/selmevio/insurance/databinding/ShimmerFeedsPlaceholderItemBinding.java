/*
 * Wraps the shimmer_feeds_placeholder_item layout, whose LinearLayout root holds fourteen required
 * children kept as plain View references: seven ids plus a second copy of each with a 1 suffix.
 * inflate creates the hierarchy and passes the root to bind, which looks the children up one by
 * one in a fixed order. bind stops at the first child that is absent and reports its resource name
 * in a NullPointerException. The constructor only stores what bind found, so every field is
 * non-null once an instance exists.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ShimmerFeedsPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View rather than a specific widget, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View imagePost;

  /**
   * Each 1-suffixed field mirrors the unsuffixed one of the same name but is looked up by its own
   * id.
   */
  @NonNull
  public final View imagePost1;

  @NonNull
  public final View imgMore;

  @NonNull
  public final View imgMore1;

  @NonNull
  public final View imgUserPic;

  @NonNull
  public final View imgUserPic1;

  @NonNull
  public final View textGroupName;

  @NonNull
  public final View textGroupName1;

  @NonNull
  public final View textPost;

  @NonNull
  public final View textPost1;

  @NonNull
  public final View textPostTime;

  @NonNull
  public final View textPostTime1;

  @NonNull
  public final View textUserName;

  @NonNull
  public final View textUserName1;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ShimmerFeedsPlaceholderItemBinding(@NonNull LinearLayout rootView,
      @NonNull View imagePost, @NonNull View imagePost1, @NonNull View imgMore,
      @NonNull View imgMore1, @NonNull View imgUserPic, @NonNull View imgUserPic1,
      @NonNull View textGroupName, @NonNull View textGroupName1, @NonNull View textPost,
      @NonNull View textPost1, @NonNull View textPostTime, @NonNull View textPostTime1,
      @NonNull View textUserName, @NonNull View textUserName1) {
    this.rootView = rootView;
    this.imagePost = imagePost;
    this.imagePost1 = imagePost1;
    this.imgMore = imgMore;
    this.imgMore1 = imgMore1;
    this.imgUserPic = imgUserPic;
    this.imgUserPic1 = imgUserPic1;
    this.textGroupName = textGroupName;
    this.textGroupName1 = textGroupName1;
    this.textPost = textPost;
    this.textPost1 = textPost1;
    this.textPostTime = textPostTime;
    this.textPostTime1 = textPostTime1;
    this.textUserName = textUserName;
    this.textUserName1 = textUserName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFeedsPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFeedsPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching happens only below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_feeds_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFeedsPlaceholderItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // The labeled block sends any failed lookup straight to the error code below with id naming
    // the missing child. For example, if img_more is absent, image_post and image_post1 have been
    // found and id equals R.id.img_more at the break.
    missingId: {
      id = R.id.image_post;
      // findChildViewById searches the descendants of rootView; the order of these lookups, not
      // the tree order, decides which id is reported when several are absent.
      View imagePost = ViewBindings.findChildViewById(rootView, id);
      if (imagePost == null) {
        break missingId;
      }

      id = R.id.image_post1;
      View imagePost1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePost1 == null) {
        break missingId;
      }

      id = R.id.img_more;
      View imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more1;
      View imgMore1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore1 == null) {
        break missingId;
      }

      id = R.id.img_user_pic;
      View imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.img_user_pic1;
      View imgUserPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic1 == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      View textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_group_name1;
      View textGroupName1 = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName1 == null) {
        break missingId;
      }

      id = R.id.text_post;
      View textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_post1;
      View textPost1 = ViewBindings.findChildViewById(rootView, id);
      if (textPost1 == null) {
        break missingId;
      }

      id = R.id.text_post_time;
      View textPostTime = ViewBindings.findChildViewById(rootView, id);
      if (textPostTime == null) {
        break missingId;
      }

      id = R.id.text_post_time1;
      View textPostTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textPostTime1 == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      View textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_name1;
      View textUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (textUserName1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ShimmerFeedsPlaceholderItemBinding((LinearLayout) rootView, imagePost, imagePost1,
          imgMore, imgMore1, imgUserPic, imgUserPic1, textGroupName, textGroupName1, textPost,
          textPost1, textPostTime, textPostTime1, textUserName, textUserName1);
    }
    // Converts the numeric id to its resource name so the message names the view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
