/*
 * Exposes the views of the specialization filter dialog. These are a header, a back image, a
 * location container, a progress bar, a RecyclerView, a select-all label and an included
 * no-internet section. inflate creates dialog_specialization_filter and delegates to bind, which
 * checks each required child in order. The included section is first found as a plain View and
 * then wrapped by LlNoInternetBinding.bind, so callers reach its inner views through a nested
 * binding. A missing required view stops bind with an exception that names it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogSpecializationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View,
   * so its children are reached through this object.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ProgressBar progressBarFilter;

  @NonNull
  public final RecyclerView recyclerSpecializationFilter;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * Private; only bind calls it, after each view, including the nested binding, has been obtained.
   */
  private DialogSpecializationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull LinearLayout llLocation,
      @NonNull ProgressBar progressBarFilter, @NonNull RecyclerView recyclerSpecializationFilter,
      @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.includeNoInternet = includeNoInternet;
    this.llLocation = llLocation;
    this.progressBarFilter = progressBarFilter;
    this.recyclerSpecializationFilter = recyclerSpecializationFilter;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecializationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecializationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, when requested, is done by addView below so
    // that the returned root is the inflated view.
    View root = inflater.inflate(R.layout.dialog_specialization_filter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecializationFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.ViewIds.include_no_internet;
      // The include is found as a plain View and null-checked like every other required view
      // before it is wrapped.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Runs before ll_location and the later ids are looked up, so any exception from
      // LlNoInternetBinding.bind propagates before those views are checked.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_filter;
      ProgressBar progressBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFilter == null) {
        break missingId;
      }

      // For example, if the include and ll_location are found but progress_bar_filter is absent,
      // the loop breaks here. Neither progress_bar_filter nor recycler_specialization_filter is
      // reached; the error names progress_bar_filter.
      id = R.ViewIds.recycler_specialization_filter;
      RecyclerView recyclerSpecializationFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecializationFilter == null) {
        break missingId;
      }

      id = R.ViewIds.txt_selectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSpecializationFilterBinding((LinearLayout) rootView, headerTitle, imageBack,
          binding_includeNoInternet, llLocation, progressBarFilter, recyclerSpecializationFilter,
          txtSelectAll);
    }
    // Reached only through a break, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
