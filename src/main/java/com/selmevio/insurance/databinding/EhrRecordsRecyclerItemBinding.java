/*
 * Binds one records row that holds an icon, heading and date, a progress bar, a seek bar with min
 * and max labels inside a RelativeLayout, a plain View, and a nested RecyclerView. bind looks up
 * ten children in a fixed order and stops at the first one missing, throwing with that child's
 * resource name. llMain is the root cast to LinearLayout rather than a lookup. Nothing here sets
 * an adapter or layout manager on the nested RecyclerView, so the caller must do that before it
 * shows anything.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EhrRecordsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBloodPressure;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar ptotal;

  @NonNull
  public final RecyclerView recyclerEhrRecordValues;

  @NonNull
  public final RelativeLayout relRangesParent;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView txtBloodPressure;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtTestTakenDate;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private EhrRecordsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBloodPressure, @NonNull LinearLayout llMain,
      @NonNull ProgressBar ptotal, @NonNull RecyclerView recyclerEhrRecordValues,
      @NonNull RelativeLayout relRangesParent, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView txtBloodPressure, @NonNull TextView txtMax, @NonNull TextView txtMin,
      @NonNull TextView txtTestTakenDate, @NonNull View view) {
    this.rootView = rootView;
    this.imgBloodPressure = imgBloodPressure;
    this.llMain = llMain;
    this.ptotal = ptotal;
    this.recyclerEhrRecordValues = recyclerEhrRecordValues;
    this.relRangesParent = relRangesParent;
    this.seekBar = seekBar;
    this.txtBloodPressure = txtBloodPressure;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.txtTestTakenDate = txtTestTakenDate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrRecordsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrRecordsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching happens only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ehr_records_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrRecordsRecyclerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and each stores its id first so a break reports the right one.
    missingId: {
      id = R.id.img_blood_pressure;
      ImageView imgBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (imgBloodPressure == null) {
        break missingId;
      }

      // Not a lookup: llMain is the same object as the root, so it can never be the missing view.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ptotal;
      ProgressBar ptotal = ViewBindings.findChildViewById(rootView, id);
      if (ptotal == null) {
        break missingId;
      }

      id = R.id.recycler_ehr_record_values;
      RecyclerView recyclerEhrRecordValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEhrRecordValues == null) {
        break missingId;
      }

      id = R.id.rel_ranges_parent;
      RelativeLayout relRangesParent = ViewBindings.findChildViewById(rootView, id);
      if (relRangesParent == null) {
        break missingId;
      }

      // This id is camelCase (R.id.seekBar), unlike the snake_case ids around it, so a rename in
      // the layout must keep this reference in step.
      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_blood_pressure;
      TextView txtBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressure == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_test_taken_date;
      TextView txtTestTakenDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTestTakenDate == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById searches below the root, so R.id.view must belong to a descendant; the
      // root carrying that id would not match.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and llMain are passed as the same LinearLayout.
      return new EhrRecordsRecyclerItemBinding((LinearLayout) rootView, imgBloodPressure, llMain,
          ptotal, recyclerEhrRecordValues, relRangesParent, seekBar, txtBloodPressure, txtMax,
          txtMin, txtTestTakenDate, view);
    }
    // Reached only after a break; the message names the first of the ten lookups that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
