/*
 * Wraps the intro_slide_2 layout: a LinearLayout root with one required image, img_onboarding_2.
 * The inflate overloads create the tree and delegate to bind. bind either returns a holder with
 * that image or throws NullPointerException with the missing ID's resource name.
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

public final class IntroSlide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnboarding2;

  private IntroSlide2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnboarding2) {
    this.rootView = rootView;
    this.imgOnboarding2 = imgOnboarding2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the root by hand and
    // fails with a null parent.
    View root = inflater.inflate(R.layout.intro_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_onboarding_2;
      ImageView imgOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new IntroSlide2Binding((LinearLayout) rootView, imgOnboarding2);
    }
    // id still holds R.id.img_onboarding_2 here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
