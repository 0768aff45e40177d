/*
 * Gives typed access to the three views of a help layout whose root is a LinearLayout, using view
 * binding rather than data binding. inflate builds the hierarchy and always hands the result to
 * bind. bind looks up each required view by id and fails at once, naming the first id it could not
 * find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Final and built only through bind, so every instance holds all three views.
 */
public final class GoogleFitHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView textFromDate;

  @NonNull
  public final TextView textToDate;

  private GoogleFitHelpLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView textFromDate, @NonNull TextView textToDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.textFromDate = textFromDate;
    this.textToDate = textToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleFitHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleFitHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, because inflate with attach set to true
    // returns the parent rather than the new root that bind needs. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.google_fit_help_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleFitHelpLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so after a break it names the missing one. For
    // example, if text_from_date is absent, id still holds that value when the labeled block
    // exits.
    int id;
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.text_from_date;
      TextView textFromDate = ViewBindings.findChildViewById(rootView, R.ViewIds.text_from_date);
      if (textFromDate == null) {
        break missingId;
      }

      id = R.ViewIds.text_to_date;
      TextView textToDate = ViewBindings.findChildViewById(rootView, R.ViewIds.text_to_date);
      if (textToDate == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new GoogleFitHelpLayoutBinding((LinearLayout) rootView, btnSubmit, textFromDate,
          textToDate);
    }
    // Reached only after a break; it turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
