/*
 * Wraps the health-record landing screen, whose root is a NestedScrollView rather than a
 * LinearLayout. It exposes an inner LinearLayout, three lists for medications, records and a
 * medical timeline, and age and name labels. inflate creates the tree and bind resolves the six
 * children by ID, returning the binding only when all are present. getRoot returns the scroll
 * view, so code that attaches or measures the screen works with that type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EhrLandingLayoutBinding implements ViewBinding {
  /**
   * The root type here is NestedScrollView, which sets the return type of getRoot and the cast in
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a child found by ID, not the root; the root is the scroll view.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Each of the three lists is only located by the binding; adapters and layout managers must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerEhrMedications;

  @NonNull
  public final RecyclerView recyclerEhrRecords;

  @NonNull
  public final RecyclerView recyclerMedicalTimeline;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textName;

  private EhrLandingLayoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerEhrMedications, @NonNull RecyclerView recyclerEhrRecords,
      @NonNull RecyclerView recyclerMedicalTimeline, @NonNull TextView textAge,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerEhrMedications = recyclerEhrMedications;
    this.recyclerEhrRecords = recyclerEhrRecords;
    this.recyclerMedicalTimeline = recyclerMedicalTimeline;
    this.textAge = textAge;
    this.textName = textName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root's layout
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the scroll-view root itself and not the parent.
    View root = inflater.inflate(R.layout.ehr_landing_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrLandingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recycler_ehr_medications;
      RecyclerView recyclerEhrMedications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEhrMedications == null) {
        break missingId;
      }

      id = R.id.recycler_ehr_records;
      RecyclerView recyclerEhrRecords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEhrRecords == null) {
        break missingId;
      }

      id = R.id.recycler_medical_timeline;
      RecyclerView recyclerMedicalTimeline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedicalTimeline == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException once all six children are found.
      return new EhrLandingLayoutBinding((NestedScrollView) rootView, llMain, recyclerEhrMedications,
          recyclerEhrRecords, recyclerMedicalTimeline, textAge, textName);
    }
    // id is the first ID in lookup order that was not found. For example, if text_age is missing,
    // the four earlier lookups pass and the message names text_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
