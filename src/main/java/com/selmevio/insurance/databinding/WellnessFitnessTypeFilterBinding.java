/*
 * Ties the wellness fitness type filter layout to typed view references: a header title, a back
 * image, a location row, and eight LinearLayout rows each paired with its own ImageView. Callers
 * get an instance either from one of the two inflate overloads, which both end in bind, or by
 * calling bind on a view they already hold. bind resolves every required child first and only then
 * calls the private constructor. So a binding exists only when all nineteen child views were
 * found; otherwise bind throws before returning anything.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class WellnessFitnessTypeFilterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the inflated or supplied root to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llAerobics;

  @NonNull
  public final ImageView llAerobicsImg;

  @NonNull
  public final LinearLayout llCrossfit;

  @NonNull
  public final ImageView llCrossfitImg;

  @NonNull
  public final LinearLayout llDance;

  @NonNull
  public final ImageView llDanceImg;

  @NonNull
  public final LinearLayout llGym;

  @NonNull
  public final ImageView llGymImg;

  @NonNull
  public final LinearLayout llKickboxing;

  @NonNull
  public final ImageView llKickboxingImg;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPilates;

  @NonNull
  public final ImageView llPilatesImg;

  @NonNull
  public final LinearLayout llYoga;

  @NonNull
  public final ImageView llYogaImg;

  @NonNull
  public final LinearLayout llZumba;

  @NonNull
  public final ImageView llZumbaImg;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null; it
   * stores the arguments as given without further checks.
   */
  private WellnessFitnessTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack, @NonNull LinearLayout llAerobics,
      @NonNull ImageView llAerobicsImg, @NonNull LinearLayout llCrossfit,
      @NonNull ImageView llCrossfitImg, @NonNull LinearLayout llDance,
      @NonNull ImageView llDanceImg, @NonNull LinearLayout llGym, @NonNull ImageView llGymImg,
      @NonNull LinearLayout llKickboxing, @NonNull ImageView llKickboxingImg,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPilates,
      @NonNull ImageView llPilatesImg, @NonNull LinearLayout llYoga, @NonNull ImageView llYogaImg,
      @NonNull LinearLayout llZumba, @NonNull ImageView llZumbaImg) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.llAerobics = llAerobics;
    this.llAerobicsImg = llAerobicsImg;
    this.llCrossfit = llCrossfit;
    this.llCrossfitImg = llCrossfitImg;
    this.llDance = llDance;
    this.llDanceImg = llDanceImg;
    this.llGym = llGym;
    this.llGymImg = llGymImg;
    this.llKickboxing = llKickboxing;
    this.llKickboxingImg = llKickboxingImg;
    this.llLocation = llLocation;
    this.llPilates = llPilates;
    this.llPilatesImg = llPilatesImg;
    this.llYoga = llYoga;
    this.llYogaImg = llYogaImg;
    this.llZumba = llZumba;
    this.llZumbaImg = llZumbaImg;
  }

  /**
   * Returns the same root LinearLayout that bind received, which is what callers place into a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static WellnessFitnessTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessFitnessTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent can still supply layout
    // parameters; attachment, when asked for, is done separately below, and bind then runs on the
    // inflated root.
    View root = inflater.inflate(R.layout.wellness_fitness_type_filter, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order and stops at the first one that is absent; the
   * lookups search beneath the root, so the root's own id plays no part.
   */
  @NonNull
  public static WellnessFitnessTypeFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step assigns id before searching, which is what lets the error path name the exact
      // view that was missing.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_aerobics;
      LinearLayout llAerobics = ViewBindings.findChildViewById(rootView, id);
      if (llAerobics == null) {
        break missingId;
      }

      id = R.id.ll_aerobics_img;
      ImageView llAerobicsImg = ViewBindings.findChildViewById(rootView, id);
      if (llAerobicsImg == null) {
        break missingId;
      }

      id = R.id.ll_crossfit;
      LinearLayout llCrossfit = ViewBindings.findChildViewById(rootView, id);
      if (llCrossfit == null) {
        break missingId;
      }

      id = R.id.ll_crossfit_img;
      ImageView llCrossfitImg = ViewBindings.findChildViewById(rootView, id);
      if (llCrossfitImg == null) {
        break missingId;
      }

      id = R.id.ll_dance;
      LinearLayout llDance = ViewBindings.findChildViewById(rootView, id);
      if (llDance == null) {
        break missingId;
      }

      id = R.id.ll_dance_img;
      ImageView llDanceImg = ViewBindings.findChildViewById(rootView, id);
      if (llDanceImg == null) {
        break missingId;
      }

      id = R.id.ll_gym;
      LinearLayout llGym = ViewBindings.findChildViewById(rootView, id);
      if (llGym == null) {
        break missingId;
      }

      id = R.id.ll_gym_img;
      ImageView llGymImg = ViewBindings.findChildViewById(rootView, id);
      if (llGymImg == null) {
        break missingId;
      }

      id = R.id.ll_kickboxing;
      LinearLayout llKickboxing = ViewBindings.findChildViewById(rootView, id);
      if (llKickboxing == null) {
        break missingId;
      }

      id = R.id.ll_kickboxing_img;
      ImageView llKickboxingImg = ViewBindings.findChildViewById(rootView, id);
      if (llKickboxingImg == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_pilates;
      LinearLayout llPilates = ViewBindings.findChildViewById(rootView, id);
      if (llPilates == null) {
        break missingId;
      }

      id = R.id.ll_pilates_img;
      ImageView llPilatesImg = ViewBindings.findChildViewById(rootView, id);
      if (llPilatesImg == null) {
        break missingId;
      }

      id = R.id.ll_yoga;
      LinearLayout llYoga = ViewBindings.findChildViewById(rootView, id);
      if (llYoga == null) {
        break missingId;
      }

      id = R.id.ll_yoga_img;
      ImageView llYogaImg = ViewBindings.findChildViewById(rootView, id);
      if (llYogaImg == null) {
        break missingId;
      }

      id = R.id.ll_zumba;
      LinearLayout llZumba = ViewBindings.findChildViewById(rootView, id);
      if (llZumba == null) {
        break missingId;
      }

      id = R.id.ll_zumba_img;
      ImageView llZumbaImg = ViewBindings.findChildViewById(rootView, id);
      if (llZumbaImg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new WellnessFitnessTypeFilterBinding((LinearLayout) rootView, headerTitle, imageBack,
          llAerobics, llAerobicsImg, llCrossfit, llCrossfitImg, llDance, llDanceImg, llGym,
          llGymImg, llKickboxing, llKickboxingImg, llLocation, llPilates, llPilatesImg, llYoga,
          llYogaImg, llZumba, llZumbaImg);
    }
    // Converts the failing id to its resource name; for example, if header_title is found but
    // image_back is not, id still holds R.id.image_back and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout edited to drop or rename a
    // required view fails at binding time rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
