/*
 * Wraps a calendar layout whose root is a RelativeLayout holding a GridView, a LinearLayout and
 * seven TextViews named for weekdays, and exposes each as a typed field. Callers either inflate
 * the layout, which hands the new view straight to bind, or call bind on a view that is already
 * inflated. bind resolves every child by ID and builds an instance only when all nine are found;
 * otherwise it throws, naming the first absent ID. All fields are final and set once, so a binding
 * reflects the views present at bind time.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CalendarLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so this is not a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout activityCustomCalendar;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final TextView fri;

  @NonNull
  public final LinearLayout llWeekdays;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  private CalendarLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCustomCalendar, @NonNull GridView calendarGrid,
      @NonNull TextView fri, @NonNull LinearLayout llWeekdays, @NonNull TextView mon,
      @NonNull TextView sat, @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue,
      @NonNull TextView wed) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.calendarGrid = calendarGrid;
    this.fri = fri;
    this.llWeekdays = llWeekdays;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters and the view is added explicitly below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here, before any child is checked.
      RelativeLayout activityCustomCalendar = (RelativeLayout) rootView;
      // id is reassigned before each lookup so that, on a break, it still holds the ID that
      // failed. For example, if both fri and sun are absent, the break happens after fri and the
      // message names fri.
      id = R.ViewIds.calendar_grid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.ViewIds.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.ViewIds.ll_weekdays;
      LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdays == null) {
        break missingId;
      }

      id = R.ViewIds.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.ViewIds.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.ViewIds.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.ViewIds.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.ViewIds.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.ViewIds.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      return new CalendarLayoutNewBinding((RelativeLayout) rootView, activityCustomCalendar,
          calendarGrid, fri, llWeekdays, mon, sat, sun, thu, tue, wed);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
