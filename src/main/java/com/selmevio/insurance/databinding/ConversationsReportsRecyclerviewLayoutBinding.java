/*
 * Binds the conversations_reports_recyclerview_layout resource, a RelativeLayout root with five
 * looked-up children: cardEmpty, lblEmpty, progressbar, recyclerview and rlBottomDietChart.
 * Callers inflate through either overload or bind an existing root. bind checks the five IDs in
 * that order and either returns a complete instance or throws a NullPointerException naming the
 * first absent ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ConversationsReportsRecyclerviewLayoutBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardEmpty;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottomDietChart;

  /**
   * Private; bind is the only caller and supplies all six views.
   */
  private ConversationsReportsRecyclerviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardEmpty, @NonNull TextView lblEmpty, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottomDietChart) {
    this.rootView = rootView;
    this.cardEmpty = cardEmpty;
    this.lblEmpty = lblEmpty;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.rlBottomDietChart = rlBottomDietChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsReportsRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsReportsRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.conversations_reports_recyclerview_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsReportsRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The root is not cast until the return, so a missing child is reported before a wrong root
    // type would be.
    missingId: {
      id = R.id.cardEmpty;
      CardView cardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardEmpty == null) {
        break missingId;
      }

      id = R.id.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This is the last of the five checks, so its absence is reported only when the four earlier
      // IDs are all present.
      id = R.id.rl_bottom_diet_chart;
      RelativeLayout rlBottomDietChart = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDietChart == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even after every
      // lookup succeeded.
      return new ConversationsReportsRecyclerviewLayoutBinding((RelativeLayout) rootView, cardEmpty,
          lblEmpty, progressbar, recyclerview, rlBottomDietChart);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, for example ending in
    // id/lblEmpty when only cardEmpty was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
