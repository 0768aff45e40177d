/*
 * Wraps the intro_slide_1 layout, whose LinearLayout root holds one required image,
 * img_onboarding_1. inflate builds the tree and calls bind. bind looks the image up and returns
 * the holder, or throws NullPointerException naming the ID if the image is absent.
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

public final class IntroSlide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding1;

  private IntroSlide1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnboarding1) {
    this.rootView = rootView;
    this.imgOnboarding1 = imgOnboarding1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from the parent when one is given. Attachment, if requested, is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_onboarding_1;
      ImageView imgOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new IntroSlide1Binding((LinearLayout) rootView, imgOnboarding1);
    }
    // Reached only when the image lookup returned null. The message carries the resource name of
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
