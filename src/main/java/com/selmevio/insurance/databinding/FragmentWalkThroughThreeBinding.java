/*
 * Binds the fragment_walk_through_three layout, a RelativeLayout root with three children found by
 * id, plus the root itself exposed as rlMain. bind checks the arrow image, the coachmark image and
 * rlNext in that order. It stops at the first one absent with a NullPointerException naming its
 * id; otherwise it returns a binding whose fields all point into that one tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentWalkThroughThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imDownArrow;

  @NonNull
  public final ImageView imgCoachmarks;

  /**
   * Same view as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNext;

  private FragmentWalkThroughThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imDownArrow, @NonNull ImageView imgCoachmarks,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNext) {
    this.rootView = rootView;
    this.imDownArrow = imDownArrow;
    this.imgCoachmarks = imgCoachmarks;
    this.rlMain = rlMain;
    this.rlNext = rlNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_walk_through_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkThroughThreeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block reports the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.im_down_arrow;
      AppCompatImageView imDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDownArrow == null) {
        break missingId;
      }

      id = R.id.img_coachmarks;
      ImageView imgCoachmarks = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachmarks == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches below the root;
      // a root of another type throws ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlNext;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      return new FragmentWalkThroughThreeBinding((RelativeLayout) rootView, imDownArrow,
          imgCoachmarks, rlMain, rlNext);
    }
    // For example, if img_coachmarks is absent, id still holds R.id.img_coachmarks, rlNext is
    // never looked up, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
