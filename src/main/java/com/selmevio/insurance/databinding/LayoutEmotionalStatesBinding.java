/*
 * Wraps the inflated layout_emotional_states view tree in typed, final references to its eighteen
 * required children: cards, images, text views and two inner ConstraintLayouts. The inflate
 * methods inflate the layout resource without attaching it, add it to the parent when asked, and
 * pass the root to bind. bind resolves every child by id and builds the instance through the
 * private constructor, so every binding comes from bind. bind also accepts an already-inflated
 * view, as long as its root is a ConstraintLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutEmotionalStatesBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, whereas the child fields are public and read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHealthy;

  @NonNull
  public final CardView cardMild;

  @NonNull
  public final CardView cardModerate;

  @NonNull
  public final ConstraintLayout constraintAvailSession;

  @NonNull
  public final ConstraintLayout constraintViewCompleteReport;

  @NonNull
  public final ImageView imageAvail;

  @NonNull
  public final ImageView imageHealthy;

  @NonNull
  public final ImageView imageMild;

  @NonNull
  public final ImageView imageModerate;

  @NonNull
  public final TextView txtAnxiety;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtDepression;

  @NonNull
  public final TextView txtEmotionalStress;

  @NonNull
  public final TextView txtHealthy;

  @NonNull
  public final TextView txtMild;

  @NonNull
  public final TextView txtModerate;

  @NonNull
  public final TextView txtStress;

  @NonNull
  public final TextView txtViewReport;

  /**
   * Only stores references; bind has already done all lookups and null checks. Many parameters
   * share a type, so the call in bind must keep this exact order: swapping two TextViews would
   * still compile but would bind the wrong views.
   */
  private LayoutEmotionalStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHealthy, @NonNull CardView cardMild, @NonNull CardView cardModerate,
      @NonNull ConstraintLayout constraintAvailSession,
      @NonNull ConstraintLayout constraintViewCompleteReport, @NonNull ImageView imageAvail,
      @NonNull ImageView imageHealthy, @NonNull ImageView imageMild, @NonNull ImageView imageModerate,
      @NonNull TextView txtAnxiety, @NonNull TextView txtAvail, @NonNull TextView txtDepression,
      @NonNull TextView txtEmotionalStress, @NonNull TextView txtHealthy, @NonNull TextView txtMild,
      @NonNull TextView txtModerate, @NonNull TextView txtStress, @NonNull TextView txtViewReport) {
    this.rootView = rootView;
    this.cardHealthy = cardHealthy;
    this.cardMild = cardMild;
    this.cardModerate = cardModerate;
    this.constraintAvailSession = constraintAvailSession;
    this.constraintViewCompleteReport = constraintViewCompleteReport;
    this.imageAvail = imageAvail;
    this.imageHealthy = imageHealthy;
    this.imageMild = imageMild;
    this.imageModerate = imageModerate;
    this.txtAnxiety = txtAnxiety;
    this.txtAvail = txtAvail;
    this.txtDepression = txtDepression;
    this.txtEmotionalStress = txtEmotionalStress;
    this.txtHealthy = txtHealthy;
    this.txtMild = txtMild;
    this.txtModerate = txtModerate;
    this.txtStress = txtStress;
    this.txtViewReport = txtViewReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach mean the inflated root gets no layout parameters from any parent.
   */
  @NonNull
  public static LayoutEmotionalStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, since the attach flag is
   * always false. Attaching happens by hand afterwards, so attachToParent true requires a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutEmotionalStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emotional_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each child is searched among rootView's descendants with ViewBindings.findChildViewById. For
   * example, if txt_mild is absent, the fourteen earlier lookups succeed, id is left as
   * R.id.txt_mild, and the exception message names that resource.
   */
  @NonNull
  public static LayoutEmotionalStatesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed check breaks out with id still set to the failing lookup, while full success
    // returns from inside. The code after the block therefore runs only on failure, with no nested
    // ifs.
    missingId: {
      id = R.id.card_healthy;
      CardView cardHealthy = ViewBindings.findChildViewById(rootView, id);
      if (cardHealthy == null) {
        break missingId;
      }

      id = R.id.card_mild;
      CardView cardMild = ViewBindings.findChildViewById(rootView, id);
      if (cardMild == null) {
        break missingId;
      }

      id = R.id.card_moderate;
      CardView cardModerate = ViewBindings.findChildViewById(rootView, id);
      if (cardModerate == null) {
        break missingId;
      }

      id = R.id.constraint_avail_session;
      ConstraintLayout constraintAvailSession = ViewBindings.findChildViewById(rootView, id);
      if (constraintAvailSession == null) {
        break missingId;
      }

      id = R.id.constraint_view_complete_report;
      ConstraintLayout constraintViewCompleteReport = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewCompleteReport == null) {
        break missingId;
      }

      id = R.id.image_avail;
      ImageView imageAvail = ViewBindings.findChildViewById(rootView, id);
      if (imageAvail == null) {
        break missingId;
      }

      id = R.id.image_healthy;
      ImageView imageHealthy = ViewBindings.findChildViewById(rootView, id);
      if (imageHealthy == null) {
        break missingId;
      }

      id = R.id.image_mild;
      ImageView imageMild = ViewBindings.findChildViewById(rootView, id);
      if (imageMild == null) {
        break missingId;
      }

      id = R.id.image_moderate;
      ImageView imageModerate = ViewBindings.findChildViewById(rootView, id);
      if (imageModerate == null) {
        break missingId;
      }

      id = R.id.txt_anxiety;
      TextView txtAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (txtAnxiety == null) {
        break missingId;
      }

      id = R.id.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = R.id.txt_depression;
      TextView txtDepression = ViewBindings.findChildViewById(rootView, id);
      if (txtDepression == null) {
        break missingId;
      }

      id = R.id.txt_emotional_stress;
      TextView txtEmotionalStress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmotionalStress == null) {
        break missingId;
      }

      id = R.id.txt_healthy;
      TextView txtHealthy = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthy == null) {
        break missingId;
      }

      id = R.id.txt_mild;
      TextView txtMild = ViewBindings.findChildViewById(rootView, id);
      if (txtMild == null) {
        break missingId;
      }

      id = R.id.txt_moderate;
      TextView txtModerate = ViewBindings.findChildViewById(rootView, id);
      if (txtModerate == null) {
        break missingId;
      }

      id = R.id.txt_stress;
      TextView txtStress = ViewBindings.findChildViewById(rootView, id);
      if (txtStress == null) {
        break missingId;
      }

      id = R.id.txt_view_report;
      TextView txtViewReport = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReport == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all eighteen lookups have passed.
      return new LayoutEmotionalStatesBinding((ConstraintLayout) rootView, cardHealthy, cardMild,
          cardModerate, constraintAvailSession, constraintViewCompleteReport, imageAvail,
          imageHealthy, imageMild, imageModerate, txtAnxiety, txtAvail, txtDepression,
          txtEmotionalStress, txtHealthy, txtMild, txtModerate, txtStress, txtViewReport);
    }
    // getResourceName turns the int id into the package:id/name form, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block at call sites. Only the first missing
    // view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
