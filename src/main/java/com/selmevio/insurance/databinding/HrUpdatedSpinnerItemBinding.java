/*
 * Wraps the hr_updated_spinner_item layout, whose root is itself its only view, a TextView. As a
 * result, txtSpinnerItem and getRoot() return the same object. inflate creates the view detached,
 * adds it to parent when asked and passes it to bind, which needs no id lookups.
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

public final class HrUpdatedSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSpinnerItem;

  private HrUpdatedSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView txtSpinnerItem) {
    this.rootView = rootView;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HrUpdatedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrUpdatedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.hr_updated_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrUpdatedSpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless rootView is a TextView; the same view fills both fields.
    TextView txtSpinnerItem = (TextView) rootView;

    return new HrUpdatedSpinnerItemBinding((TextView) rootView, txtSpinnerItem);
  }
}
