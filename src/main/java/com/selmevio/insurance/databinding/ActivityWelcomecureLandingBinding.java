/*
 * Gives typed access to the views of the welcome-cure landing layout, whose root is a ScrollView,
 * and builds that access in one of two ways. The inflate overloads create the layout from its
 * resource and pass the new root to bind. bind can also be called directly on an already inflated
 * view. bind looks up each required child by id, in a fixed order, and wraps the included toolbar
 * in its own binding. It constructs the object only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * binding never holds a null view.
 */
public final class ActivityWelcomecureLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerAnyQuery;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgDentalplanQuery;

  @NonNull
  public final ImageView imgWelcomcureHeader;

  @NonNull
  public final ImageView imgWelcomeCure;

  @NonNull
  public final ImageView imgWelcomecureTop;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's children through
   * include instead of looking them up again.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblAnyQuery;

  @NonNull
  public final TextView lblDentalPlan;

  @NonNull
  public final TextView lblPoweredBy;

  @NonNull
  public final TextView lblTakeHomeopath;

  @NonNull
  public final TextView lblWelcomCureDesc;

  @NonNull
  public final TextView lblWelcomeCureDescOne;

  @NonNull
  public final TextView txtBookConsultation;

  @NonNull
  public final TextView txtHelpNo;

  @NonNull
  public final TextView txtViewMyHistory;

  private ActivityWelcomecureLandingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerAnyQuery, @NonNull ConstraintLayout dataContainer,
      @NonNull ImageView imgDentalplanQuery, @NonNull ImageView imgWelcomcureHeader,
      @NonNull ImageView imgWelcomeCure, @NonNull ImageView imgWelcomecureTop,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblAnyQuery,
      @NonNull TextView lblDentalPlan, @NonNull TextView lblPoweredBy,
      @NonNull TextView lblTakeHomeopath, @NonNull TextView lblWelcomCureDesc,
      @NonNull TextView lblWelcomeCureDescOne, @NonNull TextView txtBookConsultation,
      @NonNull TextView txtHelpNo, @NonNull TextView txtViewMyHistory) {
    this.rootView = rootView;
    this.containerAnyQuery = containerAnyQuery;
    this.dataContainer = dataContainer;
    this.imgDentalplanQuery = imgDentalplanQuery;
    this.imgWelcomcureHeader = imgWelcomcureHeader;
    this.imgWelcomeCure = imgWelcomeCure;
    this.imgWelcomecureTop = imgWelcomecureTop;
    this.include = include;
    this.lblAnyQuery = lblAnyQuery;
    this.lblDentalPlan = lblDentalPlan;
    this.lblPoweredBy = lblPoweredBy;
    this.lblTakeHomeopath = lblTakeHomeopath;
    this.lblWelcomCureDesc = lblWelcomCureDesc;
    this.lblWelcomeCureDescOne = lblWelcomeCureDescOne;
    this.txtBookConsultation = txtBookConsultation;
    this.txtHelpNo = txtHelpNo;
    this.txtViewMyHistory = txtViewMyHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomecureLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller must add getRoot() to a hierarchy or hand
    // it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomecureLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done separately by addView, which means bind always receives the
    // ScrollView. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcomecure_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomecureLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and lands on the throw below. The only
    // way to leave the block normally is the return at its end.
    missingId: {
      id = R.ViewIds.containerAnyQuery;
      ConstraintLayout containerAnyQuery = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. For example, if dataContainer is absent, id still
      // holds its value, and the containerAnyQuery found earlier is discarded.
      if (containerAnyQuery == null) {
        break missingId;
      }

      id = R.ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.ViewIds.img_dentalplan_query;
      ImageView imgDentalplanQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgDentalplanQuery == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcomcure_header;
      ImageView imgWelcomcureHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomcureHeader == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcome_cure;
      ImageView imgWelcomeCure = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeCure == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcomecure_top;
      ImageView imgWelcomecureTop = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomecureTop == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // Fetched as a plain View because it is the root of an included layout; it is typed only
      // when wrapped below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included toolbar is bound before the remaining lookups continue, so its binding exists
      // before any later check can fail.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.lblAnyQuery;
      TextView lblAnyQuery = ViewBindings.findChildViewById(rootView, id);
      if (lblAnyQuery == null) {
        break missingId;
      }

      id = R.ViewIds.lblDentalPlan;
      TextView lblDentalPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblDentalPlan == null) {
        break missingId;
      }

      id = R.ViewIds.lblPoweredBy;
      TextView lblPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (lblPoweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.lblTakeHomeopath;
      TextView lblTakeHomeopath = ViewBindings.findChildViewById(rootView, id);
      if (lblTakeHomeopath == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcomCureDesc;
      TextView lblWelcomCureDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomCureDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcomeCureDescOne;
      TextView lblWelcomeCureDescOne = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomeCureDescOne == null) {
        break missingId;
      }

      id = R.ViewIds.txtBookConsultation;
      TextView txtBookConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtBookConsultation == null) {
        break missingId;
      }

      id = R.ViewIds.txtHelpNo;
      TextView txtHelpNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNo == null) {
        break missingId;
      }

      id = R.ViewIds.txtViewMyHistory;
      TextView txtViewMyHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyHistory == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws a ClassCastException if
      // bind was given a root that is not a ScrollView.
      return new ActivityWelcomecureLandingBinding((ScrollView) rootView, containerAnyQuery,
          dataContainer, imgDentalplanQuery, imgWelcomcureHeader, imgWelcomeCure, imgWelcomecureTop,
          binding_include, lblAnyQuery, lblDentalPlan, lblPoweredBy, lblTakeHomeopath,
          lblWelcomCureDesc, lblWelcomeCureDescOne, txtBookConsultation, txtHelpNo,
          txtViewMyHistory);
    }
    // Converts the numeric id left by the last attempted lookup into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
