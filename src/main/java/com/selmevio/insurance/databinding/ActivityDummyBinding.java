/*
 * Holds typed references to the views of the activity_dummy layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout, optionally attaches it
 * to a parent, and hands the root to bind. bind finds each required child by its ID and passes all
 * of them to the private constructor, which only stores them. If any lookup returns null, bind
 * stops and throws a NullPointerException naming that resource, so a binding either holds every
 * listed view or is never created. The root must be a ConstraintLayout, because bind casts it and
 * also exposes it a second time as vwWellbeingScoreDetail.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Because the
 * constructor is private, instances come only from the static inflate and bind methods.
 */
public final class ActivityDummyBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores the same object in vwWellbeingScoreDetail, so both fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once a binding exists, because bind throws before calling
   * the constructor if any lookup fails.
   */
  @NonNull
  public final Button btnErrorAction;

  @NonNull
  public final CardView cardFullPotential;

  @NonNull
  public final CardView cardFullPotentialDesc;

  @NonNull
  public final ImageButton cardFullPotentialDetail;

  @NonNull
  public final CardView container;

  @NonNull
  public final ConstraintLayout containerFAQ;

  @NonNull
  public final CardView containerScoreError;

  @NonNull
  public final CardView containerScoreLoader;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblErrorDescScore;

  @NonNull
  public final TextView lblErrorTitleScore;

  @NonNull
  public final TextView lblFAQSection;

  @NonNull
  public final TextView lblFAQSectionMore;

  @NonNull
  public final TextView lblPeerScore;

  @NonNull
  public final TextView lblPeerTitle;

  @NonNull
  public final TextView lblPotentialScore;

  @NonNull
  public final TextView lblPotentialTitle;

  @NonNull
  public final TextView lblScore;

  @NonNull
  public final TextView lblScoreTitle;

  /**
   * The prg fields use the app's own CircularProgressIndicator class, so the views under these IDs
   * in the layout must be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator prgFullPotential;

  @NonNull
  public final CircularProgressIndicator prgFullPotentialE;

  @NonNull
  public final CircularProgressIndicator prgMyScore;

  @NonNull
  public final CircularProgressIndicator prgMyScoreE;

  @NonNull
  public final CircularProgressIndicator prgPeerScore;

  @NonNull
  public final CircularProgressIndicator prgPeerScoreE;

  /**
   * Both RecyclerView fields are only looked up. No adapter or layout manager is set anywhere in
   * this class, so callers attach those themselves.
   */
  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final RecyclerView rvRecommendationData;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The fields from vw1 through vwSeparator2E are typed as plain View, so bind accepts any view
   * class under those IDs and only checks that each ID is present.
   */
  @NonNull
  public final View vw1;

  @NonNull
  public final View vw1Error;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vw2Error;

  @NonNull
  public final View vw3;

  @NonNull
  public final View vw4;

  @NonNull
  public final View vw5;

  @NonNull
  public final View vw6;

  @NonNull
  public final View vw7;

  @NonNull
  public final View vwCircle1;

  @NonNull
  public final View vwCircle1E;

  @NonNull
  public final View vwCircle2;

  @NonNull
  public final View vwCircle2E;

  @NonNull
  public final View vwConnector;

  @NonNull
  public final View vwMyScoreIndicatore;

  @NonNull
  public final View vwMyScoreLine;

  @NonNull
  public final View vwPeerScoreIndicatore;

  @NonNull
  public final View vwPeerScoreLine;

  @NonNull
  public final View vwPotentialScoreIndicatore;

  @NonNull
  public final View vwPotentialScoreLine;

  @NonNull
  public final View vwSeparator1;

  @NonNull
  public final View vwSeparator1E;

  @NonNull
  public final View vwSeparator2;

  @NonNull
  public final View vwSeparator2E;

  /**
   * Not found by ID. bind fills it with the root itself, so it aliases rootView rather than naming
   * a child.
   */
  @NonNull
  public final ConstraintLayout vwWellbeingScoreDetail;

  /**
   * Only assigns each argument to its field, with no lookups or checks. The non-null guarantee on
   * the fields comes entirely from bind, its sole caller.
   */
  private ActivityDummyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnErrorAction,
      @NonNull CardView cardFullPotential, @NonNull CardView cardFullPotentialDesc,
      @NonNull ImageButton cardFullPotentialDetail, @NonNull CardView container,
      @NonNull ConstraintLayout containerFAQ, @NonNull CardView containerScoreError,
      @NonNull CardView containerScoreLoader, @NonNull ImageView imgThumbnail,
      @NonNull TextView lblErrorDescScore, @NonNull TextView lblErrorTitleScore,
      @NonNull TextView lblFAQSection, @NonNull TextView lblFAQSectionMore,
      @NonNull TextView lblPeerScore, @NonNull TextView lblPeerTitle,
      @NonNull TextView lblPotentialScore, @NonNull TextView lblPotentialTitle,
      @NonNull TextView lblScore, @NonNull TextView lblScoreTitle,
      @NonNull CircularProgressIndicator prgFullPotential,
      @NonNull CircularProgressIndicator prgFullPotentialE,
      @NonNull CircularProgressIndicator prgMyScore,
      @NonNull CircularProgressIndicator prgMyScoreE,
      @NonNull CircularProgressIndicator prgPeerScore,
      @NonNull CircularProgressIndicator prgPeerScoreE, @NonNull RecyclerView rvFAQ,
      @NonNull RecyclerView rvRecommendationData, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull View vw1, @NonNull View vw1Error, @NonNull View vw2,
      @NonNull View vw2Error, @NonNull View vw3, @NonNull View vw4, @NonNull View vw5,
      @NonNull View vw6, @NonNull View vw7, @NonNull View vwCircle1, @NonNull View vwCircle1E,
      @NonNull View vwCircle2, @NonNull View vwCircle2E, @NonNull View vwConnector,
      @NonNull View vwMyScoreIndicatore, @NonNull View vwMyScoreLine,
      @NonNull View vwPeerScoreIndicatore, @NonNull View vwPeerScoreLine,
      @NonNull View vwPotentialScoreIndicatore, @NonNull View vwPotentialScoreLine,
      @NonNull View vwSeparator1, @NonNull View vwSeparator1E, @NonNull View vwSeparator2,
      @NonNull View vwSeparator2E, @NonNull ConstraintLayout vwWellbeingScoreDetail) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.cardFullPotential = cardFullPotential;
    this.cardFullPotentialDesc = cardFullPotentialDesc;
    this.cardFullPotentialDetail = cardFullPotentialDetail;
    this.container = container;
    this.containerFAQ = containerFAQ;
    this.containerScoreError = containerScoreError;
    this.containerScoreLoader = containerScoreLoader;
    this.imgThumbnail = imgThumbnail;
    this.lblErrorDescScore = lblErrorDescScore;
    this.lblErrorTitleScore = lblErrorTitleScore;
    this.lblFAQSection = lblFAQSection;
    this.lblFAQSectionMore = lblFAQSectionMore;
    this.lblPeerScore = lblPeerScore;
    this.lblPeerTitle = lblPeerTitle;
    this.lblPotentialScore = lblPotentialScore;
    this.lblPotentialTitle = lblPotentialTitle;
    this.lblScore = lblScore;
    this.lblScoreTitle = lblScoreTitle;
    this.prgFullPotential = prgFullPotential;
    this.prgFullPotentialE = prgFullPotentialE;
    this.prgMyScore = prgMyScore;
    this.prgMyScoreE = prgMyScoreE;
    this.prgPeerScore = prgPeerScore;
    this.prgPeerScoreE = prgPeerScoreE;
    this.rvFAQ = rvFAQ;
    this.rvRecommendationData = rvRecommendationData;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.vw1 = vw1;
    this.vw1Error = vw1Error;
    this.vw2 = vw2;
    this.vw2Error = vw2Error;
    this.vw3 = vw3;
    this.vw4 = vw4;
    this.vw5 = vw5;
    this.vw6 = vw6;
    this.vw7 = vw7;
    this.vwCircle1 = vwCircle1;
    this.vwCircle1E = vwCircle1E;
    this.vwCircle2 = vwCircle2;
    this.vwCircle2E = vwCircle2E;
    this.vwConnector = vwConnector;
    this.vwMyScoreIndicatore = vwMyScoreIndicatore;
    this.vwMyScoreLine = vwMyScoreLine;
    this.vwPeerScoreIndicatore = vwPeerScoreIndicatore;
    this.vwPeerScoreLine = vwPeerScoreLine;
    this.vwPotentialScoreIndicatore = vwPotentialScoreIndicatore;
    this.vwPotentialScoreLine = vwPotentialScoreLine;
    this.vwSeparator1 = vwSeparator1;
    this.vwSeparator1E = vwSeparator1E;
    this.vwSeparator2 = vwSeparator2;
    this.vwSeparator2E = vwSeparator2E;
    this.vwWellbeingScoreDetail = vwWellbeingScoreDetail;
  }

  /**
   * Returns the ConstraintLayout the binding was created from, which is the same object as
   * vwWellbeingScoreDetail.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater gives the root no layout parameters from a container, and the root stays
   * detached.
   */
  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_dummy, optionally adds the root to parent, and then binds it. A failure in
   * bind surfaces as the NullPointerException from that method.
   */
  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root itself. parent is still used to
    // build the root's layout parameters, and attachment, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, one lookup per field, and builds the binding
   * only when all are found. Example: if the lookups from btnErrorAction through lblPeerScore
   * succeed but lblPeerTitle returns null, control leaves the labeled block with id still holding
   * lblPeerTitle's ID, and that ID's resource name goes into the exception. The root must be a
   * ConstraintLayout, or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below. A run in which all lookups succeed never reaches that
    // throw, because the block ends in a return.
    missingId: {
      id = R.ViewIds.btnErrorAction;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when none carries the ID. The result type is inferred from the variable, so
      // the assignment also acts as a checked cast.
      Button btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      // The lookups do not depend on one another. Their order only decides which missing ID is
      // reported when several are absent.
      id = R.ViewIds.cardFullPotential;
      CardView cardFullPotential = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotential == null) {
        break missingId;
      }

      id = R.ViewIds.cardFullPotentialDesc;
      CardView cardFullPotentialDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotentialDesc == null) {
        break missingId;
      }

      id = R.ViewIds.cardFullPotentialDetail;
      ImageButton cardFullPotentialDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotentialDetail == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.containerFAQ;
      ConstraintLayout containerFAQ = ViewBindings.findChildViewById(rootView, id);
      if (containerFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.containerScoreError;
      CardView containerScoreError = ViewBindings.findChildViewById(rootView, id);
      if (containerScoreError == null) {
        break missingId;
      }

      id = R.ViewIds.containerScoreLoader;
      CardView containerScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (containerScoreLoader == null) {
        break missingId;
      }

      id = R.ViewIds.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDescScore;
      TextView lblErrorDescScore = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDescScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorTitleScore;
      TextView lblErrorTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorTitleScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQSection;
      TextView lblFAQSection = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQSection == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQSectionMore;
      TextView lblFAQSectionMore = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQSectionMore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPeerScore;
      TextView lblPeerScore = ViewBindings.findChildViewById(rootView, id);
      if (lblPeerScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPeerTitle;
      TextView lblPeerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPeerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblPotentialScore;
      TextView lblPotentialScore = ViewBindings.findChildViewById(rootView, id);
      if (lblPotentialScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPotentialTitle;
      TextView lblPotentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPotentialTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblScore;
      TextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblScoreTitle;
      TextView lblScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblScoreTitle == null) {
        break missingId;
      }

      // A view under this ID that is not a CircularProgressIndicator throws ClassCastException at
      // this assignment, instead of breaking to missingId like a null result would.
      id = R.ViewIds.prgFullPotential;
      CircularProgressIndicator prgFullPotential = ViewBindings.findChildViewById(rootView, id);
      if (prgFullPotential == null) {
        break missingId;
      }

      id = R.ViewIds.prgFullPotentialE;
      CircularProgressIndicator prgFullPotentialE = ViewBindings.findChildViewById(rootView, id);
      if (prgFullPotentialE == null) {
        break missingId;
      }

      id = R.ViewIds.prgMyScore;
      CircularProgressIndicator prgMyScore = ViewBindings.findChildViewById(rootView, id);
      if (prgMyScore == null) {
        break missingId;
      }

      id = R.ViewIds.prgMyScoreE;
      CircularProgressIndicator prgMyScoreE = ViewBindings.findChildViewById(rootView, id);
      if (prgMyScoreE == null) {
        break missingId;
      }

      id = R.ViewIds.prgPeerScore;
      CircularProgressIndicator prgPeerScore = ViewBindings.findChildViewById(rootView, id);
      if (prgPeerScore == null) {
        break missingId;
      }

      id = R.ViewIds.prgPeerScoreE;
      CircularProgressIndicator prgPeerScoreE = ViewBindings.findChildViewById(rootView, id);
      if (prgPeerScoreE == null) {
        break missingId;
      }

      id = R.ViewIds.rvFAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.rvRecommendationData;
      RecyclerView rvRecommendationData = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationData == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      id = R.ViewIds.vw1Error;
      View vw1Error = ViewBindings.findChildViewById(rootView, id);
      if (vw1Error == null) {
        break missingId;
      }

      id = R.ViewIds.vw2;
      View vw2 = ViewBindings.findChildViewById(rootView, id);
      if (vw2 == null) {
        break missingId;
      }

      id = R.ViewIds.vw2Error;
      View vw2Error = ViewBindings.findChildViewById(rootView, id);
      if (vw2Error == null) {
        break missingId;
      }

      id = R.ViewIds.vw3;
      View vw3 = ViewBindings.findChildViewById(rootView, id);
      if (vw3 == null) {
        break missingId;
      }

      id = R.ViewIds.vw4;
      View vw4 = ViewBindings.findChildViewById(rootView, id);
      if (vw4 == null) {
        break missingId;
      }

      id = R.ViewIds.vw5;
      View vw5 = ViewBindings.findChildViewById(rootView, id);
      if (vw5 == null) {
        break missingId;
      }

      id = R.ViewIds.vw6;
      View vw6 = ViewBindings.findChildViewById(rootView, id);
      if (vw6 == null) {
        break missingId;
      }

      id = R.ViewIds.vw7;
      View vw7 = ViewBindings.findChildViewById(rootView, id);
      if (vw7 == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle1;
      View vwCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle1 == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle1E;
      View vwCircle1E = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle1E == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle2;
      View vwCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle2 == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle2E;
      View vwCircle2E = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle2E == null) {
        break missingId;
      }

      id = R.ViewIds.vwConnector;
      View vwConnector = ViewBindings.findChildViewById(rootView, id);
      if (vwConnector == null) {
        break missingId;
      }

      id = R.ViewIds.vwMyScoreIndicatore;
      View vwMyScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwMyScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwMyScoreLine;
      View vwMyScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwMyScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwPeerScoreIndicatore;
      View vwPeerScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwPeerScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwPeerScoreLine;
      View vwPeerScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwPeerScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwPotentialScoreIndicatore;
      View vwPotentialScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwPotentialScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwPotentialScoreLine;
      View vwPotentialScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwPotentialScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator1;
      View vwSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator1 == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator1E;
      View vwSeparator1E = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator1E == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator2;
      View vwSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator2 == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator2E;
      View vwSeparator2E = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator2E == null) {
        break missingId;
      }

      // The root itself serves as vwWellbeingScoreDetail, so there is no lookup and no null check
      // here. The cast throws ClassCastException if the root is some other kind of view.
      ConstraintLayout vwWellbeingScoreDetail = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the long run of View parameters, so a swap would still
      // compile but would bind fields to the wrong views.
      return new ActivityDummyBinding((ConstraintLayout) rootView, btnErrorAction,
          cardFullPotential, cardFullPotentialDesc, cardFullPotentialDetail, container,
          containerFAQ, containerScoreError, containerScoreLoader, imgThumbnail,
          lblErrorDescScore, lblErrorTitleScore, lblFAQSection, lblFAQSectionMore, lblPeerScore,
          lblPeerTitle, lblPotentialScore, lblPotentialTitle, lblScore, lblScoreTitle,
          prgFullPotential, prgFullPotentialE, prgMyScore, prgMyScoreE, prgPeerScore,
          prgPeerScoreE, rvFAQ, rvRecommendationData, txtDesc, txtTitle, vw1, vw1Error, vw2,
          vw2Error, vw3, vw4, vw5, vw6, vw7, vwCircle1, vwCircle1E, vwCircle2, vwCircle2E,
          vwConnector, vwMyScoreIndicatore, vwMyScoreLine, vwPeerScoreIndicatore, vwPeerScoreLine,
          vwPotentialScoreIndicatore, vwPotentialScoreLine, vwSeparator1, vwSeparator1E,
          vwSeparator2, vwSeparator2E, vwWellbeingScoreDetail);
    }
    // Reached only through a break, with id holding the ID of the first lookup that failed.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after the failed one never run.
    // Adding a required view to the layout therefore means adding both its field and its lookup
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
