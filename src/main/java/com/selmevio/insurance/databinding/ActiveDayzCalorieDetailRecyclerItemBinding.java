/*
 * Holds typed references to every view in a calorie detail list item, so callers can set the
 * activity, calorie, device, start, end and total time views directly. The inflate overloads
 * create the item and pass it to bind, which checks fifteen child ids one after another and builds
 * the binding only when all of them are found. Any absent child aborts with a NullPointerException
 * naming that view's resource, so a layout edit that drops or renames an id fails on the first
 * bind rather than when a field is used. The root LinearLayout is kept only as rootView and
 * returned by getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActiveDayzCalorieDetailRecyclerItemBinding implements ViewBinding {
  /**
   * The item's root; it has no separate public field, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgStopwatch;

  @NonNull
  public final ImageView imgTimeRecord;

  @NonNull
  public final RelativeLayout rlTopCalInfo;

  @NonNull
  public final TextView txtActivityType;

  @NonNull
  public final TextView txtCalorieValue;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtDeviceValue;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndValue;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartValue;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Only bind calls this private constructor, and only after every argument has been found, so
   * each field is non-null for the life of the binding.
   */
  private ActiveDayzCalorieDetailRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgDevice, @NonNull ImageView imgFlag,
      @NonNull ImageView imgStopwatch, @NonNull ImageView imgTimeRecord,
      @NonNull RelativeLayout rlTopCalInfo, @NonNull TextView txtActivityType,
      @NonNull TextView txtCalorieValue, @NonNull TextView txtDevice,
      @NonNull TextView txtDeviceValue, @NonNull TextView txtEndTime, @NonNull TextView txtEndValue,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartValue,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgDevice = imgDevice;
    this.imgFlag = imgFlag;
    this.imgStopwatch = imgStopwatch;
    this.imgTimeRecord = imgTimeRecord;
    this.rlTopCalInfo = rlTopCalInfo;
    this.txtActivityType = txtActivityType;
    this.txtCalorieValue = txtCalorieValue;
    this.txtDevice = txtDevice;
    this.txtDeviceValue = txtDeviceValue;
    this.txtEndTime = txtEndTime;
    this.txtEndValue = txtEndValue;
    this.txtStartTime = txtStartTime;
    this.txtStartValue = txtStartValue;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that inflate produced or that bind received.
    return rootView;
  }

  @NonNull
  public static ActiveDayzCalorieDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDayzCalorieDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachment returns the parent.
    // Adding the view below keeps root pointing at the item view that bind expects.
    View root = inflater.inflate(R.layout.active_dayz_calorie_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDayzCalorieDetailRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that went missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are absent the exception names the
      // first one. For example, with img_flag and txt_device both gone, the break happens at
      // img_flag and id still holds that value.
      id = R.ViewIds.img_check;
      // findChildViewById returns the type of the receiving variable. A view that has this id but
      // a different class therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.ViewIds.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.ViewIds.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.ViewIds.img_stopwatch;
      ImageView imgStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (imgStopwatch == null) {
        break missingId;
      }

      id = R.ViewIds.img_time_record;
      ImageView imgTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeRecord == null) {
        break missingId;
      }

      id = R.ViewIds.rl_top_cal_info;
      RelativeLayout rlTopCalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCalInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activity_type;
      TextView txtActivityType = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityType == null) {
        break missingId;
      }

      id = R.ViewIds.txt_calorie_value;
      TextView txtCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorieValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.ViewIds.txt_device_value;
      TextView txtDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.ViewIds.txt_end_value;
      TextView txtEndValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEndValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.ViewIds.txt_start_value;
      TextView txtStartValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStartValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the item root has another type.
      return new ActiveDayzCalorieDetailRecyclerItemBinding((LinearLayout) rootView, imgCheck,
          imgDevice, imgFlag, imgStopwatch, imgTimeRecord, rlTopCalInfo, txtActivityType,
          txtCalorieValue, txtDevice, txtDeviceValue, txtEndTime, txtEndValue, txtStartTime,
          txtStartValue, txtTotalTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
