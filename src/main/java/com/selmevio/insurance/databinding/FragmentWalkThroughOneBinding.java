/*
 * Binds the fragment_walk_through_one layout, a RelativeLayout root holding an arrow image and an
 * rlNext layout that are found by id. inflate builds the tree from the resource and passes its
 * root to bind. bind looks up each required child in turn and fails on the first one absent, so
 * both public fields are non-null once an instance exists.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentWalkThroughOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imDownArrow;

  @NonNull
  public final RelativeLayout rlNext;

  private FragmentWalkThroughOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imDownArrow, @NonNull RelativeLayout rlNext) {
    this.rootView = rootView;
    this.imDownArrow = imDownArrow;
    this.rlNext = rlNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // when attachToParent is true it is then added explicitly.
    View root = inflater.inflate(R.layout.fragment_walk_through_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkThroughOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block to the error below; reaching the return means both
    // children were found.
    missingId: {
      id = R.id.im_down_arrow;
      AppCompatImageView imDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDownArrow == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      return new FragmentWalkThroughOneBinding((RelativeLayout) rootView, imDownArrow, rlNext);
    }
    // Converts the numeric id to its resource name, so if only rlNext is absent the message ends
    // with a name of the form package:id/rlNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
