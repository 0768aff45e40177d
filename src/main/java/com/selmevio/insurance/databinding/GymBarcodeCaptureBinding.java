/*
 * Binds the gym_barcode_capture layout, whose LinearLayout root holds a camera preview, a graphic
 * overlay, a view pager and a circle indicator. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and creates the binding only when all
 * four are found. The first one that is absent ends the lookup with a NullPointerException naming
 * its resource. Every field is final, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.Barcode.camera.CameraSourcePreview;
import com.selmevio.insurance.Barcode.camera.GraphicOverlay;
import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator;

public final class GymBarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager introRecyclerView;

  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout topLayout;

  private GymBarcodeCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull CircleIndicator indicator,
      @NonNull ViewPager introRecyclerView, @NonNull CameraSourcePreview preview,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.indicator = indicator;
    this.introRecyclerView = introRecyclerView;
    this.preview = preview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout params from it;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.gym_barcode_capture, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymBarcodeCaptureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. If the overlay and indicator exist but the pager does not,
      // id is introRecyclerView when the block exits, and that name goes into the message.
      id = R.ViewIds.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, R.ViewIds.graphicOverlay);
      if (graphicOverlay == null) {
        break missingId;
      }
      id = R.ViewIds.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, R.ViewIds.indicator);
      if (indicator == null) {
        break missingId;
      }
      id = R.ViewIds.introRecyclerView;
      ViewPager introRecyclerView = ViewBindings.findChildViewById(rootView, R.ViewIds.introRecyclerView);
      if (introRecyclerView == null) {
        break missingId;
      }
      id = R.ViewIds.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, R.ViewIds.preview);
      if (preview == null) {
        break missingId;
      }
      // The root serves as topLayout. A root that is not a LinearLayout therefore fails here with
      // a ClassCastException rather than the missing-view error.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new GymBarcodeCaptureBinding((LinearLayout) rootView, graphicOverlay, indicator,
          introRecyclerView, preview, topLayout);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
