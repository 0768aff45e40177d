/*
 * Wraps the intro_slide_3 layout: a LinearLayout root whose one required image is looked up by the
 * ID img_onboarding_1 and exposed as imgOnboarding1. inflate creates the tree and calls bind. bind
 * returns the holder or throws NullPointerException naming the missing ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class IntroSlide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding1;

  private IntroSlide3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnboarding1) {
    this.rootView = rootView;
    this.imgOnboarding1 = imgOnboarding1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when given. Attachment is manual and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.intro_slide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_onboarding_1;
      ImageView imgOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding1 == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new IntroSlide3Binding((LinearLayout) rootView, imgOnboarding1);
    }
    // With a single lookup, id here is always R.id.img_onboarding_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
