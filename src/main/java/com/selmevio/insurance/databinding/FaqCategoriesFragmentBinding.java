/*
 * Gives typed access to a floating search button, a label and an inner LinearLayout inside a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks the three views up beneath
 * the root in a fixed order and returns a binding only when all are present; otherwise it throws
 * with the resource name of the first one missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FaqCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabFaqSearch;

  @NonNull
  public final TextView lblChatWithUs;

  @NonNull
  public final LinearLayout llMain;

  private FaqCategoriesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFaqSearch, @NonNull TextView lblChatWithUs,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.fabFaqSearch = fabFaqSearch;
    this.lblChatWithUs = lblChatWithUs;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent without being attached. It is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategoriesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.fab_faq_search;
      // The lookup result is assigned as a FloatingActionButton, so a view with this id but of
      // another type fails with ClassCastException.
      FloatingActionButton fabFaqSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabFaqSearch == null) {
        break missingId;
      }

      id = R.ViewIds.lblChatWithUs;
      TextView lblChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (lblChatWithUs == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      return new FaqCategoriesFragmentBinding((RelativeLayout) rootView, fabFaqSearch, lblChatWithUs,
          llMain);
    }
    // If fab_faq_search is missing, id still holds it, so the message names that view, and
    // lblChatWithUs and ll_main are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
