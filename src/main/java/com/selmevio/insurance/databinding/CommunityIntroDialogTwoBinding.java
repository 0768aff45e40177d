/*
 * Gives typed access to the views of the community_intro_dialog_two layout, whose root must be a
 * LinearLayout. Either inflate overload inflates the layout and hands the new root to bind, which
 * looks up nine required views by id below the root and passes them, with the root, to the private
 * constructor. An instance therefore exists only once every view was found, and its final fields
 * stay tied to that one view tree. A missing view ends bind with a NullPointerException naming the
 * first id not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityIntroDialogTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; llMainTwo holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ExploreGroups;

  @NonNull
  public final ImageView UploadPhotoAvatarButton;

  @NonNull
  public final ImageView avatarProfileImage;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblDoThisLater;

  @NonNull
  public final LinearLayout llMainTwo;

  @NonNull
  public final ProgressBar prgBar;

  @NonNull
  public final TextView txtName;

  private CommunityIntroDialogTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button ExploreGroups, @NonNull ImageView UploadPhotoAvatarButton,
      @NonNull ImageView avatarProfileImage, @NonNull ImageView cancelAction,
      @NonNull GridView gridView, @NonNull ImageView imgClose, @NonNull TextView lblDoThisLater,
      @NonNull LinearLayout llMainTwo, @NonNull ProgressBar prgBar, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ExploreGroups = ExploreGroups;
    this.UploadPhotoAvatarButton = UploadPhotoAvatarButton;
    this.avatarProfileImage = avatarProfileImage;
    this.cancelAction = cancelAction;
    this.gridView = gridView;
    this.imgClose = imgClose;
    this.lblDoThisLater = lblDoThisLater;
    this.llMainTwo = llMainTwo;
    this.prgBar = prgBar;
    this.txtName = txtName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static CommunityIntroDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static CommunityIntroDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead; a given parent still lets the inflater build
    // layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.community_intro_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; that root must be a LinearLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static CommunityIntroDialogTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that, after a break, it holds the id that failed; lookups
    // run in this fixed order, so if both prgBar and txtName are absent the message names prgBar
    // only.
    missingId: {
      id = R.id.ExploreGroups;
      // The returned type comes from this assignment, so a view with this id but of another class
      // throws ClassCastException rather than giving null.
      Button ExploreGroups = ViewBindings.findChildViewById(rootView, id);
      if (ExploreGroups == null) {
        break missingId;
      }

      id = R.id.UploadPhotoAvatarButton;
      ImageView UploadPhotoAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadPhotoAvatarButton == null) {
        break missingId;
      }

      id = R.id.avatarProfileImage;
      ImageView avatarProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfileImage == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lblDoThisLater;
      TextView lblDoThisLater = ViewBindings.findChildViewById(rootView, id);
      if (lblDoThisLater == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so it sets no id and can never be the one
      // reported missing.
      LinearLayout llMainTwo = (LinearLayout) rootView;

      id = R.id.prgBar;
      ProgressBar prgBar = ViewBindings.findChildViewById(rootView, id);
      if (prgBar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CommunityIntroDialogTwoBinding((LinearLayout) rootView, ExploreGroups,
          UploadPhotoAvatarButton, avatarProfileImage, cancelAction, gridView, imgClose,
          lblDoThisLater, llMainTwo, prgBar, txtName);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
