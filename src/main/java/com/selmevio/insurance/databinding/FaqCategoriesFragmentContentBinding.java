/*
 * Gives typed access to a LinearLayout root that holds a ViewPager and a PagerSlidingTabStrip.
 * Either inflate method builds the faq_categories_fragment_content view tree and passes it on to
 * bind. Callers that already have the view can call bind directly. bind looks up each child by id
 * in a fixed order and builds an instance only when both are found. Otherwise it throws a
 * NullPointerException that names the id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;

public final class FaqCategoriesFragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager faqPager;

  @NonNull
  public final PagerSlidingTabStrip faqSlidingTab;

  private FaqCategoriesFragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager faqPager, @NonNull PagerSlidingTabStrip faqSlidingTab) {
    this.rootView = rootView;
    this.faqPager = faqPager;
    this.faqSlidingTab = faqSlidingTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategoriesFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategoriesFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout params;
    // when attachToParent is true the view is added explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.faq_categories_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategoriesFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the label leaves id on the
    // first missing view; if faq_pager is absent the exception names faq_pager and faq_sliding_tab
    // is never searched.
    missingId: {
      id = R.ViewIds.faq_pager;
      ViewPager faqPager = ViewBindings.findChildViewById(rootView, id);
      if (faqPager == null) {
        break missingId;
      }

      id = R.ViewIds.faq_sliding_tab;
      PagerSlidingTabStrip faqSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (faqSlidingTab == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FaqCategoriesFragmentContentBinding((LinearLayout) rootView, faqPager,
          faqSlidingTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
