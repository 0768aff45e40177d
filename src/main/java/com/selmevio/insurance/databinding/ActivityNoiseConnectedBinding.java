/*
 * Gives typed, final fields for the views of the activity_noise_connected layout so callers can
 * use them without repeated lookups. Both inflate overloads inflate that layout and pass its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind finds each
 * required view by id inside the root in a fixed order and hands them all to the private
 * constructor. If a view is absent it throws a NullPointerException naming that view's resource,
 * so any instance that exists holds every view. containerMain and the root are the same
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.airbnb.lottie.LottieAnimationView;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityNoiseConnectedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the top view of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ConstraintLayout containerInfoImage;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView imgActivDayzScreen1;

  @NonNull
  public final ImageView imgActivDayzScreen2;

  @NonNull
  public final ImageView imgBGWhite;

  /**
   * The view with this id must be a CircleIndicator2 or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleIndicator2 imgIndicatorr;

  @NonNull
  public final ImageView imgMenAndCycle;

  @NonNull
  public final ImageView imgMenAndDog;

  @NonNull
  public final ImageView imgNoiseInfo;

  @NonNull
  public final ImageView imgRunningLady;

  @NonNull
  public final LinearLayout layoutCircleIndicator;

  @NonNull
  public final LottieAnimationView ltConnectedTick;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final RecyclerView rvDeviceInfoImage;

  @NonNull
  public final RecyclerView rvDeviceInfoTitle;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtDeviceInfoDesc;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; each field is set once here and never changes.
   */
  private ActivityNoiseConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout containerBack,
      @NonNull ConstraintLayout containerInfoImage, @NonNull ConstraintLayout containerMain,
      @NonNull ImageView imgActivDayzScreen1, @NonNull ImageView imgActivDayzScreen2,
      @NonNull ImageView imgBGWhite, @NonNull CircleIndicator2 imgIndicatorr,
      @NonNull ImageView imgMenAndCycle, @NonNull ImageView imgMenAndDog,
      @NonNull ImageView imgNoiseInfo, @NonNull ImageView imgRunningLady,
      @NonNull LinearLayout layoutCircleIndicator, @NonNull LottieAnimationView ltConnectedTick,
      @NonNull TextView proceed, @NonNull RecyclerView rvDeviceInfoImage,
      @NonNull RecyclerView rvDeviceInfoTitle, @NonNull TextView txtBack,
      @NonNull TextView txtDeviceInfoDesc) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.containerBack = containerBack;
    this.containerInfoImage = containerInfoImage;
    this.containerMain = containerMain;
    this.imgActivDayzScreen1 = imgActivDayzScreen1;
    this.imgActivDayzScreen2 = imgActivDayzScreen2;
    this.imgBGWhite = imgBGWhite;
    this.imgIndicatorr = imgIndicatorr;
    this.imgMenAndCycle = imgMenAndCycle;
    this.imgMenAndDog = imgMenAndDog;
    this.imgNoiseInfo = imgNoiseInfo;
    this.imgRunningLady = imgRunningLady;
    this.layoutCircleIndicator = layoutCircleIndicator;
    this.ltConnectedTick = ltConnectedTick;
    this.proceed = proceed;
    this.rvDeviceInfoImage = rvDeviceInfoImage;
    this.rvDeviceInfoTitle = rvDeviceInfoTitle;
    this.txtBack = txtBack;
    this.txtDeviceInfoDesc = txtDeviceInfoDesc;
  }

  /**
   * Returns the root this binding was built from, the view to hand to setContentView or to add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted so the inflater returns the layout's own root
    // rather than the parent; the parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_noise_connected, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Every inflation ends in bind, so a layout that lacks a required view fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseConnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the view that
    // was not found. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.ViewIds.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.containerBack;
      LinearLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.ViewIds.containerInfoImage;
      ConstraintLayout containerInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoImage == null) {
        break missingId;
      }

      // The root itself serves as containerMain, so no search is needed; this cast and the one in
      // the constructor call throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.ViewIds.imgActivDayzScreen1;
      ImageView imgActivDayzScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivDayzScreen1 == null) {
        break missingId;
      }

      id = R.ViewIds.imgActivDayzScreen2;
      ImageView imgActivDayzScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivDayzScreen2 == null) {
        break missingId;
      }

      id = R.ViewIds.imgBGWhite;
      ImageView imgBGWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgBGWhite == null) {
        break missingId;
      }

      id = R.ViewIds.imgIndicatorr;
      CircleIndicator2 imgIndicatorr = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorr == null) {
        break missingId;
      }

      id = R.ViewIds.imgMenAndCycle;
      ImageView imgMenAndCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgMenAndCycle == null) {
        break missingId;
      }

      id = R.ViewIds.imgMenAndDog;
      ImageView imgMenAndDog = ViewBindings.findChildViewById(rootView, id);
      if (imgMenAndDog == null) {
        break missingId;
      }

      id = R.ViewIds.imgNoiseInfo;
      ImageView imgNoiseInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgNoiseInfo == null) {
        break missingId;
      }

      id = R.ViewIds.imgRunningLady;
      ImageView imgRunningLady = ViewBindings.findChildViewById(rootView, id);
      if (imgRunningLady == null) {
        break missingId;
      }

      id = R.ViewIds.layoutCircleIndicator;
      LinearLayout layoutCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.ltConnectedTick;
      LottieAnimationView ltConnectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ltConnectedTick == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.rvDeviceInfoImage;
      RecyclerView rvDeviceInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceInfoImage == null) {
        break missingId;
      }

      id = R.ViewIds.rvDeviceInfoTitle;
      RecyclerView rvDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.ViewIds.txtDeviceInfoDesc;
      TextView txtDeviceInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceInfoDesc == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so no argument is null.
      return new ActivityNoiseConnectedBinding((ConstraintLayout) rootView, backArrow, containerBack,
          containerInfoImage, containerMain, imgActivDayzScreen1, imgActivDayzScreen2, imgBGWhite,
          imgIndicatorr, imgMenAndCycle, imgMenAndDog, imgNoiseInfo, imgRunningLady,
          layoutCircleIndicator, ltConnectedTick, proceed, rvDeviceInfoImage, rvDeviceInfoTitle,
          txtBack, txtDeviceInfoDesc);
    }
    // Example: if backArrow and containerBack are found but containerInfoImage is not, id still
    // holds R.ViewIds.containerInfoImage, the views after it are never searched, and the message
    // ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
