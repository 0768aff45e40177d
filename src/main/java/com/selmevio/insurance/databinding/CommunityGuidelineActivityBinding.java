/*
 * Binds the community_guideline_activity layout, rooted in a ScrollView, to five typed final
 * fields. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * field's view by id in field order. bind creates the binding only when every lookup succeeds and
 * otherwise throws naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityGuidelineActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * btnAgree is typed TextView, so the layout's view with this id must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ImageView imgCloseGuideline;

  @NonNull
  public final ImageView imgGuideline;

  @NonNull
  public final TextView lblCommunityGuideline;

  @NonNull
  public final LinearLayout llMainOne;

  /**
   * This private constructor is reached only from bind, after all five lookups return non-null.
   */
  private CommunityGuidelineActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAgree, @NonNull ImageView imgCloseGuideline,
      @NonNull ImageView imgGuideline, @NonNull TextView lblCommunityGuideline,
      @NonNull LinearLayout llMainOne) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.imgCloseGuideline = imgCloseGuideline;
    this.imgGuideline = imgGuideline;
    this.lblCommunityGuideline = lblCommunityGuideline;
    this.llMainOne = llMainOne;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGuidelineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGuidelineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root itself; attaching is done
    // below only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.community_guideline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGuidelineActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is updated before each lookup so that the value left after a break names the view that
      // was not found.
      id = R.ViewIds.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.ViewIds.img_close_guideline;
      ImageView imgCloseGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.img_guideline;
      ImageView imgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.lblCommunityGuideline;
      TextView lblCommunityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lblCommunityGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_one;
      LinearLayout llMainOne = ViewBindings.findChildViewById(rootView, id);
      if (llMainOne == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed; any other root type throws
      // ClassCastException here.
      return new CommunityGuidelineActivityBinding((ScrollView) rootView, btnAgree,
          imgCloseGuideline, imgGuideline, lblCommunityGuideline, llMainOne);
    }
    // Example: if btn_agree and both images are found but lblCommunityGuideline is not, id holds
    // R.ViewIds.lblCommunityGuideline and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
