/*
 * Holds typed references to the recommendation-detail screen's thumbnail, description text and
 * toolbar, all under a NestedScrollView root. inflate inflates
 * R.layout.activity_wellbeing_recommendation_detail and passes the root to bind. bind looks up
 * each child in turn and wraps the toolbar view in a ToolbarLayoutBinding. If a child cannot be
 * found, it throws naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityWellbeingRecommendationDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblRecommendationDesc;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityWellbeingRecommendationDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgThumbnail, @NonNull TextView lblRecommendationDesc,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.lblRecommendationDesc = lblRecommendationDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellbeingRecommendationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellbeingRecommendationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wellbeing_recommendation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellbeingRecommendationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    // Children are checked in a fixed order: imgThumbnail, then lblRecommendationDesc, then
    // toolbar. When several are missing, only the first is reported.
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lblRecommendationDesc;
      TextView lblRecommendationDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblRecommendationDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root cast runs only after every lookup succeeds. A missing child is therefore reported
      // before a wrong root type.
      return new ActivityWellbeingRecommendationDetailBinding((NestedScrollView) rootView,
          imgThumbnail, lblRecommendationDesc, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
