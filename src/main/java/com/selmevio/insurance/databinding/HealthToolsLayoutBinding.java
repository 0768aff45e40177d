/*
 * Wraps the health_tools_layout screen, whose LinearLayout root contains a single RecyclerView.
 * inflate builds the layout and passes its root to bind. bind finds the RecyclerView by ID and
 * throws with the view's resource name if it is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HealthToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHealthTools;

  private HealthToolsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHealthTools) {
    this.rootView = rootView;
    this.recyclerHealthTools = recyclerHealthTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The addView below
    // attaches it when requested, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.health_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthToolsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required view, so the labelled block has a single exit to the error
      // path.
      id = R.ViewIds.recycler_health_tools;
      RecyclerView recyclerHealthTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthTools == null) {
        break missingId;
      }

      // No field here exposes the root, so getRoot is the only way to reach the LinearLayout. A
      // root of another type fails this cast.
      return new HealthToolsLayoutBinding((LinearLayout) rootView, recyclerHealthTools);
    }
    // Turns the missing numeric ID into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
