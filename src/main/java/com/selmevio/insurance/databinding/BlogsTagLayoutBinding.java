/*
 * Gives typed access to the blogs_tag_layout layout, whose root view is itself a Material Chip, so
 * the root and the test field are the same object. The inflate overloads create the view and pass
 * it to bind, which casts the view instead of looking up children.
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

/**
 * A view binding for a layout file.
*/
public final class BlogsTagLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip test;

  private BlogsTagLayoutBinding(@NonNull Chip rootView, @NonNull Chip test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogsTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so parent still supplies layout
    // params; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.blogs_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogsTagLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    Chip test = (Chip) rootView;

    return new BlogsTagLayoutBinding((Chip) rootView, test);
  }
}
