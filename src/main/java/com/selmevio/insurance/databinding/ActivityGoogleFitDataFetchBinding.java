/*
 * Captures final, typed references to the views in the activity_google_fit_data_fetch resource,
 * including its buttons, timestamp and axis labels, a table header and a RecyclerView. Callers
 * inflate the layout, which passes the new tree to bind, or they call bind on a tree that is
 * already inflated. bind looks up all 19 views by id in a fixed order and gives them to the
 * private constructor. The first lookup that returns null ends with a NullPointerException naming
 * the missing resource. Nothing beyond the references is stored, and no listeners or adapters are
 * set here.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityGoogleFitDataFetchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downloadDoc;

  @NonNull
  public final Button fetchGfitSteps;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgToolbarBack;

  /**
   * Only the reference is captured; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button sendRequest;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView startTimestamp;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView stopTimestamp;

  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button viewHistory;

  @NonNull
  public final TextView xAxisText;

  @NonNull
  public final TextView xAxisTextTimeStamp;

  @NonNull
  public final TextView yAxisTextTimeStamp;

  @NonNull
  public final TextView yAxisTime;

  @NonNull
  public final TextView zAxisTextTimeStamp;

  @NonNull
  public final TextView zAxisTime;

  /**
   * Private, and reached from bind only after every lookup succeeded, so no field is ever assigned
   * null.
   */
  private ActivityGoogleFitDataFetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downloadDoc, @NonNull Button fetchGfitSteps, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imgToolbarBack, @NonNull RecyclerView recyclerview,
      @NonNull Button sendRequest, @NonNull Button startButton, @NonNull TextView startTimestamp,
      @NonNull Button stopButton, @NonNull TextView stopTimestamp,
      @NonNull TableLayout tableHeadingLayout, @NonNull TextView toolbarTitle,
      @NonNull Button viewHistory, @NonNull TextView xAxisText,
      @NonNull TextView xAxisTextTimeStamp, @NonNull TextView yAxisTextTimeStamp,
      @NonNull TextView yAxisTime, @NonNull TextView zAxisTextTimeStamp,
      @NonNull TextView zAxisTime) {
    this.rootView = rootView;
    this.downloadDoc = downloadDoc;
    this.fetchGfitSteps = fetchGfitSteps;
    this.headerLayout = headerLayout;
    this.imgToolbarBack = imgToolbarBack;
    this.recyclerview = recyclerview;
    this.sendRequest = sendRequest;
    this.startButton = startButton;
    this.startTimestamp = startTimestamp;
    this.stopButton = stopButton;
    this.stopTimestamp = stopTimestamp;
    this.tableHeadingLayout = tableHeadingLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewHistory = viewHistory;
    this.xAxisText = xAxisText;
    this.xAxisTextTimeStamp = xAxisTextTimeStamp;
    this.yAxisTextTimeStamp = yAxisTextTimeStamp;
    this.yAxisTime = yAxisTime;
    this.zAxisTextTimeStamp = zAxisTextTimeStamp;
    this.zAxisTime = zAxisTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitDataFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root has no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitDataFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the layout's own root as the return value;
    // LayoutInflater would return the parent instead. Attaching then happens by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_fit_data_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through findChildViewById, whose generic result is cast to the declared type
   * on assignment, so a view of the wrong class under an id throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityGoogleFitDataFetchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // On a null result, break skips the return and falls through to the throw with id naming the
    // failed lookup. Example: if toolbar_title is absent, the first eleven lookups pass, id ends
    // as R.ViewIds.toolbar_title, and the message names it.
    missingId: {
      id = R.ViewIds.downloadDoc;
      Button downloadDoc = ViewBindings.findChildViewById(rootView, id);
      if (downloadDoc == null) {
        break missingId;
      }

      id = R.ViewIds.fetchGfitSteps;
      Button fetchGfitSteps = ViewBindings.findChildViewById(rootView, id);
      if (fetchGfitSteps == null) {
        break missingId;
      }

      id = R.ViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.sendRequest;
      Button sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.ViewIds.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.ViewIds.startTimestamp;
      TextView startTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (startTimestamp == null) {
        break missingId;
      }

      id = R.ViewIds.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.ViewIds.stopTimestamp;
      TextView stopTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (stopTimestamp == null) {
        break missingId;
      }

      id = R.ViewIds.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewHistory;
      Button viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.ViewIds.xAxisText;
      TextView xAxisText = ViewBindings.findChildViewById(rootView, id);
      if (xAxisText == null) {
        break missingId;
      }

      id = R.ViewIds.xAxisTextTimeStamp;
      TextView xAxisTextTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (xAxisTextTimeStamp == null) {
        break missingId;
      }

      id = R.ViewIds.yAxisTextTimeStamp;
      TextView yAxisTextTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (yAxisTextTimeStamp == null) {
        break missingId;
      }

      id = R.ViewIds.yAxisTime;
      TextView yAxisTime = ViewBindings.findChildViewById(rootView, id);
      if (yAxisTime == null) {
        break missingId;
      }

      id = R.ViewIds.zAxisTextTimeStamp;
      TextView zAxisTextTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (zAxisTextTimeStamp == null) {
        break missingId;
      }

      id = R.ViewIds.zAxisTime;
      TextView zAxisTime = ViewBindings.findChildViewById(rootView, id);
      if (zAxisTime == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGoogleFitDataFetchBinding((ConstraintLayout) rootView, downloadDoc,
          fetchGfitSteps, headerLayout, imgToolbarBack, recyclerview, sendRequest, startButton,
          startTimestamp, stopButton, stopTimestamp, tableHeadingLayout, toolbarTitle, viewHistory,
          xAxisText, xAxisTextTimeStamp, yAxisTextTimeStamp, yAxisTime, zAxisTextTimeStamp,
          zAxisTime);
    }
    // getResourceName turns the integer id left from the failed lookup into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
