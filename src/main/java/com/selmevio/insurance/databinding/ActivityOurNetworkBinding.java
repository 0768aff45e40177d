/*
 * Wraps an inflated activity_our_network layout and holds direct references to its seventeen named
 * child views plus its LinearLayout root. Callers get an instance from inflate, which builds the
 * view tree from the layout resource and then hands it to bind, or from bind directly when the
 * tree already exists. bind resolves each ID in a fixed sequence and constructs the object only
 * after every lookup has succeeded, so a returned instance never carries a null field. Once built,
 * the references are final and never reassigned.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOurNetworkBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot; bind fills it
   * by casting the passed view to LinearLayout.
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
  public final ImageView imFilter;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageMapList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMapList;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees every
   * argument has already been null-checked.
   */
  private ActivityOurNetworkBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull TextView headerLocationDetail, @NonNull TextView headerTitle,
      @NonNull ImageView imFilter, @NonNull ImageView imageBack, @NonNull ImageView imageFilter,
      @NonNull ImageView imageMapList, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMapList,
      @NonNull TextView noResultText, @NonNull RelativeLayout rlFilter,
      @NonNull TextView speciality, @NonNull TabLayout tabs, @NonNull TextView textFilter,
      @NonNull TextView textViewType, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.headerLocationDetail = headerLocationDetail;
    this.headerTitle = headerTitle;
    this.imFilter = imFilter;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.imageMapList = imageMapList;
    this.llFilter = llFilter;
    this.llLocation = llLocation;
    this.llMapList = llMapList;
    this.noResultText = noResultText;
    this.rlFilter = rlFilter;
    this.speciality = speciality;
    this.tabs = tabs;
    this.textFilter = textFilter;
    this.textViewType = textViewType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityOurNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOurNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the layout's own view
    // rather than parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_our_network, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated view, so bind receives the
      // layout root it expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout; otherwise the cast in the return
   * throws ClassCastException after all the lookups pass.
   */
  @NonNull
  public static ActivityOurNetworkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing ID, and reaching the return means none failed.
    missingId: {
      // Lookup order decides which ID is reported: if both edit_search and tabs are absent, only
      // edit_search is named. A view present under an ID but of another type fails at the
      // assignment with ClassCastException instead of this message.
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

      id = R.ViewIds.im_filter;
      ImageView imFilter = ViewBindings.findChildViewById(rootView, id);
      if (imFilter == null) {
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

      id = R.ViewIds.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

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

      id = R.ViewIds.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.ViewIds.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.ViewIds.speciality;
      TextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      id = R.ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.ViewIds.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.ViewIds.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityOurNetworkBinding((LinearLayout) rootView, editSearch, headerLocationDetail,
          headerTitle, imFilter, imageBack, imageFilter, imageMapList, llFilter, llLocation,
          llMapList, noResultText, rlFilter, speciality, tabs, textFilter, textViewType, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tabs
    // view is reported by its tabs entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
