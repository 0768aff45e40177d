/*
 * Binds a scrollable layout holding a rating bar, an image, an edit text, a recycler view, a card,
 * several text views and two included sub-layouts. bind walks the children in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. For each include it
 * finds the included root and binds it with that layout's own binding class, storing the nested
 * binding rather than the raw view. The ScrollView root is exposed twice: as rootView through
 * getRoot, and as the public container field.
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

public final class ActiveDayzReviewLayoutBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final EditText edtDescriptionAilment;

  @NonNull
  public final ImageView imgRatingReact;

  /**
   * Nested binding built by ToolbarLayoutBinding.bind from the view with id include; the children
   * of that view are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * Nested binding built by LlNoInternetBinding.bind from the view with id include_no_internet.
   */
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
   * Private, so instances come only from bind, with every view and nested binding already
   * resolved.
   */
  private ActiveDayzReviewLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnGetStarted, @NonNull CardView cardRating, @NonNull ScrollView container,
      @NonNull ConstraintLayout dataContainer, @NonNull EditText edtDescriptionAilment,
      @NonNull ImageView imgRatingReact, @NonNull ToolbarLayoutBinding include,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView lblCanImprove,
      @NonNull TextView lblRateSession, @NonNull TextView lblWriteReview, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerSuggestion, @NonNull TextView txtRatingReact) {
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

  @NonNull
  public static ActiveDayzReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDayzReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachment returns the parent.
    // Adding the view below keeps root pointing at the ScrollView that bind expects.
    View root = inflater.inflate(R.layout.active_dayz_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDayzReviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that went missing.
    int id;
    missingId: {
      id = R.ViewIds.btn_getStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.ViewIds.cardRating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      // container is the root itself, so id is left unchanged here. A root that is not a
      // ScrollView throws ClassCastException at this cast.
      ScrollView container = (ScrollView) rootView;

      id = R.ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.ViewIds.edt_description_ailment;
      EditText edtDescriptionAilment = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAilment == null) {
        break missingId;
      }

      id = R.ViewIds.img_rating_react;
      ImageView imgRatingReact = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingReact == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // Looked up as a plain View, since the typed children come from the nested binding rather
      // than from this class.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of later missing views in this layout.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.lblCanImprove;
      TextView lblCanImprove = ViewBindings.findChildViewById(rootView, id);
      if (lblCanImprove == null) {
        break missingId;
      }

      id = R.ViewIds.lblRateSession;
      TextView lblRateSession = ViewBindings.findChildViewById(rootView, id);
      if (lblRateSession == null) {
        break missingId;
      }

      id = R.ViewIds.lblWriteReview;
      TextView lblWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (lblWriteReview == null) {
        break missingId;
      }

      // Each id must match the layout exactly, whatever its naming style; otherwise the lookup
      // returns null and the method aborts.
      id = R.ViewIds.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_suggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rating_react;
      TextView txtRatingReact = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingReact == null) {
        break missingId;
      }

      // All lookups succeeded. The two nested bindings are passed in place of their include views.
      return new ActiveDayzReviewLayoutBinding((ScrollView) rootView, btnGetStarted, cardRating,
          container, dataContainer, edtDescriptionAilment, imgRatingReact, binding_include,
          binding_includeNoInternet, lblCanImprove, lblRateSession, lblWriteReview, ratingBar,
          recyclerSuggestion, txtRatingReact);
    }
    // Reached only by a break. For example, if recycler_suggestion is absent, id still holds its
    // value and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
