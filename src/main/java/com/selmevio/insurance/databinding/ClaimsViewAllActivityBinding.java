/*
 * Gives typed access to the claims_view_all_activity layout, with its toolbar, no-data view and
 * no-internet view each held as a nested binding, plus a progress bar and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind finds the five children by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned instance is non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ClaimsViewAllActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three of the five fields are bindings of included layouts rather than raw views, so their
   * children are reached through those bindings.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAll;

  private ClaimsViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding include, @NonNull LayoutNoDataViewBinding includeNoData,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewAll) {
    this.rootView = rootView;
    this.include = include;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.progressBar = progressBar;
    this.recyclerViewAll = recyclerViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimsViewAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent, if given, only supplies layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.claims_view_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimsViewAllActivityBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // The order of lookups decides which id is reported; e.g. with both include_no_data and
    // progress_bar absent, the break at include_no_data comes first and only that id reaches the
    // message.
    missingId: {
      id = R.ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found, so an exception from
      // LayoutNoDataViewBinding.bind stops binding before progress_bar is checked.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; all five children are known
      // to be non-null by this point.
      return new ClaimsViewAllActivityBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNoData, binding_includeNoInternet, progressBar, recyclerViewAll);
    }
    // id still holds the value from the step that broke out, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
