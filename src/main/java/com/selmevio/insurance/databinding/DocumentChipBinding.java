/*
 * Binds the document_chip layout, whose root view is itself a Chip, so there are no child lookups.
 * bind casts the root and stores it twice, as the root and as test, so both refer to one object.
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

public final class DocumentChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as getRoot(); changes made through either one affect the same Chip.
   */
  @NonNull
  public final Chip test;

  private DocumentChipBinding(@NonNull Chip rootView, @NonNull Chip test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentChipBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind performs no lookup that would otherwise fail on null; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a Chip.
    Chip test = (Chip) rootView;

    return new DocumentChipBinding((Chip) rootView, test);
  }
}
