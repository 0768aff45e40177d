/*
 * Binding for layout_community_leaderboard that exposes no child views: its one field besides the
 * root is the root itself, cast to ConstraintLayout. bind therefore does no id lookups. It fails
 * only on a null root or on a root of another type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class LayoutCommunityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  private LayoutCommunityLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityLeaderboardBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only input bind rejects explicitly.
    // Without it, a null root would pass both casts and be stored, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContainer and rootView end up as the same object.
    ConstraintLayout mainContainer = (ConstraintLayout) rootView;

    return new LayoutCommunityLeaderboardBinding((ConstraintLayout) rootView, mainContainer);
  }
}
