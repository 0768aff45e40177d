/*
 * View binding for search_faqs_layout, whose root is a LinearLayout. inflate builds the view tree
 * without attaching it, adds the root to the parent only if asked, and then calls bind. bind looks
 * up each required child by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it did not find. The root view serves as both rootView
 * and llMain.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SearchFaqsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autoCompleteFaqSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerFaqSearchResult;

  @NonNull
  public final TextView txtSearching;

  private SearchFaqsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText autoCompleteFaqSearch, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerFaqSearchResult, @NonNull TextView txtSearching) {
    this.rootView = rootView;
    this.autoCompleteFaqSearch = autoCompleteFaqSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llMain = llMain;
    this.recyclerFaqSearchResult = recyclerFaqSearchResult;
    this.txtSearching = txtSearching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent.
    // A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.search_faqs_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFaqsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a failure reports the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.auto_complete_faq_search;
      // findChildViewById searches the root's descendants, not the root itself.
      EditText autoCompleteFaqSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFaqSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The root itself serves as llMain, so no lookup is needed; this cast fails only if the root
      // is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.recycler_faq_search_result;
      RecyclerView recyclerFaqSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaqSearchResult == null) {
        break missingId;
      }

      id = R.id.txt_searching;
      TextView txtSearching = ViewBindings.findChildViewById(rootView, id);
      if (txtSearching == null) {
        break missingId;
      }

      return new SearchFaqsLayoutBinding((LinearLayout) rootView, autoCompleteFaqSearch, imgClear,
          imgSearch, llMain, recyclerFaqSearchResult, txtSearching);
    }
    // For example, if img_clear is absent, the block breaks with id set to R.id.img_clear and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
