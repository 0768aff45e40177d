/*
 * Looks up and holds the widgets of the onboarding_getstarted_fragment layout using plain view
 * binding, with no data-binding state. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind finds each child by id inside one labelled block. It either
 * returns a new binding holding every reference or, at the first id not found, throws with that
 * id's resource name. The root is returned by getRoot and is also exposed as the container field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

/**
 * Final with a private constructor, so instances come only from bind.
 */
public final class OnboardingGetstartedFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final ImageView imgPolicyWording;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblWelcome;

  @NonNull
  public final LinearLayout llDontHavePolicy;

  @NonNull
  public final Spinner spnrEngHindi;

  @NonNull
  public final ConstraintLayout topDataContainer;

  @NonNull
  public final TextView txtCreateAcc;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  /**
   * All twelve widgets plus the root are stored exactly as passed. bind is the only caller and has
   * already checked each one for null.
   */
  private OnboardingGetstartedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull ConstraintLayout container,
      @NonNull ImageView imagePost, @NonNull ImageView imgLoginBack, @NonNull ImageView imgPolicyWording,
      @NonNull TextView lblDesc, @NonNull TextView lblWelcome,
      @NonNull LinearLayout llDontHavePolicy, @NonNull Spinner spnrEngHindi,
      @NonNull ConstraintLayout topDataContainer, @NonNull TextView txtCreateAcc,
      @NonNull ConstraintLayout youtubeContainer) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.container = container;
    this.imagePost = imagePost;
    this.imgLoginBack = imgLoginBack;
    this.imgPolicyWording = imgPolicyWording;
    this.lblDesc = lblDesc;
    this.lblWelcome = lblWelcome;
    this.llDontHavePolicy = llDontHavePolicy;
    this.spnrEngHindi = spnrEngHindi;
    this.topDataContainer = topDataContainer;
    this.txtCreateAcc = txtCreateAcc;
    this.youtubeContainer = youtubeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGetstartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result: no parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGetstartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_getstarted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGetstartedFragmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. After a break, it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, skipping the
    // remaining lookups.
    missingId: {
      id = ViewIds.btn_getStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, ViewIds.btn_getStarted);
      if (btnGetStarted == null) {
        break missingId;
      }

      // container is not looked up: it is the root view itself. rootView must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.image_post;
      ImageView imagePost = ViewBindings.findChildViewById(rootView, ViewIds.image_post);
      if (imagePost == null) {
        break missingId;
      }

      id = ViewIds.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, ViewIds.img_login_back);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = ViewIds.img_policy_wording;
      ImageView imgPolicyWording = ViewBindings.findChildViewById(rootView, ViewIds.img_policy_wording);
      if (imgPolicyWording == null) {
        break missingId;
      }

      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, ViewIds.lblDesc);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.lblWelcome;
      TextView lblWelcome = ViewBindings.findChildViewById(rootView, ViewIds.lblWelcome);
      if (lblWelcome == null) {
        break missingId;
      }

      id = ViewIds.llDontHavePolicy;
      LinearLayout llDontHavePolicy = ViewBindings.findChildViewById(rootView, ViewIds.llDontHavePolicy);
      if (llDontHavePolicy == null) {
        break missingId;
      }

      id = ViewIds.spnr_eng_hindi;
      Spinner spnrEngHindi = ViewBindings.findChildViewById(rootView, ViewIds.spnr_eng_hindi);
      if (spnrEngHindi == null) {
        break missingId;
      }

      id = ViewIds.topDataContainer;
      ConstraintLayout topDataContainer = ViewBindings.findChildViewById(rootView, ViewIds.topDataContainer);
      if (topDataContainer == null) {
        break missingId;
      }

      id = ViewIds.txt_create_acc;
      TextView txtCreateAcc = ViewBindings.findChildViewById(rootView, ViewIds.txt_create_acc);
      if (txtCreateAcc == null) {
        break missingId;
      }

      id = ViewIds.youtubeContainer;
      ConstraintLayout youtubeContainer = ViewBindings.findChildViewById(rootView, ViewIds.youtubeContainer);
      if (youtubeContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new OnboardingGetstartedFragmentBinding((ConstraintLayout) rootView, btnGetStarted,
          container, imagePost, imgLoginBack, imgPolicyWording, lblDesc, lblWelcome,
          llDontHavePolicy, spnrEngHindi, topDataContainer, txtCreateAcc, youtubeContainer);
    }
    // For example, if img_policy_wording is absent, id still holds ViewIds.img_policy_wording, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
