/*
 * Gives typed access to the single text view of a small LinearLayout-rooted layout. Both inflate
 * overloads end in bind, which performs one id lookup and throws if it fails, so a returned
 * binding never holds a null view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class AutocompleteTwoLinesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSpinnerItem;

  private AutocompleteTwoLinesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSpinnerItem) {
    this.rootView = rootView;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteTwoLinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteTwoLinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.autocomplete_two_lines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteTwoLinesLayoutBinding bind(@NonNull View rootView) {
    TextView txtSpinnerItem = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_spinner_item);
    if (txtSpinnerItem == null) {
      // Resolves the id to its resource name so the exception says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.ViewIds.txt_spinner_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout; any other root fails here
    // with ClassCastException.
    return new AutocompleteTwoLinesLayoutBinding((LinearLayout) rootView, txtSpinnerItem);
  }
}
