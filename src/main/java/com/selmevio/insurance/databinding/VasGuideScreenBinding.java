/*
 * Gives typed access to the children of the vas_guide_screen layout: a LinearLayout root holding a
 * ViewPager, a CircleIndicator from the me.relex library, a footer row and two texts. The inflate
 * methods build the tree and pass its root to bind. bind finds each child by id in a fixed order,
 * then either returns the finished binding or throws a NullPointerException naming the first id it
 * could not find. The pager and the indicator are exposed as separate fields, and nothing here
 * links one to the other.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator;

public final class VasGuideScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Declared as a ViewPager; bind casts whatever view carries the id introRecyclerView to this
   * type.
   */
  @NonNull
  public final ViewPager introRecyclerView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textSwipe;

  private VasGuideScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager introRecyclerView,
      @NonNull LinearLayout llFooter, @NonNull TextView textClose, @NonNull TextView textSwipe) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.introRecyclerView = introRecyclerView;
    this.llFooter = llFooter;
    this.textClose = textClose;
    this.textSwipe = textSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it is never asked to attach; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vas_guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasGuideScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each search first stores its id, so a break leaves id naming the first missing child; e.g.
    // with indicator found and introRecyclerView absent, the throw reports introRecyclerView and
    // the footer and texts are never searched.
    missingId: {
      id = R.ViewIds.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.introRecyclerView;
      // A view with this id whose type is not ViewPager gives a ClassCastException at this
      // assignment rather than the missing-view exception.
      ViewPager introRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (introRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.ViewIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.ViewIds.text_swipe;
      TextView textSwipe = ViewBindings.findChildViewById(rootView, id);
      if (textSwipe == null) {
        break missingId;
      }

      // The cast requires the vas_guide_screen root to be a LinearLayout.
      return new VasGuideScreenBinding((LinearLayout) rootView, indicator, introRecyclerView,
          llFooter, textClose, textSwipe);
    }
    // Converts the saved id to its full resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
