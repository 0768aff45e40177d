/*
 * Binds the views of the wellness_coaching_on_call_layout resource to typed fields, with frequency
 * and timings bound as AppCompatSpinner. inflate inflates the layout and passes the root to bind.
 * bind checks each required child by id and builds an instance only when all are found, so every
 * public field is non-null. The first absent view produces a NullPointerException carrying its
 * resource name. The root has to be a LinearLayout, because bind casts it to one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class WellnessCoachingOnCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText comments;

  @NonNull
  public final EditText contactNo;

  /**
   * The view found for this id must be an AppCompatSpinner or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException. The same holds for timings.
   */
  @NonNull
  public final AppCompatSpinner frequency;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final AppCompatSpinner timings;

  @NonNull
  public final TextView txtDocSpecDesc;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private WellnessCoachingOnCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText comments, @NonNull EditText contactNo,
      @NonNull AppCompatSpinner frequency, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout spinnerLayout, @NonNull AppCompatSpinner timings,
      @NonNull TextView txtDocSpecDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.comments = comments;
    this.contactNo = contactNo;
    this.frequency = frequency;
    this.llHeader = llHeader;
    this.spinnerLayout = spinnerLayout;
    this.timings = timings;
    this.txtDocSpecDesc = txtDocSpecDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessCoachingOnCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessCoachingOnCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added to parent afterwards only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wellness_coaching_on_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessCoachingOnCallLayoutBinding bind(@NonNull View rootView) {
    // id outlives the labeled block, so after a break it still holds the id that was not found.
    // For example, if contact_no is missing, the lookups for frequency and the later views never
    // run, and contact_no is the id reported.
    int id;
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.ViewIds.contact_no;
      EditText contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.ViewIds.frequency;
      AppCompatSpinner frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.ViewIds.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.ViewIds.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.timings;
      AppCompatSpinner timings = ViewBindings.findChildViewById(rootView, id);
      if (timings == null) {
        break missingId;
      }

      id = R.ViewIds.txt_doc_spec_desc;
      TextView txtDocSpecDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDocSpecDesc == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WellnessCoachingOnCallLayoutBinding((LinearLayout) rootView, btnSubmit, comments,
          contactNo, frequency, llHeader, spinnerLayout, timings, txtDocSpecDesc);
    }
    // getResourceName yields the package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
