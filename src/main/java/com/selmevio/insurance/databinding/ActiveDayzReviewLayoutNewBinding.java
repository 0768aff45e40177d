/*
 * Holds typed references to the views of the active_dayz_review_layout_new layout, so callers can
 * reach them without findViewById. Both inflate overloads inflate that layout and pass the result
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the id that failed. The root must be a
 * ScrollView, and the two included sub-layouts are wrapped in their own binding objects. Once
 * built, every field is final and points into the single hierarchy returned by getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class ActiveDayzReviewLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final CardView cardRating;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final EditText edtDescriptionAilment;

  @NonNull
  public final ImageView imgRatingReact;

  /**
   * Wraps the included toolbar view in its own binding, so the toolbar's children are reached
   * through this object rather than through a raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final TextView lblCanImprove;

  @NonNull
  public final TextView lblRateSession;

  @NonNull
  public final TextView lblWriteReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final TextView txtRatingReact;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActiveDayzReviewLayoutNewBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnGetStarted, @NonNull CardView cardRating, @NonNull ScrollView container,
      @NonNull ConstraintLayout dataContainer, @NonNull EditText edtDescriptionAilment,
      @NonNull ImageView imgRatingReact, @NonNull ToolbarLayoutBinding include,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView lblCanImprove,
      @NonNull TextView lblRateSession, @NonNull TextView lblWriteReview,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerSuggestion,
      @NonNull TextView txtRatingReact) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.cardRating = cardRating;
    this.container = container;
    this.dataContainer = dataContainer;
    this.edtDescriptionAilment = edtDescriptionAilment;
    this.imgRatingReact = imgRatingReact;
    this.include = include;
    this.includeNoInternet = includeNoInternet;
    this.lblCanImprove = lblCanImprove;
    this.lblRateSession = lblRateSession;
    this.lblWriteReview = lblWriteReview;
    this.ratingBar = ratingBar;
    this.recyclerSuggestion = recyclerSuggestion;
    this.txtRatingReact = txtRatingReact;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ActiveDayzReviewLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDayzReviewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested, so the parent
    // still supplies layout parameters while the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.active_dayz_review_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDayzReviewLayoutNewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the missing view's
    // id. Checks run in field order, so if rating_bar and txt_rating_react were both absent, only
    // rating_bar would be reported.
    missingId: {
      id = ViewIds.btn_getStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = ViewIds.cardRating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ScrollView, and that
      // happens only after the two lookups above have succeeded.
      ScrollView container = (ScrollView) rootView;

      id = ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = ViewIds.edt_description_ailment;
      EditText edtDescriptionAilment = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAilment == null) {
        break missingId;
      }

      id = ViewIds.img_rating_react;
      ImageView imgRatingReact = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingReact == null) {
        break missingId;
      }

      id = ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind always receives a non-null
      // view.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = ViewIds.lblCanImprove;
      TextView lblCanImprove = ViewBindings.findChildViewById(rootView, id);
      if (lblCanImprove == null) {
        break missingId;
      }

      id = ViewIds.lblRateSession;
      TextView lblRateSession = ViewBindings.findChildViewById(rootView, id);
      if (lblRateSession == null) {
        break missingId;
      }

      id = ViewIds.lblWriteReview;
      TextView lblWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (lblWriteReview == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_suggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = ViewIds.txt_rating_react;
      TextView txtRatingReact = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingReact == null) {
        break missingId;
      }

      return new ActiveDayzReviewLayoutNewBinding((ScrollView) rootView, btnGetStarted, cardRating,
          container, dataContainer, edtDescriptionAilment, imgRatingReact, binding_include,
          binding_includeNoInternet, lblCanImprove, lblRateSession, lblWriteReview, ratingBar,
          recyclerSuggestion, txtRatingReact);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, which makes a layout mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException lets callers use bind without a throws clause, but a
    // missing view crashes at runtime unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
