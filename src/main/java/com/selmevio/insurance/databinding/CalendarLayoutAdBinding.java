/*
 * Gives typed access to the calendar_layout_ad layout: a RelativeLayout root holding a day grid, a
 * weekday row and seven weekday labels. The inflate overloads build the tree and pass it to bind.
 * bind takes the root itself as activityCustomCalendar and looks up the other nine views by id,
 * throwing a NullPointerException that names the first one missing. Unlike CalendarLayoutBinding,
 * this layout has a RelativeLayout root and an extra llWeekdays container.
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

/**
 * A view binding for a layout file.
*/
public final class CalendarLayoutAdBinding implements ViewBinding {
  /**
   * rootView and activityCustomCalendar end up as the same RelativeLayout object; getRoot returns
   * this private reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCustomCalendar;

  @NonNull
  public final GridView calendarGrid;

  /**
   * The weekday fields, like the constructor parameters, are in alphabetical order, not week
   * order: fri, llWeekdays, mon, sat, sun, thu, tue, wed.
   */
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

  /**
   * The call in bind must match this parameter order exactly; several parameters are TextViews, so
   * a swap would still compile and put the wrong label in a field.
   */
  private CalendarLayoutAdBinding(@NonNull RelativeLayout rootView,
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
  public static CalendarLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true; true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.calendar_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as activityCustomCalendar without a lookup, so it can never be reported
      // missing; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout activityCustomCalendar = (RelativeLayout) rootView;
      // id is set before each lookup, so whichever lookup breaks out leaves its own id for the
      // error message.
      id = R.ViewIds.calendar_grid;
      // Returns null, not an exception, when no descendant has this id; the null check turns that
      // into the break.
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, R.ViewIds.calendar_grid);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.ViewIds.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, R.ViewIds.fri);
      if (fri == null) {
        break missingId;
      }

      id = R.ViewIds.ll_weekdays;
      LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_weekdays);
      if (llWeekdays == null) {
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

      // The root is passed twice, once as rootView and once as activityCustomCalendar.
      return new CalendarLayoutAdBinding((RelativeLayout) rootView, activityCustomCalendar,
          calendarGrid, fri, llWeekdays, mon, sat, sun, thu, tue, wed);
    }
    // getResourceName turns id into its package-qualified name, e.g. for a missing grid the
    // message ends with the calendar_grid name; an id with no resource entry throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
