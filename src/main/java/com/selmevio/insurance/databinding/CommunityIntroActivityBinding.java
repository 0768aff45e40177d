/*
 * Wraps the community_intro_activity layout, whose root is a RelativeLayout, and exposes only that
 * root. No child views are bound, so bind never fails because an id is missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class CommunityIntroActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommunityIntroActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.community_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityIntroActivityBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test and the cast below; a root that
    // is not a RelativeLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommunityIntroActivityBinding((RelativeLayout) rootView);
  }
}
