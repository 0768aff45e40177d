package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * A view binding class for the layout <code>R.layout.layout_yearly_chart_item</code>.
 *
 * To get an instance of this class call the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} static methods.
 * 
 * <p>Contains direct references to the views in the layout file.
 */
public final class LayoutYearlyChartItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtActivdayzCount;

  @NonNull
  public final TextView txtMonthName;

  private LayoutYearlyChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtActivdayzCount, @NonNull TextView txtMonthName) {
    this.rootView = rootView;
    this.txtActivdayzCount = txtActivdayzCount;
    this.txtMonthName = txtMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@link LayoutYearlyChartItemBinding} class.
   *
   * @param inflater The layout inflater.
   * @return A new, inflated instance of this class.
   */
  @NonNull
  public static LayoutYearlyChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates  a new instance of the {@link LayoutYearlyChartItemBinding} class.
   *
   * @param inflater The layout inflater.
   * @param parent   Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutYearlyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached, so the parent only supplies layout params and the returned
    // root is the layout's own root.
    View root = inflater.inflate(R.layout.layout_yearly_chart_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout file.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutYearlyChartItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break then leaves it on the first missing view, and that
    // ID goes into the error message. txt_month_name is not checked if txt_activdayz_count is
    // missing.
    missingId: {
      id = R.ViewIds.txt_activdayz_count;
      TextView txtActivdayzCount = ViewBindings.findChildViewById(rootView, id);
      if (txtActivdayzCount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_month_name;
      TextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both
      // children were found.
      return new LayoutYearlyChartItemBinding((ConstraintLayout) rootView, txtActivdayzCount,
          txtMonthName);
    }
    // getResourceName turns the integer ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
