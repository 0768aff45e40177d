/*
 * Wraps the item_yearly layout, a LinearLayout root with five required TextViews. inflate builds
 * the tree without attaching and calls bind, which looks the views up one by one. bind either
 * builds the binding from all five or throws naming the first one not found.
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
 * A view binding for 'item_yearly' layout.
 */
public final class ItemYearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textActivedayz;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textTotalcalories;

  @NonNull
  public final TextView textTotalgymcheckins;

  @NonNull
  public final TextView textTotalsteps;

  private ItemYearlyBinding(@NonNull LinearLayout rootView, @NonNull TextView textActivedayz,
      @NonNull TextView textMonth, @NonNull TextView textTotalcalories,
      @NonNull TextView textTotalgymcheckins, @NonNull TextView textTotalsteps) {
    this.rootView = rootView;
    this.textActivedayz = textActivedayz;
    this.textMonth = textMonth;
    this.textTotalcalories = textTotalcalories;
    this.textTotalgymcheckins = textTotalgymcheckins;
    this.textTotalsteps = textTotalsteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a manual addView after inflating, so getRoot returns the
    // inflated layout, not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up. If text_activedayz and text_month are found but
      // text_totalcalories is not, the block exits with id set to text_totalcalories.
      id = R.ViewIds.text_activedayz;
      TextView textActivedayz = ViewBindings.findChildViewById(rootView, R.ViewIds.text_activedayz);
      if (textActivedayz == null) {
        break missingId;
      }
      id = R.ViewIds.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, R.ViewIds.text_month);
      if (textMonth == null) {
        break missingId;
      }
      id = R.ViewIds.text_totalcalories;
      TextView textTotalcalories = ViewBindings.findChildViewById(rootView, R.ViewIds.text_totalcalories);
      if (textTotalcalories == null) {
        break missingId;
      }
      id = R.ViewIds.text_totalgymcheckins;
      TextView textTotalgymcheckins = ViewBindings.findChildViewById(rootView, R.ViewIds.text_totalgymcheckins);
      if (textTotalgymcheckins == null) {
        break missingId;
      }
      // This is the last required view; once it is found, every local is non-null and the
      // constructor is reached.
      id = R.ViewIds.text_totalsteps;
      TextView textTotalsteps = ViewBindings.findChildViewById(rootView, R.ViewIds.text_totalsteps);
      if (textTotalsteps == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemYearlyBinding((LinearLayout) rootView, textActivedayz, textMonth,
          textTotalcalories, textTotalgymcheckins, textTotalsteps);
    }
    // Reached only through a break, with id holding the missing view. Its resource name goes into
    // the exception message, so the error names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
