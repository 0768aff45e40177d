/*
 * Binds the activity_walk_through layout, a LinearLayout root holding one CustomViewPager, and
 * builds the binding either by inflating that layout or from an existing view tree.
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

import com.selmevio.insurance.Dashboard.walkthrough.CustomViewPager;
import com.selmevio.insurance.R;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager vpWalkThrough;

  private ActivityWalkThroughBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager vpWalkThrough) {
    this.rootView = rootView;
    this.vpWalkThrough = vpWalkThrough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that
    // container, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // A break here means no descendant has the vpWalkThrough id; a view with that id that is not a
    // CustomViewPager throws ClassCastException instead.
    missingId: {
      id = R.ViewIds.vpWalkThrough;
      CustomViewPager vpWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkThrough == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityWalkThroughBinding((LinearLayout) rootView, vpWalkThrough);
    }
    // Reached only through the break; reports the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
