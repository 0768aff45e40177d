/*
 * Looks up and holds the three widgets of the onboarding_last_fragment layout using plain view
 * binding. inflate creates the tree from that layout, optionally adds it to a parent, and hands
 * the root to bind. bind finds each child by id and either builds the binding or throws an
 * exception naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class OnboardingLastFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ImageView imgOneApp;

  @NonNull
  public final TextView txtTitle;

  private OnboardingLastFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull ImageView imgOneApp, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgOneApp = imgOneApp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached result that the caller must add to a container.
   */
  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added separately, so the return value is the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_last_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLastFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the error path can report it.
    int id;
    missingId: {
      // Lookups run in the order button, image, title, and the first missing view ends the search.
      id = ViewIds.btn_getStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, ViewIds.btn_getStarted);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = ViewIds.img_one_app;
      ImageView imgOneApp = ViewBindings.findChildViewById(rootView, ViewIds.img_one_app);
      if (imgOneApp == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, ViewIds.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new OnboardingLastFragmentBinding((ConstraintLayout) rootView, btnGetStarted,
          imgOneApp, txtTitle);
    }
    // For example, with img_one_app present but txt_title absent, id is ViewIds.txt_title when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
