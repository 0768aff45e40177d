/*
 * Wraps the wellness_coaching_spinner_item layout, whose root is itself a TextView. bind does no
 * id lookup: it casts the root and stores the same object twice, as rootView and as
 * txtSpinnerItem.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class WellnessCoachingSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSpinnerItem;

  private WellnessCoachingSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtSpinnerItem) {
    this.rootView = rootView;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessCoachingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessCoachingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wellness_coaching_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessCoachingSpinnerItemBinding bind(@NonNull View rootView) {
    // The null is checked here directly, because no child lookup runs that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; afterwards
    // txtSpinnerItem and getRoot return the same object.
    TextView txtSpinnerItem = (TextView) rootView;

    return new WellnessCoachingSpinnerItemBinding((TextView) rootView, txtSpinnerItem);
  }
}
