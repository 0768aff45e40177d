/*
 * Binds a layout whose root is a single Material Chip, exposing it both as the root and as the
 * field test. The inflate overloads inflate the layout, attach it to the parent only when asked,
 * and pass it to bind, which checks for null and casts instead of searching children.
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

public final class ChipLayoutCardBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip test;

  private ChipLayoutCardBinding(@NonNull Chip rootView, @NonNull Chip test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only provides layout params; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chip_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipLayoutCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chip is the root, so there is nothing to look up; a root of another view type throws
    // ClassCastException.
    Chip test = (Chip) rootView;

    return new ChipLayoutCardBinding((Chip) rootView, test);
  }
}
