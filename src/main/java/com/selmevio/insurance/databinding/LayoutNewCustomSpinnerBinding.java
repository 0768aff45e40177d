/*
 * Binds the layout_new_custom_spinner hierarchy to typed fields for its filter icon and filter
 * text; its LinearLayout root is also published as llFilter. inflate creates the views from the
 * layout resource and hands the root to bind. bind looks up the two children by id and throws with
 * the resource name of the first one that is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutNewCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView textFilter;

  private LayoutNewCustomSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull LinearLayout llFilter, @NonNull TextView textFilter) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.llFilter = llFilter;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCustomSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child, so it needs no null check. The cast runs
      // only after img_filter was found, so a missing img_filter is reported before a wrong root
      // type would surface.
      LinearLayout llFilter = (LinearLayout) rootView;

      id = R.id.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      return new LayoutNewCustomSpinnerBinding((LinearLayout) rootView, imgFilter, llFilter,
          textFilter);
    }
    // For example, when only text_filter is absent, id still holds R.id.text_filter and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
