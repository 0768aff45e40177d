/*
 * Binds the layout_monthly_chart_calendar layout, whose ConstraintLayout root must hold one
 * RelativeLayout, exposed as llCustomCalendar. inflate inflates the resource without attaching it,
 * adds it to the given parent when asked, and hands the root to bind. bind finds the child by id
 * and builds the instance through the private constructor, or throws NullPointerException naming
 * the missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutMonthlyChartCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llCustomCalendar;

  private LayoutMonthlyChartCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llCustomCalendar) {
    this.rootView = rootView;
    this.llCustomCalendar = llCustomCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthlyChartCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthlyChartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.layout_monthly_chart_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthlyChartCalendarBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.ll_custom_calendar;
      RelativeLayout llCustomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCalendar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new LayoutMonthlyChartCalendarBinding((ConstraintLayout) rootView, llCustomCalendar);
    }
    // Reached only when ll_custom_calendar is absent. The resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
