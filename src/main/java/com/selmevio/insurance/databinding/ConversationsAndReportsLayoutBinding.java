/*
 * Collects the five required children of the conversations_and_reports_layout layout, among them
 * the ViewPager cr_pager and the PagerSlidingTabStrip cr_sliding_tab, into an immutable holder
 * rooted at a LinearLayout. inflate builds the view tree without attaching, adds it to parent only
 * when asked and always hands it to bind. There every ID is looked up in turn, and the first
 * absent one aborts with a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;

public final class ConversationsAndReportsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager crPager;

  @NonNull
  public final PagerSlidingTabStrip crSlidingTab;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llLocation;

  private ConversationsAndReportsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager crPager, @NonNull PagerSlidingTabStrip crSlidingTab,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout llLocation) {
    this.rootView = rootView;
    this.crPager = crPager;
    this.crSlidingTab = crSlidingTab;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.llLocation = llLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsAndReportsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsAndReportsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.conversations_and_reports_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsAndReportsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported: with both image_back and ll_location
    // missing, the block stops at image_back, the earlier one.
    missingId: {
      id = R.id.cr_pager;
      ViewPager crPager = ViewBindings.findChildViewById(rootView, R.id.cr_pager);
      if (crPager == null) {
        break missingId;
      }

      id = R.id.cr_sliding_tab;
      PagerSlidingTabStrip crSlidingTab = ViewBindings.findChildViewById(rootView, R.id.cr_sliding_tab);
      if (crSlidingTab == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ConversationsAndReportsLayoutBinding((LinearLayout) rootView, crPager, crSlidingTab,
          headerTitle, imageBack, llLocation);
    }
    // getResourceName gives the readable name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
