/*
 * Gives typed access to the calendar_layout layout: a LinearLayout root holding a day grid and
 * seven weekday labels. The inflate overloads build the tree and hand it to bind. bind uses the
 * root itself as activityCustomCalendar and looks up the remaining eight views by id, throwing a
 * NullPointerException that names the first one absent. All fields are final and set once through
 * the private constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * A view binding for a layout file.
*/
public final class CalendarLayoutBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as activityCustomCalendar; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCustomCalendar;

  @NonNull
  public final GridView calendarGrid;

  /**
   * The weekday fields are in alphabetical order (fri, mon, sat, sun, thu, tue, wed), not week
   * order, and the constructor follows that order.
   */
  @NonNull
  public final TextView fri;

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

  /**
   * Private, so instances come only from bind once every view has been found; the call there must
   * keep this parameter order, since a swap between TextViews would still compile.
   */
  private CalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCustomCalendar, @NonNull GridView calendarGrid,
      @NonNull TextView fri, @NonNull TextView mon, @NonNull TextView sat, @NonNull TextView sun,
      @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.calendarGrid = calendarGrid;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent afterward only when asked, so parent's layout
    // params still apply; true with a null parent throws.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for the root, so it is never reported missing; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout activityCustomCalendar = (LinearLayout) rootView;
      // Each lookup first records its id, so a break leaves the failing id for the message below.
      id = R.ViewIds.calendar_grid;
      // findChildViewById searches below rootView and returns null when the id is absent.
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, R.ViewIds.calendar_grid);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.ViewIds.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, R.ViewIds.fri);
      if (fri == null) {
        break missingId;
      }

      id = R.ViewIds.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, R.ViewIds.mon);
      if (mon == null) {
        break missingId;
      }

      id = R.ViewIds.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, R.ViewIds.sat);
      if (sat == null) {
        break missingId;
      }

      id = R.ViewIds.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, R.ViewIds.sun);
      if (sun == null) {
        break missingId;
      }

      id = R.ViewIds.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, R.ViewIds.thu);
      if (thu == null) {
        break missingId;
      }

      id = R.ViewIds.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, R.ViewIds.tue);
      if (tue == null) {
        break missingId;
      }

      id = R.ViewIds.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, R.ViewIds.wed);
      if (wed == null) {
        break missingId;
      }

      // The root fills both rootView and activityCustomCalendar.
      return new CalendarLayoutBinding((LinearLayout) rootView, activityCustomCalendar,
          calendarGrid, fri, mon, sat, sun, thu, tue, wed);
    }
    // Reached only after a break; for example, a missing wed label gives a message ending with the
    // wed resource name, and an id with no resource entry throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
