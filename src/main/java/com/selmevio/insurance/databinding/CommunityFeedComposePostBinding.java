/*
 * Gives typed access to the twenty-five views of the community_feed_compose_post layout, whose
 * root is a ScrollView. inflate turns the resource into a view tree and passes the root to bind.
 * bind performs twenty-five id lookups in a fixed order and stops at the first one that returns
 * null; otherwise it passes every result, plus the root, to the private constructor. Every field,
 * including the llMain LinearLayout, comes from a lookup below the root, so none of them is the
 * root itself. The finished holder does not change and exposes the root through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityFeedComposePostBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; it is private and returned by getRoot, while the
   * views under it are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ButtonAddPhoto;

  @NonNull
  public final EditText EdittextCompose;

  @NonNull
  public final CardView ImageuploadCv;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final CardView cardSpnGroup;

  @NonNull
  public final ImageView healthReturnTutorial;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final ImageView imgViewCompose;

  @NonNull
  public final TextView lblNote;

  /**
   * Found by the ll_main id beneath the ScrollView, so unlike getRoot() it refers to a descendant;
   * bind fails if no such view exists.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPassLength;

  @NonNull
  public final LinearLayout llPassP;

  @NonNull
  public final LinearLayout llPassUser;

  @NonNull
  public final ImageView passLengthSuccessImg;

  @NonNull
  public final TextView passLengthText;

  @NonNull
  public final ImageView passPSuccessImg;

  @NonNull
  public final TextView passPText;

  @NonNull
  public final ImageView passUserSuccessImg;

  @NonNull
  public final TextView passUserText;

  @NonNull
  public final Spinner spinnerComposePost;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView txtSharePost;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final CardView writestatusCv;

  /**
   * Parameters arrive in the same order as the lookups in bind and are stored unchanged; because
   * the constructor is private, bind is the only way to obtain an instance, and bind has already
   * rejected every null.
   */
  private CommunityFeedComposePostBinding(@NonNull ScrollView rootView,
      @NonNull Button ButtonAddPhoto, @NonNull EditText EdittextCompose,
      @NonNull CardView ImageuploadCv, @NonNull ImageView cancelAction,
      @NonNull CardView cardSpnGroup, @NonNull ImageView healthReturnTutorial,
      @NonNull ImageView imgToolbarBack, @NonNull ImageView imgViewCompose,
      @NonNull TextView lblNote, @NonNull LinearLayout llMain, @NonNull LinearLayout llPassLength,
      @NonNull LinearLayout llPassP, @NonNull LinearLayout llPassUser,
      @NonNull ImageView passLengthSuccessImg, @NonNull TextView passLengthText,
      @NonNull ImageView passPSuccessImg, @NonNull TextView passPText,
      @NonNull ImageView passUserSuccessImg, @NonNull TextView passUserText,
      @NonNull Spinner spinnerComposePost, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView txtSharePost, @NonNull TextView txtSubmit,
      @NonNull CardView writestatusCv) {
    this.rootView = rootView;
    this.ButtonAddPhoto = ButtonAddPhoto;
    this.EdittextCompose = EdittextCompose;
    this.ImageuploadCv = ImageuploadCv;
    this.cancelAction = cancelAction;
    this.cardSpnGroup = cardSpnGroup;
    this.healthReturnTutorial = healthReturnTutorial;
    this.imgToolbarBack = imgToolbarBack;
    this.imgViewCompose = imgViewCompose;
    this.lblNote = lblNote;
    this.llMain = llMain;
    this.llPassLength = llPassLength;
    this.llPassP = llPassP;
    this.llPassUser = llPassUser;
    this.passLengthSuccessImg = passLengthSuccessImg;
    this.passLengthText = passLengthText;
    this.passPSuccessImg = passPSuccessImg;
    this.passPText = passPText;
    this.passUserSuccessImg = passUserSuccessImg;
    this.passUserText = passUserText;
    this.spinnerComposePost = spinnerComposePost;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtSharePost = txtSharePost;
    this.txtSubmit = txtSubmit;
    this.writestatusCv = writestatusCv;
  }

  /**
   * Declared with the return type ScrollView, so callers get the root without a cast and can call
   * ScrollView methods on it directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the root comes back unattached and without
   * layout params from a container.
   */
  @NonNull
  public static CommunityFeedComposePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedComposePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, while parent is still used to create the
    // root's layout params; the step below attaches only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.community_feed_compose_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedComposePostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the order listed, so of the twenty-five required views only the earliest
    // absent one is reported. For example, if lblNote and writestatus_cv are both absent, the
    // first eight lookups succeed, lblNote's returns null, the message names lblNote, and
    // writestatus_cv is never searched.
    missingId: {
      id = R.ViewIds.ButtonAddPhoto;
      Button ButtonAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddPhoto == null) {
        break missingId;
      }

      id = R.ViewIds.EdittextCompose;
      EditText EdittextCompose = ViewBindings.findChildViewById(rootView, id);
      if (EdittextCompose == null) {
        break missingId;
      }

      id = R.ViewIds.Imageupload_cv;
      CardView ImageuploadCv = ViewBindings.findChildViewById(rootView, id);
      if (ImageuploadCv == null) {
        break missingId;
      }

      id = R.ViewIds.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.ViewIds.cardSpnGroup;
      CardView cardSpnGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardSpnGroup == null) {
        break missingId;
      }

      id = R.ViewIds.health_return_tutorial;
      ImageView healthReturnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (healthReturnTutorial == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgViewCompose;
      ImageView imgViewCompose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCompose == null) {
        break missingId;
      }

      id = R.ViewIds.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      // ll_main is looked up like any other child rather than taken from the root, since the root
      // is cast to ScrollView; a missing ll_main therefore fails bind with its own name.
      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_length;
      LinearLayout llPassLength = ViewBindings.findChildViewById(rootView, id);
      if (llPassLength == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_p;
      LinearLayout llPassP = ViewBindings.findChildViewById(rootView, id);
      if (llPassP == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pass_user;
      LinearLayout llPassUser = ViewBindings.findChildViewById(rootView, id);
      if (llPassUser == null) {
        break missingId;
      }

      id = R.ViewIds.pass_length_success_img;
      ImageView passLengthSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passLengthSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_length_text;
      TextView passLengthText = ViewBindings.findChildViewById(rootView, id);
      if (passLengthText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_p_success_img;
      ImageView passPSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passPSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_p_text;
      TextView passPText = ViewBindings.findChildViewById(rootView, id);
      if (passPText == null) {
        break missingId;
      }

      id = R.ViewIds.pass_user_success_img;
      ImageView passUserSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (passUserSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.pass_user_text;
      TextView passUserText = ViewBindings.findChildViewById(rootView, id);
      if (passUserText == null) {
        break missingId;
      }

      id = R.ViewIds.spinner_compose_post;
      Spinner spinnerComposePost = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComposePost == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The result of the lookup is cast to the androidx appcompat Toolbar on assignment, so a
      // view of another class at toolbar_top, such as the platform android.widget.Toolbar, throws
      // ClassCastException here rather than the missing-view error.
      id = R.ViewIds.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.ViewIds.txtSharePost;
      TextView txtSharePost = ViewBindings.findChildViewById(rootView, id);
      if (txtSharePost == null) {
        break missingId;
      }

      id = R.ViewIds.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.writestatus_cv;
      CardView writestatusCv = ViewBindings.findChildViewById(rootView, id);
      if (writestatusCv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView; by this point all
      // twenty-five children have been found.
      return new CommunityFeedComposePostBinding((ScrollView) rootView, ButtonAddPhoto,
          EdittextCompose, ImageuploadCv, cancelAction, cardSpnGroup, healthReturnTutorial,
          imgToolbarBack, imgViewCompose, lblNote, llMain, llPassLength, llPassP, llPassUser,
          passLengthSuccessImg, passLengthText, passPSuccessImg, passPText, passUserSuccessImg,
          passUserText, spinnerComposePost, toolbarTitle, toolbarTop, txtSharePost, txtSubmit,
          writestatusCv);
    }
    // Reachable only through a break, so id is the first id whose lookup gave null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
