/*
 * Wraps the fragment_top_action layout, whose root is itself a RecyclerView, in a typed holder.
 * Either inflate method builds the view tree and hands it to bind, which only checks for null and
 * casts the root; no child lookup by id takes place.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class FragmentTopActionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same view as rootView, because the layout's only named view is its root.
   */
  @NonNull
  public final RecyclerView recyclerTopAction;

  private FragmentTopActionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerTopAction) {
    this.rootView = rootView;
    this.recyclerTopAction = recyclerTopAction;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView recyclerTopAction = (RecyclerView) rootView;

    return new FragmentTopActionBinding((RecyclerView) rootView, recyclerTopAction);
  }
}
