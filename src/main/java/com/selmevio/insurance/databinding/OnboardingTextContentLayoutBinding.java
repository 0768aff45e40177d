/*
 * Wraps the onboarding_text_content_layout resource, whose LinearLayout root is the only view it
 * exposes; no child views are looked up, so binding cannot fail on a missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class OnboardingTextContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnboardingTextContentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_text_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTextContentLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null from a caller fails here with the message
    // "rootView"; a root that is not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingTextContentLayoutBinding((LinearLayout) rootView);
  }
}
