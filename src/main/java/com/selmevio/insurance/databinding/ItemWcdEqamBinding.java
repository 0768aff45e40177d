/*
 * Wraps the item_wcd_eqam layout, whose root is a LinearLayout holding one required TextView.
 * inflate builds the tree and bind looks up the TextView, throwing if it is absent.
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

/**
 * A view binding for 'item_wcd_eqam' layout.
 */
public final class ItemWcdEqamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ItemWcdEqamBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWcdEqamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWcdEqamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so root stays the inflated
    // layout rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wcd_eqam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWcdEqamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, the block is left with the missing id. The code after the block turns
      // that id into its resource name for the exception message.
      TextView text = ViewBindings.findChildViewById(rootView, R.ViewIds.text);
      if (text == null) {
        id = R.ViewIds.text;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWcdEqamBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
