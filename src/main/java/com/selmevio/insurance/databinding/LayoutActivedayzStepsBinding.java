/*
 * Binds the three child views of layout_activedayz_steps by plain id lookup through ViewBinding,
 * not data binding. inflate creates the tree, and bind finds each required child in turn. bind
 * either returns a binding that holds all three views, or throws a NullPointerException naming the
 * first id it could not find, so a returned binding never holds a null view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutActivedayzStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout datesTitles;

  @NonNull
  public final RelativeLayout llCustomCalendar;

  @NonNull
  public final RecyclerView recyclerStepsView;

  private LayoutActivedayzStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout datesTitles, @NonNull RelativeLayout llCustomCalendar,
      @NonNull RecyclerView recyclerStepsView) {
    this.rootView = rootView;
    this.datesTitles = datesTitles;
    this.llCustomCalendar = llCustomCalendar;
    this.recyclerStepsView = recyclerStepsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivedayzStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivedayzStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout's own root
    // rather than the parent, which inflate with attach set to true would return.
    View root = inflater.inflate(R.layout.layout_activedayz_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivedayzStepsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set;
    // only the success path returns from inside it.
    missingId: {
      id = R.id.dates_titles;
      TabLayout datesTitles = ViewBindings.findChildViewById(rootView, id);
      if (datesTitles == null) {
        break missingId;
      }

      id = R.id.ll_custom_calendar;
      RelativeLayout llCustomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCalendar == null) {
        break missingId;
      }

      id = R.id.recycler_steps_view;
      RecyclerView recyclerStepsView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStepsView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutActivedayzStepsBinding((ConstraintLayout) rootView, datesTitles,
          llCustomCalendar, recyclerStepsView);
    }
    // Turns the numeric id into its resource name for the exception message; for example, a
    // missing R.id.ll_custom_calendar is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
