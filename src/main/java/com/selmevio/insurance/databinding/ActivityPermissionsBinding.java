/*
 * Binds the activity_permissions layout, whose root is a ConstraintLayout, to typed references for
 * three looked-up children and for the root itself. inflate builds the tree and hands it to bind,
 * which either returns a fully populated instance or throws naming the first absent ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Same object as mainContainer; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout batteryOptimizationLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView svMainData;

  @NonNull
  public final TextView txtGetStarted;

  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout batteryOptimizationLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull ScrollView svMainData, @NonNull TextView txtGetStarted) {
    this.rootView = rootView;
    this.batteryOptimizationLayout = batteryOptimizationLayout;
    this.mainContainer = mainContainer;
    this.svMainData = svMainData;
    this.txtGetStarted = txtGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only after inflation, so root stays the layout's own view; a null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.batteryOptimizationLayout;
      LinearLayout batteryOptimizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationLayout == null) {
        break missingId;
      }

      // Not looked up, because the container is the root view itself: the cast never yields null
      // but throws ClassCastException if the root is not a ConstraintLayout, and it runs before
      // svMainData is checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.svMainData;
      ScrollView svMainData = ViewBindings.findChildViewById(rootView, id);
      if (svMainData == null) {
        break missingId;
      }

      id = R.ViewIds.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((ConstraintLayout) rootView,
          batteryOptimizationLayout, mainContainer, svMainData, txtGetStarted);
    }
    // id holds the last lookup attempted, for example txtGetStarted when only that view is absent,
    // and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
