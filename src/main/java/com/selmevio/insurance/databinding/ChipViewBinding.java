/*
 * Binds a layout made of one Material Chip, which is returned by getRoot and also exposed as test,
 * so the two are the same reference. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, and hands it to bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;
import com.google.android.material.chip.Chip;

public final class ChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip test;

  private ChipViewBinding(@NonNull Chip rootView, @NonNull Chip test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so it happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation does not stop it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast stands in for any id lookup; it succeeds only when the root view is a Chip.
    Chip test = (Chip) rootView;

    return new ChipViewBinding((Chip) rootView, test);
  }
}
