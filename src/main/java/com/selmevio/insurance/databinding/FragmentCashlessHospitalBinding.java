/*
 * Binds the cashless-hospital layout to typed fields so callers can reach its views without
 * repeated lookups. inflate builds the view tree from R.layout.fragment_cashless_hospital and
 * hands it to bind. bind finds each required child by id, wraps the two included sub-layouts in
 * their own bindings, and only then calls the private constructor. Because the constructor is
 * private and bind throws when any view is missing, every field of an instance is non-null.
 * getRoot returns the LinearLayout root so the caller can attach or return the whole tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All references are final and set once in the constructor, so an instance stays tied to the one
 * view tree it was bound against; binding another tree needs a new instance.
 */
public final class FragmentCashlessHospitalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the root with
   * its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView headerLocationDetail;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageMapList;

  /**
   * This is a nested binding rather than a raw View: bind wraps the included layout, so the
   * include's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutNodataHealthprovidersBinding includeNoData;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMapList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOurNetwork;

  @NonNull
  public final LinearLayout rlMap;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textListLength;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView txtLoadResults;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores the references and
   * checks nothing itself.
   */
  private FragmentCashlessHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull TextView headerLocationDetail,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack, @NonNull ImageView imageFilter,
      @NonNull ImageView imageMapList, @NonNull LayoutNodataHealthprovidersBinding includeNoData,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMapList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerOurNetwork, @NonNull LinearLayout rlMap,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textListLength,
      @NonNull TextView textViewType, @NonNull TextView txtLoadResults) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.headerLocationDetail = headerLocationDetail;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.imageMapList = imageMapList;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.llLocation = llLocation;
    this.llMapList = llMapList;
    this.progressBar = progressBar;
    this.recyclerOurNetwork = recyclerOurNetwork;
    this.rlMap = rlMap;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textListLength = textListLength;
    this.textViewType = textViewType;
    this.txtLoadResults = txtLoadResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not turned into layout params, so
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentCashlessHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent is still used to generate layout params for
   * the root. Attaching is done afterwards by addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentCashlessHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashless_hospital, parent, false);
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and sets id before each lookup, so that on failure id names
   * the view that was absent. The first null ends the search and later views are not looked up.
   * For example, if header_title is missing, id holds R.ViewIds.header_title at the break and the
   * message names it.
   */
  @NonNull
  public static FragmentCashlessHospitalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.ViewIds.header_location_detail;
      TextView headerLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerLocationDetail == null) {
        break missingId;
      }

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

      id = R.ViewIds.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.ViewIds.image_map_list;
      ImageView imageMapList = ViewBindings.findChildViewById(rootView, id);
      if (imageMapList == null) {
        break missingId;
      }

      id = R.ViewIds.include_no_data;
      // The include's root is fetched as a plain View and passed to the nested binding's bind,
      // which can throw its own missing-view exception for children inside the include.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      LayoutNodataHealthprovidersBinding binding_includeNoData = LayoutNodataHealthprovidersBinding.bind(includeNoData);

      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.ViewIds.ll_map_list;
      LinearLayout llMapList = ViewBindings.findChildViewById(rootView, id);
      if (llMapList == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_our_network;
      RecyclerView recyclerOurNetwork = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOurNetwork == null) {
        break missingId;
      }

      id = R.ViewIds.rl_map;
      LinearLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.text_list_length;
      TextView textListLength = ViewBindings.findChildViewById(rootView, id);
      if (textListLength == null) {
        break missingId;
      }

      id = R.ViewIds.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.ViewIds.txt_load_results;
      TextView txtLoadResults = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadResults == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of any other type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentCashlessHospitalBinding((LinearLayout) rootView, editSearch,
          headerLocationDetail, headerTitle, imageBack, imageFilter, imageMapList,
          binding_includeNoData, binding_includeNoInternet, llLocation, llMapList, progressBar,
          recyclerOurNetwork, rlMap, shimmerViewContainer, textListLength, textViewType,
          txtLoadResults);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message. Callers handling this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
