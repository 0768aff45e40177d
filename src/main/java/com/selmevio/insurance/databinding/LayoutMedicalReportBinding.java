/*
 * Gives typed access to the views of the medical report layout. inflate loads the layout and
 * passes its root to bind, which checks that every required child view exists before building the
 * binding. bind uses the root itself as llMain, so the layout root must be a LinearLayout, and
 * getRoot returns that same view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

/**
 * All fields are final and set once in the private constructor, so an instance comes only from
 * bind or inflate.
 */
public final class LayoutMedicalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final Spinner spnrMemberId;

  @NonNull
  public final TextView textFailure;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textHeaderDesc;

  private LayoutMedicalReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRecords,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerMembers,
      @NonNull Spinner spnrMemberId, @NonNull TextView textFailure, @NonNull TextView textHeader,
      @NonNull TextView textHeaderDesc) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.llMain = llMain;
    this.llRecords = llRecords;
    this.progressBar = progressBar;
    this.recyclerMembers = recyclerMembers;
    this.spnrMemberId = spnrMemberId;
    this.textFailure = textFailure;
    this.textHeader = textHeader;
    this.textHeaderDesc = textHeaderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so the parent only supplies layout params,
    // and attaching happens below through addView. Passing attachToParent as true requires a
    // non-null parent, because otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_medical_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id naming the
    // first missing view, which is reported after the block.
    missingId: {
      id = ViewIds.img_info;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has that id.
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The root is not looked up, so llMain and rootView are the same view, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = ViewIds.ll_records;
      LinearLayout llRecords = ViewBindings.findChildViewById(rootView, id);
      if (llRecords == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_members;
      RecyclerView recyclerMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembers == null) {
        break missingId;
      }

      id = ViewIds.spnr_member_id;
      Spinner spnrMemberId = ViewBindings.findChildViewById(rootView, id);
      if (spnrMemberId == null) {
        break missingId;
      }

      id = ViewIds.text_failure;
      TextView textFailure = ViewBindings.findChildViewById(rootView, id);
      if (textFailure == null) {
        break missingId;
      }

      id = ViewIds.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = ViewIds.text_header_desc;
      TextView textHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderDesc == null) {
        break missingId;
      }

      return new LayoutMedicalReportBinding((LinearLayout) rootView, imgInfo, llMain, llRecords,
          progressBar, recyclerMembers, spnrMemberId, textFailure, textHeader, textHeaderDesc);
    }
    // Example: if recycler_members is absent, id still holds ViewIds.recycler_members, so the
    // message names that resource and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
