/*
 * Holds typed references to the views of the onboarding_main_layout resource so callers read them
 * as fields instead of searching by id. Both inflate overloads end in bind, which checks that each
 * required child exists under the root and stops at the first absent one with an error naming its
 * resource. The root must be a RelativeLayout, and it is stored twice: as the private rootView
 * returned by getRoot and as the public onboardingRootView.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class OnboardingMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final FrameLayout onboardingBackgroundContainer;

  @NonNull
  public final FrameLayout onboardingContentIconContainer;

  @NonNull
  public final FrameLayout onboardingContentTextContainer;

  @NonNull
  public final LinearLayout onboardingPagerIconsContainer;

  /**
   * Same object as the root view; bind assigns it by casting the root rather than by looking up a
   * child id.
   */
  @NonNull
  public final RelativeLayout onboardingRootView;

  @NonNull
  public final TextView txtSkip;

  private OnboardingMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull FrameLayout onboardingBackgroundContainer,
      @NonNull FrameLayout onboardingContentIconContainer,
      @NonNull FrameLayout onboardingContentTextContainer,
      @NonNull LinearLayout onboardingPagerIconsContainer,
      @NonNull RelativeLayout onboardingRootView, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.onboardingBackgroundContainer = onboardingBackgroundContainer;
    this.onboardingContentIconContainer = onboardingContentIconContainer;
    this.onboardingContentTextContainer = onboardingContentTextContainer;
    this.onboardingPagerIconsContainer = onboardingPagerIconsContainer;
    this.onboardingRootView = onboardingRootView;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so the
    // returned root is the inflated layout itself rather than the parent; a true flag requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.onboarding_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMainLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the error.
    int id;
    // The labeled block returns the binding when every lookup succeeds; any break leaves it with
    // id holding the first absent view, and execution falls to the error code below. For example,
    // if txt_skip is absent, the five earlier lookups succeed, id is set to ViewIds.txt_skip, and
    // the exception names that resource.
    missingId: {
      id = ViewIds.btn_getStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, ViewIds.btn_getStarted);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = ViewIds.onboardingBackgroundContainer;
      FrameLayout onboardingBackgroundContainer = ViewBindings.findChildViewById(rootView, ViewIds.onboardingBackgroundContainer);
      if (onboardingBackgroundContainer == null) {
        break missingId;
      }

      id = ViewIds.onboardingContentIconContainer;
      FrameLayout onboardingContentIconContainer = ViewBindings.findChildViewById(rootView, ViewIds.onboardingContentIconContainer);
      if (onboardingContentIconContainer == null) {
        break missingId;
      }

      id = ViewIds.onboardingContentTextContainer;
      FrameLayout onboardingContentTextContainer = ViewBindings.findChildViewById(rootView, ViewIds.onboardingContentTextContainer);
      if (onboardingContentTextContainer == null) {
        break missingId;
      }

      id = ViewIds.onboardingPagerIconsContainer;
      LinearLayout onboardingPagerIconsContainer = ViewBindings.findChildViewById(rootView, ViewIds.onboardingPagerIconsContainer);
      if (onboardingPagerIconsContainer == null) {
        break missingId;
      }

      // No id is assigned here because this view is the root itself and cannot be missing; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout onboardingRootView = (RelativeLayout) rootView;

      id = ViewIds.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, ViewIds.txt_skip);
      if (txtSkip == null) {
        break missingId;
      }

      return new OnboardingMainLayoutBinding((RelativeLayout) rootView, btnGetStarted,
          onboardingBackgroundContainer, onboardingContentIconContainer,
          onboardingContentTextContainer, onboardingPagerIconsContainer, onboardingRootView,
          txtSkip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
