/*
 * Binds a layout whose root is a single TextView, so the root and txtSpinnerItem are the same
 * object. The inflate overloads inflate the layout, attach it if asked, and pass it to bind, which
 * does a null check and a cast but no child lookup.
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

public final class CashlessClaimSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSpinnerItem;

  private CashlessClaimSpinnerItemBinding(@NonNull TextView rootView,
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
  public static CashlessClaimSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashlessClaimSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cashless_claim_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashlessClaimSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what turns a null argument into an error
    // named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item is the root itself, so no id lookup is needed; a root of any other type throws
    // ClassCastException here.
    TextView txtSpinnerItem = (TextView) rootView;

    return new CashlessClaimSpinnerItemBinding((TextView) rootView, txtSpinnerItem);
  }
}
