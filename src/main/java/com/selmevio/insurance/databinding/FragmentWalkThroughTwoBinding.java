/*
 * Binds the fragment_walk_through_two layout, a RelativeLayout root with three children found by
 * id: an arrow image, a walkthrough image and rlNext. inflate creates the tree and always ends in
 * bind, which checks the children in that order. It either returns a binding with every field set
 * or throws a NullPointerException naming the first child it could not find.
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

public final class FragmentWalkThroughTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imDownArrow;

  @NonNull
  public final ImageView imgWalkthrough;

  @NonNull
  public final RelativeLayout rlNext;

  private FragmentWalkThroughTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imDownArrow, @NonNull ImageView imgWalkthrough,
      @NonNull RelativeLayout rlNext) {
    this.rootView = rootView;
    this.imDownArrow = imDownArrow;
    this.imgWalkthrough = imgWalkthrough;
    this.rlNext = rlNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is false; the
    // explicit addView then attaches it, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_walk_through_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkThroughTwoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    // Each null check breaks to the error below; the return inside the block is reached only when
    // all three lookups succeed.
    missingId: {
      id = R.id.im_down_arrow;
      AppCompatImageView imDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDownArrow == null) {
        break missingId;
      }

      id = R.id.img_walkthrough;
      ImageView imgWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (imgWalkthrough == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentWalkThroughTwoBinding((RelativeLayout) rootView, imDownArrow,
          imgWalkthrough, rlNext);
    }
    // If only img_walkthrough is absent, id equals R.id.img_walkthrough here, and rlNext was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
