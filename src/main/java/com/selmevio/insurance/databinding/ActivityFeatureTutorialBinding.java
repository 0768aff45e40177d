/*
 * Binds the activity_feature_tutorial layout's RelativeLayout root and its two required children,
 * a TextView and an ImageView, to final fields. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and finish in bind. bind checks each id in turn and
 * throws a NullPointerException naming the first one it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityFeatureTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView imgFpTutorial;

  private ActivityFeatureTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGotIt, @NonNull ImageView imgFpTutorial) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imgFpTutorial = imgFpTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. If attachToParent is true and
    // parent is null, the next line throws.
    View root = inflater.inflate(R.layout.activity_feature_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureTutorialBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
    id = R.ViewIds.btnGotIt;
    // This TextView is found by id like any other child; if it is absent, the exception names
    // btnGotIt.
    TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
    if (btnGotIt == null) {
      break missingId;
    }

    // If btnGotIt was found but this image is absent, the exception names img_fp_tutorial.
    id = R.ViewIds.img_fp_tutorial;
    ImageView imgFpTutorial = ViewBindings.findChildViewById(rootView, id);
    if (imgFpTutorial == null) {
      break missingId;
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ActivityFeatureTutorialBinding((RelativeLayout) rootView, btnGotIt, imgFpTutorial);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
