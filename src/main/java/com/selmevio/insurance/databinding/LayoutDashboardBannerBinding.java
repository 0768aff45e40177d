/*
 * Binds the layout_dashboard_banner layout, a LinearLayout root with a single ImageView, imSlider.
 * inflate delegates to bind, which looks up that one id and either builds the binding or throws
 * naming the missing id.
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

public final class LayoutDashboardBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSlider;

  private LayoutDashboardBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSlider) {
    this.rootView = rootView;
    this.imSlider = imSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_dashboard_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.im_slider;
      ImageView imSlider = ViewBindings.findChildViewById(rootView, id);
      if (imSlider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other bindings
      // here; any other root type fails this cast.
      return new LayoutDashboardBannerBinding((LinearLayout) rootView, imSlider);
    }
    // Reached only when im_slider is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
