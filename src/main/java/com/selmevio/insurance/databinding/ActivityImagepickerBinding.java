/*
 * Wraps an inflated view whose root is a LinearLayout and looks up no child views, so the binding
 * exposes only that root; inflate creates the view and bind wraps an existing one.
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

public final class ActivityImagepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityImagepickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so parent only supplies layout params; when attachToParent is
    // true the view is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_imagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImagepickerBinding((LinearLayout) rootView);
  }
}
